// Stand-in for AndroidX AppCompat's delegate menu host: declarations only.
package support;

import android.view.Window;

import menus.MenuItemImpl;

public class MenuHost {
    public Window.Callback getWindowCallback() {
        return null;
    }

    public void dismiss(MenuItemImpl menu) {
    }
}
