/*
 * Follows the exit dialog's More Apps button to the full-screen ad. The button starts
 * FullScreenAdActivity with the first exit app's icon URL as its path extra. Once that activity's
 * image has loaded, its download button opens the same app's link and finishes the activity.
 */
package com.renrolin.appcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.appcolony.touchlock.screenpassword.security.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Served;
import stub.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdActivityTest {

    @Test
    public void theExitDialogsMoreAppsShowsTheFirstExitAppWhoseDownloadOpensItsLink() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            HomePageActivity home = Served.appCenter(server, """
                {"featured": [{"name": "Top", "apps": [{"name": "a", "icon": "{server}/img/photo.png", "banner": "", "rating": "4"}]}],
                 "categories": [{"name": "Photo", "apps": []}],
                 "exit": [{"icon": "{server}/img/torch.png", "link": "https://example.org/torch"},
                          {"icon": "{server}/img/notes.png", "link": "https://example.org/notes"}]}""");
            home.onBackPressed();
            ShadowDialog.getLatestDialog().findViewById(R.id.iv_more_apps).performClick();
            Intent ad = shadowOf(home).getNextStartedActivity();
            // The {server} placeholder in the served data is expected to come back as the test
            // server's URL, so the extra equals server.url() followed by the icon path.
            assertEquals(server.url() + "/img/torch.png", ad.getStringExtra("path"));

            // the shake restarts itself on end: frames only as the clock moves, or idle() never ends
            ShadowChoreographer.setPaused(true);
            // The intent the home page started is passed in, so the activity receives exactly the
            // extras the dialog set.
            FullScreenAdActivity activity = Robolectric.buildActivity(FullScreenAdActivity.class, ad).setup().get();
            Served.until(() -> activity.cockImage.getDrawable() != null);
            activity.downloadButton.performClick();
            assertEquals("https://example.org/torch", shadowOf(activity).getNextStartedActivity().getDataString());
            assertTrue(activity.isFinishing());
        }
    }
}
