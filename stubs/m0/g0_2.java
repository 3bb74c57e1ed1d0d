// Stand-in for androidx.core.view.ViewCompat (API 21 part): elevation of a view.
package m0;

import android.view.View;

public class g0_2 {
    public static float i(View view) {
        return view.getElevation();
    }

    public static void s(View view, float elevation) {
        view.setElevation(elevation);
    }
}
