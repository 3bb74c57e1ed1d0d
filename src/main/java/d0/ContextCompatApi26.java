package d0;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.core.content.PermissionChecker;

/**
 * ContextCompat's API 26 part: registers a receiver while honoring the receiver export flags, and
 * starts a foreground service.
 */
public abstract class ContextCompatApi26 {
    /**
     * Returns what Context.registerReceiver returns: the first sticky broadcast matching the
     * filter, or null.
     */
    public static Intent registerReceiver(
            Context context, BroadcastReceiver receiver, IntentFilter filter,
            String broadcastPermission, Handler scheduler, int flags) {
        // A not-exported receiver with no permission is protected by the package's own dynamic
        // permission instead, and registration fails with RuntimeException if the app does not
        // hold it.
        if ((flags & Context.RECEIVER_NOT_EXPORTED) != 0 && broadcastPermission == null) {
            // a not-exported receiver without a permission is guarded by the app's own receiver permission
            String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            boolean granted = PermissionChecker.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted) throw new RuntimeException("Permission " + permission + " is required by your application to receive broadcasts, please add it to your manifest");
            // Here flags are not passed on, and the package permission alone limits who can send.
            return context.registerReceiver(receiver, filter, permission, scheduler);
        }
        // Only the instant-app visibility bit of flags is passed on here.
        return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
    }

    /**
     * The started service must call startForeground soon after, or the system raises an error.
     */
    public static ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
