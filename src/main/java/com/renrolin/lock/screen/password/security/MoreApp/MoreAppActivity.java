package com.renrolin.lock.screen.password.security.MoreApp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The more-apps screen that the splash opens. It also holds the ad-unit ids that the other
 * screens read; names of one role hold one value.
 */
public class MoreAppActivity extends AppCompatActivity {
    public static String googleAppId = "ca-app-pub-3940256099942544~3347511713";
    public static String admobAppId = googleAppId;
    public static String adsAppId = googleAppId;

    public static String googleBannerId = "ca-app-pub-3940256099942544/6300978111";

    public static String facebookBannerId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";

    public static String googleInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String admobInterstitialId = googleInterstitialId;
    public static String firstInterstitialAdId = googleInterstitialId;
    public static String firstInterstitialId = googleInterstitialId;

    public static String googleInterstitialLowId = "ca-app-pub-3940256099942544/1033173712";
    public static String admobSecondInterstitialId = googleInterstitialLowId;
    public static String secondInterstitialAdId = googleInterstitialLowId;
    public static String secondInterstitialId = googleInterstitialLowId;

    public static String facebookInterstitialId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbInterstitialId = facebookInterstitialId;
    public static String fbInterstitialAdId = facebookInterstitialId;

    public static String fbNativeAdId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";

    public static String nativeAdId = "ca-app-pub-3940256099942544/2247696110";
    public static String admobNativeAdId = nativeAdId;
}
