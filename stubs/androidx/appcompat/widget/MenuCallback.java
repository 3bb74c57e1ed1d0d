// Stand-in for AndroidX AppCompat's menu item hover listener: declarations only.
package androidx.appcompat.widget;

import android.view.MenuItem;

import menus.MenuItemImpl;
import menus.MenuOptions;

public interface MenuCallback {
    void scheduleItem(MenuItemImpl menu, MenuOptions options);

    void removeCallbacks(MenuItemImpl menu, MenuItem item);
}
