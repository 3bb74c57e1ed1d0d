// Stand-in for androidx.core.view.ViewCompat: its map of running view animators.
package m0;

import android.view.View;

import java.util.WeakHashMap;

public class r0_2 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();
}
