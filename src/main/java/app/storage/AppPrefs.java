/*
 * Holds app-wide static state and wraps one private SharedPreferences file, named by prefsName,
 * with int and boolean getters and setters. The static fields are plain memory shared between
 * screens, such as cropImageUri, which PhotoGridAdapter sets before opening the crop screen. They
 * are lost when the process ends.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

public class AppPrefs {
    public static String prefsName="app_center";
    public static String pendingTitle;

    public static Bitmap cachedBitmap=null;
    public static String cachedName=null;
    public static String cachedPath=null;


    public static Uri cropImageUri=null;
    public static Uri galleryUri=null;

    /**
     * Every helper goes through this method, so all keys are stored in the one file named by
     * prefsName.
     */
    public static SharedPreferences getPrefs(Context context){
        return context.getSharedPreferences(prefsName,Context.MODE_PRIVATE);
    }


    public static void putInt(Context context,String key,int value){
        SharedPreferences settings = getPrefs(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        // commit writes synchronously, so the calling thread waits until the value is on disk.
        editor.commit();
    }


    public static void putBoolean(Context context, String key, boolean value){
        SharedPreferences settings = getPrefs(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
    public static boolean hasKey(Context context,String key){
        return getPrefs(context).contains(key);
    }

    /**
     * A missing key reads as false; hasKey tells a missing key apart from a stored false.
     */
    public static boolean getBoolean(Context context, String key){
        SharedPreferences settings = getPrefs(context);
        return settings.getBoolean(key, false);
    }

    public static int getInt(Context context,String key){
        SharedPreferences settings = getPrefs(context);
        // A missing key reads as 0.
        return settings.getInt(key, 0);
    }
    public static String appOpenCountKey ="COUNT_EVENT_FOR_APP_OPEN";
    public static String rateDialogKey ="IS_NEED_TO_SHOW_RATE_DIALOG";
}
