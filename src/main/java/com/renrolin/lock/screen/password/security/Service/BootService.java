package com.renrolin.lock.screen.password.security.Service;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * The service that brings the lock back after a reboot; BootReceiver starts it, and
 * CustomHomeScreenActivity stops it once the screen is unlocked.
 */
public class BootService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started the same way as LockApplication starts it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForegroundService(new Intent(this, LockscreenService.class));
        else
            startService(new Intent(this, LockscreenService.class));
        LockscreenService.showLockScreen(this);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
