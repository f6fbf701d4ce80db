/*
 * Drives the first set-up from start to finish under Robolectric with native graphics and a
 * StandInServer. It taps start, downloads the default wallpapers (a zip in the external cache, 20
 * files), picks the fourth one, taps two spots, and lets SetUp.finishSetUp confirm them and a
 * four-symbol PIN, ending on OptionSelectedMainActivity. It then compares the stored background
 * with the chosen wallpaper and reads back the TouchDatabase rows, the recovery PIN, the theme and
 * the switches the set-up wrote.
 */
package com.renrolin.lock.screen.password.security.apps_start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;

import app.storage.AppPrefs;
import app.touch.db.TouchDatabase;

import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.lock.screen.password.security.Acitivity.MainActivity;
import com.renrolin.lock.screen.password.security.Acitivity.OptionSelectedMainActivity;
import com.renrolin.lock.screen.password.security.Acitivity.SetPasswordActivity;
import com.renrolin.lock.screen.password.security.Acitivity.SetUp;
import com.renrolin.lock.screen.password.security.Acitivity.WallpaperActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stub.server.Served;
import stub.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashHomeActivityTest {

    @Test
    public void firstSetUpWithADownloadedWallpaperEndsOnTheSettingsHomeWithTheLockStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SetUp.grantAsTheUserDoes();
        Robolectric.buildActivity(SplashActivity.class).setup(); // the launcher's defaults: sound and vibration on
        try (StandInServer server = StandInServer.start()) {
            SplashHomeActivity start = Robolectric.buildActivity(SplashHomeActivity.class).setup().get();
            start.findViewById(R.id.start).performClick();
            MainActivity main = SetUp.next(start, MainActivity.class);

            main.findViewById(R.id.CV_default).performClick();
            // The download runs off the main thread. Served.until alternates real sleeps with
            // looper idling, for at most about 10 s, until MainActivity has queued its next
            // activity.
            Served.until(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertTrue(new File(app.getExternalCacheDir(), "Wallpaper/Wallpapers.zip").isFile());
            WallpaperActivity wallpapers = SetUp.next(main, WallpaperActivity.class);
            assertEquals(20, main.wallpaperFiles.length);
            assertEquals(20, wallpapers.adapter.getItemCount());
            // Adapter position 3 is the fourth wallpaper. Its file path is read back through
            // wallpaperPaths.get(3) for the pixel comparison.
            wallpapers.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();

            SetPasswordActivity set = SetUp.next(wallpapers, SetPasswordActivity.class);
            // Waits until the chosen wallpaper has been loaded into the background view before any
            // spot is tapped.
            Served.until(() -> set.backgroundImage.getDrawable() != null);
            SetUp.tap(set.touchLayout, 100, 200);
            SetUp.tap(set.touchLayout, 300, 500);
            // The confirmation taps land near, but not on, the first taps. The rows checked below
            // are built from these confirmation points. The PIN is entered twice as 1, *, 2, 0.
            OptionSelectedMainActivity home = SetUp.finishSetUp(set, new int[][]{{110, 230}, {290, 480}},
                    new int[]{R.id.iv_onenum, R.id.iv_starnum, R.id.iv_twonum, R.id.iv_zeronum},
                    new int[]{R.id.iv_oneConfnum, R.id.iv_starConfnum, R.id.iv_twoConfnum, R.id.iv_zeroConfnum});
            assertEquals(View.VISIBLE, home.findViewById(R.id.toggle_openScreen).getVisibility());
            // Decodes the Base64 JPEG kept under image_data. An empty default would decode to no
            // bitmap and fail at getPixel.
            byte[] background = Base64.decode(PreferenceManager.getDefaultSharedPreferences(app).getString("image_data", ""), Base64.DEFAULT);
            int stored = BitmapFactory.decodeByteArray(background, 0, background.length).getPixel(5, 5);
            byte[] jpeg = Files.readAllBytes(Paths.get(wallpapers.wallpaperPaths.get(3)));
            int chosen = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getPixel(5, 5);
            // JPEG is lossy, so the pixel at (5, 5) is compared channel by channel, with the
            // summed difference kept under 24 rather than requiring equality.
            assertTrue(Math.abs(Color.red(stored) - Color.red(chosen)) + Math.abs(Color.green(stored) - Color.green(chosen))
                    + Math.abs(Color.blue(stored) - Color.blue(chosen)) < 24);
        }

        // Read after the try block, once the server is closed: the rows persist in the database.
        TouchDatabase store = new TouchDatabase(app);
        Cursor spots = store.queryCustomScreenData();
        assertEquals(2, spots.getCount());
        spots.moveToNext();
        // Each row is x, x-35, x+35, y, y-60, y+60 around the confirmation point. For (110, 230)
        // that gives 75 and 145 across, and 170 and 290 down.
        assertEquals("110 75 145 230 170 290", row(spots));
        spots.moveToNext();
        assertEquals("290 255 325 480 420 540", row(spots));
        // The stored PIN is the digits tapped, in order: one, star, two, zero.
        assertEquals("1*20", store.getRecoveryPass());
        assertEquals("Second", store.getThemeSelection());
        assertTrue(AppPrefs.getBoolean(app, "service"));
        assertTrue(AppPrefs.getBoolean(app, "setlock"));
        assertTrue(AppPrefs.getBoolean(app, "activitystart"));
    }

    /**
     * Joins columns 1 to 6 of the row the cursor is on with single spaces, leaving out column 0.
     * The caller must have moved the cursor onto a row first.
     */
    private static String row(Cursor cursor) {
        StringBuilder text = new StringBuilder(cursor.getString(1));
        for (int column = 2; column <= 6; column++) {
            text.append(' ').append(cursor.getString(column));
        }
        return text.toString();
    }
}
