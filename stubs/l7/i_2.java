// Stand-in for a class the shrinker merged from library statics (Material's attribute lookup, Play services
// Tasks' forResult) (obfuscated name): declarations only.
package l7;

import android.content.Context;
import android.util.TypedValue;

public class i_2 {
    public static TypedValue resolve(Context context, int attr) {
        return null;
    }

    public static com.google.android.gms.tasks.Task forResult(Object result) {
        return null;
    }
}
