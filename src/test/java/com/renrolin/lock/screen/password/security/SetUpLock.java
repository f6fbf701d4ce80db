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

import com.renrolin.lock.screen.password.security.Acitivity.SetUp;

import java.io.ByteArrayOutputStream;

/**
 * A lock as the first set-up leaves it (ThemeAdapter's commit after a cropped picture, with the
 * splash's defaults): two confirmed spots with their rectangles, the recovery PIN, the source
 * "Selection" and card "CMRGLR", theme "First", a background, and the lock switched on. The user
 * has granted what SetUp.grantAsTheUserDoes grants, and the media system can play the click sound.
 */
public final class SetUpLock {
    public static final int[][] SPOTS = {{100, 200}, {300, 500}};
    public static final String PIN = "1*23";

    public static void setUp(Context context) {
        SetUp.grantAsTheUserDoes();
        TouchDatabase database = new TouchDatabase(context);
        for (int i = 0; i < SPOTS.length; i++) {
            int x = SPOTS[i][0], y = SPOTS[i][1];
            String[] row = {"" + (i + 1), "" + x, "" + (x - 35), "" + (x + 35), "" + y, "" + (y - 60), "" + (y + 60)};
            database.insertFinalTouch(row[0], row[1], row[2], row[3], row[4], row[5], row[6]);
            database.insertCustomScreenData(row[0], row[1], row[2], row[3], row[4], row[5], row[6]);
        }
        database.insertFinalRecoveryPass(PIN);
        database.insertRecoveryPass(PIN);
        database.insertActivity("Selection");
        database.insertThemeSelection("First");
        database.insertKnowImage("CMRGLR");
        Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("image_data", Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT)).commit();
        for (String key : new String[] {"sound", "vibration", AppPrefs.pendingTitle, "setlock", "service", "activitystart"}) {
            AppPrefs.putBoolean(context, key, true);
        }
    }

    /** A finger put down and lifted at (x, y), as the overlay window hands it to its root view (SetUp.tap only puts it down). */
    public static void tapAndLift(View view, int x, int y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
