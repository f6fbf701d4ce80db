package com.renrolin.lock.screen.password.security.Acitivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.lock.screen.password.security.Service.LockscreenService;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import stub.server.Served;

/** Test helper for the set-up screens: the user's grants, the next screen, taps, keys and the clock. */
public final class SetUp {

    /**
     * What a user grants in the system settings (drawing over apps, notification access, the
     * runtime permissions), the click sound the device's media system would play, and the names
     * a device gives its networks.
     */
    public static void grantAsTheUserDoes() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, LockscreenService.class).flattenToString());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.click_sound_2),
                new ShadowMediaPlayer.MediaInfo(200, 0));
        for (NetworkInfo network : app.getSystemService(ConnectivityManager.class).getAllNetworkInfo()) {
            ReflectionHelpers.setField(network, "mTypeName", network.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
    }

    /** Creates the screen that from started last, after checking that it is of type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A finger put down at (x, y) of view and not lifted (SetUpLock.tapAndLift lifts it too). */
    public static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
    }

    /** Presses the keys of ids in turn. */
    public static void press(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    /** Moves the main looper's clock on by millis, running what falls due. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The rest of a set-up from SetPasswordActivity with its spots tapped: the spots confirmed in
     * order, the recovery PIN keyed on both pads, and the carousel's second theme started.
     */
    public static OptionSelectedMainActivity finishSetUp(SetPasswordActivity set, int[][] spots, int[] pinKeys, int[] confirmKeys)
            throws InterruptedException {
        press(set, R.id.button);
        ConfirmPasswordActivity confirm = next(set, ConfirmPasswordActivity.class);
        for (int[] spot : spots) {
            tap(confirm.findViewById(R.id.constraintconfirm), spot[0], spot[1]);
        }
        press(confirm, R.id.button2);
        SetRecovryPasswordActivity pin = next(confirm, SetRecovryPasswordActivity.class);
        press(pin, pinKeys);
        ConfirmRecoveryPassActivity again = next(pin, ConfirmRecoveryPassActivity.class);
        press(again, confirmKeys);
        ThemeActivity theme = next(again, ThemeActivity.class);
        Served.until(() -> theme.adapter.previewBitmap != null);
        theme.bannerLayout.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_prac_done_tv).performClick();
        return next(theme, OptionSelectedMainActivity.class);
    }
}
