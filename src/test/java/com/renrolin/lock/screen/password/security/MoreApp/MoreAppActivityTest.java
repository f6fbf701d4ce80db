package com.renrolin.lock.screen.password.security.MoreApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.appcenter.activity.HomePageActivity;
import com.renrolin.lock.screen.password.security.apps_start.SplashHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Served;
import stub.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MoreAppActivityTest {

    @Test
    public void listsTheServedAppsOfEveryCategoryAndOpensTheAppCenterAndStart() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            // The JSON is registered before the activity starts, since the activity requests it as
            // it is created.
            server.serve(StandInServer.APP_CENTER, """
                {"featured": [{"name": "Top", "apps": [{"name": "Featured only", "icon": "{server}/img/music.png"}]}],
                 "categories": [{"name": "Photo", "apps": [{"name": "Frames", "icon": "{server}/img/photo.png", "link": "https://example.org/frames"}]},
                                {"name": "Tools", "apps": [{"name": "Torch", "icon": "{server}/img/torch.png", "link": "https://example.org/torch"}]}]}""");
            MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
            // The list fills after the fetch completes, so the test waits for exactly two rows; a
            // third would mean the featured app was listed.
            Served.until(() -> activity.appList.getChildCount() == 2);

            assertEquals("Frames", ((TextView) activity.appList.getChildAt(0).findViewById(R.id.txtname)).getText().toString());
            assertEquals("Torch", ((TextView) activity.appList.getChildAt(1).findViewById(R.id.txtname)).getText().toString());
            // The second row's logo must open that row's own link, not the first row's.
            activity.appList.getChildAt(1).findViewById(R.id.imglogo).performClick();
            Intent link = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals("https://example.org/torch", link.getDataString());

            // Each button click is checked right away, so each lookup sees that button's start
            // alone.
            activity.findViewById(R.id.btn_app_center).performClick();
            assertEquals(HomePageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            activity.findViewById(R.id.btn_start).performClick();
            assertEquals(SplashHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
