/*
 * Follows boot through two steps: the boot broadcast must start BootService, and BootService, once
 * started by hand, must start LockscreenService and show CustomHomeScreenActivity. Robolectric
 * only records started services, which is why the test builds BootService itself from the recorded
 * intent.
 */
package com.renrolin.lock.screen.password.security.Service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.renrolin.lock.screen.password.security.Acitivity.CustomHomeScreenActivity;
import com.renrolin.lock.screen.password.security.SetUpLock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    @Test
    public void bootStartsBootServiceWhichStartsTheLockServiceAndShowsTheLock() {
        Application app = RuntimeEnvironment.getApplication();
        // The lock must already be set up for boot to lead to the lock screen.
        SetUpLock.setUp(app);
        // Set-up may have started services, so clearing them makes the next recorded service the
        // one boot starts.
        shadowOf(app).clearStartedServices();

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Runs the receiver, which sendBroadcast only queues.
        shadowOf(Looper.getMainLooper()).idle();
        Intent boot = shadowOf(app).getNextStartedService();
        assertEquals(BootService.class.getName(), boot.getComponent().getClassName());

        // Flags 0 and start id 1, as for a first start.
        Robolectric.buildService(BootService.class, boot).create().startCommand(0, 1);
        assertEquals(LockscreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(CustomHomeScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
