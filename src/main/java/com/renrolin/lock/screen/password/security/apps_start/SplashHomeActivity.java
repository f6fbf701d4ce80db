/*
 * Shows a start screen with a native ad slot, asks for external-storage write permission, and
 * loads two Google interstitials and one Facebook interstitial. A click on the start image shows
 * the first interstitial that is loaded; closing that ad reloads it and calls startMainScreen, and
 * with none loaded the click calls startMainScreen at once. The native slot tries a Google unified
 * ad first and, if that load fails, a Facebook native ad in a separate container. startMainScreen
 * picks the next activity from the stored "activitystart" flag.
 */
package com.renrolin.lock.screen.password.security.apps_start;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import app.storage.AppPrefs;

import com.appcolony.touchlock.screenpassword.security.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.renrolin.lock.screen.password.security.Acitivity.MainActivity;
import com.renrolin.lock.screen.password.security.Acitivity.OptionSelectedMainActivity;
import com.renrolin.lock.screen.password.security.MoreApp.MoreAppActivity;

import java.util.ArrayList;
import java.util.List;

public class SplashHomeActivity extends Activity {

    /**
     * Facebook interstitial, last in the click order; created in initAds and destroyed in
     * onDestroy.
     */
    public InterstitialAd interstitialAd;
    /**
     * Facebook native ad; it stays null unless the Google native load fails, so onDestroy and the
     * Google native callback check it for null.
     */
    public NativeAd nativeAd;
    /**
     * Inflated Facebook ad layout that populateNativeAdView adds into nativeAdContainer.
     */
    public LinearLayout nativeAdContent;
    public Context context;
    public NativeAdLayout nativeAdContainer;
    /**
     * Google interstitial using googleInterstitialId, tried first on click.
     */
    public com.google.android.gms.ads.InterstitialAd firstInterstitial;
    /**
     * Google interstitial using googleInterstitialLowId, tried when the first one is not loaded.
     */
    public com.google.android.gms.ads.InterstitialAd secondInterstitial;
    public ImageView startButton;

    /**
     * Looks up the start image; it must run before onCreate attaches the click listener, which
     * dereferences startButton.
     */
    public void initViews()
    {
        startButton=(ImageView)findViewById(R.id.start);
        ProgressBar progressBar=findViewById(R.id.progressBar);
    }
    /**
     * Sets fullscreen and the layout, asks for storage permission, attaches the start click
     * handler, then starts every ad load.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_home);

        context=this;
        initViews();
        requestStoragePermission();

        // Order tried: firstInterstitial, then secondInterstitial, then the Facebook interstitial. The
        // loaders are created in initAds below. Clicks only arrive after onCreate returns, so they
        // are assigned by then.
        startButton.setOnClickListener(view -> {
            // Showing an interstitial does not navigate by itself; startMainScreen runs from that
            // ad's close callback in initAds, so the next screen opens only after the user closes
            // the ad.
            if (firstInterstitial.isLoaded()) {
                firstInterstitial.show();
            } else if (secondInterstitial.isLoaded()) {
                secondInterstitial.show();
            } else {
                // The Facebook onError callback does nothing, so after a failed load isAdLoaded
                // stays false and the click falls through to startMainScreen.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    startMainScreen();
                }
            }

        });

        initAds();

    }
    /**
     * Initializes both ad SDKs before creating any ad objects, then starts the native load and the
     * three interstitial loads without waiting on any of them, so a click may find any mix of
     * loaded and unloaded ads.
     */
    public final void initAds() {
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, MoreAppActivity.googleAppId);
        loadUnifiedNativeAd();
        firstInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        firstInterstitial.setAdUnitId(MoreAppActivity.googleInterstitialId);
        firstInterstitial.loadAd(new AdRequest.Builder().build());
        // The listener is set after loadAd, which still works here: the only callback with an
        // effect is onAdClosed, and it can fire only after show().
        firstInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A Google interstitial is shown once per load, so reloading here gives a later
                // click a fresh ad before navigation goes on.
                firstInterstitial.loadAd(new AdRequest.Builder().build());
                startMainScreen();
            }

            // A failed load just leaves isLoaded() false, with no retry; the click handler then
            // moves on to the next ad.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });
        // Same setup as firstInterstitial with the lower unit id; its close also reloads and
        // navigates.
        secondInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        secondInterstitial.setAdUnitId(MoreAppActivity.googleInterstitialLowId);
        secondInterstitial.loadAd(new AdRequest.Builder().build());
        secondInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                secondInterstitial.loadAd(new AdRequest.Builder().build());
                startMainScreen();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });
        // loadAd again runs before the listener is set, and of its callbacks only
        // onInterstitialDismissed acts.
        interstitialAd = new InterstitialAd(this, MoreAppActivity.facebookInterstitialId);
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            // Mirrors onAdClosed above: reload for a later show, then navigate.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.loadAd();
                startMainScreen();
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
     * Reads "activitystart" through the application context: true opens
     * OptionSelectedMainActivity, false (the value SplashActivity writes when the key is absent)
     * opens MainActivity.
     */
    public final void startMainScreen() {
        if (AppPrefs.getBoolean(getApplicationContext(), "activitystart")) {
            startActivity(new Intent(SplashHomeActivity.this, OptionSelectedMainActivity.class));
        } else {
            startActivity(new Intent(SplashHomeActivity.this, MainActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        // nativeAd exists only after the Google native load has failed, hence the null check;
        // interstitialAd was created in initAds during onCreate.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Loads the Google native ad into fl_adplaceholder. The onAdFailedToLoad(int) callback falls back to the
     * Facebook native ad through createAndLoadNativeAd.
     */
    public final void loadUnifiedNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, MoreAppActivity.googleNativeAdId);
        // Runs when the Google native ad arrives: inflates ad_unified with no parent, fills it,
        // and replaces whatever the placeholder held.
        builder.forUnifiedNativeAd((UnifiedNativeAd unifiedNativeAd) -> {
            // Frees a Facebook native ad if one exists, so only one native ad is held at a time.
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            FrameLayout adPlaceHolderFl = findViewById(R.id.fl_adplaceholder);
            UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                    .inflate(R.layout.ad_unified, null);
            populateUnifiedAdView(unifiedNativeAd, adView);
            adPlaceHolderFl.removeAllViews();
            adPlaceHolderFl.addView(adView);
        });

        // Video assets in the native ad start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions.Builder
                adOptionsBuilder = new NativeAdOptions.Builder().setVideoOptions(videoOptions);

        builder.withNativeAdOptions(adOptionsBuilder.build());
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                createAndLoadNativeAd();
            }
        });
        // Sends one request; success reaches the forUnifiedNativeAd callback above and failure
        // reaches onAdFailedToLoad, which hands over to Facebook.
        builder.build().loadAd(new AdRequest.Builder().build());
    }
    /**
     * Requests WRITE_EXTERNAL_STORAGE through Dexter; the report in onPermissionsChecked is
     * ignored, so nothing on this screen depends on the answer.
     */
    public void requestStoragePermission(){
        // context holds this activity, assigned in onCreate before this call, so the cast to
        // Activity succeeds.
        Dexter.withActivity((Activity) context)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
            }

            // Continuing the token lets the system permission dialog appear without a custom
            // rationale first.
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                token.continuePermissionRequest();
            }
        })
                .check();


    }
    /**
     * Registers each asset view with the ad view, fills it from the ad, and hides any view whose
     * asset is null; the view IDs come from the ad_unified layout.
     */
    public final void populateUnifiedAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));



        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // INVISIBLE keeps an empty view's space so the layout does not shift; only the icon below
        // uses GONE and collapses.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // getStarRating returns a Double; floatValue converts it for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd comes after every asset view is registered and filled, so the SDK links the
        // ad to views that are already in place.
        adView.setNativeAd(nativeAd);

        VideoController videoController = nativeAd.getVideoController();

        // The callback only calls super, so the end of a video changes nothing here.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }


    }

    /**
     * Builds the Facebook native ad UI: unregisters the ad from earlier views, inflates
     * ad_unitmain into native_ad_container, adds the AdChoices view, fills the text fields and
     * registers the click targets.
     */
    public final void populateNativeAdView(NativeAd nativeAdtoShow) {
        nativeAdtoShow.unregisterView();

        nativeAdContainer = findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(SplashHomeActivity.this);
        // With attachToRoot false the inflated layout itself is returned and then added
        // explicitly; addView appends, so each call adds one more layout to the container.
        nativeAdContent = (LinearLayout) inflater.inflate(R.layout.ad_unitmain, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdContent);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(SplashHomeActivity.this, nativeAdtoShow, nativeAdContainer);
        // The AdChoices container is emptied before the new view goes in at index 0, so repeated
        // calls keep a single copy.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = nativeAdContent.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdContent.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = nativeAdContent.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdContent.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdContent.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdContent.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdContent.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAdtoShow.getAdvertiserName());
        nativeAdBody.setText(nativeAdtoShow.getAdBodyText());
        nativeAdSocialContext.setText(nativeAdtoShow.getAdSocialContext());
        // Without a call to action the button is hidden but keeps its space.
        nativeAdCallToAction.setVisibility(nativeAdtoShow.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAdtoShow.getAdCallToAction());
        sponsoredLabel.setText(nativeAdtoShow.getSponsoredTranslation());

        // Only the title and the call-to-action button respond to clicks; the media and icon views
        // are passed separately to registerViewForInteraction.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAdtoShow.registerViewForInteraction(nativeAdContent, nativeAdMedia, nativeAdIcon, clickableViews);
    }
    /**
     * Creates a new Facebook native ad, replacing the field, and loads it; the listener only logs,
     * except on load, when it fills native_ad_container.
     */
    public final void createAndLoadNativeAd() {

        nativeAd = new NativeAd(this, MoreAppActivity.fbNativeAdId);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

                Log.e("Facebook logggg", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                Log.e("Facebook logggg", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

                Log.d("Facebook logggg", "Native ad is loaded and ready to be displayed!");
                // Ignores a load event from an ad that is no longer the current one, such as one
                // replaced by a later createAndLoadNativeAd call.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                populateNativeAdView(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

                Log.d("Facebook logggg", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {

                Log.d("Facebook logggg", "Native ad impression logged!");
            }
        };


        // The listener is attached before loadAd so the load result is not missed.
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();

    }
}
