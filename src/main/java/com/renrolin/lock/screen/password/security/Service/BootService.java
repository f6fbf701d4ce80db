package com.renrolin.lock.screen.password.security.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that brings the lock back after a reboot; CustomHomeScreenActivity stops it once
 * the screen is unlocked.
 */
public class BootService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
