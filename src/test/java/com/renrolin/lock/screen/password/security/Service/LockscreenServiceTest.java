/*
 * Checks when LockscreenService shows the lock on screen-off. The first screen-off must start
 * CustomHomeScreenActivity in a new task; while that activity exists a second screen-off starts
 * nothing; after it is destroyed the lock starts again; and once the "service" preference is false
 * nothing starts.
 */
package com.renrolin.lock.screen.password.security.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.storage.AppPrefs;

import com.renrolin.lock.screen.password.security.Acitivity.CustomHomeScreenActivity;
import com.renrolin.lock.screen.password.security.SetUpLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LockscreenServiceTest {

    @Test
    public void screenOffShowsTheLockWhileTheLockIsOnAndNoneIsShowing() {
        Application app = RuntimeEnvironment.getApplication();
        SetUpLock.setUp(app);
        // Creating the service is what listens for screen-off here.
        Robolectric.buildService(LockscreenService.class).create();

        screenOff(app);
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(CustomHomeScreenActivity.class.getName(), shown.getComponent().getClassName());
        // Starting an activity from outside an activity requires FLAG_ACTIVITY_NEW_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shown.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // Building the lock from the started intent makes it the live lock, so another one must
        // not start.
        ActivityController<CustomHomeScreenActivity> lock = Robolectric.buildActivity(CustomHomeScreenActivity.class, shown).setup();
        screenOff(app);
        assertNull(shadowOf(app).getNextStartedActivity());
        // Destroying the lock is what lets the next screen-off show it again.
        lock.destroy();
        screenOff(app);
        assertEquals(CustomHomeScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Turning the "service" preference off stops the lock from showing even with no lock on
        // screen.
        AppPrefs.putBoolean(app, "service", false);
        screenOff(app);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static void screenOff(Application app) {
        // The broadcast only reaches the receiver when the main looper runs, so every check comes
        // after idle.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
