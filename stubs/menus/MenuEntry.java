// Stand-in for AndroidX AppCompat's cascading menu entry: declarations only.
package menus;

public class MenuEntry {
    public MenuItemImpl menu;
}
