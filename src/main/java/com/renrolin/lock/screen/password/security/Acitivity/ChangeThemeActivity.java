/*
 * Shows a carousel of theme items together with wallpaper files found in the app's external cache,
 * plus a banner ad and a back arrow. onCreate first gathers the wallpaper paths, then starts the
 * banner ads and looks up the views. It then builds the item list and the ChangeThemeAdapter,
 * which receives both lists. Leaving by the back arrow or the system back action returns to
 * ChangeLockSettingActivity, and onDestroy unregisters the receiver held by the adapter.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import app.ui.util.UiUtils;
import app.album.ChangeThemeAdapter;
import app.model.ScreenItem;

import com.appcolony.touchlock.screenpassword.security.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdView;
import com.renrolin.library.banner.BannerLayoutDatar;
import com.renrolin.lock.screen.password.security.MoreApp.MoreAppActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class ChangeThemeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled by loadItems before it is handed to the adapter.
     */
    public ArrayList<ScreenItem> items = new ArrayList<>();
    /**
     * Paths of the cached wallpaper files, in sorted order; loadWallpapers rebuilds the list from
     * scratch on each call.
     */
    public ArrayList<String> wallpaperPaths = new ArrayList<>();
    public ImageView backButton;
    public BannerLayoutDatar bannerLayout;
    public ChangeThemeAdapter adapter;
    public LinearLayout bannerContainer;

    public final void setupBannerAds() {
        // Both ad SDKs are initialized here because either banner may end up being shown.
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, MoreAppActivity.googleAppId);
        bannerContainer = findViewById(R.id.banner_container);

        final AdView adMobBanner = new AdView(ChangeThemeActivity.this);
        adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        adMobBanner.setAdUnitId(MoreAppActivity.googleBannerId);

        // Create a banner ad request
        AdRequest adMobBannerRequest = new AdRequest.Builder().build();

        // load the banner ad
        adMobBanner.loadAd(adMobBannerRequest);

        // Set the AdMob banner ad listener
        final com.facebook.ads.AdView fbBanner = new com.facebook.ads.AdView(this, MoreAppActivity.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        // AdMob is tried first; the Facebook banner is created up front but is loaded only when
        // AdMob reports a failure.
        adMobBanner.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // The parent check keeps the banner from being added twice if the callback fires
                // again, because adding a view that already has a parent throws
                // IllegalStateException.
                if (adMobBanner.getParent() == null) bannerContainer.addView(adMobBanner);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Ad failed to load, so load the Facebook Banner Ad
                fbBanner.loadAd();
                // The fallback is added to the container right after its load is requested, before
                // that load completes.
                if (fbBanner.getParent() == null) bannerContainer.addView(fbBanner);
            }
        });
    }

    @Override
    public void onBackPressed() {
        this.startActivity(new Intent(this.getApplicationContext(), ChangeLockSettingActivity.class));
        this.finish();
    }

    @Override
    public void onClick(View v) {
        // The back arrow is the only view registered with this listener, so any click here means
        // going back.
        this.startActivity(new Intent(this.getApplicationContext(), ChangeLockSettingActivity.class));
        this.finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_change_theme);
        // loadWallpapers must run before loadItems because the adapter is built from
        // wallpaperPaths, and setupViews must also run before loadItems because loadItems uses
        // bannerLayout.
        loadWallpapers();
        setupBannerAds();
        setupViews();
        bindClickListeners();
        loadItems();

    }

    /**
     * Relies on loadItems having run in onCreate; if it has not, adapter is null and reading its
     * receiver throws.
     */
    @Override
    public void onDestroy() {
        // Balances the registration done by the adapter's constructor.
        unregisterReceiver(adapter.batteryReceiver);
        super.onDestroy();
    }

    public final void loadWallpapers() {
        wallpaperPaths.clear();
        // If getExternalCacheDir returns null, String.valueOf yields the text "null". That
        // directory does not exist, so listFiles returns null and the list stays empty.
        String wallpaperPath = String.valueOf(getExternalCacheDir());
        File file = new File(wallpaperPath + "/Wallpaper/Wallpapers/wallpaper_compress");
        File[] files = file.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                // Names are matched by substring: "a.jpg" takes the first branch, "ajpg" takes the
                // second, and "a.png" is skipped. Both branches store the same path text.
                if (files[i].getName().contains(".jpg")) {
                    // For a plain absolute path, Uri.parse followed by String.valueOf gives back
                    // that same path string.
                    wallpaperPaths.add(String.valueOf(Uri.parse(files[i].getAbsolutePath())));
                } else if (files[i].getName().contains("jpg")) {
                    wallpaperPaths.add(String.valueOf(Uri.parse(files[i].getAbsolutePath())));
                }
            }
            // Sorting compares whole paths as text, so ".../10.jpg" comes before ".../2.jpg".
            Collections.sort(wallpaperPaths);
        }
    }

    public final void loadItems() {

        // Item ids run from 0 to 24; this first item passes 0 where the others pass a drawable id.
        UiUtils.addScreenItem(0, "Hello. This is the Text-only View Type. Nice to meet you", 0, items);
        UiUtils.addScreenItem(1, "Hi. I display a cool image too besides the omnipresent TextView.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(2, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(3, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(4, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(5, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(6, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(7, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(8, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(9, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(10, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(11, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(12, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(13, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(14, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(15, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(16, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(17, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(18, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(19, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(20, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(21, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(22, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        UiUtils.addScreenItem(23, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background, items);
        // The last item is built with the ScreenItem constructor and appended directly, instead of
        // going through UiUtils.addScreenItem.
        items.add(new ScreenItem(24, "Hey. Pressing the FAB button will playback an audio file on loop.", R.drawable.ic_launcher_background));

        // The adapter receives both lists, so wallpaperPaths must already be loaded at this point.
        adapter = new ChangeThemeAdapter(this, items,wallpaperPaths);
        bannerLayout.setAdapter(adapter);
    }


    public final void bindClickListeners() {
        // The back arrow is the only view wired to onClick on this screen.
        this.backButton.setOnClickListener(this);
    }

    @SuppressLint({"WrongConstant"})
    public final void setupViews() {
        Window window = this.getWindow();
        // Uses the same status bar setup as the passcode screen: translucency off, system bar
        // backgrounds drawn, and the color applied from API 21.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.Statusbar));
        }
        this.backButton = (ImageView) this.findViewById(R.id.iv_ChnagerecoveryConfback1);
        // The carousel view; loadItems sets its adapter, so this lookup must run before loadItems.
        this.bannerLayout = (BannerLayoutDatar) findViewById(R.id.Chnagerecycler);

    }


}
