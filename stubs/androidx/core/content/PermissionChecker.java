// Stand-in for androidx.core.content.PermissionChecker, whose check ContextCompat's receiver registration makes: declarations only.
package androidx.core.content;

import android.content.Context;

public class PermissionChecker {
    public static int checkSelfPermission(Context context, String permission) {
        // Always 0 (granted) here; AndroidX returns a negative value when denied.
        return 0;
    }
}
