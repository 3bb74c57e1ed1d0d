// Stand-in for library internals of the shrunk build (obfuscated name): declarations only.
package l7;

import android.content.Context;
import android.util.TypedValue;

public class i_2 {
    public static TypedValue B(Context context, int attr) {
        return null;
    }

    public static v5.o_2 r(Object result) {
        return null;
    }
}
