// Stand-in for androidx.appcompat.view.menu.MenuBuilder: the popup's menu; a chosen item goes to e.
package k;

import android.content.Context;
import android.view.MenuItem;

import com.android.internal.view.menu.MenuBuilder;

public class o_2 extends MenuBuilder {
    public MenuItem.OnMenuItemClickListener e;

    public o_2(Context context) {
        super(context);
    }
}
