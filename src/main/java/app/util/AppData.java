/*
 * Process-wide static holder for the app-center data, the screen size and the ads-removed check.
 * load rebuilds the three lists from one JSON answer, using readGroups for both group arrays.
 * Other classes read these fields directly, for example AdDialog takes items and the screen size.
 */
package app.util;

import android.content.Context;

import app.model.AppItem;
import app.model.ItemGroup;
import app.model.ItemInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class AppData {
    public static boolean adsRemoved = false;
    public static ArrayList<ItemInfo> items = new ArrayList<>();
    public static ArrayList<ItemGroup> groups = new ArrayList<>();
    public static ArrayList<ItemGroup> featuredGroups = new ArrayList<>();
    /**
     * Zero until something assigns them; AdDialog multiplies them to size its card.
     */
    public static int screenHeight = 0;
    public static int screenWidth = 0;

    /**
     * Shows ads unless the preference is stored and true. Because getBoolean defaults to false, a
     * missing key also means ads are shown.
     */
    public static boolean shouldShowAds(Context context) {
        return !PrefsHelper.contains(context, "is_ads_removed") || !PrefsHelper.getBoolean(context, "is_ads_removed");
    }

    /**
     * Fills featuredGroups, groups and items from the app-center answer
     * {"featured":[GROUP], "categories":[GROUP], "exit":[{"icon","link"}]}, GROUP being
     * {"name", "apps":[{"name","icon","banner","link","rating","installs"}]}, all values strings.
     * The lists are emptied first; an empty answer ("" after any fetch error) or one that does not
     * parse leaves them empty.
     */
    public static void load(String answer) {
        featuredGroups.clear();
        groups.clear();
        items.clear();
        try {
            JSONObject data = new JSONObject(answer);
            readGroups(data.optJSONArray("featured"), featuredGroups);
            readGroups(data.optJSONArray("categories"), groups);
            JSONArray exitApps = data.optJSONArray("exit");
            // The null check lets an answer without "exit" leave items empty instead of failing.
            for (int i = 0; exitApps != null && i < exitApps.length(); i++) {
                JSONObject app = exitApps.getJSONObject(i);
                ItemInfo info = new ItemInfo();
                info.icon = app.optString("icon");
                info.url = app.optString("link");
                items.add(info);
            }
        } catch (JSONException e) {
            // Clearing again drops groups already read before a bad entry, so the lists never hold
            // part of an answer.
            featuredGroups.clear();
            groups.clear();
            items.clear();
        }
    }

    /** A missing field reads as "", a missing app list as a group without apps. */
    public static void readGroups(JSONArray array, ArrayList<ItemGroup> into) throws JSONException {
        // An element that is not an object makes getJSONObject throw. The exception reaches load's
        // catch, which empties every list.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject data = array.getJSONObject(i);
            ItemGroup group = new ItemGroup();
            group.title = data.optString("name");
            JSONArray apps = data.optJSONArray("apps");
            for (int j = 0; apps != null && j < apps.length(); j++) {
                JSONObject app = apps.getJSONObject(j);
                AppItem item = new AppItem();
                item.name = app.optString("name");
                item.icon = app.optString("icon");
                item.banner = app.optString("banner");
                item.link = app.optString("link");
                item.rating = app.optString("rating");
                item.installs = app.optString("installs");
                group.items.add(item);
            }
            into.add(group);
        }
    }
}
