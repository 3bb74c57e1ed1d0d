// Stand-in for androidx.appcompat.app.AlertController.AlertParams: context a, title d, message f.
package g;

import android.content.Context;

public class g_2 {
    public final Context a;
    public CharSequence d;
    public CharSequence f;

    public g_2(Context context) {
        this.a = context;
    }
}
