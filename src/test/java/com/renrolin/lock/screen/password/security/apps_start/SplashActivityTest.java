/*
 * Launches the app's launcher activity twice under Robolectric. It checks what SplashActivity
 * stores on the first start, that it opens MoreAppActivity only once about three seconds of
 * main-looper time have passed, and that the open count grows with each launch.
 */
package com.renrolin.lock.screen.password.security.apps_start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.storage.AppPrefs;

import com.renrolin.lock.screen.password.security.MoreApp.MoreAppActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherStoresDefaultsCountsOpensAndOpensMoreAppsAfterThreeSeconds() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The intent is resolved from the manifest's launcher entry, so it is the one a
        // home-screen tap sends, and both launches below reuse it.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity first = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(AppPrefs.getBoolean(context, "sound"));
        assertTrue(AppPrefs.getBoolean(context, "vibration"));
        assertTrue(AppPrefs.hasKey(context, "activitystart"));
        // The key must exist but hold false, which tells an explicit false apart from a missing
        // key that also reads false.
        assertFalse(AppPrefs.getBoolean(context, "activitystart"));
        assertEquals(1, AppPrefs.getInt(context, AppPrefs.appOpenCountKey));

        // Robolectric's paused main looper runs delayed posts only when idled. 2900 ms and then
        // 200 ms more bracket the delay, so the test fails if the hop comes early or after 3100
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(first).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MoreAppActivity.class.getName(), next.getComponent().getClassName());

        // Preferences persist within a test, so the second launch reads 1 and stores 2.
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        assertEquals(2, AppPrefs.getInt(context, AppPrefs.appOpenCountKey));
    }
}
