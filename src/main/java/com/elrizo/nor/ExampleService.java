package com.elrizo.nor;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.elrizo.nor.utils.Refreshable;

import compat.ContextHelper;
import compat.NotificationBuilder;
import compat.NotificationPoster;

import media.PlayerStyle;

import receivers.UpdateNotificationReceiver;

public class ExampleService extends Service {
    public static NotificationManager notificationManager;
    public static NotificationBuilder notificationBuilder;
    public static PendingIntent switchPendingIntent;
    public static String activityName;

    public static Refreshable musicController;
    public PendingIntent contentIntent;
    public String songTitle;
    public Intent targetIntent;

    /**
     * Registered in onCreate and unregistered in onDestroy; if registration threw there, the
     * unregister call throws too and is only logged.
     */
    public final UpdateNotificationReceiver updateReceiver = new UpdateNotificationReceiver(this, 12);
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            songTitle = getString(R.string.app_name);
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            IntentFilter filter = new IntentFilter("UPDATE_NOTIFICATION");
            registerReceiver(updateReceiver, filter);
        } catch (Exception e) {
            // رسالة خطأ في حالة حدوث استثناء
            Log.e("ExampleService", "Error occurred during onCreate", e);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister the BroadcastReceiver
        try {
            unregisterReceiver(updateReceiver);
        } catch (IllegalArgumentException e) {
            Log.e("ExampleService", "Receiver was not registered", e);
        }
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The saved activity name chooses both the controller and the notification target;
        // anything other than "FavoriteActivity", or no saved value, means the player screen.
        SharedPreferences activityPref = getSharedPreferences("CurrentActivity",MODE_PRIVATE);
        activityName = activityPref.getString("activity_name","playerActivity");
        if ("FavoriteActivity".equals(activityName)){
            // Stores the activity's static instance, which may be null if that activity has not
            // been created; the switch receiver then does nothing.
            musicController = FavoriteActivity.instance;
        }else {
            musicController = playerActivity.instance;
        }
        // استقبال اسم الأغنية كـ Extra من Intent
        String receivedSongTitle = intent != null ? intent.getStringExtra("songTitle") : null;
        // استخدام receivedSongTitle لتحديث محتوى الإشعار
        if (receivedSongTitle != null) {
            // تعيين اسم الأغنية المستلمة كاسم الإشعار
            songTitle = receivedSongTitle;
        }
        else {
            // قيمة افتراضية في حالة عدم وجود اسم أغنية
            songTitle = getString(R.string.app_name);
        }
        if ("FavoriteActivity".equals(activityName)){
            targetIntent = new Intent(this, FavoriteActivity.class);
        }else {
            targetIntent = new Intent(this, playerActivity.class);
        }
        // إنشاء PendingIntent مع العلم FLAG_IMMUTABLE
        contentIntent = PendingIntent.getActivity(
                this,
                0,
                targetIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // إنشاء PendingIntent لزر التشغيل/الإيقاف
        Intent switchIntent = new Intent(this, switchButtonListener.class);
        // Request code 25 keeps this broadcast intent separate from the content intent; the static
        // field lets other code reuse it.
        switchPendingIntent = PendingIntent.getBroadcast(this, 25, switchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationBuilder builder = new NotificationBuilder(this, "exampleServiceChannel");
        builder.setContentTitle(getString(R.string.notif_name));
        builder.setContentText(songTitle);
        builder.notification.icon = R.drawable.round_music_note_24;
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.esfae));
        builder.contentIntent = contentIntent;
        builder.priority = Notification.PRIORITY_HIGH;
        builder.setDefaults(Notification.DEFAULT_ALL);
        // Flag 16 is cleared so tapping the notification does not remove it.
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
        builder.addAction(R.drawable.pause1, getString(R.string.play_button_description), switchPendingIntent);
        PlayerStyle playerStyle = new PlayerStyle();
        // Shows the first added action, the play/pause button, in the compact view; the index must
        // match the order of addAction calls.
        playerStyle.actionIndices = new int[]{0};
        builder.setStyle(playerStyle);
        builder.setVibrate(null);
        builder.color = getResources().getColor(R.color.colorNotifWomen);
        notificationBuilder = builder;

        // إذا كان الهاتف يعمل بإصدار Oreo (API 26) أو أعلى
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // حاول بدء الخدمة في الوضع الأمامي
                startForeground(1, notificationBuilder.build());
            } catch (Exception e) {
                // في حالة حدوث استثناء، قم بتسجيل الخطأ وبدء التطبيق بدون الإشعار الأمامي
                Log.e("ContentValues", "تعذر تشغيل الإشعار، سيستمر التطبيق بالعمل بدون إشعار.", e);

            }
        } else {
            // تحقق من الإذن قبل إرسال الإشعار
            if (ContextHelper.checkPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // إذا لم يتم منح الإذن، قم بإرجاع START_NOT_STICKY
                return START_NOT_STICKY;
            }

            // إرسال الإشعار
            NotificationPoster notificationPoster = new NotificationPoster(this);
            notificationPoster.post(1, notificationBuilder.build());
        }
        // START_STICKY asks the system to restart the service after it is killed, calling
        // onStartCommand again with a null intent, which the null check above handles.
        return START_STICKY;
    }
    public static class switchButtonListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (musicController != null) {
                musicController.refresh();
            }
            Log.e("switchButtonListener", "run: 1");
        }
    }
}
