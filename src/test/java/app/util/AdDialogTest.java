/*
 * Exercises the exit dialog that a Back press on the app-centre home page shows. Its list holds
 * the exit apps from the served data, and tapping an entry opens that app's link. Cancel closes
 * the dialog and leaves the activity running, while Exit finishes the activity.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.appcenter.activity.HomePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Served;
import stub.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AdDialogTest {
    static final String DATA = """
        {"featured": [{"name": "Top", "apps": [{"name": "a", "icon": "{server}/img/photo.png", "banner": "", "rating": "4"}]}],
         "categories": [{"name": "Photo", "apps": []}],
         "exit": [{"icon": "{server}/img/photo.png", "link": "https://example.org/one"},
                  {"icon": "{server}/img/notes.png", "link": "https://example.org/two"},
                  {"icon": "{server}/img/steps.png", "link": "https://example.org/three"}]}""";

    @Test
    public void backListsTheExitAppsCancelStaysAndExitLeaves() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            HomePageActivity activity = Served.appCenter(server, DATA);
            activity.onBackPressed();
            AdDialog dialog = (AdDialog) ShadowDialog.getLatestDialog();
            // The rows are waited for rather than checked at once; the three children match the
            // three exit entries in DATA, so the click below hits a bound row.
            Served.until(() -> dialog.adsRecyclerView.getChildCount() == 3);
            // newest (last) first
            dialog.adsRecyclerView.getChildAt(0).performClick();
            assertEquals("https://example.org/three", shadowOf(activity).getNextStartedActivity().getDataString());

            dialog.findViewById(R.id.btn_cancel).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(activity.isFinishing());

            activity.onBackPressed();
            // The latest dialog is looked up again because this second Back press is what shows
            // the dialog whose Exit button is pressed.
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
