// Stand-in for androidx.core.app.NotificationCompat.Builder: builds a real android.app.Notification; mActions holds the actions.
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import java.util.ArrayList;

import media.PlayerStyle;

public class NotificationBuilder {
    public final Notification notification = new Notification();
    public final ArrayList<Notification.Action> mActions = new ArrayList<>();
    public PendingIntent contentIntent;
    public int priority;
    public int color;
    private final Context context;
    private final String channelId;
    private CharSequence title, text;
    private Bitmap largeIcon;
    private PlayerStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public void setContentTitle(CharSequence title) {
        this.title = title;
    }

    public void setContentText(CharSequence text) {
        this.text = text;
    }

    public void setLargeIcon(Bitmap icon) {
        largeIcon = icon;
    }

    public void setDefaults(int defaults) {
        notification.defaults = defaults;
    }

    public void setFlag(int mask, boolean value) {
        notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
    }

    public void setVibrate(long[] pattern) {
        notification.vibrate = pattern;
    }

    public void setStyle(PlayerStyle style) {
        this.style = style;
    }

    public void addAction(int icon, CharSequence title, PendingIntent intent) {
        mActions.add(new Notification.Action.Builder(Icon.createWithResource(context, icon), title, intent).build());
    }

    public Notification build() {
        // Uses the channel constructor, which exists only from API 26, whereas NotificationCompat
        // also builds on older versions.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setLargeIcon(largeIcon)
                .setContentIntent(contentIntent)
                .setPriority(priority)
                .setDefaults(notification.defaults)
                .setVibrate(notification.vibrate)
                .setColor(color);
        for (Notification.Action action : mActions) {
            builder.addAction(action);
        }
        if (style != null) {
            // Only the compact-view action indices of the style reach the platform MediaStyle.
            builder.setStyle(new Notification.MediaStyle().setShowActionsInCompactView(style.actionIndices));
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
