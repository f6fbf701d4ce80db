/*
 * Static helpers shared across screens: a network check passed on to NetworkChecker, StringBuilder
 * and TextView text assembly, layout inflation, list-item creation, a button background setter and
 * Base64 decoding of a default SharedPreferences value. The only state is the public static
 * alertDialog field, which any caller can read or replace.
 */
package app.ui.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ui.crop.CropFragment;
import app.model.BannerItem;
import app.model.ScreenItem;

import com.renrolin.lock.screen.password.security.Acitivity.ChangeThemeActivity;
import com.renrolin.lock.screen.password.security.network.NetworkChecker;

import java.util.ArrayList;

public class UiUtils {
    // the "cancel downloading?" dialog of ChangeLockSettingActivity's wallpaper download
    public static AlertDialog alertDialog;

    public static boolean isOnline(Context context) {
        return NetworkChecker.hasNetwork(context);
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Appends to the caller's builder, so the builder keeps the added text after the call.
     */
    public static String concatStrings(StringBuilder sb, String a, String b) {
        sb.append(a).append(b);
        return sb.toString();
    }

    /**
     * The inflater comes from parent's context, while container and attachToRoot decide where the
     * view is placed.
     */
    public static View inflateView(ViewGroup parent, int layoutRes, ViewGroup container, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, container, attachToRoot);
    }

    public static void addScreenItem(int index, String title, int icon, ArrayList list) {
        list.add(new ScreenItem(index, title, icon));
    }

    public static void addCustomScreenItem(int index, String title, int icon, ArrayList list) {
        list.add(new BannerItem(index, title, icon));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public static void setButtonBackground(CropFragment fragment, int resId, Button button) {
        button.setBackground(fragment.getResources().getDrawable(resId));
    }

    /**
     * The int is appended as decimal digits: a builder holding "Page ", with 3 and "/5", shows
     * "Page 3/5".
     */
    public static void setTextFromParts(StringBuilder sb, int a, String b, TextView textView) {
        sb.append(a).append(b);
        textView.setText(sb.toString());
    }

    /**
     * When key is absent, defaultValue is decoded instead, so it must itself be valid Base64 under
     * the given flags.
     */
    public static byte[] loadDecodedPref(ChangeThemeActivity activity, String key, String defaultValue, int flags) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        return Base64.decode(prefs.getString(key, defaultValue), flags);
    }
}
