// Stand-in for AndroidX AppCompat's MenuPresenter.Callback: declarations only.
package menus;

public interface MenuPresenter {
    void closeMenu(MenuItemImpl menu, boolean allMenusAreClosing);
}
