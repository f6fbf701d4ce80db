/*
 * Thin wrappers over one private SharedPreferences file named by prefsName. Every read and write
 * reopens it through getPrefs.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    public static String prefsName = "app_center";

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // commit writes before returning, so a following read in any process-local call sees the
        // value; its success result is ignored.
        getPrefs(context).edit().putString(key, value).commit();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).commit();
    }

    public static boolean contains(Context context, String key) {
        return getPrefs(context).contains(key);
    }


    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return getPrefs(context).getBoolean(key, false);
    }
}
