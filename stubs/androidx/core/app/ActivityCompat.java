// Stand-in for androidx.core.app.ActivityCompat: permission requests.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    /**
     * No API-level or null-entry checks, unlike AndroidX.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
