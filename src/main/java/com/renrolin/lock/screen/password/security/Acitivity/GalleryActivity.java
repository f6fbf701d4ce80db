/*
 * Shows a one-tab gallery screen. onCreate inflates the layout, but the toolbar, window, tabs and
 * ad call are set up only when StorageUtils.requireStoragePermission returns true. setActionBar
 * must run before setupTabs, because the tab listener writes to titleView, which setActionBar
 * finds. The static instance is published at the end of initViews and cleared in onDestroy.
 * Leaving through back or the close button opens one of two activities, chosen by the
 * "activitystart" preference, then finishes and empties StorageUtils.selectedPaths.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.gallery.GalleryFragment;
import app.storage.AppPrefs;
import app.storage.StorageUtils;
import app.ui.crop.CropHandler;
import app.util.AppData;

import com.appcolony.touchlock.screenpassword.security.R;
import com.google.android.material.tabs.TabLayout;

public class GalleryActivity extends AppCompatActivity implements CropHandler.Callback, View.OnClickListener {

    /**
     * Assigned at the end of initViews, so it stays null until onCreate has passed the storage
     * permission check, and cleared when that activity is destroyed. getInstance returns it
     * unchanged.
     */
    public static GalleryActivity instance;
    /**
     * Set to this before the permission check, so the check and the ad call both get the activity.
     */
    public Activity activity;

    public TabLayout tabLayout;
    public TextView titleView;
    public ImageView closeButton;
    public ImageView shareButton;
    /**
     * Loaded only in the ad branch of setActionBar, with a repeat count of 0 so it plays once;
     * otherwise it stays null.
     */
    public Animation shakeAnimation;

    /**
     * Uses replace, so whatever fragment is in simpleFrameLayout is swapped out rather than
     * stacked. No back-stack entry is added, so back goes straight to onBackPressed.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.simpleFrameLayout, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Does not call super. It starts the next screen itself: "activitystart" true opens
     * ChangeLockSettingActivity, false opens MainActivity.
     */
    @Override
    public void onBackPressed() {

        boolean startActivity = AppPrefs.getBoolean(this.getApplicationContext(), "activitystart");
        Log.e("abc", "onBackPressed: " + startActivity);

        Intent intent;
        if (startActivity) {
            intent = new Intent(getApplicationContext(), ChangeLockSettingActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), MainActivity.class);
        }

        startActivity(intent);
        finish();
        // Emptying the shared selection on exit means paths picked here are not still selected
        // when the list is next read.
        StorageUtils.selectedPaths.clear();
    }

    @Override
    public void onClick(View v) {
        // The close button goes through onBackPressed, so it gets the same navigation and the same
        // clearing of selectedPaths.
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        activity = this;

        // When this returns false, no setup runs, so tabLayout, titleView and instance stay unset
        // while the bare layout is shown.
        if (StorageUtils.requireStoragePermission(activity)) {
            setActionBar();
            initViews();
            setupTabs();
            AppData.shouldShowAds(activity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the field only if it still points here, so a newer GalleryActivity that already
        // replaced instance is not wiped when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
    }

    public static GalleryActivity getInstance() {
        return instance;
    }

    public final void initViews() {
        Window window = getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
        if (Build.VERSION.SDK_INT >= 21) {
            // setStatusBarColor exists only from API 21, hence the version check.
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.Statusbar));
        }

        closeButton = findViewById(R.id.iv_close);
        ImageView adButtonView = findViewById(R.id.iv_ads);
        FrameLayout simpleFrameLayout = findViewById(R.id.simpleFrameLayout);
        tabLayout = findViewById(R.id.simpleTabLayout);

        closeButton.setOnClickListener(this);

        // Assigned last, so getInstance only returns an activity whose views are already bound.
        instance = this;
    }

    public final void setupTabs() {
        // Only position 0 is handled. Reselecting a tab does nothing, so the current fragment is
        // not rebuilt.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Fragment frag = null;
                switch (tab.getPosition()) {
                    case 0:
                        titleView.setText("Gallery");
                        frag = GalleryFragment.newInstance();
                        break;
                }

                showFragment(frag);
            }
        });

        // Setting the listener does not report the tab that is already selected, so the first
        // fragment is shown directly.
        showFragment(GalleryFragment.newInstance());
    }

    @SuppressLint("WrongConstant")
    public final void setActionBar() {

        Toolbar toolbar = findViewById(R.id.toolbar);

        /**
         * using toolbar as ActionBar
         */
        toolbar.setTitleTextColor(Color.WHITE);
        shareButton = toolbar.findViewById(R.id.iv_share_app);
        titleView = toolbar.findViewById(R.id.tv_title);

        // When ads are shown, the share button is hidden and the shake animation is prepared;
        // otherwise the button is visible.
        if (AppData.shouldShowAds(this.getApplicationContext())) {
            shareButton.setVisibility(View.GONE);
            shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_anim);
            shakeAnimation.setRepeatCount(0);
        } else {
            shareButton.setVisibility(View.VISIBLE);
        }

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp();

            }
        });
        // Installed as the action bar only after its title colour and buttons are configured.
        setSupportActionBar(toolbar);
    }

    /**
     * Builds a plain-text message with the lowercased app name ("touch lock screen") and a store
     * link ending in this package's name, then offers it through a chooser. Any exception is
     * printed, not thrown.
     */
    public final void shareApp() {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "Touch Lock Screen");

            String shareMessage = "Download this amazing " + "Touch Lock Screen".toLowerCase() + " app from play store\n\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
            share.putExtra(Intent.EXTRA_TEXT, shareMessage);

            startActivity(Intent.createChooser(share, "choose one"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
