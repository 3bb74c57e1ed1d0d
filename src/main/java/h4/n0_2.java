package h4;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The playback notification's channel, the one ExampleService posts on.
 */
public final class n0_2 {
    public static NotificationChannel b() {
        return new NotificationChannel("exampleServiceChannel", "Example Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void C(NotificationChannel channel) {
        channel.setSound(null, null);
    }
}
