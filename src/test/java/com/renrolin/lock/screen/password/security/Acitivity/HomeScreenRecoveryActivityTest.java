/*
 * Checks the recovery pad shown over the home screen, whose rootView lives in the window manager.
 * A recreated pad should replace the old view there. A wrong PIN should shake the pad, then after
 * a second show Wrong Pin and clear the dots. The stored PIN should start the home screen, remove
 * the view and finish the activity.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.lock.screen.password.security.SetUpLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenRecoveryActivityTest {

    @Test
    public void theRecoveryPinUnlocksToHomeAndAnotherPinIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        SetUpLock.setUp(app);
        ActivityController<HomeScreenRecoveryActivity> shown = Robolectric.buildActivity(HomeScreenRecoveryActivity.class).setup();
        View first = shown.get().rootView;
        // Recreating before any key is pressed checks that the first instance's view leaves the
        // window manager and that the new pad's view is the one pressed below.
        HomeScreenRecoveryActivity pad = shown.recreate().get();
        ShadowWindowManagerImpl windowManager = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        assertFalse(windowManager.getViews().contains(first));
        assertTrue(windowManager.getViews().contains(pad.rootView));

        press(pad, R.id.iv_oneConfnumHome, R.id.iv_twoConfnumHome, R.id.iv_threeConfnumHome, R.id.iv_fourConfnumHome);
        assertNotNull(pad.shakeView7.getAnimation());
        SetUp.idle(1000);
        assertEquals("Wrong Pin", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, pad.pinDot1.getVisibility());
        assertFalse(pad.isFinishing());

        // SetUpLock.PIN, "1*23"
        press(pad, R.id.iv_oneConfnumHome, R.id.iv_starConfnumHome, R.id.iv_twoConfnumHome, R.id.iv_threeConfnumHome);
        // Unlocking goes to the launcher: the started intent is ACTION_MAIN with CATEGORY_HOME
        // rather than an activity of this app.
        Intent home = shadowOf(pad).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(windowManager.getViews().contains(pad.rootView));
        assertTrue(pad.isFinishing());
    }

    /**
     * Keys are looked up in rootView, the view added to the window manager, not in the activity's
     * content view.
     */
    private static void press(HomeScreenRecoveryActivity pad, int... keys) {
        for (int key : keys) {
            pad.rootView.findViewById(key).performClick();
        }
    }
}
