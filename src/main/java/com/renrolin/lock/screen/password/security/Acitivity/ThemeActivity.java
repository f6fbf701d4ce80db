/*
 * Shows a banner-style list of theme entries alongside wallpaper images found in the app's
 * external cache. onCreate first collects sorted image paths into imagePaths, then styles the
 * status bar and looks up the back button, wires that button's click listener, and finally builds
 * the adapter from bannerItems and imagePaths. The back key and the back button both return to
 * ChangeLockSettingActivity or MainActivity depending on the "activitystart" preference, and both
 * close this screen. The adapter created during onCreate is what onDestroy later relies on.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.album.ThemeAdapter;
import app.model.BannerItem;
import app.storage.AppPrefs;

import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.library.banner.BannerLayoutDatar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class ThemeActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageView backButton;
    public Context context;

    /**
     * Absolute paths of the cached wallpaper JPEGs, filled by loadWallpapers and handed to the
     * adapter, so they must be collected before setupBanner runs.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Item list for the adapter; setupBanner appends to it without clearing, so a second call
     * would duplicate every entry.
     */
    public ArrayList<BannerItem> bannerItems = new ArrayList<>();
    public BannerLayoutDatar bannerLayout;
    /**
     * Created in setupBanner; onDestroy dereferences it, so onCreate must have reached setupBanner
     * before the activity is destroyed.
     */
    public ThemeAdapter adapter;


    /**
     * Uses the same routing as the back button in onClick: a true "activitystart" flag leads to
     * ChangeLockSettingActivity, otherwise MainActivity; finish() then removes this screen so it
     * is not returned to.
     */
    @Override
    public void onBackPressed() {
        Intent intent = null;
        if (AppPrefs.getBoolean(getApplicationContext(), "activitystart")) {
            intent = new Intent(this, ChangeLockSettingActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }

        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the back button's id is handled; clicks from any other view fall through and do
        // nothing.
        if (view.getId() == R.id.iv_ChnagerecoveryConfback) {
            Intent intent = null;
            if (AppPrefs.getBoolean(getApplicationContext(), "activitystart")) {
                intent = new Intent(this, ChangeLockSettingActivity.class);
            } else {
                intent = new Intent(this, MainActivity.class);
            }

            startActivity(intent);
            finish();
        }
    }

    /**
     * Step order matters: imagePaths must be filled before setupBanner passes it to the adapter,
     * and setupWindow must assign backButton before setupBackClick attaches the listener, or that
     * call throws a NullPointerException.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_theme);
        this.context = this;

        loadWallpapers();
        setupWindow();
        setupBackClick();
        setupBanner();
    }


    @Override
    public void onDestroy() {
        // Balances the registration done by the adapter's constructor.
        unregisterReceiver(adapter.batteryReceiver);
        super.onDestroy();
    }

    public final void loadWallpapers() {
        // Clearing first keeps a repeated call from appending the same files twice.
        imagePaths.clear();

        // getExternalCacheDir() is joined as a string, so the folder is a fixed subpath beneath
        // the app's external cache directory.
        File directory = new File(getExternalCacheDir() + "/Wallpaper/Wallpapers/wallpaper_compress");

        Log.e("Files","directory==> "+directory);
        // listFiles() returns null when the folder is missing or unreadable; in that case the list
        // simply stays empty.
        File[] files = directory.listFiles();
        if (files != null) {
            Log.d("Files", "Size: " + files.length);
            for (int i = 0; i < files.length; i++) {
                // A name is kept when it contains "jpg" anywhere, e.g. "a.jpg" passes the first
                // test and "photojpg" the second, while "b.png" is skipped.
                if (files[i].getName().contains(".jpg")) {
                    // For a plain filesystem path with no scheme, Uri.parse(...).toString() gives
                    // back the same text, so the stored value is the absolute path.
                    imagePaths.add(String.valueOf(Uri.parse(files[i].getAbsolutePath())));
                } else if (files[i].getName().contains("jpg")) {
                    imagePaths.add(String.valueOf(Uri.parse(files[i].getAbsolutePath())));
                }
            }
            // Sorts as plain strings, so ".../10.jpg" comes before ".../2.jpg"; the adapter
            // receives the paths in this order.
            Collections.sort(imagePaths);

        }

    }

    /**
     * Looks up the banner view, fills bannerItems with 25 fixed entries (ids 0 to 24, where only
     * the first passes 0 instead of a drawable id) and attaches a new adapter over those items and
     * imagePaths.
     */
    public final void setupBanner() {
        bannerLayout = findViewById(R.id.recycler);

        bannerItems.add(new BannerItem(0, "Hello. This is the Text-only View Type. Nice to meet you", 0));
        bannerItems.add(new BannerItem(1, "Hi. I display a cool image too besides the omnipresent TextView.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(2, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(3, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(4, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(5, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(6, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(7, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(8, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(9, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(10, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(11, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(12, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(13, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(14, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(15, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(16, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(17, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(18, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(19, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(20, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(21, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(22, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(23, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));
        bannerItems.add(new BannerItem(24, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));

        adapter = new ThemeAdapter(this, bannerItems,imagePaths);
        bannerLayout.setAdapter(adapter);
    }


    /**
     * Depends on setupWindow having already assigned backButton.
     */
    public final void setupBackClick() {
        backButton.setOnClickListener(this);
    }

    /**
     * Clearing the translucent flag and adding the system-bar-background flag lets the window draw
     * its own status bar, which setStatusBarColor needs in order to take effect; that call exists
     * from API 21 onward.
     */
    @SuppressLint({"WrongConstant"})
    public final void setupWindow() {
        Window window = getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.Statusbar));
        }

        // Assigned here rather than in onCreate, so setupWindow has to precede setupBackClick.
        backButton = (ImageView) findViewById(R.id.iv_ChnagerecoveryConfback);
    }
}
