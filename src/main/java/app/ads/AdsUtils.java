/*
 * Fetches the system notification service for a context and returns it as a plain Object.
 */
package app.ads;

import android.content.Context;

public final class AdsUtils {
    public static Object getNotificationService(Context context) {
        return context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
