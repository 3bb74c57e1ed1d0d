// Stand-in for androidx.appcompat.app.AlertDialog: i(id) finds a view, l(which) a button.
package g;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

public class k_2 extends AlertDialog {
    public k_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public View i(int id) {
        return findViewById(id);
    }

    public Button l(int which) {
        return getButton(which);
    }
}
