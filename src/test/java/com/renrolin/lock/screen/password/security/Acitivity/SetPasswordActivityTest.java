/*
 * Checks that SetPasswordActivity refuses to go on with zero, one or three tapped spots, showing a
 * toast each time, and with four spots stores four touch rows and starts ConfirmPasswordActivity.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import app.storage.AppPrefs;
import app.touch.db.TouchDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {

    @Test
    public void zeroOneOrThreeSpotsAreRefusedAndFourGoOnToTheConfirmation() {
        // Both statics are set before the screen is created, giving it a source type and a 90 by
        // 160 background bitmap.
        MainActivity.sourceType = "Selection";
        AppPrefs.cachedBitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        int[][] spots = {{60, 100}, {200, 150}, {80, 400}, {250, 420}};
        for (int count = 0; count < 4; count++) {
            // Two spots is an accepted count, so the refusal is checked only after zero, one and
            // three taps.
            if (count != 2) {
                set.actionButton.performClick();
                assertEquals(count + " spots", "Please select 2 or 4 positions", ShadowToast.getTextOfLatestToast());
                assertNull(shadowOf(set).getNextStartedActivity());
            }
            // Each pass taps one more spot, so the button press sees count spots already placed.
            SetUp.tap(set.touchLayout, spots[count][0], spots[count][1]);
        }
        // Each tap is stored as one row, so four taps give four rows.
        assertEquals(4, new TouchDatabase(set).queryTouch().getCount());
        set.actionButton.performClick();
        assertEquals(ConfirmPasswordActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }
}
