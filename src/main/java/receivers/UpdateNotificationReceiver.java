// Receives UPDATE_NOTIFICATION (registered by ExampleService) and posts the service's notification again.
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elrizo.nor.ExampleService;

/**
 * Rebuilds the notification from the service's static builder so that any change made to the
 * builder shows, and reuses id 1 so the earlier notification is replaced rather than added to.
 */
public final class UpdateNotificationReceiver extends BroadcastReceiver {
    public UpdateNotificationReceiver(ExampleService service, int kind) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Does nothing until a builder has been set.
        if (ExampleService.notificationBuilder != null) {
            ExampleService.notificationManager.notify(1, ExampleService.notificationBuilder.build());
        }
    }
}
