package com.renrolin.lock.screen.password.security.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.service.notification.NotificationListenerService;

import com.appcolony.touchlock.screenpassword.security.R;

/**
 * The lock-screen service that LockApplication starts. From API 26 it is started with
 * startForegroundService, so it goes to the foreground with its notification at once. It is also
 * the app's notification listener, which MainActivity requires to be enabled from API 27.
 */
public class LockscreenService extends NotificationListenerService {
    public static final String channelId = "lock_screen";
    public static final int notificationId = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.lock_channel_name), NotificationManager.IMPORTANCE_MIN);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            builder = new Notification.Builder(this, channelId);
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setSmallIcon(R.drawable.appicon)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.lock_notification_text))
                .setOngoing(true);
        startForeground(notificationId, builder.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }
}
