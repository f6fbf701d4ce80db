/*
 * Runs the settings screens against a lock that SetUpLock has just stored. Each test walks one
 * path through the screens and checks each step by the screen that opens next. The paths cover the
 * settings switches, the lock preview, changing the theme and changing the recovery PIN. Others
 * cover changing the background to a downloaded wallpaper and a broken wallpaper archive. Results
 * are read back through TouchDatabase, AppPrefs and the default shared preferences.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.AppPrefs;
import app.util.PrefsHelper;
import app.touch.db.TouchDatabase;

import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.lock.screen.password.security.SetUpLock;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.Served;
import stub.server.StandInServer;

/** The settings home and the lock settings, run from a lock that the first set-up has left. */
@RunWith(RobolectricTestRunner.class)
public class LockSettingsTest {
    final Context context = RuntimeEnvironment.getApplication();
    final TouchDatabase db = new TouchDatabase(context);

    @Before
    public void setUpLock() {
        SetUpLock.setUp(context);
    }

    @Test
    public void settingsHomeStoresTheSwitchesAndShowsThemAgain() {
        OptionSelectedMainActivity home = Robolectric.buildActivity(OptionSelectedMainActivity.class).setup().get();
        // Pressing these two turns the service and sound switches off, as the stored values show,
        // while vibration stays on.
        SetUp.press(home, R.id.ll1_view, R.id.toggle_opensound);
        assertFalse(AppPrefs.getBoolean(context, "service"));
        assertFalse(AppPrefs.getBoolean(context, "sound"));
        assertTrue(AppPrefs.getBoolean(context, "vibration"));

        // The home screen is built again after a stored flag changes, to check that its toggles
        // are drawn from stored values: service and sound show their closed toggles, vibration its
        // open one.
        PrefsHelper.putBoolean(context, "is_ads_removed", true);
        home = Robolectric.buildActivity(OptionSelectedMainActivity.class).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.toggle_closeScreen).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.toggle_openScreen).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.toggle_closesound).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.toggle_openvibration).getVisibility());

        SetUp.press(home, R.id.ll7_view);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        SetUp.press(home, R.id.ll5_view);
        SetUp.next(home, ChangeLockSettingActivity.class);
    }

    @Test
    public void previewUnlocksOnTheStoredSpotsAfterAMissedRound() {
        // The service switch is stored off first, so the later true shows that the preview's
        // completed round turned it on.
        AppPrefs.putBoolean(context, "service", false);
        OptionSelectedMainActivity home = Robolectric.buildActivity(OptionSelectedMainActivity.class).setup().get();
        SetUp.press(home, R.id.ll4_view);
        ActivityController<SampleHomeScreenActivity> shown = Robolectric.buildActivity(SampleHomeScreenActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        SampleHomeScreenActivity preview = shown.get();
        View lock = preview.findViewById(R.id.Rl_SampleHome);

        // Two taps at (10, 10) miss the stored spots, which is expected to put the preview into
        // phase 1 before the stored spots are tapped.
        SetUp.tap(lock, 10, 10);
        SetUp.tap(lock, 10, 10);
        assertEquals(1, preview.phase);
        for (int[] spot : SetUpLock.SPOTS) {
            SetUp.tap(lock, spot[0], spot[1]);
        }
        assertTrue(AppPrefs.getBoolean(context, "service"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("Enjoy Touch Lock Screen", ((TextView) done.findViewById(R.id.custom_dialog_prac_message)).getText().toString());
        done.findViewById(R.id.custom_dialog_prac_done_tv).performClick();
        SetUp.next(preview, OptionSelectedMainActivity.class);

        // Destroying the preview must unregister its battery receiver and stop its clock: the
        // blanked time text stays empty while 2 s pass.
        shown.destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED))
                .contains(preview.batteryReceiver));
        SetUp.idle(1000);
        preview.timeText.setText("");
        SetUp.idle(2000);
        assertEquals("", preview.timeText.getText().toString());
    }

    @Test
    public void themeChangedFromTheLockSettings() {
        ChangeLockSettingActivity settings = Robolectric.buildActivity(ChangeLockSettingActivity.class).setup().get();
        SetUp.press(settings, R.id.ll2_view_option);
        ChangeThemeActivity themes = SetUp.next(settings, ChangeThemeActivity.class);
        // A short idle lets the carousel lay out, since findViewHolderForAdapterPosition finds
        // only holders that are already bound.
        SetUp.idle(100);
        RecyclerView carousel = themes.bannerLayout.recyclerView;
        // Picking the second item (position 1) and confirming the dialog is expected to store the
        // theme as Second.
        carousel.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_prac_done_tv).performClick();
        assertEquals("Second", db.getThemeSelection());
        SetUp.next(themes, ChangeLockSettingActivity.class);
    }

    @Test
    public void recoveryPinChangedAndAWrongConfirmationRefused() {
        ChangeLockSettingActivity settings = Robolectric.buildActivity(ChangeLockSettingActivity.class).setup().get();
        SetUp.press(settings, R.id.ll3_view_option);
        CheckExistingPinActivity check = SetUp.next(settings, CheckExistingPinActivity.class);
        // Four 5s are not the stored PIN, so the pad answers Wrong Pin after a second and stays
        // open.
        SetUp.press(check, R.id.iv_fivenumExis, R.id.iv_fivenumExis, R.id.iv_fivenumExis, R.id.iv_fivenumExis);
        SetUp.idle(1000);
        assertEquals("Wrong Pin", ShadowToast.getTextOfLatestToast());
        // SetUpLock.PIN, "1*23"
        SetUp.press(check, R.id.iv_onenumExis, R.id.iv_starnumExis, R.id.iv_twonumExis, R.id.iv_threenumExis);

        ChangePasscodeActivity change = SetUp.next(check, ChangePasscodeActivity.class);
        SetUp.press(change, R.id.iv_ninenumChan, R.id.iv_eightnumChan, R.id.iv_starnumChan, R.id.iv_zeronumChan);
        ConfChangePassActivity confirm = SetUp.next(change, ConfChangePassActivity.class);
        // Toasts are cleared so that the Wrong Pin checked below can only come from the
        // confirmation, not from the earlier check.
        ShadowToast.reset();
        // 9870 differs from the new 98*0 in its third key, so the confirmation is refused and the
        // old PIN stays stored.
        SetUp.press(confirm, R.id.iv_ninenumChanConf, R.id.iv_eightnumChanConf, R.id.iv_sevennumChanConf, R.id.iv_zeronumChanConf);
        SetUp.idle(1000);
        assertEquals("Wrong Pin", ShadowToast.getTextOfLatestToast());
        assertEquals(SetUpLock.PIN, db.getRecoveryPass());
        SetUp.press(confirm, R.id.iv_ninenumChanConf, R.id.iv_eightnumChanConf, R.id.iv_starnumChanConf, R.id.iv_zeronumChanConf);
        assertEquals("98*0", db.getRecoveryPass());
        SetUp.next(confirm, ChangeLockSettingActivity.class);
    }

    @Test
    public void secondChangeOfBackgroundWithADownloadedWallpaperIsCommitted() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        // Builds the archive served for the download: twenty 64 by 94 JPEGs under
        // wallpaper_compress/, named w00 to w19, each with its own red value (0, 10, … 190) so
        // their pixels differ.
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (int i = 0; i < 20; i++) {
                Bitmap wallpaper = Bitmap.createBitmap(64, 94, Bitmap.Config.ARGB_8888);
                wallpaper.eraseColor(Color.rgb(10 * i, 200, 90));
                out.putNextEntry(new ZipEntry(String.format("wallpaper_compress/w%02d.jpg", i)));
                wallpaper.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        // The stored picture before the change, so the end of the test can show the chosen
        // wallpaper replaced it.
        String oldPicture = PreferenceManager.getDefaultSharedPreferences(context).getString("image_data", "");

        WallpaperActivity grid;
        try (StandInServer server = StandInServer.start()) {
            server.serve("/touch_lock_screen/wallpaper_compress.zip", zip.toByteArray());
            ChangeLockSettingActivity settings = Robolectric.buildActivity(ChangeLockSettingActivity.class).setup().get();
            SetUp.press(settings, R.id.ll1_view_option);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_wallpaper).performClick();
            // The download completes later, so the test waits until the settings screen starts its
            // next activity.
            Served.until(() -> shadowOf(settings).peekNextStartedActivity() != null);
            grid = SetUp.next(settings, WallpaperActivity.class);
            // The grid is used after the server closes, so its twenty files must already be
            // unpacked by this point.
            assertEquals(20, settings.wallpaperFiles.length);
        }
        SetUp.idle(100);
        // Choosing position 3 is expected to be stored as the known image "3" once the set-up
        // finishes.
        grid.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        SetPasswordActivity set = SetUp.next(grid, SetPasswordActivity.class);
        // The new lock's two spots; after set-up, column 1 of the first stored row reads 60, the
        // first spot's x.
        int[][] spots = {{60, 400}, {260, 80}};
        for (int[] spot : spots) {
            SetUp.tap(set.findViewById(R.id.constraint), spot[0], spot[1]);
        }
        SetUp.finishSetUp(set, spots, new int[]{R.id.iv_onenum, R.id.iv_twonum, R.id.iv_threenum, R.id.iv_fournum},
                new int[]{R.id.iv_oneConfnum, R.id.iv_twoConfnum, R.id.iv_threeConfnum, R.id.iv_fourConfnum});
        assertEquals("Second", db.getThemeSelection());
        assertEquals("3", db.getKnowImage());
        assertNotEquals(oldPicture, PreferenceManager.getDefaultSharedPreferences(context).getString("image_data", ""));
        Cursor lock = db.queryCustomScreenData();
        assertEquals(2, lock.getCount());
        lock.moveToFirst();
        assertEquals("60", lock.getString(1));
    }

    @Test
    public void aBrokenWallpaperArchiveOpensNoWallpaperScreenAndSaysSo() throws Exception {
        // Cutting the archive to half its length drops the zip central directory stored at its
        // end, so unzipping fails.
        byte[] zip = Files.readAllBytes(Paths.get("stubs/server/data/touch_lock_screen/wallpaper_compress.zip"));
        String failed = "Could not unzip the wallpapers, please try again";
        try (StandInServer server = StandInServer.start()) {
            server.serve("/touch_lock_screen/wallpaper_compress.zip", Arrays.copyOf(zip, zip.length / 2));
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            SetUp.press(main, R.id.CV_default);
            // Both entry points, the first set-up's default background and the settings' wallpaper
            // button, must show the same failure toast and open nothing.
            Served.until(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(main).getNextStartedActivity());

            // The toast is cleared so that the second wait can only end on a new failure toast
            // from the settings path.
            ShadowToast.reset();
            ChangeLockSettingActivity settings = Robolectric.buildActivity(ChangeLockSettingActivity.class).setup().get();
            SetUp.press(settings, R.id.ll1_view_option);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_wallpaper).performClick();
            Served.until(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(settings).getNextStartedActivity());
            // No main screen choice is stored when the archive fails.
            assertNull(db.getMainScreenActivity());
        }
    }
}
