// Stand-in for androidx.appcompat.view.menu.MenuBuilder: the popup's menu; a chosen item goes to mCallback.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;

public class MenuBuilder extends com.android.internal.view.menu.MenuBuilder {
    public MenuItem.OnMenuItemClickListener mCallback;

    public MenuBuilder(Context context) {
        super(context);
    }
}
