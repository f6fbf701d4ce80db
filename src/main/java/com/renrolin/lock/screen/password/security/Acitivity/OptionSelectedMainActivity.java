/*
 * Runs the main options screen: three on/off switches (service, vibration, sound), two navigation
 * rows and a share row. Each switch is a pair of image views, one VISIBLE and one GONE.
 * restoreToggles sets each pair from AppPrefs, and onClick flips the pair and writes the matching
 * boolean. A navigation row first tries an interstitial, in the order first Google, second Google,
 * Facebook, and stores its destination in pendingTarget so the ad's close callback can start it.
 * If no ad is loaded, the destination starts at once. onCreate calls initAds, findViews,
 * setClickListeners and restoreToggles in that order; the last two need the views that findViews
 * binds.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.storage.AppPrefs;
import app.ui.crop.CropHandler;
import app.util.AppData;

import com.appcolony.touchlock.screenpassword.security.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.renrolin.lock.screen.password.security.MoreApp.MoreAppActivity;

public class OptionSelectedMainActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, CropHandler.Callback {
    /**
     * Holds this; onClick uses it for every AppPrefs write.
     */
    public Context context;
    public LinearLayout serviceRow, vibrationRow, soundRow, homeRow, settingsRow, shareRow;
    public ImageView closeScreenToggle, openScreenToggle;
    public ImageView closeVibrationToggle, openVibrationToggle;
    public ImageView openSoundToggle, closeSoundToggle;
    public ImageView topAdView, bottomAdView;
    public InterstitialAd interstitialAd;
    /**
     * Destination code read by every interstitial close callback: 1 is SampleHomeScreenActivity, 2
     * is ChangeLockSettingActivity, 0 starts nothing. It keeps its last value after an ad closes.
     */
    public int pendingTarget = 0;
    /**
     * Loads googleInterstitialId; the navigation rows try it before secondAd.
     */
    public com.google.android.gms.ads.InterstitialAd firstAd;
    /**
     * Loads googleInterstitialLowId; it is shown only when firstAd reports not loaded.
     */
    public com.google.android.gms.ads.InterstitialAd secondAd;
    public LinearLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_option_selected_main);

        context = this;
        initAds();

        findViews();

        setClickListeners();

        restoreToggles();
    }

    /**
     * Sets up a banner with a fallback and three interstitials. Each interstitial reloads itself
     * after being closed and then starts the screen chosen by pendingTarget.
     */
    public final void initAds() {

        // Both ad SDKs are initialised before any ad view or interstitial is created.
        AudienceNetworkAds.initialize(this);

        MobileAds.initialize(this, MoreAppActivity.googleAppId);
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        final AdView googleBannerView = new AdView(this);
        googleBannerView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        googleBannerView.setAdUnitId(MoreAppActivity.googleBannerId);

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        googleBannerView.loadAd(adRequest);

        final com.facebook.ads.AdView facebookBannerView = new com.facebook.ads.AdView(this, MoreAppActivity.facebookBannerId, AdSize.BANNER_HEIGHT_50);

        googleBannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The parent check stops the same view from being added twice if onAdLoaded fires
                // again; addView rejects a child that already has a parent.
                if (googleBannerView.getParent() == null) bannerContainer.addView(googleBannerView);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                //FB
                facebookBannerView.loadAd();
                // On a Google banner failure, the Facebook banner is requested and added at once,
                // without waiting for it to load.
                if (facebookBannerView.getParent() == null) bannerContainer.addView(facebookBannerView);

            }
        });


        // Google full
        firstAd = new com.google.android.gms.ads.InterstitialAd(OptionSelectedMainActivity.this);
        firstAd.setAdUnitId(MoreAppActivity.googleInterstitialId);
        firstAd.loadAd(new AdRequest.Builder().build());
        firstAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A shown interstitial cannot be shown again, so a fresh request is made before
                // navigating, ready for the next row tap.
                firstAd.loadAd(new AdRequest.Builder().build());

                // Example: a tap on ll4_view set pendingTarget to 1, so closing this ad opens
                // SampleHomeScreenActivity.
                if (pendingTarget == 1) {

                    Intent intent = new Intent(getApplicationContext(), SampleHomeScreenActivity.class);
                    startActivity(intent);

                } else if (pendingTarget == 2) {

                    Intent intent = new Intent(getApplicationContext(), ChangeLockSettingActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // A failed load only leaves isLoaded false, so onClick falls through to the next
                // ad or starts the screen directly.
                super.onAdFailedToLoad(i);
            }
        });
        secondAd = new com.google.android.gms.ads.InterstitialAd(OptionSelectedMainActivity.this);
        secondAd.setAdUnitId(MoreAppActivity.googleInterstitialLowId);
        secondAd.loadAd(new AdRequest.Builder().build());
        secondAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloads for the same reason as firstAd, then dispatches on pendingTarget in the
                // same way.
                secondAd.loadAd(new AdRequest.Builder().build());

                if (pendingTarget == 1) {

                    Intent intent = new Intent(getApplicationContext(), SampleHomeScreenActivity.class);
                    startActivity(intent);

                } else if (pendingTarget == 2) {

                    Intent intent = new Intent(getApplicationContext(), ChangeLockSettingActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }
        });
        // Third choice, used only when neither Google interstitial passes its isLoaded() check.
        interstitialAd = new InterstitialAd(OptionSelectedMainActivity.this, MoreAppActivity.facebookInterstitialId);
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Reloads the Facebook interstitial before navigating, so it can serve a later
                // tap.
                interstitialAd.loadAd();
                if (pendingTarget == 1) {

                    Intent intent = new Intent(getApplicationContext(), SampleHomeScreenActivity.class);
                    startActivity(intent);

                } else if (pendingTarget == 2) {

                    Intent intent = new Intent(getApplicationContext(), ChangeLockSettingActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    /**
     * Shares a plain-text message with the lowercased app name and a store link built from
     * getPackageName(). Any exception from building or starting the chooser is printed instead of
     * thrown.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Shows "Right" when checked and "left" otherwise.
        Toast.makeText(this, isChecked ? "Right" : "left", Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // Taps on the toggle images are handled first. Each image flips its pair only when that
        // image is visible and its partner is GONE. Row taps fall to the switch below.
        int id = v.getId();
        if (id == R.id.toggle_openScreen) {

            // Example: open visible and close GONE means the switch is on; tapping it shows the
            // close image and stores "service" as false.
            if (openScreenToggle.getVisibility() == View.VISIBLE && closeScreenToggle.getVisibility() == View.GONE) {

                openScreenToggle.setVisibility(View.GONE);
                closeScreenToggle.setVisibility(View.VISIBLE);

                AppPrefs.putBoolean(context, "service", false);

            }
        } else if (id == R.id.toggle_closeScreen) {

            // The reverse case: the close image is visible, so the tap shows the open image and
            // stores "service" as true.
            if (closeScreenToggle.getVisibility() == View.VISIBLE && openScreenToggle.getVisibility() == View.GONE) {

                openScreenToggle.setVisibility(View.VISIBLE);
                closeScreenToggle.setVisibility(View.GONE);

                AppPrefs.putBoolean(context, "service", true);

            }
        } else if (id == R.id.toggle_closevibration) {

            if (closeVibrationToggle.getVisibility() == View.VISIBLE && openVibrationToggle.getVisibility() == View.GONE) {

                openVibrationToggle.setVisibility(View.VISIBLE);
                closeVibrationToggle.setVisibility(View.GONE);
                AppPrefs.putBoolean(context, "vibration", true);

            }
        } else if (id == R.id.toggle_closesound) {
            if (closeSoundToggle.getVisibility() == View.VISIBLE && openSoundToggle.getVisibility() == View.GONE) {

                openSoundToggle.setVisibility(View.VISIBLE);
                closeSoundToggle.setVisibility(View.GONE);
                AppPrefs.putBoolean(context, "sound", true);

            }
        } else if (id == R.id.toggle_openvibration) {
            if (openVibrationToggle.getVisibility() == View.VISIBLE && closeVibrationToggle.getVisibility() == View.GONE) {

                openVibrationToggle.setVisibility(View.GONE);
                closeVibrationToggle.setVisibility(View.VISIBLE);
                AppPrefs.putBoolean(context, "vibration", false);

            }
        } else if (id == R.id.toggle_opensound) {
            if (openSoundToggle.getVisibility() == View.VISIBLE && closeSoundToggle.getVisibility() == View.GONE) {

                openSoundToggle.setVisibility(View.GONE);
                closeSoundToggle.setVisibility(View.VISIBLE);
                AppPrefs.putBoolean(context, "sound", false);

            }
        } else {
            // Row taps toggle in either direction. If both images of a pair are visible, or both
            // are GONE, neither branch runs and nothing is saved.
            switch (id) {
                case R.id.ll1_view:
                    if (openScreenToggle.getVisibility() == View.VISIBLE && closeScreenToggle.getVisibility() == View.GONE) {

                        openScreenToggle.setVisibility(View.GONE);
                        closeScreenToggle.setVisibility(View.VISIBLE);
                        AppPrefs.putBoolean(context, "service", false);

                    } else if (closeScreenToggle.getVisibility() == View.VISIBLE && openScreenToggle.getVisibility() == View.GONE) {

                        openScreenToggle.setVisibility(View.VISIBLE);
                        closeScreenToggle.setVisibility(View.GONE);
                        AppPrefs.putBoolean(context, "service", true);

                    }
                    break;

                case R.id.ll2_view:
                    if (closeVibrationToggle.getVisibility() == View.VISIBLE && openVibrationToggle.getVisibility() == View.GONE) {

                        openVibrationToggle.setVisibility(View.VISIBLE);
                        closeVibrationToggle.setVisibility(View.GONE);
                        AppPrefs.putBoolean(context, "vibration", true);

                    } else if (openVibrationToggle.getVisibility() == View.VISIBLE && closeVibrationToggle.getVisibility() == View.GONE) {

                        openVibrationToggle.setVisibility(View.GONE);
                        closeVibrationToggle.setVisibility(View.VISIBLE);
                        AppPrefs.putBoolean(context, "vibration", false);
                    }
                    break;

                case R.id.ll3_view:
                    if (closeSoundToggle.getVisibility() == View.VISIBLE && openSoundToggle.getVisibility() == View.GONE) {

                        openSoundToggle.setVisibility(View.VISIBLE);
                        closeSoundToggle.setVisibility(View.GONE);
                        AppPrefs.putBoolean(context, "sound", true);

                    } else if (openSoundToggle.getVisibility() == View.VISIBLE && closeSoundToggle.getVisibility() == View.GONE) {

                        openSoundToggle.setVisibility(View.GONE);
                        closeSoundToggle.setVisibility(View.VISIBLE);
                        AppPrefs.putBoolean(context, "sound", false);
                    }
                    break;


                case R.id.ll4_view:
                    // Set before any show() call, so whichever ad closes knows where to go.
                    pendingTarget = 1;

                    // Ads are tried in a fixed order: first Google, then second Google, then
                    // Facebook. The first one ready is shown and its close callback does the
                    // navigation.
                    if (firstAd.isLoaded()) {

                        firstAd.show();

                    } else if (secondAd.isLoaded()) {

                        secondAd.show();

                    } else {

                        if (interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            // No ad is ready, so navigation happens immediately instead of in a
                            // close callback.
                            Intent intent = new Intent(getApplicationContext(), SampleHomeScreenActivity.class);
                            startActivity(intent);
                        }
                    }
                    break;

                case R.id.ll5_view:
                    pendingTarget = 2;
                    // Same ad order as ll4_view, but pendingTarget 2 sends the user to
                    // ChangeLockSettingActivity.
                    if (firstAd.isLoaded()) {
                        firstAd.show();
                    } else if (secondAd.isLoaded()) {
                        secondAd.show();
                    } else {

                        if (interstitialAd.isAdLoaded()) {

                            interstitialAd.show();

                        } else {

                            Intent intent = new Intent(getApplicationContext(), ChangeLockSettingActivity.class);
                            startActivity(intent);

                        }
                    }
                    break;


                case R.id.ll7_view:
                    shareApp();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Checked on every resume, so a change in ad status while away takes effect on return.
        if (!AppData.shouldShowAds(this.getApplicationContext()))
            hideAds();
    }

    /**
     * Each stored boolean chooses which image of its pair is visible. Example: "vibration" true
     * shows openVibrationToggle and hides closeVibrationToggle; false does the opposite. This
     * keeps exactly one image per pair visible, which onClick relies on.
     */
    @SuppressLint("WrongConstant")
    public final void restoreToggles() {

        if (AppPrefs.getBoolean(this.getApplicationContext(), "service")) {

            openScreenToggle.setVisibility(View.VISIBLE);
            closeScreenToggle.setVisibility(View.GONE);

        } else {

            openScreenToggle.setVisibility(View.GONE);
            closeScreenToggle.setVisibility(View.VISIBLE);

        }

        if (AppPrefs.getBoolean(this.getApplicationContext(), "vibration")) {

            openVibrationToggle.setVisibility(View.VISIBLE);
            closeVibrationToggle.setVisibility(View.GONE);

        } else {

            closeVibrationToggle.setVisibility(View.VISIBLE);
            openVibrationToggle.setVisibility(View.GONE);

        }


        //sound toggle
        if (AppPrefs.getBoolean(this.getApplicationContext(), "sound")) {
            closeSoundToggle.setVisibility(View.GONE);
            openSoundToggle.setVisibility(View.VISIBLE);
        } else {
            closeSoundToggle.setVisibility(View.VISIBLE);
            openSoundToggle.setVisibility(View.GONE);
        }
    }

    /**
     * Rows and individual images all report to onClick, which tells them apart by view id.
     * findViews must have run first, or these fields are null.
     */
    public final void setClickListeners() {
        serviceRow.setOnClickListener(this);
        vibrationRow.setOnClickListener(this);
        soundRow.setOnClickListener(this);
        homeRow.setOnClickListener(this);
        settingsRow.setOnClickListener(this);
        shareRow.setOnClickListener(this);

        openScreenToggle.setOnClickListener(this);
        closeScreenToggle.setOnClickListener(this);
        closeVibrationToggle.setOnClickListener(this);
        openVibrationToggle.setOnClickListener(this);
        openSoundToggle.setOnClickListener(this);
        closeSoundToggle.setOnClickListener(this);
    }

    @SuppressLint("WrongConstant")
    public final void findViews() {
        // Besides binding views, this clears translucent status and enables system bar
        // backgrounds, both needed for the status bar colour set below to show.
        Window window = this.getWindow();

// clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

// finally change the color
        if (Build.VERSION.SDK_INT >= 21) {
            // setStatusBarColor exists only from API 21.
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.Statusbar));
        }

        serviceRow = findViewById(R.id.ll1_view);
        vibrationRow = findViewById(R.id.ll2_view);
        soundRow = findViewById(R.id.ll3_view);
        homeRow = findViewById(R.id.ll4_view);
        settingsRow = findViewById(R.id.ll5_view);
        shareRow = findViewById(R.id.ll7_view);

        closeScreenToggle = findViewById(R.id.toggle_closeScreen);
        openScreenToggle = findViewById(R.id.toggle_openScreen);

        closeVibrationToggle = findViewById(R.id.toggle_closevibration);
        openVibrationToggle = findViewById(R.id.toggle_openvibration);

        openSoundToggle = findViewById(R.id.toggle_opensound);
        closeSoundToggle = findViewById(R.id.toggle_closesound);


    }

    @SuppressLint("WrongConstant")
    public final void hideAds() {
        // GONE rather than INVISIBLE, so the ad views give up their layout space. This screen's
        // layout holds neither view, so both may be null.
        if (topAdView != null) topAdView.setVisibility(View.GONE);
        if (bottomAdView != null) bottomAdView.setVisibility(View.GONE);
    }
}
