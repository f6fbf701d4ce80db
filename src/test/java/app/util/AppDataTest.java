/*
 * Feeds AppData.load raw JSON answers and checks the featured groups, category groups and item
 * list it fills, including answers that are empty, not JSON, or hold a value of the wrong kind.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.adapter.CategoryAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parser's rules. */
@RunWith(RobolectricTestRunner.class)
public class AppDataTest {

    @Test
    public void aGroupWithoutAppsIsKeptEmptyAndItsTabHasOnlyTheBanner() {
        AppData.load("{\"categories\": [{\"name\": \"Empty\", \"apps\": []}, {\"name\": \"No list\"}]}");
        assertEquals(2, AppData.groups.size());
        assertEquals(0, AppData.groups.get(1).getItems().size());
        assertEquals(1, new CategoryAdapter(null, "Empty").getItemCount());
    }

    @Test
    public void anAppWithoutBannerOrOtherFieldsReadsThemAsEmpty() {
        AppData.load("{\"featured\": [{\"name\": \"Top\", \"apps\": [{\"name\": \"a\", \"banner\": \"\"}, {\"name\": \"b\"}]}]}");
        assertEquals("", AppData.featuredGroups.get(0).getItems().get(0).getBanner());
        assertEquals("", AppData.featuredGroups.get(0).getItems().get(1).getBanner());
        assertEquals("", AppData.featuredGroups.get(0).getItems().get(1).getLink());
    }

    @Test
    public void anEmptyOrBrokenAnswerLeavesTheListsEmpty() {
        // The third answer is valid JSON but has a number where an app object belongs, and it is
        // expected to empty every list, not just drop that entry.
        for (String answer : new String[] {"", "<html>error</html>", "{\"categories\": [{\"name\": \"x\", \"apps\": [1]}]}"}) {
            // A full answer is loaded first, so empty lists afterwards show that the broken answer
            // cleared them rather than that they were never filled.
            AppData.load("{\"featured\": [{\"name\": \"Top\"}], \"categories\": [{\"name\": \"x\"}], \"exit\": [{\"icon\": \"i\", \"link\": \"l\"}]}");
            AppData.load(answer);
            assertTrue(answer, AppData.featuredGroups.isEmpty() && AppData.groups.isEmpty() && AppData.items.isEmpty());
        }
    }
}
