/*
 * Checks the recovery PIN confirmation pad against the PIN stored in TouchDatabase. Four keys that
 * spell another PIN fill all four dots. After a second, they show Wrong Pin, clear the dots and
 * start nothing. Keys that spell the stored PIN open ThemeActivity.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.touch.db.TouchDatabase;

import com.appcolony.touchlock.screenpassword.security.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConfirmRecoveryPassActivityTest {

    @Test
    public void aDifferentPinIsClearedWithWrongPinAfterASecondAndTheSamePinOpensTheThemes() {
        new TouchDatabase(RuntimeEnvironment.getApplication()).insertFinalRecoveryPass("1*20");
        ConfirmRecoveryPassActivity again = Robolectric.buildActivity(ConfirmRecoveryPassActivity.class).setup().get();

        // These keys spell 1*29, which differs from the stored 1*20 only in its last digit.
        SetUp.press(again, R.id.iv_oneConfnum, R.id.iv_starConfnum, R.id.iv_twoConfnum, R.id.iv_nineConfnum);
        assertEquals(View.VISIBLE, again.pinDot4.getVisibility());
        SetUp.idle(1000);
        assertEquals("Wrong Pin", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, again.pinDot1.getVisibility());
        assertEquals(View.GONE, again.pinDot4.getVisibility());
        assertNull(shadowOf(again).getNextStartedActivity());

        // The cancel key removes the 5 just entered, so the keys spell 1*20, the stored PIN, and
        // no wrong entry is ever completed.
        SetUp.press(again, R.id.iv_oneConfnum, R.id.iv_starConfnum, R.id.iv_fiveConfnum, R.id.iv_cancelConfnum,
                R.id.iv_twoConfnum, R.id.iv_zeroConfnum);
        assertEquals(ThemeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
