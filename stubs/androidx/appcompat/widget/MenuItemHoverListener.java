// Stand-in for AndroidX AppCompat's androidx.appcompat.widget.MenuItemHoverListener: declarations only.
package androidx.appcompat.widget;

import android.view.MenuItem;

import menus.MenuItemImpl;
import menus.MenuOptions;

/**
 * Parameter types differ from AppCompat's (MenuBuilder, MenuItem).
 */
public interface MenuItemHoverListener {
    void onItemHoverEnter(MenuItemImpl menu, MenuOptions options);

    void onItemHoverExit(MenuItemImpl menu, MenuItem item);
}
