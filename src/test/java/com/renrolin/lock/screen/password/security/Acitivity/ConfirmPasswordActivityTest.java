/*
 * Checks the round of taps that confirms a two-spot touch password stored in TouchDatabase. A
 * round that misses the second spot should shake the picture, vibrate and leave the picture's
 * child count as it was. The button then refuses with a toast. A round inside both spots lets the
 * button go on to SetRecovryPasswordActivity, with both touches saved as final.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Vibrator;
import android.view.ViewGroup;

import app.storage.AppPrefs;
import app.touch.db.TouchDatabase;

import com.appcolony.touchlock.screenpassword.security.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConfirmPasswordActivityTest {

    @Test
    public void aMissedTapShakesVibratesAndRestartsTheRoundAndTheButtonWaitsForAFullCorrectRound() {
        Context app = RuntimeEnvironment.getApplication();
        // The vibration switch, source type and picture are set before the activity is built,
        // because setup() creates and starts it straight away.
        AppPrefs.putBoolean(app, "vibration", true);
        MainActivity.sourceType = "Selection";
        AppPrefs.cachedBitmap = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888);
        TouchDatabase store = new TouchDatabase(app);
        store.insertTouch("1", "100.0", "70", "130", "200.0", "140", "260");
        store.insertTouch("2", "300.0", "270", "330", "500.0", "440", "560");
        ConfirmPasswordActivity confirm = Robolectric.buildActivity(ConfirmPasswordActivity.class).setup().get();
        ViewGroup picture = confirm.findViewById(R.id.constraintconfirm);
        int views = picture.getChildCount();

        SetUp.tap(picture, 110, 210);
        SetUp.tap(picture, 340, 500); // right of the second spot's rectangle
        assertTrue(shadowOf((Vibrator) confirm.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertNotNull(confirm.findViewById(R.id.cinfirmpassimage).getAnimation());
        assertEquals(views, picture.getChildCount());
        confirm.findViewById(R.id.button2).performClick();
        assertEquals("Please try Again", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(confirm).getNextStartedActivity());

        // Both taps lie within the stored ranges: 95 between 70 and 130 and 250 between 140 and
        // 260 for the first spot, and 305 and 450 likewise for the second, unlike the earlier x of
        // 340, which is past 330.
        SetUp.tap(picture, 95, 250);
        SetUp.tap(picture, 305, 450);
        confirm.findViewById(R.id.button2).performClick();
        assertEquals(SetRecovryPasswordActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, store.queryFinalTouch().getCount());
    }
}
