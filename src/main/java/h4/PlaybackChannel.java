/*
 * Builds the playback notification channel with a fixed id and default importance. silence clears
 * the channel's sound, and it takes effect only if called before the channel is registered with
 * the notification manager.
 */
package h4;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The playback notification's channel, the one ExampleService posts on.
 */
public final class PlaybackChannel {
    public static NotificationChannel create() {
        return new NotificationChannel("exampleServiceChannel", "Example Service Channel", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void silence(NotificationChannel channel) {
        channel.setSound(null, null);
    }
}
