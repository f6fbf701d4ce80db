package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import app.model.ItemInfo;

import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.appcenter.activity.FullScreenAdActivity;

/**
 * Opens what the app-center screens link to: an app's link, the maker's store page, the
 * full-screen ad of the exit apps.
 */
public class AppLauncher {

    public static boolean isOnline(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Opens a link; a text that is no link, or one that nothing can open, is ignored.
     */
    public static void open(Context context, String link) {
        try {
            openTarget(context, link);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The maker's page on the store, as MainActivity's more-apps icon builds it.
     */
    public static void openAppCenter(Context context) {
        openTarget(context, "https://play.google.com/store/apps/developer?id=" + context.getString(R.string.account_name));
    }

    /**
     * The full-screen ad of the first exit app; throws when there is none.
     */
    public static void openMoreApps(Activity activity) {
        activity.startActivity(new Intent(activity, FullScreenAdActivity.class).putExtra("path", AppData.items.get(0).getIcon()));
    }

    /**
     * The link of the exit app whose icon is path, or null.
     */
    public static String resolveTarget(String path) {
        for (ItemInfo item : AppData.items) {
            if (item.getIcon().equals(path)) {
                return item.getUrl();
            }
        }
        return null;
    }

    public static void openTarget(Context context, String target) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
    }
}
