/*
 * Holds static selection state shared between screens, plus helpers for a message dialog and
 * storage permission checks. PhotoAlbumAdapter fills selectedPaths on each album tap, and
 * PhotoGridAdapter sets selectedPath and selectedUri. These values live in memory only, for the
 * life of the process. The permission helpers only check whether access is granted; when it is
 * not, they relaunch the app's launch activity and return false, and they never request a
 * permission themselves.
 */
package app.storage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.appcolony.touchlock.screenpassword.security.R;

import java.util.ArrayList;

public class StorageUtils {
    public static ArrayList<String> selectedPaths;
    public static String selectedPath;
    public static Uri selectedUri;

    static {
        // Created when the class loads, so callers can clear the list and add to it without
        // checking for null.
        selectedPaths = new ArrayList<String>();
    }


    public static void showMessageDialog(final Activity activity, String title, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity,R.style.AppCompatAlertDialogStyle);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);

        // A null listener means OK just dismisses the dialog.
        alertDialog.setPositiveButton("OK",null);

        alertDialog.show();

    }

    public enum BackgroundMode {
        NONE,
        COLOR,
        BGIMAGE,
        CAMETA;

    }


    @SuppressLint("WrongConstant")
    public static Boolean requireStoragePermission(Activity mainActivity) {
        // When access is missing, the app's launch activity is started with CLEAR_TOP, which
        // closes any activities above it if it is already in the task, and the caller gets false.
        if (hasStorageAccess(mainActivity, 1)) {
            return true;
        }
        Intent intent = mainActivity.getBaseContext().getPackageManager().getLaunchIntentForPackage(mainActivity.getBaseContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainActivity.startActivity(intent);

        return false;
    }

    public static boolean hasStorageAccess(Activity activity, int request) {
        // Either permission is enough: being granted only READ or only WRITE still returns true.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {

            return false;
        }
    }

    @SuppressLint("WrongConstant")
    public static Boolean checkStoragePermission(Activity mainActivity) {
        // Works like requireStoragePermission, but is built on hasStoragePermission, which applies
        // the same read-or-write test.
        if (hasStoragePermission(mainActivity, 1)) {
            return true;
        }
        Intent intent = mainActivity.getBaseContext().getPackageManager().getLaunchIntentForPackage(mainActivity.getBaseContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainActivity.startActivity(intent);

        return false;
    }

    public static boolean hasStoragePermission(Activity activity, int request) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {

            return false;
        }
    }
}
