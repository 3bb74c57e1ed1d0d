// Stand-in for androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale.
package compat;

import android.app.Activity;

public class PermissionHelper {
    /**
     * Lacks ActivityCompat's pre-23 fallback.
     */
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
