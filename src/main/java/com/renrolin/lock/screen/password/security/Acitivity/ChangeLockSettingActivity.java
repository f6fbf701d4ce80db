/*
 * Lets the user pick one of three lock-screen setting options: a background image, a theme screen,
 * or a PIN screen that is reached through CheckExistingPinActivity. Each tap first tries to show
 * an interstitial ad, two Google ones and then a Facebook one, and the chosen action runs at once
 * or in that ad's close callback, keyed by the shared selectedOption field. The image option opens
 * a dialog offering camera, gallery or bundled wallpapers, each behind a Dexter permission check.
 * Camera photos go to CropActivity through AppPrefs.cropImageUri. Wallpapers are downloaded as a
 * zip by one AsyncTask and extracted by a second before WallpaperActivity opens. A Google native
 * ad fills a placeholder, with a Facebook native ad requested if it fails.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.storage.AppPrefs;
import app.touch.db.TouchDatabase;
import app.ui.util.UiUtils;
import app.util.WebService;
import app.util.zip.ZipExtractor;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.yalantis.ucrop.UCrop;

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
import com.renrolin.lock.screen.password.security.MoreApp.MoreAppActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that routes the three option rows to their screens, gating each tap behind an
 * interstitial ad when one is loaded.
 */
public class ChangeLockSettingActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static so the value outlives this instance: set to "Wallpaper" or "Second" by the
     * image-source dialog and written to the TouchDatabase row keyed "1", here and again by
     * UnzipWallpapersTask after extraction.
     */
    public static String lastSelectionType = "";
    /**
     * Set to "Wallpaper", "CameraSelection" or "GallerySelection" by whichever image-source button
     * finished its permission check last.
     */
    public static String lastSelectionSource = "";
    public Context appContext;
    /**
     * MediaStore entry created just before the camera is launched with request code 1;
     * onActivityResult hands it to AppPrefs.cropImageUri when the capture succeeds.
     */
    public Uri cameraImageUri;
    /**
     * Set in onCreate to the external cache path plus "/Wallpaper/". The trailing slash lets later
     * code append names directly, as in cacheDirPath + "Wallpapers.zip".
     */
    public String cacheDirPath;
    public LinearLayout firstOptionLayout, secondOptionLayout, thirdOptionLayout;
    public ImageView backButton;
    /**
     * Database helper used only to store the chosen image-source type under row key "1", with
     * update-if-present else insert.
     */
    public TouchDatabase preferenceStore;
    /**
     * Same object as this; kept as an Activity reference for dialogs, Dexter and toasts built
     * inside anonymous and inner classes.
     */
    public Activity hostActivity;

    /**
     * Serves both as the zip file's base name ("Wallpapers.zip") and as the folder the zip is
     * extracted into.
     */
    public String wallpaperFolderName = "Wallpapers";

    /**
     * wallpaperDownloadUrl is assigned by the wallpaper button before startWallpaperDownload runs,
     * and DownloadWallpapersTask reads it on its worker thread.
     */
    public String wallpaperDownloadUrl, pendingWallpaperKey;
    /**
     * downloadedZipFile is created by the download task and deleted on failure or cancel;
     * wallpaperFiles holds the last .jpg listing taken by hasEnoughWallpapers or
     * listDownloadedWallpapers.
     */
    public File downloadedZipFile, partialDownloadFile, wallpaperFiles[];
    /**
     * Ends in a slash so that appending "wallpaper_compress" gives the folder checked for
     * extracted .jpg files.
     */
    public String wallpaperSubfolder = "Wallpapers/";

    /**
     * Builder for the "cancel downloading?" confirmation; the dialog it creates is stored in the
     * shared UiUtils.alertDialog.
     */
    public AlertDialog.Builder downloadDialogBuilder = null;
    /**
     * Latest download task; unzipWallpapers and cancelDownload both cancel it through this field.
     */
    public DownloadWallpapersTask downloadTask = null;
    /**
     * downloadProgressDialog shows download percent from 0 to 100; unzipProgressDialog is a
     * non-cancelable spinner whose still-showing state tells UnzipWallpapersTask to move on to
     * WallpaperActivity.
     */
    public ProgressDialog downloadProgressDialog, unzipProgressDialog;
    public LinearLayout adContentView;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdContainer;
    /**
     * Google interstitials tried in this order by onClick, ahead of the Facebook interstitial;
     * each reloads itself when closed.
     */
    public com.google.android.gms.ads.InterstitialAd firstAdLoader, secondAdLoader;
    public InterstitialAd interstitialAd;

    /**
     * 0 until the first tap, then 1, 2 or 3 for the tapped row. The three ad-close listeners read
     * it to run the action that the ad delayed; with 0 they do nothing.
     */
    public int selectedOption = 0;

    /**
     * Must run after setupWindowAndViews, which assigns the four view fields this dereferences.
     */
    public final void setupClickListeners() {

        firstOptionLayout.setOnClickListener(this);
        secondOptionLayout.setOnClickListener(this);
        thirdOptionLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @SuppressLint("WrongConstant")
    public final void setupWindowAndViews() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.Statusbar));
        }

        firstOptionLayout = (LinearLayout) findViewById(R.id.ll1_view_option);
        secondOptionLayout = (LinearLayout) findViewById(R.id.ll2_view_option);
        thirdOptionLayout = (LinearLayout) findViewById(R.id.ll3_view_option);
        backButton = (ImageView) findViewById(R.id.IV_ChLOBack);
    }

    public final void setupNothing() {
    }

    /**
     * Passes a fixed zip URL through WebService.rewriteUrl; the result becomes
     * wallpaperDownloadUrl for the download task.
     */
    public static String getWallpaperUrl() {
        return WebService.rewriteUrl("http://downloads.example/touch_lock_screen/wallpaper_compress.zip");
    }

    /**
     * Requests a Facebook native ad. loadAds calls this only when the Google native ad fails, and
     * the listener renders the ad through showNativeAd.
     */
    public final void loadNativeAd() {
        nativeAd = new NativeAd(this, MoreAppActivity.fbNativeAdId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("Facebook logggg", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("Facebook logggg", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d("Facebook logggg", "Native ad is loaded and ready to be displayed!");
                // Ignores a callback for an ad that is no longer the one in the field, since a
                // later call to this method replaces nativeAd.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                showNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d("Facebook logggg", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d("Facebook logggg", "Native ad impression logged!");
            }
        });

        // Request an ad
        nativeAd.loadAd();
    }

    /**
     * Request code for the app-details settings screen; onActivityResult has no branch for it, so
     * that result only reaches super.
     */
    private static final int REQUEST_APP_SETTINGS = 101;

    /**
     * Opens the system details page for this package so the user can grant permissions that Dexter
     * reported as permanently denied.
     */
    public void openAppSettings() {
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        final Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_APP_SETTINGS);
    }

    /**
     * Requests one Google native ad, with video starting muted. On success it is bound into
     * R.layout.ad_unified and placed in fl_adplaceholder; on failure loadNativeAd tries Facebook
     * instead.
     */
    public final void loadAds() {
        AdLoader.Builder builder;
        builder = new AdLoader.Builder(this, MoreAppActivity.googleNativeAdId);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Releases a Facebook native ad that may already have loaded before the Google ad
                // is shown.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                bindUnifiedAdView(unifiedNativeAd, adView);
                // Clears the placeholder first so a second successful load replaces the ad view
                // instead of stacking another one.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        builder.withNativeAdOptions(adOptionsBuilder.build());
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The fallback path: only a failed Google request leads to a Facebook native ad
                // request.
                loadNativeAd();
            }
        };
        builder.withAdListener(adListener);
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), OptionSelectedMainActivity.class));
        finish();

    }

    @Override
    public void onClick(View v) {

        // Every option row sets selectedOption first, then shows the first loaded ad in the order
        // firstAdLoader, secondAdLoader, Facebook interstitial. If one shows, its close listener
        // runs the option's action; if none is loaded, the action runs here at once. Example:
        // tapping row 2 while only secondAdLoader is loaded sets selectedOption to 2 and shows
        // that ad, and its onAdClosed then starts ChangeThemeActivity. These calls dereference the
        // three ad fields, so initAds must have run first.
        switch (v.getId()) {


            case R.id.ll1_view_option:
                selectedOption = 1;
                if (firstAdLoader.isLoaded()) {
                    firstAdLoader.show();
                } else if (secondAdLoader.isLoaded()) {
                    secondAdLoader.show();
                } else if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    // Row 1 with no ad ready goes straight to the camera / gallery / wallpaper
                    // chooser.
                    showImageSourceDialog();
                }
                break;


            case R.id.ll2_view_option:
                selectedOption = 2;
                if (firstAdLoader.isLoaded()) {
                    firstAdLoader.show();
                } else if (secondAdLoader.isLoaded()) {
                    secondAdLoader.show();
                } else if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), ChangeThemeActivity.class));
                }

                break;


            case R.id.ll3_view_option:
                selectedOption = 3;
                if (firstAdLoader.isLoaded()) {
                    firstAdLoader.show();
                } else if (secondAdLoader.isLoaded()) {
                    secondAdLoader.show();
                } else if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), CheckExistingPinActivity.class));
                }

                break;
            // Header back icon; mirrors onBackPressed.
            case R.id.IV_ChLOBack:
                startActivity(new Intent(getApplicationContext(), OptionSelectedMainActivity.class));
                finish();
                break;
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // The permission flows in this activity run through Dexter; this override passes the
        // result to super and otherwise only logs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissions.length != 0) {
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult == 0) {
                    }
                }
            }

            if (requestCode == 23 && pendingWallpaperKey == "wallpaper1") {
                Log.e("PermissionLog", "onRequestPermissionsResult: permission g");
            }

        }

    }

    /**
     * Simple acknowledgement dialog, used by the wallpaper button when isNetworkAvailable finds no
     * connected Wi-Fi or mobile network.
     */
    public void showNoInternetDialog() {
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setMessage("Please Check Your Internet connection");
        build.setTitle("Network Error");
        build.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        build.create().show();
    }

    /**
     * Three outcomes: enough cached wallpapers only refreshes the file listing; online starts a
     * new download; offline shows a cancelable notice. A new task is built each time because an
     * AsyncTask instance can run only once, and any exception from starting it is printed and
     * dropped.
     */
    public void startWallpaperDownload() {
        if (hasEnoughWallpapers()) {
            listDownloadedWallpapers();
        } else if (UiUtils.isOnline(this)) {
            try {
                downloadTask = new DownloadWallpapersTask();
                downloadTask.execute(new String[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            AlertDialog.Builder build = new AlertDialog.Builder(this);
            build.setCancelable(true);
            build.setMessage("Please check your Internet Connection");
            build.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            build.show();
        }
    }

    @SuppressLint("ResourceType")
    public void showPermissionDeniedDialog() {
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setTitle(getString(R.string.dialog_permission_title));
        build.setMessage(getString(R.string.dialog_permission_message));
        build.setPositiveButton(getString(R.string.go_to_settings), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
                openAppSettings();
            }
        });
        build.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        build.show();
    }

    /**
     * Initialises both ad SDKs, starts the native ad request, then creates and loads the three
     * interstitials. onCreate calls this before the click listeners are attached, because onClick
     * dereferences these fields.
     */
    public final void initAds() {
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, MoreAppActivity.googleAppId);
        loadAds();
        firstAdLoader = new com.google.android.gms.ads.InterstitialAd(this);
        firstAdLoader.setAdUnitId(MoreAppActivity.googleInterstitialId);
        firstAdLoader.loadAd(new AdRequest.Builder().build());
        firstAdLoader.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Requests the next ad immediately so a later tap can show one again, then runs
                // the action the ad was covering.
                firstAdLoader.loadAd(new AdRequest.Builder().build());
                // Same dispatch as the direct path in onClick: 1 opens the image-source dialog, 2
                // the theme screen, 3 the PIN check screen.
                if (selectedOption == 1) {
                    showImageSourceDialog();
                } else if (selectedOption == 2) {
                    startActivity(new Intent(getApplicationContext(), ChangeThemeActivity.class));
                } else if (selectedOption == 3) {
                    startActivity(new Intent(getApplicationContext(), CheckExistingPinActivity.class));
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });

        secondAdLoader = new com.google.android.gms.ads.InterstitialAd(this);
        secondAdLoader.setAdUnitId(MoreAppActivity.googleInterstitialLowId);
        secondAdLoader.loadAd(new AdRequest.Builder().build());
        secondAdLoader.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Same reload-then-dispatch sequence as firstAdLoader's close listener.
                secondAdLoader.loadAd(new AdRequest.Builder().build());
                if (selectedOption == 1) {
                    showImageSourceDialog();
                } else if (selectedOption == 2) {
                    startActivity(new Intent(getApplicationContext(), ChangeThemeActivity.class));
                } else if (selectedOption == 3) {
                    startActivity(new Intent(getApplicationContext(), CheckExistingPinActivity.class));
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });
        interstitialAd = new InterstitialAd(this, MoreAppActivity.facebookInterstitialId);
        interstitialAd.loadAd();

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The Facebook interstitial also reloads on dismissal and then runs the pending
                // option, matching the two Google listeners.
                interstitialAd.loadAd();
                if (selectedOption == 1) {
                    showImageSourceDialog();
                } else if (selectedOption == 2) {
                    startActivity(new Intent(getApplicationContext(), ChangeThemeActivity.class));
                } else if (selectedOption == 3) {
                    startActivity(new Intent(getApplicationContext(), CheckExistingPinActivity.class));
                }


                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
    }

    /**
     * True only when the extraction folder holds at least 20 .jpg files; for example 19 files
     * returns false and the caller downloads again. mkdir creates only the last path level, so if
     * the parent is missing the folder stays absent, listFiles returns null and the result is
     * false. The listing is also kept in wallpaperFiles.
     */
    public boolean hasEnoughWallpapers() {
        File file = new File(cacheDirPath + wallpaperSubfolder + "wallpaper_compress");
        if (!file.exists()) {
            file.mkdir();
        }
        wallpaperFiles = file.listFiles(new FilenameFilter() {
            public boolean accept(File dir, String name) {
                return name.endsWith(".jpg");
            }
        });
        return wallpaperFiles != null && wallpaperFiles.length >= 20;
    }


    /**
     * Setup order matters: the fields used by ads and file paths are set before initAds, and views
     * are looked up before the click listeners that use them are attached.
     */
    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_lock_setting);
        appContext = this;
        preferenceStore = new TouchDatabase(this);
        hostActivity = ChangeLockSettingActivity.this;
        cacheDirPath = getExternalCacheDir() + "/Wallpaper/";
        // Must come before setupClickListeners so no tap can reach onClick while the interstitial
        // fields are still null.
        initAds();
        setupWindowAndViews();
        setupClickListeners();
        setupNothing();


    }

    /**
     * Called from the download task's onPostExecute once the zip exists. It shows a spinner that
     * stays up until UnzipWallpapersTask finishes, then starts that task on the downloaded
     * Wallpapers.zip. Dismissing the spinner also cancels downloadTask.
     */
    public void unzipWallpapers() {
        // The download dialog has already been dismissed by this point; this only resets its bar
        // for the next download.
        downloadProgressDialog.setMax(100);
        downloadProgressDialog.setProgress(0);
        Log.e("WEAREUNZIP", "onPostExecute: =====>1");
        unzipProgressDialog = new ProgressDialog(this);
        unzipProgressDialog.setMessage("Please Wait unzipping files...");
        unzipProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        unzipProgressDialog.setCancelable(false);
        unzipProgressDialog.show();
        unzipProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialogInterface) {
                Log.e("SplashMenuActivity", "onDismissforCollec");
                try {
                    downloadTask.cancel(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            Log.e("TAG", "unzip: ");
            new UnzipWallpapersTask().execute(new String[]{cacheDirPath + wallpaperFolderName + ".zip", cacheDirPath.toString()});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the chooser with three buttons. Each asks Dexter for CAMERA and
     * WRITE_EXTERNAL_STORAGE. When both are granted it records the choice in the database and
     * moves on; the permanent-denial check is separate, so a partial grant with a permanently
     * denied permission shows the settings dialog.
     */
    public final void showImageSourceDialog() {
        final Dialog dialog = new Dialog(appContext);
        dialog.setContentView(R.layout.layout_dialog_activity);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A transparent background lets the custom layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        dialog.setCancelable(true);
        Button cameraButton = dialog.findViewById(R.id.btn_camera);
        Button galleryButton = dialog.findViewById(R.id.btn_gallery);
        Button wallpaperBtn = dialog.findViewById(R.id.btn_wallpaper);
        wallpaperBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dexter.withActivity(hostActivity)
                        .withPermissions(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {
                                    // Set before any branch so the type is ready both for the
                                    // immediate database write and for UnzipWallpapersTask's write
                                    // after a download.
                                    lastSelectionType = "Wallpaper";
                                    dialog.cancel();
                                    wallpaperDownloadUrl = getWallpaperUrl();
                                    // Enough cached wallpapers means no network is needed: the
                                    // choice is recorded and WallpaperActivity opens with folder
                                    // and origin extras. Otherwise a download starts if a network
                                    // is connected, or the user is told to connect.
                                    if (hasEnoughWallpapers()) {
                                        // Update row "1" when it exists, otherwise insert; the
                                        // same pattern appears after every image-source choice.
                                        if (preferenceStore.hasMainScreenActivity(String.valueOf(1))) {
                                            preferenceStore.updateMainScreenActivity(String.valueOf(1), lastSelectionType);
                                        } else {
                                            preferenceStore.insertMainScreenActivity(lastSelectionType);
                                        }
                                        lastSelectionSource = "Wallpaper";
                                        startActivity(new Intent(hostActivity, WallpaperActivity.class).putExtra("soundFolder", wallpaperFolderName).putExtra("fromWhere", "SoundList"));
                                    } else if (isNetworkAvailable()) {
                                        startWallpaperDownload();
                                    } else {
                                        showNoInternetDialog();
                                    }
                                }

                                // check for permanent denial of any permission
                                if (report.isAnyPermissionPermanentlyDenied()) {
                                    // show alert dialog navigating to Settings
                                    showPermissionDeniedDialog();
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // Lets the system permission dialog appear directly, without an
                                // app-specific rationale screen.
                                token.continuePermissionRequest();
                            }
                        }).check();
            }
        });

        cameraButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Dexter.withActivity(ChangeLockSettingActivity.this)
                        .withPermissions(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {

                                    // Camera and gallery both store the type "Second" and differ
                                    // only in lastSelectionSource.
                                    lastSelectionSource = "CameraSelection";
                                    lastSelectionType = "Second";
                                    if (preferenceStore.hasMainScreenActivity(String.valueOf(1))) {
                                        preferenceStore.updateMainScreenActivity(String.valueOf(1), lastSelectionType);
                                    } else {
                                        preferenceStore.insertMainScreenActivity(lastSelectionType);
                                    }
                                    dialog.cancel();
                                    // Inserts an empty image entry to get a content Uri and passes
                                    // it as the "output" extra of the capture intent, so the
                                    // camera writes the full-size photo there. Request code 1 is
                                    // matched in onActivityResult.
                                    ContentValues values = new ContentValues();
                                    values.put("title", "Image File name");
                                    cameraImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                                    intent.putExtra("output", cameraImageUri);
                                    startActivityForResult(intent, 1);

                                }
                                // check for permanent denial of any permission
                                if (report.isAnyPermissionPermanentlyDenied()) {
                                    // show alert dialog navigating to Settings
                                    showPermissionDeniedDialog();
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                token.continuePermissionRequest();

                            }
                        }).check();
            }
        });

        galleryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Dexter.withActivity(ChangeLockSettingActivity.this)
                        .withPermissions(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                // check if all permissions are granted
                                if (report.areAllPermissionsGranted()) {

                                    lastSelectionSource = "GallerySelection";
                                    lastSelectionType = "Second";
                                    if (preferenceStore.hasMainScreenActivity(String.valueOf(1))) {
                                        preferenceStore.updateMainScreenActivity(String.valueOf(1), lastSelectionType);
                                    } else {
                                        preferenceStore.insertMainScreenActivity(lastSelectionType);
                                    }
                                    dialog.cancel();
                                    // Gallery picks are handled entirely by GalleryActivity;
                                    // nothing comes back to this activity's onActivityResult.
                                    startActivity(new Intent(ChangeLockSettingActivity.this, GalleryActivity.class));

                                }
                                // check for permanent denial of any permission
                                if (report.isAnyPermissionPermanentlyDenied()) {
                                    // show alert dialog navigating to Settings
                                    showPermissionDeniedDialog();
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                token.continuePermissionRequest();

                            }
                        }).check();

            }
        });


        dialog.show();
    }

    /**
     * Registers each asset view with the ad view, then fills the optional assets. Missing text,
     * price, store, rating and advertiser are made INVISIBLE, which keeps their layout space,
     * while a missing icon is GONE. setNativeAd is called after population so the SDK sees the
     * filled views.
     */
    public final void bindUnifiedAdView(UnifiedNativeAd unifiedAd, UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(unifiedAd.getHeadline());

        if (unifiedAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedAd.getBody());
        }


        if (unifiedAd.getCallToAction() == null) {

            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedAd.getCallToAction());
        }

        if (unifiedAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    unifiedAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedAd.getPrice());
        }
        if (unifiedAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedAd.getStore());
        }

        if (unifiedAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(unifiedAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (unifiedAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(unifiedAd);
        // A video lifecycle callback is attached only for ads with video; it passes the end event
        // through to the default handling.
        VideoController vc = unifiedAd.getVideoController();
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {

                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Renders a loaded Facebook native ad. It clears earlier interaction bindings, inflates
     * ad_unitmain into native_ad_container, puts the AdChoices view first in its own container,
     * fills the text fields, and registers media, icon, title and call-to-action for interaction.
     * Only the title and button are clickable.
     */
    public final void showNativeAd(NativeAd ad) {

        ad.unregisterView();
        nativeAdContainer =
                findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        adContentView =
                (LinearLayout)
                        inflater.inflate(R.layout.ad_unitmain, nativeAdContainer, false);
        nativeAdContainer.addView(adContentView);
        LinearLayout adChoicesContainer =
                findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, ad, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = adContentView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContentView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = adContentView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContentView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContentView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContentView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContentView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdCallToAction.setVisibility(
                ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());

        sponsoredLabel.setText(ad.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);


        clickableViews.add(nativeAdCallToAction);

        ad.registerViewForInteraction(
                adContentView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @SuppressLint("WrongConstant")
    public final void handleCropError(Intent intent) {
        Throwable cropError = UCrop.getError(intent);
        (cropError != null ?
                Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG)
                : Toast.makeText(this, "unExpected error", Toast.LENGTH_SHORT)
        ).show();
    }

    @SuppressLint("WrongConstant")
    public final void handleCropResult(Intent intent) {
        if (intent == null) {
            Toast.makeText(getApplicationContext(), "Back", Toast.LENGTH_SHORT).show();
            return;
        }

        //Save cropped image in our variable AppPrefs.cropImageUri via Uri.
        Uri resultUri = UCrop.getOutput(intent);
        if (resultUri != null) {
            AppPrefs.cropImageUri = resultUri;
            startActivity(new Intent(getApplicationContext(), SetPasswordActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Camera capture succeeded: the photo Uri is handed over through AppPrefs.cropImageUri and
        // CropActivity crops it.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            AppPrefs.cropImageUri = cameraImageUri;
            startActivity(new Intent(appContext, CropActivity.class));
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // crop request finished
            handleCropResult(intent);
        }

        // Checked separately from the request-code branches, so a UCrop error result always
        // produces an error toast.
        if (resultCode == UCrop.RESULT_ERROR) {
            // crop failed
            handleCropError(intent);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("WrongConstant")
    public boolean isNetworkAvailable() {
        boolean isAvailable = false;
        NetworkInfo[] infos = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();
        int wifiConnectedorNot = 0;
        int mobileDataEnabledorNot = 0;

        for (NetworkInfo info : infos) {
            if (info.getTypeName().equalsIgnoreCase("WIFI") && info.isConnected()) {
                wifiConnectedorNot = 1;
            }
            if (info.getTypeName().equalsIgnoreCase("MOBILE") && info.isConnected()) {
                mobileDataEnabledorNot = 1;
            }
        }
        if (wifiConnectedorNot != 0 || mobileDataEnabledorNot != 0) {
            isAvailable = true;
        }

        return isAvailable;
    }

    /**
     * Key handler for the download progress dialog. Back opens the "cancel downloading?"
     * confirmation if it is not already showing and returns false. Every other key returns true,
     * so it is consumed and never reaches the dialog.
     */
    public class ProgressDialogKeyListener implements DialogInterface.OnKeyListener {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            Log.e("onKeyDown: ", "onKeyDown");
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    Log.e("onKeyDown: ", "onKeyDown KEYCODE_BACK");
                    if (UiUtils.alertDialog != null) {
                        if (!UiUtils.alertDialog.isShowing()) {
                            UiUtils.alertDialog.show();
                        }
                    }
                    return false;
                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Downloads the wallpaper zip to cacheDirPath + "Wallpapers.zip" and reports percent progress.
     * The result string is always null; onPostExecute decides by whether the zip file exists.
     */
    public class DownloadWallpapersTask extends AsyncTask<String, String, String> {
        /**
         * bytesReadLast holds the size of the latest read, chunkCount the number of reads, and
         * totalBytesRead the running total used for the percentage.
         */
        public int bytesReadLast, chunkCount = 0;
        public long totalBytesRead = 0;

        @Override
        @SuppressLint("ResourceType")
        public void onPreExecute() {
            super.onPreExecute();
            try {
                downloadProgressDialog = new ProgressDialog(hostActivity);
                downloadProgressDialog.setMessage("Downloading file. Please Wait...");
                downloadProgressDialog.setMax(100);
                downloadProgressDialog.setProgress(0);
                downloadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                downloadProgressDialog.setCancelable(false);
                downloadDialogBuilder = new AlertDialog.Builder(hostActivity);
                downloadDialogBuilder.setCancelable(true);
                downloadDialogBuilder.setMessage("Do you want to cancel downloading?");
                downloadDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        cancelDownload();
                        // Avoids touching dialogs while the host activity is finishing, since its
                        // window may already be gone.
                        if (!hostActivity.isFinishing()) {
                            if (UiUtils.alertDialog != null && UiUtils.alertDialog.isShowing()) {
                                UiUtils.alertDialog.dismiss();
                            }
                        }
                    }
                });
                downloadDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        UiUtils.alertDialog.dismiss();
                    }
                });

                downloadDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
                // Stored in the shared UiUtils.alertDialog so the key listener and the dismiss
                // listener below can reach the same dialog.
                UiUtils.alertDialog = downloadDialogBuilder.create();
                downloadProgressDialog.setOnKeyListener(new ProgressDialogKeyListener());
                downloadProgressDialog.show();
                // Closes any confirmation still showing when the progress dialog goes away, so it
                // does not stay on screen after the download ends.
                downloadProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface dialogInterface) {
                        try {
                            if (UiUtils.alertDialog != null && UiUtils.alertDialog.isShowing()) {
                                UiUtils.alertDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public String doInBackground(String... strArr) {
            try {
                // Spaces in the URL are encoded as %20 before the URL object is built.
                URL url = new URL(wallpaperDownloadUrl.replaceAll(" ", "%20"));
                HttpURLConnection httpURLConnec = (HttpURLConnection) url.openConnection();
                httpURLConnec.setRequestMethod("GET");
                // The server's declared length is the denominator of the percentage below.
                int enclength = httpURLConnec.getContentLength();
                httpURLConnec.connect();
                // The response body is read through a 10000-byte buffer, 1024 bytes per read.
                BufferedInputStream inputStream = new BufferedInputStream(url.openStream(), 10000);
                File downloadDir = new File(cacheDirPath);
                if (!downloadDir.exists()) {
                    downloadDir.mkdirs();
                }
                downloadedZipFile = new File(cacheDirPath + wallpaperFolderName + ".zip");
                // FileOutputStream truncates an existing file anyway; this only makes sure the
                // file exists first.
                if (!downloadedZipFile.exists()) {
                    downloadedZipFile.createNewFile();
                }
                FileOutputStream outputStream = new FileOutputStream(downloadedZipFile);
                byte[] data = new byte[1024];
                while ((bytesReadLast = inputStream.read(data)) != -1) {
                    totalBytesRead += (long) bytesReadLast;
                    chunkCount++;
                    // totalBytesRead is a long, so the multiplication by 100 cannot overflow int.
                    // Example: after 500 reads of 1024 bytes of a 2,000,000-byte file, 512000 *
                    // 100 / 2000000 = 25, published as "25".
                    int percent = (int) ((totalBytesRead * 100) / ((long) enclength));
                    publishProgress(String.valueOf(percent));
                    outputStream.write(data, 0, bytesReadLast);
                }
                outputStream.flush();
                outputStream.close();
                inputStream.close();
            } catch (Exception e) {
                // Any failure deletes the partial zip, so onPostExecute finds no file and does not
                // try to extract it.
                try {
                    e.printStackTrace();
                    Log.e("SplashMenuActivity", "doInBackground: Catch_Ex" + e.getMessage());
                    if (downloadedZipFile != null && downloadedZipFile.exists()) {
                        downloadedZipFile.delete();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }

            return null;
        }

        @Override
        public void onProgressUpdate(String... strArr) {
            try {
                downloadProgressDialog.setProgress(Integer.parseInt(strArr[0]));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                downloadProgressDialog.dismiss();
                downloadProgressDialog.setProgress(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!UiUtils.isOnline(hostActivity)) {
                AlertDialog.Builder build = new AlertDialog.Builder(hostActivity);
                build.setTitle("Network Require");
                build.setMessage("Please Enable wifi/mobile data");
                build.setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                build.show();
            }
            if (downloadedZipFile != null && downloadedZipFile.exists() && !downloadTask.isCancelled()) {
                unzipWallpapers();
            } else if (!downloadTask.isCancelled() && UiUtils.isOnline(hostActivity)) {
                Toast.makeText(hostActivity, "Download failed, please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("WrongConstant")
    public void cancelDownload() {
        if (partialDownloadFile != null && partialDownloadFile.exists()) {
            partialDownloadFile.delete();
        }
        if (downloadedZipFile != null && downloadedZipFile.exists()) {
            downloadedZipFile.delete();
        }
        try {
            if (downloadTask != null) {
                downloadTask.cancel(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toast.makeText(hostActivity, "Download cancel", Toast.LENGTH_SHORT).show();
        downloadProgressDialog.setProgress(0);
        if (!hostActivity.isFinishing() && downloadProgressDialog.isShowing()) {
            if (downloadProgressDialog != null) {
                downloadProgressDialog.dismiss();
            }
        }
    }

    /**
     * Extracts Wallpapers.zip into cacheDirPath + "Wallpapers" on a worker thread and reports
     * success as a Boolean. The zip and target paths come from the same fields the download used.
     */
    public class UnzipWallpapersTask extends AsyncTask<String, Void, Boolean> {

        @Override
        public void onPreExecute() {
        }

        @Override
        public Boolean doInBackground(String... strArr) {
            Log.e("TAG", "doInBackground : ");

            try {
                ZipExtractor.extract(cacheDirPath + wallpaperFolderName + ".zip", cacheDirPath + wallpaperFolderName, "");
            } catch (Exception e) {
                e.printStackTrace();
                // Any extraction exception becomes FALSE, which onPostExecute turns into a retry
                // message.
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        }


        @Override
        public void onPostExecute(Boolean bool) {

            try {
                if (unzipProgressDialog != null && unzipProgressDialog.isShowing()) {
                    unzipProgressDialog.dismiss();
                    if (!bool) {
                        Toast.makeText(hostActivity, "Could not unzip the wallpapers, please try again", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (preferenceStore.hasMainScreenActivity(String.valueOf(1))) {
                        preferenceStore.updateMainScreenActivity(String.valueOf(1), lastSelectionType);
                    } else {
                        preferenceStore.insertMainScreenActivity(lastSelectionType);
                    }
                    Intent intent = new Intent(getApplicationContext(), WallpaperActivity.class);
                    startActivity(intent);
                    // Finishing means back from WallpaperActivity does not return to this screen.
                    finish();
                }
                listDownloadedWallpapers();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Rebuilds wallpaperFiles from the .jpg files in the extraction folder and logs the count and
     * each path. It is reset to null first, so it stays null when the folder cannot be created.
     */
    public void listDownloadedWallpapers() {

        File file = new File(cacheDirPath + wallpaperSubfolder + "wallpaper_compress");
        wallpaperFiles = null;
        if (!file.exists()) {
            file.mkdir();
        }
        // Re-checked after mkdir because mkdir fails when a parent folder is missing, and
        // listFiles on a missing folder would return null.
        if (file.exists()) {
            wallpaperFiles = file.listFiles(new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    return name.endsWith(".jpg");
                }
            });
            if (wallpaperFiles != null && wallpaperFiles.length > 0) {
                Log.e("SplashMenuActivity", "onPostExecute: allFont size is " + wallpaperFiles.length);
                for (File wallpaperFile : wallpaperFiles) {
                    Log.e("SplashMenuActivity", "onPostExecute: allFont is " + wallpaperFile);
                }
            }
        }
    }

}
