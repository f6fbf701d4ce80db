/*
 * Runs the home screen of the lock-screen setup, with two paths: a custom image (camera or
 * gallery, then cropping, then password setup) or a bundled wallpaper set that is downloaded as a
 * zip, unpacked into the external cache and then listed. A click on either card first stores a
 * pending action (1 for camera, 2 for wallpaper) and shows the first loaded of three interstitial
 * ads. The ad's close callback reloads that ad and resumes the stored action, so pendingAction
 * must be set before the ad is shown. Both paths check overlay and notification-listener access,
 * save the chosen source in TouchDatabase row "1", then ask for runtime permissions through
 * Dexter. The wallpaper download is handed from DownloadTask to UnzipTask through the shared
 * baseDir, downloadedZip and dialog fields.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;

import com.appcolony.touchlock.screenpassword.security.R;
import app.util.AppData;
import app.util.SafeClickListener;
import app.util.WebService;
import app.ui.util.UiUtils;
import app.touch.db.TouchDatabase;
import com.renrolin.lock.screen.password.security.network.NetworkChecker;
import app.storage.AppPrefs;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.yalantis.ucrop.UCrop;
import app.ui.crop.CropHandler;
import app.util.zip.ZipExtractor;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.renrolin.lock.screen.password.security.MoreApp.MoreAppActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, CropHandler.Callback {
    /**
     * Set to "Selection" by the camera path or "Default" by the wallpaper path just before it is
     * saved in storage. It is static, so every instance of this activity shares the last value.
     */
    public static String sourceType = " ";

    public Context context;
    public CardView cardDefault, cardCamera;
    public ImageView moreAppsIcon, shareIcon;


    /**
     * URI of the MediaStore row created just before the camera is launched. onActivityResult
     * copies it into AppPrefs.cropImageUri when request code 1 returns RESULT_OK.
     */
    public Uri cameraImageUri;
    /**
     * Assigned only after all wallpaper permissions are granted. DownloadTask reads it, so a
     * download must not start before that assignment.
     */
    public String downloadUrl;
    /**
     * Compared against two model names to choose a branch that skips the notification-listener
     * check on API 23 and above.
     */
    public String deviceModel = Build.MODEL;
    /**
     * Middle part of the cached-wallpaper path: baseDir + "Wallpapers/" + "wallpaper_compress".
     */
    public static String wallpaperSubdir = "Wallpapers/";
    /**
     * Zip written by DownloadTask. It is deleted again if the download throws, so onPostExecute
     * can tell success from failure by whether the file exists.
     */
    public File downloadedZip;
    /**
     * 0 means no action yet, 1 means camera/gallery and 2 means wallpapers. It is only ever set in
     * onClick and never cleared, so a later ad close resumes whichever card was tapped last.
     */
    public int pendingAction = 0;
    /**
     * Kept as a Context for the inner task and listener classes, where "this" is the inner object.
     */
    public Activity hostActivity;

    public LinearLayout bannerContainer;
    /**
     * AdMob interstitial tried first on a card click.
     */
    public com.google.android.gms.ads.InterstitialAd primaryAd;
    /**
     * AdMob interstitial tried second, when the primary one has not loaded.
     */
    public com.google.android.gms.ads.InterstitialAd secondaryAd;
    /**
     * Audience Network interstitial tried last. When none of the three has loaded, the click goes
     * straight to the permission flow.
     */
    public InterstitialAd interstitialAd;


    /**
     * Passes the fixed zip address through WebService.rewriteUrl each time it is called. The
     * result is stored in downloadUrl just before a download can start.
     */
    public static String getDownloadUrl() {
        return WebService.rewriteUrl("http://wallpapers.example/touch_lock_screen/wallpaper_compress.zip");
    }

    /**
     * Records whether the image came from "Camera" or "Gallery". It is set in
     * showImageSourceChooser's callbacks.
     */
    public static String pickSource = " ";

    /**
     * Used as the zip file name (baseDir + "Wallpapers.zip"), as the extraction folder, and as the
     * "soundFolder" extra sent to WallpaperActivity.
     */
    public static String wallpaperFolder = "Wallpapers";
    /**
     * Holds the running download so cancelDownload can cancel it and DownloadTask.onPostExecute
     * can check isCancelled on it.
     */
    public DownloadTask downloadTask = null;
    /**
     * Set at the end of onCreate. It ends in a slash because later paths are built by plain string
     * concatenation; for a cache dir "/c" this gives "/c/Wallpaper/" and the zip
     * "/c/Wallpaper/Wallpapers.zip".
     */
    public String baseDir;
    /**
     * Filled by hasCachedWallpapers with every entry in the folder, and by scanLocalWallpapers
     * with only the .jpg entries.
     */
    public File[] wallpaperFiles;
    public TouchDatabase storage;
    /**
     * Horizontal 0–100 dialog created in DownloadTask.onPreExecute. unzipWallpapers also resets
     * its progress.
     */
    public ProgressDialog downloadDialog;
    /**
     * Spinner shown while UnzipTask runs. Its dismiss listener calls cancelDownload.
     */
    public ProgressDialog unzipDialog;

    /**
     * The database is created first because both permission flows write to it. setClickListeners
     * must run after setupViews, because it attaches listeners to the views that setupViews looks
     * up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        storage = new TouchDatabase(this);


        hostActivity = this;
        this.context = this;
        if (Build.VERSION.SDK_INT >= 21) {
            setupViews();

        }

        // On API 23+ the overlay prompt appears at launch when access is missing. Each card flow
        // checks this again before doing anything else.
        if (Build.VERSION.SDK_INT >= 23 &&
                !Settings.canDrawOverlays(this)) {
            showOverlayPermissionDialog();
        }
        initAds();
        setClickListeners();
        initImagePicker();
        // Nothing earlier in onCreate reads baseDir. Any path built before this line would not
        // have the cache prefix.
        baseDir = getExternalCacheDir() + "/Wallpaper/";
    }

    /**
     * The dialog cannot be cancelled and has only the positive button, so dismissing it means
     * going to the overlay settings screen.
     */
    public final void showOverlayPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Need Overlay Permission");
        builder.setMessage("This app need permission to draw overlay other apps.\nEnable the permission from setting.");
        builder.setPositiveButton("ENABLE PERMISSION", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                MainActivity.this.requestOverlayPermission();
            }
        });
        builder.setCancelable(false);
        builder.create();
        builder.show();
    }

    public void requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                // Opens the overlay settings for this package with request code 90.
                // onActivityResult has no case for 90, so the user has to tap a card again after
                // granting access.
                startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(UiUtils.newBuilder("package:").append(getPackageName()).toString())), 90);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The translucent flag must be cleared and the system-bar-background flag added, otherwise
     * setStatusBarColor has no effect.
     */
    public final void setupViews() {

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


        window.setStatusBarColor(ContextCompat.getColor(this, R.color.mainstatus));

        cardDefault = findViewById(R.id.CV_default);

        cardCamera = findViewById(R.id.CV_CMRGLR);

        moreAppsIcon = findViewById(R.id.IV_moreApps);

        shareIcon = (ImageView) findViewById(R.id.IV_shareApps);
        // Chooses only the icon image. A click on this icon opens the developer store page in
        // either case.
        if (AppData.shouldShowAds(this.context)) {
            moreAppsIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_more));
        } else {
            moreAppsIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_rateapp));
        }

    }


    public final void initImagePicker() {

        Drawable chooseIcon = ImagePickerActivity.pickerDrawable;

    }

    /**
     * Starts both ad SDKs, builds an AdMob banner that falls back to an Audience Network banner,
     * and loads the three interstitials. Each interstitial's close callback resumes the action
     * stored in pendingAction.
     */
    public final void initAds() {

        AudienceNetworkAds.initialize(this);

        MobileAds.initialize(this, MoreAppActivity.googleAppId);

        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        final AdView adMobBanner = new AdView(this);
        adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        adMobBanner.setAdUnitId(MoreAppActivity.googleBannerId);
        adMobBanner.loadAd(new AdRequest.Builder().build());

        final com.facebook.ads.AdView facebookBanner = new com.facebook.ads.AdView(this, MoreAppActivity.facebookBannerId, AdSize.BANNER_HEIGHT_50);

        // Falls back to the Facebook banner when the AdMob banner fails to load
        adMobBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The parent check stops a second onAdLoaded from adding the same view again,
                // which Android rejects with an IllegalStateException.
                if (adMobBanner.getParent() == null) bannerContainer.addView(adMobBanner);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The fallback banner is added to the same container. The parent check keeps
                // repeated AdMob failures from adding it twice.
                facebookBanner.loadAd();
                if (facebookBanner.getParent() == null) bannerContainer.addView(facebookBanner);
            }
        });


        primaryAd = new com.google.android.gms.ads.InterstitialAd(this);

        primaryAd.setAdUnitId(MoreAppActivity.googleInterstitialId);
        primaryAd.loadAd(new AdRequest.Builder().build());
        primaryAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // Reloads at once so the next card click can show an ad again.
                getPrimaryAd(MainActivity.this).loadAd(new AdRequest.Builder().build());


                // Resumes the flow that the click deferred. For example, tapping the camera card
                // sets 1, the ad shows, and closing it calls requestCameraPermission.
                if (getPendingAction(MainActivity.this) == 1) {
                    invokeCameraFlow(MainActivity.this);

                } else if (getPendingAction(MainActivity.this) == 2) {
                    invokeWallpaperFlow(MainActivity.this);
                }

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });

        secondaryAd = new com.google.android.gms.ads.InterstitialAd(this);

        secondaryAd.setAdUnitId(MoreAppActivity.googleInterstitialLowId);
        secondaryAd.loadAd(new AdRequest.Builder().build());
        secondaryAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {


                getSecondaryAd(MainActivity.this).loadAd(new AdRequest.Builder().build());

                if (getPendingAction(MainActivity.this) == 1) {
                    invokeCameraFlow(MainActivity.this);

                } else if (getPendingAction(MainActivity.this) == 2) {
                    invokeWallpaperFlow(MainActivity.this);
                }


            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });

        // The third interstitial. Its onError is empty, so a failed load just leaves isAdLoaded
        // false and later clicks skip it.
        interstitialAd = new InterstitialAd(this, MoreAppActivity.facebookInterstitialId);

        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                // Same reload-then-resume order as the AdMob listeners, so all three ad types lead
                // into the same flow.
                getInterstitialAd(MainActivity.this).loadAd();

                if (getPendingAction(MainActivity.this) == 1) {
                    invokeCameraFlow(MainActivity.this);

                } else if (getPendingAction(MainActivity.this) == 2) {
                    invokeWallpaperFlow(MainActivity.this);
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
     * These static accessors let the anonymous ad listeners reach the activity's fields through
     * MainActivity.this.
     */
    public static int getPendingAction(MainActivity activity) {
        return activity.pendingAction;
    }

    public static com.google.android.gms.ads.InterstitialAd getPrimaryAd(MainActivity activity) {
        return activity.primaryAd;
    }

    public static com.google.android.gms.ads.InterstitialAd getSecondaryAd(MainActivity activity) {
        return activity.secondaryAd;
    }

    public static InterstitialAd getInterstitialAd(MainActivity activity) {
        return activity.interstitialAd;
    }


    /**
     * The share icon goes through SafeClickListener.onSafeClick instead of this activity's
     * onClick, which handles only the two cards and the more-apps icon.
     */
    public final void setClickListeners() {

        cardCamera.setOnClickListener(this);
        cardDefault.setOnClickListener(this);
        moreAppsIcon.setOnClickListener(this);
        shareIcon.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                shareApp();
            }
        });

    }

    /**
     * Each card click stores its action and then shows the first loaded ad in a fixed order. For
     * example, if the primary ad has not loaded but the secondary has, secondaryAd.show runs, and
     * its onAdClosed later starts the flow. The flow starts directly only when no ad is ready.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.CV_CMRGLR:
                pendingAction = 1;
                if (primaryAd.isLoaded()) {
                    primaryAd.show();

                } else if (secondaryAd.isLoaded()) {
                    secondaryAd.show();

                } else if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();

                } else {
                    requestCameraPermission();
                }
                break;

            case R.id.CV_default:
                pendingAction = 2;

                if (primaryAd.isLoaded()) {
                    primaryAd.show();

                } else if (secondaryAd.isLoaded()) {
                    secondaryAd.show();

                } else if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();

                } else {
                    requestWallpaperPermission();
                }
                break;


            case R.id.IV_moreApps:

                // Builds the developer page address from the account_name string resource and
                // opens it with ACTION_VIEW.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UiUtils.newBuilder("https://play.google.com/store/apps/developer?id=").append(context.getString(R.string.account_name)).toString())));
                break;
        }

    }

    /**
     * Chooses between the overlay prompt, the notification-listener settings, or recording
     * "Selection" and asking for CAMERA and WRITE_EXTERNAL_STORAGE. For example, on API 29 with
     * overlay granted, another device model and no listener access, it opens the listener settings
     * and returns without recording anything.
     */
    @SuppressLint("WrongConstant")
    public final void requestCameraPermission() {

        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                showOverlayPermissionDialog();


            } else if (deviceModel.equals("Nokia 1") || deviceModel.equals("Gome C7")) {
                sourceType = "Selection";
                // Upsert on row "1": it updates the row if it already exists and inserts
                // otherwise, so one source record is kept.
                if (storage.hasActivity(String.valueOf(1))) {
                    storage.updateActivity(String.valueOf(1), sourceType);
                } else {
                    storage.insertActivity(sourceType);
                }
                // When asked for a rationale, the request simply continues. If every permission is
                // granted the source chooser opens; if any is permanently denied the settings
                // dialog appears. A partial, non-permanent denial does nothing.
                Dexter.withActivity(this).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new MultiplePermissionsListener() {
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            showImageSourceChooser();
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showPermissionDeniedDialog();
                        }
                    }
                }).check();
            } else if (Build.VERSION.SDK_INT < 27) {
                sourceType = "Selection";
                if (storage.hasActivity(String.valueOf(1))) {
                    storage.updateActivity(String.valueOf(1), sourceType);
                } else {
                    storage.insertActivity(sourceType);
                }
                Dexter.withActivity(this).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new MultiplePermissionsListener() {
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            showImageSourceChooser();
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showPermissionDeniedDialog();
                        }
                    }
                }).check();
            } else if (String.valueOf(Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners")).contains(getApplicationContext().getPackageName())) {
                sourceType = "Selection";
                if (storage.hasActivity(String.valueOf(1))) {
                    storage.updateActivity(String.valueOf(1), sourceType);
                } else {
                    storage.insertActivity(sourceType);
                }
                Dexter.withActivity(this).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new MultiplePermissionsListener() {
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            showImageSourceChooser();
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showPermissionDeniedDialog();
                        }
                    }
                }).check();
            } else {
                // Sends the user to grant notification-listener access. No result is awaited, so
                // the flow has to be started again afterwards.
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }

        } else if (Build.VERSION.SDK_INT < 27) {
            sourceType = "Selection";
            if (storage.hasActivity(String.valueOf(1))) {
                storage.updateActivity(String.valueOf(1), sourceType);
            } else {
                storage.insertActivity(sourceType);
            }
            Dexter.withActivity(this).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new MultiplePermissionsListener() {
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    token.continuePermissionRequest();
                }

                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {
                        showImageSourceChooser();
                    }
                    if (report.isAnyPermissionPermanentlyDenied()) {
                        showPermissionDeniedDialog();
                    }
                }
            }).check();
        } else if (String.valueOf(Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners")).contains(getApplicationContext().getPackageName())) {
            sourceType = "Selection";
            if (storage.hasActivity(String.valueOf(1))) {
                storage.updateActivity(String.valueOf(1), sourceType);
            } else {
                storage.insertActivity(sourceType);
            }
            Dexter.withActivity(this).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new MultiplePermissionsListener() {
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    token.continuePermissionRequest();
                }

                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {
                        showImageSourceChooser();
                    }
                    if (report.isAnyPermissionPermanentlyDenied()) {
                        showPermissionDeniedDialog();
                    }
                }
            }).check();
        } else {
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        }

    }

    /**
     * Shown when Dexter reports a permanent denial. The positive button leads to this app's system
     * settings page.
     */
    @SuppressLint("ResourceType")
    public void showPermissionDeniedDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.dialog_permission_title));
        builder.setMessage(getString(R.string.dialog_permission_message));
        builder.setPositiveButton(getString(R.string.go_to_settings), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openAppSettings();
            }
        });
        builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }


    /**
     * Request code 101 has no case in onActivityResult, so returning from settings does not
     * restart any flow.
     */
    public void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * Follows the same decision tree as requestCameraPermission, but records "Default" and, on API
     * 23+, also asks for READ_EXTERNAL_STORAGE. Once permission is granted it either opens the
     * cached wallpapers or starts the download.
     */
    @SuppressLint("WrongConstant")
    public final void requestWallpaperPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                showOverlayPermissionDialog();
            } else if (this.deviceModel.equals("Nokia 1") || this.deviceModel.equals("Gome C7")) {
                sourceType = "Default";
                if (storage.hasActivity(String.valueOf(1))) {
                    storage.updateActivity(String.valueOf(1), sourceType);
                } else {
                    storage.insertActivity(sourceType);
                }
                Dexter.withActivity(this).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").withListener(new MultiplePermissionsListener() {
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            // downloadUrl must be set before fetchWallpapers, because DownloadTask
                            // builds its URL from this field.
                            downloadUrl = MainActivity.getDownloadUrl();
                            // With at least 20 cached entries the download is skipped and
                            // WallpaperActivity opens straight away.
                            if (hasCachedWallpapers()) {
                                startActivity(new Intent(hostActivity, WallpaperActivity.class).putExtra("soundFolder", wallpaperFolder).putExtra("fromWhere", "SoundList"));
                            } else if (isNetworkAvailable()) {
                                fetchWallpapers();
                            } else {
                                showNetworkErrorDialog();
                            }
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showPermissionDeniedDialog();
                        }
                    }
                }).check();
            } else if (Build.VERSION.SDK_INT >= 27) {
                if (String.valueOf(Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners")).contains(getApplicationContext().getPackageName())) {
                    sourceType = "Default";
                    if (storage.hasActivity(String.valueOf(1))) {
                        storage.updateActivity(String.valueOf(1), sourceType);
                    } else {
                        storage.insertActivity(sourceType);
                    }
                    Dexter.withActivity(this).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").withListener(new MultiplePermissionsListener() {
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }

                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                downloadUrl = MainActivity.getDownloadUrl();
                                if (hasCachedWallpapers()) {
                                    startActivity(new Intent(hostActivity, WallpaperActivity.class).putExtra("soundFolder", wallpaperFolder).putExtra("fromWhere", "SoundList"));
                                } else if (isNetworkAvailable()) {
                                    fetchWallpapers();
                                } else {
                                    showNetworkErrorDialog();
                                }
                            }
                            if (report.isAnyPermissionPermanentlyDenied()) {
                                showPermissionDeniedDialog();
                            }
                        }
                    }).check();
                    return;
                }
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (Build.VERSION.SDK_INT < 27) {
                sourceType = "Default";
                if (storage.hasActivity(String.valueOf(1))) {
                    storage.updateActivity(String.valueOf(1), sourceType);
                } else {
                    storage.insertActivity(sourceType);
                }
                Dexter.withActivity(this).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").withListener(new MultiplePermissionsListener() {
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            downloadUrl = MainActivity.getDownloadUrl();
                            if (hasCachedWallpapers()) {
                                startActivity(new Intent(hostActivity, WallpaperActivity.class).putExtra("soundFolder", wallpaperFolder).putExtra("fromWhere", "SoundList"));
                            } else if (isNetworkAvailable()) {
                                fetchWallpapers();
                            } else {
                                showNetworkErrorDialog();
                            }
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showPermissionDeniedDialog();
                        }
                    }
                }).check();
            } else if (String.valueOf(Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners")).contains(getApplicationContext().getPackageName())) {
                sourceType = "Default";
                if (storage.hasActivity(String.valueOf(1))) {
                    storage.updateActivity(String.valueOf(1), sourceType);
                } else {
                    storage.insertActivity(sourceType);
                }
                Dexter.withActivity(this).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE").withListener(new MultiplePermissionsListener() {
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }

                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            downloadUrl = MainActivity.getDownloadUrl();
                            if (hasCachedWallpapers()) {
                                startActivity(new Intent(hostActivity, WallpaperActivity.class).putExtra("soundFolder", wallpaperFolder).putExtra("fromWhere", "SoundList"));
                            } else if (isNetworkAvailable()) {
                                fetchWallpapers();
                            } else {
                                showNetworkErrorDialog();
                            }
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showPermissionDeniedDialog();
                        }
                    }
                }).check();
            } else {
                Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else {
            // Below API 23 only CAMERA and WRITE_EXTERNAL_STORAGE are requested.
            sourceType = "Default";
            if (storage.hasActivity(String.valueOf(1))) {
                storage.updateActivity(String.valueOf(1), sourceType);
            } else {
                storage.insertActivity(sourceType);
            }
            Dexter.withActivity(this).withPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new MultiplePermissionsListener() {
                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    token.continuePermissionRequest();
                }

                public void onPermissionsChecked(MultiplePermissionsReport report) {
                    if (report.areAllPermissionsGranted()) {
                        downloadUrl = MainActivity.getDownloadUrl();
                        if (hasCachedWallpapers()) {
                            startActivity(new Intent(hostActivity, WallpaperActivity.class).putExtra("soundFolder", wallpaperFolder).putExtra("fromWhere", "SoundList"));
                        } else {
                            // Unlike the other branches, there is no isNetworkAvailable check
                            // here; fetchWallpapers does its own NetworkChecker check.
                            fetchWallpapers();
                        }
                    }
                    if (report.isAnyPermissionPermanentlyDenied()) {
                        showPermissionDeniedDialog();
                    }
                }
            }).check();
        }
    }

    /**
     * Static entry points that let the ad callbacks restart a flow from inside their anonymous
     * classes.
     */
    public static void invokeCameraFlow(MainActivity activity) {
        activity.requestCameraPermission();
    }

    public static void invokeWallpaperFlow(MainActivity activity) {
        activity.requestWallpaperPermission();
    }

    /**
     * Shares a plain-text message with a store link built from this package name, through a
     * chooser. Any exception is only printed.
     */
    public void shareApp() {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            String appName = "Touch Lock Screen";
            intent.putExtra("android.intent.extra.SUBJECT", appName);
            String shareMessage = "Download this amazing " + "Touch Lock Screen".toLowerCase() + " app from play store\n\n\n";
            intent.putExtra("android.intent.extra.TEXT", (shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName()) + "\n\n");
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * For the camera, it first inserts an empty MediaStore image row to get a URI. It passes that
     * URI as the capture output and uses request code 1, which onActivityResult handles.
     */
    public void showImageSourceChooser() {
        ImagePickerActivity.showImagePickerOptions(this, new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onCameraSelected() {
                pickSource = "Camera";
                ContentValues contentValues = new ContentValues();
                contentValues.put("title", "Image File name");
                cameraImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.putExtra("output", cameraImageUri);
                startActivityForResult(intent, 1);
            }

            @Override
            public void onGallerySelected() {
                pickSource = "Gallery";
                openGallery();
            }
        });
    }

    public void openGallery() {
        startActivity(new Intent(this, GalleryActivity.class));
        // finish removes this screen from the back stack, so going back from the gallery does not
        // return here.
        finish();
    }

    /**
     * Shows the UCrop error message when there is one, or a generic toast when the result carries
     * no error.
     */
    @SuppressLint("WrongConstant")
    public final void showCropError(Intent result) {
        Throwable error = UCrop.getError(result);
        if (error != null) {
            Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "unExpected error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Null data means the crop screen returned nothing, so only a "Back" toast is shown. Otherwise
     * the cropped URI goes to AppPrefs.cropImageUri before SetPasswordActivity starts, so that
     * screen can read it.
     */
    @SuppressLint("WrongConstant")
    public final void handleCropResult(Intent result) {

        if (result == null) {
            Toast.makeText(getApplicationContext(), "Back", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            AppPrefs.cropImageUri = resultUri;
            startActivity(new Intent(getApplicationContext(), SetPasswordActivity.class));
        } else {
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // A successful camera capture hands the pre-inserted URI to AppPrefs and opens
        // CropActivity. A cancelled capture does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            AppPrefs.cropImageUri = cameraImageUri;
            startActivity(new Intent(context, CropActivity.class));
        } else if (requestCode == UCrop.REQUEST_CROP) {
            handleCropResult(result);
        }
        // This check is separate from the request code, so any result carrying UCrop.RESULT_ERROR
        // shows the crop error.
        if (resultCode == UCrop.RESULT_ERROR) {
            showCropError(result);
        }
    }

    /**
     * Cached wallpapers are only rescanned. Otherwise a new DownloadTask is started when
     * NetworkChecker reports a network, or a dismissible dialog is shown when it does not.
     */
    public void fetchWallpapers() {
        if (hasCachedWallpapers()) {
            scanLocalWallpapers();
        } else if (NetworkChecker.hasNetwork(this)) {
            try {
                downloadTask = new DownloadTask();
                downloadTask.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setMessage("Please check your Internet Connection");
            builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    /**
     * A new instance is made for each download, so total and count always start at 0.
     */
    public class DownloadTask extends AsyncTask<String, String, String> {
        public int bytesRead;
        public long total = 0;
        public int count = 0;

        @Override
        public String doInBackground(String... arg0) {
            try {
                // Spaces in the address are encoded as %20 before the URL is parsed.
                URL url = new URL(downloadUrl.replaceAll(" ", "%20"));
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                // getContentLength is read from urlConnection, but the bytes themselves come from
                // url.openStream(), which is a separate stream.
                int fileLength = urlConnection.getContentLength();
                urlConnection.connect();
                BufferedInputStream input = new BufferedInputStream(url.openStream(), 10000);
                File direct = new File(baseDir);
                if (!direct.exists()) {
                    direct.mkdirs();
                }
                // The zip goes to baseDir + "Wallpapers.zip", the same path unzipWallpapers later
                // passes to UnzipTask.
                downloadedZip = new File(baseDir + wallpaperFolder + ".zip");
                if (!downloadedZip.exists()) {
                    downloadedZip.createNewFile();
                }
                FileOutputStream outputStream = new FileOutputStream(downloadedZip);
                byte[] data = new byte[1024];
                while ((bytesRead = input.read(data)) != -1) {
                    total += bytesRead;
                    count++;
                    // total is a long, so total*100 does not overflow an int. For example, 512000
                    // of 1024000 bytes gives 51200000/1024000 = 50.
                    publishProgress("" + (int) ((total * 100) / fileLength));
                    outputStream.write(data, 0, bytesRead);
                }
                outputStream.flush();
                outputStream.close();
                input.close();
            } catch (Exception e1) {

                try {
                    e1.printStackTrace();
                    if (downloadedZip != null && downloadedZip.exists()) {
                        downloadedZip.delete();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            return null;
        }

        /**
         * Runs on the UI thread and turns the published string back into the dialog's percentage.
         */
        @Override
        public void onProgressUpdate(String... progress) {
            try {
                downloadDialog.setProgress(Integer.parseInt(progress[0]));
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
        }

        /**
         * Closes the progress dialog, warns if the network is gone, and unzips only when the zip
         * exists and the download was not cancelled.
         */
        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                downloadDialog.dismiss();
                downloadDialog.setProgress(0);

            } catch (Exception e) {
                e.printStackTrace();
            }
            {
                if (!NetworkChecker.hasNetwork(hostActivity)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity);
                    builder.setTitle("Network Require");
                    builder.setMessage("Please Enable wifi/mobile data");
                    builder.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
            }
            if (downloadedZip != null && downloadedZip.exists()) {
                // This checks the downloadTask field, which is the task started by
                // fetchWallpapers.
                if (!downloadTask.isCancelled()) {

                    unzipWallpapers();
                }
            } else if (NetworkChecker.hasNetwork(hostActivity)) {
                Toast.makeText(hostActivity, "Download failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }


        /**
         * The dialog cannot be cancelled, and BackKeyListener decides what the keys do while it is
         * shown.
         */
        @SuppressLint("ResourceType")
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                downloadDialog = new ProgressDialog(MainActivity.this);
                downloadDialog.setMessage("Downloading file. Please Wait...");
                downloadDialog.setMax(100);
                downloadDialog.setProgress(0);
                downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                downloadDialog.setCancelable(false);
                downloadDialog.setOnKeyListener(new BackKeyListener());
                downloadDialog.show();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    // Back key shows the network dialog if it is hidden; all other keys are consumed
    public class BackKeyListener implements android.content.DialogInterface.OnKeyListener {
        @Override
        public boolean onKey(android.content.DialogInterface dialog, int keyCode, android.view.KeyEvent event) {
            if (keyCode != android.view.KeyEvent.KEYCODE_BACK) {
                return true;
            }
            // Shows NetworkChecker.dialog only when that dialog exists and is not already showing.
            if (!(NetworkChecker.dialog == null || NetworkChecker.dialog.isShowing())) {
                NetworkChecker.dialog.show();
            }
            return false;
        }
    }

    /**
     * cancel(true) also interrupts the background thread if the download is still running.
     * Exceptions, for example when no task was ever started, are only printed.
     */
    public void cancelDownload(android.content.DialogInterface dialog) {
        try {
            downloadTask.cancel(true);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Resets the download dialog, shows a spinner that cannot be cancelled, and starts UnzipTask.
     * UnzipTask's doInBackground rebuilds the same paths from baseDir and wallpaperFolder instead
     * of reading the arguments passed here.
     */
    public void unzipWallpapers() {
        downloadDialog.setMax(100);
        downloadDialog.setProgress(0);
        unzipDialog = new ProgressDialog(this);
        unzipDialog.setMessage("Please Wait unzipping files...");
        unzipDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        unzipDialog.setCancelable(false);
        unzipDialog.show();
        // Dismissing the spinner, which UnzipTask.onPostExecute does, triggers cancelDownload on
        // the download task.
        unzipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                cancelDownload(dialogInterface);
            }
        });
        try {
            new UnzipTask().execute(baseDir + wallpaperFolder + ".zip", baseDir.toString());
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    public class UnzipTask extends AsyncTask<String, Void, Boolean> {
        @Override
        public void onPreExecute() {
        }

        @Override
        public Boolean doInBackground(String... zipFile) {
            try {
                // The path check runs before extraction, so an entry such as "../x.jpg" aborts the
                // whole unzip before anything is written, and the task then returns false.
                checkEntriesWithin(baseDir + wallpaperFolder + ".zip", baseDir + wallpaperFolder);
                ZipExtractor.extract(baseDir + wallpaperFolder + ".zip", baseDir + wallpaperFolder, "");
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }

        /**
         * Only while the spinner is still showing does it dismiss it and either show the failure
         * toast and return, or open WallpaperActivity and finish. If the spinner is not showing,
         * it only rescans.
         */
        @Override
        public void onPostExecute(Boolean result) {
            try {
                if (!(unzipDialog == null || !unzipDialog.isShowing())) {
                    unzipDialog.dismiss();
                    if (!result) {
                        Toast.makeText(getApplicationContext(), "Could not unzip the wallpapers, please try again", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    startActivity(new Intent(getApplicationContext(), WallpaperActivity.class));
                    finish();
                }
                scanLocalWallpapers();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Throws if any zip entry would resolve outside destDir. Canonical paths resolve ".." and
     * symlinks. The trailing separator in the prefix keeps "/a/Wallpapers2/x" from matching
     * "/a/Wallpapers/". An entry equal to the folder itself is allowed, and the zip is closed in
     * finally even after a throw.
     */
    private static void checkEntriesWithin(String zipPath, String destDir) throws IOException {
        File dest = new File(destDir).getCanonicalFile();
        String destPrefix = dest.getPath() + File.separator;
        ZipFile zip = new ZipFile(zipPath);
        try {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                File target = new File(dest, entries.nextElement().getName()).getCanonicalFile();
                if (!target.equals(dest) && !target.getPath().startsWith(destPrefix)) {
                    throw new IOException("Zip entry outside target directory");
                }
            }
        } finally {
            zip.close();
        }
    }

    /**
     * Counts every entry in baseDir/Wallpapers/wallpaper_compress and treats fewer than 20 as not
     * cached. For example, 19 files means a new download. mkdir creates only the last path level,
     * so if the parent is missing, listFiles returns null and the result is false.
     */
    public boolean hasCachedWallpapers() {
        File dir = new File(baseDir + wallpaperSubdir + "wallpaper_compress");
        if (!dir.exists()) {
            dir.mkdir();
        }
        wallpaperFiles = dir.listFiles();
        if (wallpaperFiles == null || wallpaperFiles.length < 20) {
            return false;
        }
        return true;
    }

    /**
     * Refills wallpaperFiles with only the names ending in ".jpg" from the same folder. The match
     * is case-sensitive, so ".JPG" files are left out.
     */
    public void scanLocalWallpapers() {
        File dir = new File(baseDir + wallpaperSubdir + "wallpaper_compress");
        wallpaperFiles = null;
        if (!dir.exists()) {
            dir.mkdir();
        }
        if (dir.exists()) {
            wallpaperFiles = dir.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File file, String name) {
                    return name.endsWith(".jpg");
                }
            });

            if (wallpaperFiles != null && wallpaperFiles.length > 0) {
                for (int j = 0; j < wallpaperFiles.length; j++) {
                }
            }
        }
    }

    /**
     * Returns true if any network whose type name is WIFI or MOBILE is connected. For example, a
     * device with only an ethernet link reports false.
     */
    @SuppressLint("WrongConstant")
    public boolean isNetworkAvailable() {
        boolean wifiConnected = false;
        boolean mobileConnected = false;
        NetworkInfo[] info = ((ConnectivityManager) getSystemService("connectivity")).getAllNetworkInfo();
        for (NetworkInfo n : info) {
            if (n.getTypeName().equalsIgnoreCase("WIFI") && n.isConnected()) {
                wifiConnected = true;
            }
            if (n.getTypeName().equalsIgnoreCase("MOBILE") && n.isConnected()) {
                mobileConnected = true;
            }
        }
        return wifiConnected || mobileConnected;
    }

    /**
     * Used by the wallpaper flow when isNetworkAvailable is false and no cached set exists.
     */
    public void showNetworkErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Please Check Your Internet connection");
        builder.setTitle("Network Error");
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
