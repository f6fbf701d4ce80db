/*
 * Checks ThemeActivity's picker rows against battery broadcasts and the activity's end. After a
 * one-second settle the main queue's size is taken as a baseline; three battery-level broadcasts
 * must update the first row's text and leave the same number of pending messages a second later,
 * so rebinding adds no extra clock ticks. Destroying the activity must unregister the adapter's
 * battery receiver and stop the first row's clock from rewriting its text.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.album.ThemeAdapter;

import com.renrolin.lock.screen.password.security.SetUpLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

/** The first set-up's theme picker and the clock on its first three themes' rows. */
@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    @Test
    public void batteryChangesRebindTheRowsWithOneClockEachAndLeavingThePickerStopsThem() {
        Application app = RuntimeEnvironment.getApplication();
        // SetUpLock.setUp prepares the app as after a finished set-up before the picker is built.
        SetUpLock.setUp(app);
        ActivityController<ThemeActivity> shown = Robolectric.buildActivity(ThemeActivity.class).setup();
        ThemeActivity theme = shown.get();
        // Lets the rows bind and their clocks schedule their first ticks before the queue is
        // measured.
        SetUp.idle(1000);
        ShadowPausedMessageQueue queue = Shadow.extract(Looper.getMainLooper().getQueue());
        int pending = queue.internalGetSize();
        for (int level : new int[] {40, 50, 60}) {
            app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level));
            // Ten milliseconds after each broadcast lets the receiver run and the rows rebind.
            SetUp.idle(10);
        }
        ThemeAdapter.PickerRowRaw first = (ThemeAdapter.PickerRowRaw) theme.bannerLayout.recyclerView.findViewHolderForAdapterPosition(0);
        // Only the last level, 60, must remain on the first row.
        assertEquals("60%", first.remainingPowerText.getText().toString());
        SetUp.idle(1000);
        // An unchanged queue size means each rebind replaced its clock callback rather than adding
        // another.
        assertEquals(pending, queue.internalGetSize());

        shown.destroy();
        assertFalse(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).contains(theme.adapter.batteryReceiver));
        SetUp.idle(1000);
        // The text is blanked after destruction; a clock still running would write the time back
        // within two seconds.
        first.clockText.setText("");
        SetUp.idle(2000);
        assertEquals("", first.clockText.getText().toString());
    }
}
