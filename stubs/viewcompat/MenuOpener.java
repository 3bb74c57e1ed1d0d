// Stand-in for an AndroidX AppCompat menu callback: declarations only.
package viewcompat;

import menus.MenuItemImpl;

public interface MenuOpener {
    boolean openMenu(MenuItemImpl menu);
}
