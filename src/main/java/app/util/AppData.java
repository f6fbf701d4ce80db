package app.util;

import android.content.Context;

import app.model.ItemGroup;
import app.model.ItemInfo;

import java.util.ArrayList;

public class AppData {
    public static boolean adsRemoved = false;
    public static ArrayList<ItemInfo> items = new ArrayList<>();
    public static ArrayList<ItemGroup> groups = new ArrayList<>();
    public static ArrayList<ItemGroup> featuredGroups = new ArrayList<>();
    /**
     * Zero until assigned; AdDialog sizes its card from these.
     */
    public static int screenHeight = 0;
    public static int screenWidth = 0;

    public static boolean shouldShowAds(Context context) {
        // Ads show unless "is_ads_removed" is stored and true; a missing key counts as not
        // removed.
        return !PrefsHelper.contains(context, "is_ads_removed") || !PrefsHelper.getBoolean(context, "is_ads_removed");
    }
}
