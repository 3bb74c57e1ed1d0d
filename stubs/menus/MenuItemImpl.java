// Stand-in for AndroidX AppCompat's MenuBuilder: declarations only.
package menus;

import android.view.Menu;

public abstract class MenuItemImpl implements Menu {
}
