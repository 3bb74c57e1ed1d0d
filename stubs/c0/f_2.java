// Stand-in for androidx.core.content.ContextCompat / ActivityCompat: colours, colour lists, permission requests.
package c0;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;

public class f_2 {
    public static int b(Context context, int id) {
        return context.getColor(id);
    }

    public static ColorStateList c(Context context, int id) {
        return context.getColorStateList(id);
    }

    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
