/*
 * Loads a served app-centre answer into HomePageActivity and checks the tabs and lists built from
 * it. There should be a Home tab plus one tab per category, and a Home list with a banner and one
 * row per featured group. A category list should hold a banner, one row of its first three apps,
 * then one row per further app. Clicking an app cell is expected to start an activity whose data
 * is that app's link.
 */
package com.renrolin.appcenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragment.CategoryFragment;
import app.ui.fragment.HomeFragment;

import com.appcolony.touchlock.screenpassword.security.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.Served;
import stub.server.StandInServer;

/**
 * A fixed screen size keeps the number of laid-out rows stable, which matters because the checks
 * count RecyclerView children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HomePageActivityTest {

    /**
     * Every field of an app is derived from its name, so app("p5", "4.5") gets a link ending in
     * /p5 and installs "p5 installs", which the assertions then look for.
     */
    static String app(String name, String rating) {
        return "{\"name\": \"" + name + "\", \"icon\": \"{server}/img/photo.png\", \"banner\": \"{server}/img/banner_photo.png\","
                + " \"link\": \"https://example.org/" + name + "\", \"rating\": \"" + rating + "\", \"installs\": \"" + name + " installs\"}";
    }

    static RecyclerView list(HomePageActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only a resumed fragment counts, so a fragment of the type that exists but is not
            // resumed is passed over; with none, null is returned, which the waits check before
            // touching the list.
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        return null;
    }

    static String text(View row, int cell, int id) {
        return ((TextView) row.findViewById(cell).findViewById(id)).getText().toString();
    }

    @Test
    public void buildsHomeAndOneTabPerCategoryWithTheirRows() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            HomePageActivity activity = Served.appCenter(server, "{\"featured\": [{\"name\": \"Top\", \"apps\": [" + app("a", "5") + "," + app("b", "4") + "]},"
                    + " {\"name\": \"New\", \"apps\": [" + app("c", "3") + "]}],"
                    + " \"categories\": [{\"name\": \"Photo\", \"apps\": [" + app("p1", "5") + "," + app("p2", "5") + "," + app("p3", "5") + "," + app("p4", "3.2") + "," + app("p5", "4.5") + "]},"
                    + " {\"name\": \"Tools\", \"apps\": [" + app("t1", "4") + "]}],"
                    + " \"exit\": [{\"icon\": \"{server}/img/notes.png\", \"link\": \"https://example.org/exit\"}]}");
            assertFalse(activity.progressDialog.isShowing());
            // Three tabs means Home plus one for each of the two categories, in the order the
            // answer lists them.
            assertEquals(3, activity.tabLayout.getTabCount());
            assertEquals("Photo", activity.tabLayout.getTabAt(1).getText().toString());
            assertEquals("Tools", activity.tabLayout.getTabAt(2).getText().toString());

            // Home: the banner, then a row per featured group with its apps
            Served.until(() -> list(activity, HomeFragment.class) != null && list(activity, HomeFragment.class).getChildCount() == 3);
            RecyclerView home = list(activity, HomeFragment.class);
            assertEquals("New", ((TextView) home.getChildAt(2).findViewById(R.id.tv_header_text)).getText().toString());
            View top = home.getChildAt(1);
            assertEquals("b", text(top, R.id.view2, R.id.tv_appname));
            // The Top group has two apps, a and b, so its second cell shows b and its third cell
            // is hidden.
            assertEquals(View.GONE, top.findViewById(R.id.view3).getVisibility());
            top.findViewById(R.id.view2).performClick();
            assertEquals("https://example.org/b", shadowOf(activity).getNextStartedActivity().getDataString());

            // Photo: the banner, its first three apps, then a row per further app with stars and installs
            activity.tabLayout.getTabAt(1).select();
            // Photo's five apps give four adapter items (the banner, one row for p1 to p3, then
            // one row each for p4 and p5), and the wait also needs all four laid out before
            // children are read.
            Served.until(() -> list(activity, CategoryFragment.class) != null && list(activity, CategoryFragment.class).getAdapter().getItemCount() == 4
                    && list(activity, CategoryFragment.class).getChildCount() == 4);
            RecyclerView photo = list(activity, CategoryFragment.class);
            assertEquals("p3", text(photo.getChildAt(1), R.id.view33, R.id.tv_appname));
            View rated = photo.getChildAt(3).findViewById(R.id.hori_view);
            assertEquals("p5", ((TextView) rated.findViewById(R.id.tv_appname)).getText().toString());
            assertEquals("p5 installs", ((TextView) rated.findViewById(R.id.tv_installs)).getText().toString());
            // A rating of 4.5 is expected to show this star image.
            assertEquals(R.mipmap.ic_sada_char, shadowOf(((ImageView) rated.findViewById(R.id.iv_star)).getDrawable()).getCreatedFromResId());
            rated.performClick();
            assertEquals("https://example.org/p5", shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }
}
