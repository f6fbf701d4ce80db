package com.renrolin.lock.screen.password.security.Acitivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.AppPrefs;
import app.touch.db.TouchDatabase;

import com.appcolony.touchlock.screenpassword.security.R;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import stub.server.StandInServer;

/** The settings home and the lock settings, run from a lock that the first set-up has left. */
@RunWith(RobolectricTestRunner.class)
public class LockSettingsTest {
    static final int[][] SPOTS = {{100, 150}, {220, 350}};
    final Context context = RuntimeEnvironment.getApplication();
    final TouchDatabase db = new TouchDatabase(context);

    /** What ThemeAdapter's commit leaves after a first set-up with a cropped picture and PIN 1234. */
    @Before
    public void setUpLock() {
        for (int i = 0; i < SPOTS.length; i++) {
            int x = SPOTS[i][0], y = SPOTS[i][1];
            String[] row = {"" + (i + 1), "" + x, "" + (x - 35), "" + (x + 35), "" + y, "" + (y - 60), "" + (y + 60)};
            db.insertFinalTouch(row[0], row[1], row[2], row[3], row[4], row[5], row[6]);
            db.insertCustomScreenData(row[0], row[1], row[2], row[3], row[4], row[5], row[6]);
        }
        db.insertFinalRecoveryPass("1234");
        db.insertRecoveryPass("1234");
        db.insertActivity("Selection");
        db.insertThemeSelection("First");
        db.insertKnowImage("CMRGLR");
        Bitmap picture = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(40, 90, 160));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("image_data", Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT)).commit();
        for (String key : new String[]{"sound", "vibration", AppPrefs.pendingTitle, "setlock", "service", "activitystart"}) {
            AppPrefs.putBoolean3(context, key, true);
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.click_sound_2),
                new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void click(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    static void tap(View view, int x, int y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets background work (the download, unzip and picture loads) finish and post its results. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(20);
        }
    }

    @Test
    public void settingsHomeStoresTheSwitchesAndShowsThemAgain() {
        OptionSelectedMainActivity home = Robolectric.buildActivity(OptionSelectedMainActivity.class).setup().get();
        click(home, R.id.ll1_view, R.id.toggle_opensound);
        assertFalse(AppPrefs.getBoolean3(context, "service"));
        assertFalse(AppPrefs.getBoolean3(context, "sound"));
        assertTrue(AppPrefs.getBoolean3(context, "vibration"));

        home = Robolectric.buildActivity(OptionSelectedMainActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.toggle_closeScreen).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.toggle_openScreen).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.toggle_closesound).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.toggle_openvibration).getVisibility());

        click(home, R.id.ll7_view);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        click(home, R.id.ll5_view);
        next(ChangeLockSettingActivity.class);
    }

    @Test
    public void previewUnlocksOnTheStoredSpotsAfterAMissedRound() {
        AppPrefs.putBoolean3(context, "service", false);
        click(Robolectric.buildActivity(OptionSelectedMainActivity.class).setup().get(), R.id.ll4_view);
        SampleHomeScreenActivity preview = next(SampleHomeScreenActivity.class);
        View lock = preview.findViewById(R.id.Rl_SampleHome);

        tap(lock, 10, 10);
        tap(lock, 10, 10);
        assertEquals(1, preview.phase);
        for (int[] spot : SPOTS) {
            tap(lock, spot[0], spot[1]);
        }
        assertTrue(AppPrefs.getBoolean3(context, "service"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("Enjoy Touch Lock Screen", ((TextView) done.findViewById(R.id.custom_dialog_prac_message)).getText().toString());
        done.findViewById(R.id.custom_dialog_prac_done_tv).performClick();
        next(OptionSelectedMainActivity.class);
    }

    @Test
    public void themeChangedFromTheLockSettings() {
        click(Robolectric.buildActivity(ChangeLockSettingActivity.class).setup().get(), R.id.ll2_view_option);
        ChangeThemeActivity themes = next(ChangeThemeActivity.class);
        idle(100);
        RecyclerView carousel = themes.bannerLayout.recyclerView;
        carousel.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_prac_done_tv).performClick();
        assertEquals("Second", db.getThemeSelection());
        next(ChangeLockSettingActivity.class);
    }

    @Test
    public void recoveryPinChangedAndAWrongConfirmationRefused() {
        click(Robolectric.buildActivity(ChangeLockSettingActivity.class).setup().get(), R.id.ll3_view_option);
        CheckExistingPinActivity check = next(CheckExistingPinActivity.class);
        click(check, R.id.iv_fivenumExis, R.id.iv_fivenumExis, R.id.iv_fivenumExis, R.id.iv_fivenumExis);
        idle(1000);
        assertEquals("Wrong Pin", ShadowToast.getTextOfLatestToast());
        click(check, R.id.iv_onenumExis, R.id.iv_twonumExis, R.id.iv_threenumExis, R.id.iv_fournumExis);

        click(next(ChangePasscodeActivity.class), R.id.iv_ninenumChan, R.id.iv_eightnumChan, R.id.iv_starnumChan, R.id.iv_zeronumChan);
        ConfChangePassActivity confirm = next(ConfChangePassActivity.class);
        ShadowToast.reset();
        click(confirm, R.id.iv_ninenumChanConf, R.id.iv_eightnumChanConf, R.id.iv_sevennumChanConf, R.id.iv_zeronumChanConf);
        idle(1000);
        assertEquals("Wrong Pin", ShadowToast.getTextOfLatestToast());
        assertEquals("1234", db.getRecoveryPass());
        click(confirm, R.id.iv_ninenumChanConf, R.id.iv_eightnumChanConf, R.id.iv_starnumChanConf, R.id.iv_zeronumChanConf);
        assertEquals("98*0", db.getRecoveryPass());
        next(ChangeLockSettingActivity.class);
    }

    @Test
    public void secondChangeOfBackgroundWithADownloadedWallpaperIsCommitted() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (int i = 0; i < 20; i++) {
                Bitmap wallpaper = Bitmap.createBitmap(64, 94, Bitmap.Config.ARGB_8888);
                wallpaper.eraseColor(Color.rgb(10 * i, 200, 90));
                out.putNextEntry(new ZipEntry(String.format("wallpaper_compress/w%02d.jpg", i)));
                wallpaper.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A device's networks carry their type name ("WIFI", "MOBILE"), which Robolectric's leave out.
        for (NetworkInfo network : context.getSystemService(ConnectivityManager.class).getAllNetworkInfo()) {
            ReflectionHelpers.setField(network, "mTypeName", network.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        String oldPicture = PreferenceManager.getDefaultSharedPreferences(context).getString("image_data", "");

        WallpaperActivity grid;
        try (StandInServer server = StandInServer.start()) {
            server.serve("/touch_lock_screen/wallpaper_compress.zip", zip.toByteArray());
            click(Robolectric.buildActivity(ChangeLockSettingActivity.class).setup().get(), R.id.ll1_view_option);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_wallpaper).performClick();
            await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            grid = next(WallpaperActivity.class);
        }
        idle(100);
        grid.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        SetPasswordActivity set = next(SetPasswordActivity.class);
        int[][] spots = {{60, 400}, {260, 80}};
        for (int[] spot : spots) {
            tap(set.findViewById(R.id.constraint), spot[0], spot[1]);
        }
        click(set, R.id.button);
        ConfirmPasswordActivity confirm = next(ConfirmPasswordActivity.class);
        for (int[] spot : spots) {
            tap(confirm.findViewById(R.id.constraintconfirm), spot[0], spot[1]);
        }
        click(confirm, R.id.button2);
        click(next(SetRecovryPasswordActivity.class), R.id.iv_onenum, R.id.iv_twonum, R.id.iv_threenum, R.id.iv_fournum);
        click(next(ConfirmRecoveryPassActivity.class), R.id.iv_oneConfnum, R.id.iv_twoConfnum, R.id.iv_threeConfnum, R.id.iv_fourConfnum);
        ThemeActivity theme = next(ThemeActivity.class);
        await(() -> theme.adapter.previewBitmap != null);
        theme.bannerLayout.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_prac_done_tv).performClick();

        next(OptionSelectedMainActivity.class);
        assertEquals("Second", db.getThemeSelection());
        assertEquals("3", db.getKnowImage());
        assertNotEquals(oldPicture, PreferenceManager.getDefaultSharedPreferences(context).getString("image_data", ""));
        Cursor lock = db.queryCustomScreenData();
        assertEquals(2, lock.getCount());
        lock.moveToFirst();
        assertEquals("60", lock.getString(1));
    }
}
