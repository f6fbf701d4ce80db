/*
 * Runs on each launch of the splash screen. It writes a default value for every preference key
 * that is still absent, so stored user choices are kept, and it increments a stored app-open
 * counter. It then makes the window fullscreen with a colored status bar and, after three seconds,
 * opens MoreAppActivity. The "activitystart" default of false makes
 * SplashHomeActivity.startMainScreen open MainActivity until something stores true.
 */
package com.renrolin.lock.screen.password.security.apps_start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import app.util.PrefsHelper;
import app.storage.AppPrefs;

import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.lock.screen.password.security.MoreApp.MoreAppActivity;

public class SplashActivity extends Activity {
    /**
     * Both fields point at this activity once onCreate sets them; saveDefaultPreferences writes
     * through them, so they must be set before it runs.
     */
    public Context context;
    public Activity activity;

    /**
     * Each block checks hasKey first and writes only when the key is missing, so later launches
     * leave stored values alone; the open counter is the one value that changes on every call.
     */
    public final void saveDefaultPreferences()
    {

        if(!AppPrefs.hasKey(
                getApplicationContext(),
                "sound")){
            AppPrefs.putBoolean(context, "sound", true);
        }
        if(!AppPrefs.hasKey(
                getApplicationContext(),
                "vibration")){
            AppPrefs.putBoolean(context, "vibration", true);
        }
        if(!AppPrefs.hasKey(
                getApplicationContext(),
                "activitystart")){
            AppPrefs.putBoolean(context, "activitystart", false);
        }

        // cachedPath defaults to true, while cachedName and pendingTitle below default to false.
        if(!AppPrefs.hasKey(
                getApplicationContext(),
                AppPrefs.cachedPath)){
            AppPrefs.putBoolean(context, AppPrefs.cachedPath, true);
            Log.e("ABC", "saveSharedPreferenceData: " + AppPrefs.getBoolean(context, AppPrefs.cachedPath));
        }
        if(!AppPrefs.hasKey(
                getApplicationContext(),
                "setlock")){
            AppPrefs.putBoolean(context, "setlock", false);
            Log.e("ABC", "saveSharedPreferenceData: " + AppPrefs.getBoolean(context, AppPrefs.cachedPath));
        }

        if(!AppPrefs.hasKey(
                getApplicationContext(),
                AppPrefs.cachedName)){
            AppPrefs.putBoolean(context, AppPrefs.cachedName, false);
            Log.e("ABC", "saveSharedPreferenceData: " + AppPrefs.getBoolean(context, AppPrefs.cachedPath));
        }
        if(!AppPrefs.hasKey(
                getApplicationContext(),
                AppPrefs.pendingTitle)){
            AppPrefs.putBoolean(context, AppPrefs.pendingTitle, false);
            Log.e("ABC", "saveSharedPreferenceData: " + AppPrefs.getBoolean(context, AppPrefs.pendingTitle));
        }


        // saving app open count
        if (!AppPrefs.hasKey(context, AppPrefs.appOpenCountKey)) {
            AppPrefs.putInt(context, AppPrefs.appOpenCountKey, 1);
        } else {
            // An existing count is read, incremented and written back, so a stored 4 becomes 5; a
            // missing key starts at 1 on the first launch.
            int app_open_count = AppPrefs.getInt(context, AppPrefs.appOpenCountKey);
            app_open_count++;

            AppPrefs.putInt(context, AppPrefs.appOpenCountKey, app_open_count);
        }


        // The rate-dialog flag is written through PrefsHelper with the activity rather than
        // through AppPrefs, and it defaults to true.
        if (!PrefsHelper.contains(activity, AppPrefs.rateDialogKey)) {
            PrefsHelper.putBoolean(activity, AppPrefs.rateDialogKey, true);
        }
        if (!AppPrefs.hasKey(
                getApplicationContext(),
                "sound")){
            AppPrefs.putBoolean(context, "sound", true);
        }
        if (!AppPrefs.hasKey(
                getApplicationContext(),
                "vibration")){
            AppPrefs.putBoolean(context, "vibration", true);
        }


        if (!AppPrefs.hasKey(
                getApplicationContext(),
                "activitystart")){
            AppPrefs.putBoolean(context, "activitystart", false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // Assigned before saveDefaultPreferences, which passes context and activity to the
        // preference writes.
        context=this;
        activity=this;
       saveDefaultPreferences();


        Window window = this.getWindow();
        // Clearing translucent status and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window
        // paint the status bar itself, which setStatusBarColor needs to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from API 21 (Lollipop), hence the version check.
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.mainstatus));
        }
        Handler handler=new Handler();
        // A no-argument Handler uses the looper of the calling thread, here the main thread, so
        // the launch runs on the UI thread 3000 ms after onCreate.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(activity, MoreAppActivity.class));
            }
        },3000);

    }

}
