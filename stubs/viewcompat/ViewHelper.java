// Stand-in for AndroidX Core library internals: declarations only.
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public class ViewHelper {
    public static WeakHashMap CACHE;

    public static void offsetHorizontally(View view, int offset) {
    }
}
