package com.renrolin.lock.screen.password.security;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import app.storage.AppPrefs;
import app.touch.db.TouchDatabase;

import com.appcolony.touchlock.screenpassword.security.R;

import java.io.ByteArrayOutputStream;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

/**
 * A lock as the first set-up leaves it (ThemeAdapter's commit, with the splash's defaults):
 * two confirmed spots with their rectangles, the recovery PIN, theme "First", a background,
 * and the lock switched on. The user has granted drawing over other apps, and the media system
 * can play the click sound.
 */
public final class SetUpLock {
    public static final int[][] SPOTS = {{100, 200}, {300, 500}};
    public static final String PIN = "1*23";

    public static void setUp(Context context) {
        TouchDatabase database = new TouchDatabase(context);
        for (int i = 0; i < SPOTS.length; i++) {
            int x = SPOTS[i][0], y = SPOTS[i][1];
            database.insertCustomScreenData(String.valueOf(i + 1), String.valueOf(x), String.valueOf(x - 35),
                    String.valueOf(x + 35), String.valueOf(y), String.valueOf(y - 60), String.valueOf(y + 60));
        }
        database.insertRecoveryPass(PIN);
        database.insertThemeSelection("First");
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("image_data", Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT)).commit();
        for (String key : new String[] {"sound", "vibration", "setlock", "service", "activitystart"}) {
            AppPrefs.putBoolean3(context, key, true);
        }
        ShadowSettings.setCanDrawOverlays(true);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.click_sound_2),
                new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** A finger put down and lifted at (x, y), as the overlay window hands it to its root view. */
    public static void tap(View view, int x, int y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
