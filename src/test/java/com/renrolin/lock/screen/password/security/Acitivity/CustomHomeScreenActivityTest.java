/*
 * Drives the lock screen that CustomHomeScreenActivity adds as a window overlay after SetUpLock
 * has stored a lock. Each test starts from a shown lock whose homeView is in the window manager,
 * taps straight on homeView, and destroys the lock afterwards. The tests cover unlocking on the
 * stored spots and the blocks and notices after repeated missed rounds. They also cover the
 * recovery button and recreating the activity.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import com.renrolin.lock.screen.password.security.Service.BootService;
import com.renrolin.lock.screen.password.security.SetUpLock;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class CustomHomeScreenActivityTest {
    private Application app;
    private ActivityController<CustomHomeScreenActivity> controller;
    private CustomHomeScreenActivity lock;

    @Before
    public void showLock() {
        app = RuntimeEnvironment.getApplication();
        SetUpLock.setUp(app);
        controller = Robolectric.buildActivity(CustomHomeScreenActivity.class).setup();
        lock = controller.get();
        // The lock draws in an overlay rather than in its own content view, so being shown means
        // homeView is among the window manager's views.
        assertTrue(overlays().contains(lock.homeView));
    }

    @After
    public void destroyLock() {
        controller.destroy();
    }

    @Test
    public void theStoredTapsUnlockAndAMissedRoundDoesNot() {
        missRound();
        assertFalse(lock.isFinishing());
        assertTrue(overlays().contains(lock.homeView));
        // A missed round is expected to vibrate for 1000 ms.
        assertEquals(1000, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        tapStoredSpots();
        assertTrue(lock.isFinishing());
        assertFalse(overlays().contains(lock.homeView));
        assertEquals(BootService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void missedRoundsBlockInputForTenSecondsAtFiveAndSevenAndOfferRecoveryFromNine() {
        for (int round = 1; round <= 5; round++) {
            missRound();
        }
        assertEquals(View.VISIBLE, lock.infoText.getVisibility());
        assertEquals("10", lock.countText.getText().toString());
        // While the 10-second block lasts, the stored spots must not unlock; after 9 s it is still
        // on, and 2 s more carry it past its end.
        SetUp.idle(9000);
        tapStoredSpots();
        assertFalse(lock.isFinishing());
        SetUp.idle(2000);
        assertEquals(View.GONE, lock.infoText.getVisibility());

        // One more missed round after the block brings the second notice, which is gone again 11 s
        // later; the recovery button stays hidden until the next miss.
        missRound();
        assertEquals(View.VISIBLE, lock.secondInfoText.getVisibility());
        SetUp.idle(11000);
        assertEquals(View.GONE, lock.secondInfoText.getVisibility());
        assertEquals(View.GONE, lock.recoveryHomeButton.getVisibility());

        missRound();
        assertEquals(View.VISIBLE, lock.recoveryHomeButton.getVisibility());
        lock.recoveryHomeButton.performClick();
        assertEquals(HomeScreenRecoveryActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        assertFalse(overlays().contains(lock.homeView));
        assertTrue(lock.isFinishing());
    }

    @Test
    public void aRecreatedLockLeavesOneOverlayAndStopsTheOldClock() {
        // recreate() builds a new activity, so the old homeView must leave the window manager
        // while the new one joins it.
        controller.recreate();
        assertFalse(overlays().contains(lock.homeView));
        assertTrue(overlays().contains(controller.get().homeView));
        SetUp.idle(1000);
        // Blanking the old clock and letting 2 s pass shows whether it still ticks: its text is
        // expected to stay empty.
        lock.textClock.setText("");
        SetUp.idle(2000);
        assertEquals("", lock.textClock.getText().toString());
    }

    private void tapStoredSpots() {
        for (int[] spot : SetUpLock.SPOTS) {
            SetUpLock.tapAndLift(lock.homeView, spot[0], spot[1]);
        }
    }

    private void missRound() {
        SetUpLock.tapAndLift(lock.homeView, SetUpLock.SPOTS[0][0], SetUpLock.SPOTS[0][1]);
        // The point (10, 10) is taken to lie outside every stored spot, so after a correct first
        // tap this round fails.
        SetUpLock.tapAndLift(lock.homeView, 10, 10);
    }

    private List<View> overlays() {
        return ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }
}
