/*
 * An activity where the user records a touch pattern of two or four screen positions over a
 * background image. onCreate runs a fixed sequence: it builds a sorted list of cached wallpaper
 * paths, starts loading three interstitial ads, binds the views, and then picks the background and
 * installs the touch listener. Each touch stores a rectangle around the touched point in
 * TouchDatabase under keys "1" to "4" and overlays a numbered icon there. The button accepts only
 * two or four positions, then opens ConfirmPasswordActivity, either directly or from the close
 * callback of an ad that was shown. Back clears the stored positions.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.storage.AppPrefs;
import app.touch.db.TouchDatabase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.appcolony.touchlock.screenpassword.security.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.renrolin.lock.screen.password.security.MoreApp.MoreAppActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class SetPasswordActivity extends AppCompatActivity implements View.OnClickListener{

    public RelativeLayout touchLayout;
    public ImageView backgroundImage;
    public String wallpaperMode;
    public InterstitialAd facebookAd;
    public com.google.android.gms.ads.InterstitialAd firstInterstitial;
    public com.google.android.gms.ads.InterstitialAd secondInterstitial;
    // number of positions touched so far
    public int clickCount = 0;
    /**
     * Bounds of the touch area. Left and right are x∓30 and top and bottom are y∓60, so a touch at
     * (200, 500) gives 170..230 by 440..560.
     */
    public int touchLeft;
    public int touchRight;
    public int touchTop;
    public int touchBottom;
    /**
     * Absolute paths of the cached wallpapers, sorted by loadWallpapers. The stored wallpaper
     * selection is a position in this list.
     */
    public ArrayList<String> wallpaperPaths;
    public Button actionButton;
    /**
     * Copied from MainActivity.sourceType in bindViews. setupView compares it with "Default" and
     * "Selection".
     */
    public String backgroundMode ;
    public Context context;
    /**
     * Four icon resources. The entry at index clickCount marks the next touch, so the first touch
     * gets ic_one.
     */
    public ArrayList<Integer> digitIcons = new ArrayList<Integer>() ;
    public MediaPlayer clickPlayer;
    public TouchDatabase patternStore;
    /**
     * Builds an explicit intent for this activity with no extras.
     */
    public static Intent newIntent(Activity activity) {
        Intent intent = new Intent(activity, SetPasswordActivity.class);
        return intent;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_set_password);
        context = this;
        // The list must be filled before setupView, which indexes into it. bindViews must also run
        // before setupView, because setupView reads backgroundMode, touchLayout and actionButton.
        initWallpaperList();
        loadWallpapers();
        initAds();
        bindViews();
        bindClickListener();
        setupView();

    }
    public final void initWallpaperList() {
        wallpaperPaths = new ArrayList<>();
    }
    public final void loadWallpapers() {
        // Clearing first keeps repeated calls from adding duplicate entries.
        wallpaperPaths.clear();
        String dir = String.valueOf(getExternalCacheDir());

        File directory = new File(dir+"/Wallpaper/Wallpapers/wallpaper_compress");
        Log.e("Files","directory==> "+directory);
        // listFiles returns null when the directory is missing or can't be read. The list then
        // stays empty.
        File[] files = directory.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                // Together these branches accept any file name containing "jpg", for example
                // "a.jpg". Uri.parse and String.valueOf turn the absolute path back into a plain
                // string.
                if (files[i].getName().contains(".jpg")) {
                    wallpaperPaths.add(String.valueOf(Uri.parse(files[i].getAbsolutePath())));
                } else if (files[i].getName().contains("jpg")) {
                    wallpaperPaths.add(String.valueOf(Uri.parse(files[i].getAbsolutePath())));
                }
            }
            // The sort is lexicographic, so "10.jpg" comes before "2.jpg". The saved index stays
            // valid only while the files don't change.
            Collections.sort(wallpaperPaths);
        }
    }
    public final void bindViews(){
        Drawable pickedDrawable = ImagePickerActivity.pickerDrawable;
        backgroundMode = MainActivity.sourceType;
        backgroundImage = (ImageView) findViewById(R.id.setpassimage);
        touchLayout = (RelativeLayout) findViewById(R.id.constraint);
        actionButton= (Button)findViewById(R.id.button);
    }
    public final void bindClickListener(){
        actionButton.setOnClickListener(this);
    }
    @SuppressLint("ClickableViewAccessibility")
    public final void setupView(){

        digitIcons.add(R.drawable.ic_one);
        digitIcons.add(R.drawable.ic_two);
        digitIcons.add(R.drawable.ic_three);
        digitIcons.add(R.drawable.ic_four);
        // Created here and used later by onClick and onBackPressed, so those rely on setupView
        // having run.
        patternStore = new TouchDatabase(this);


        // "activitystart" decides where the background choice comes from:
        // ChangeLockSettingActivity.lastSelectionType when set, otherwise MainActivity.sourceType.
        if (AppPrefs.getBoolean(getApplicationContext(), "activitystart")) {
            wallpaperMode = ChangeLockSettingActivity.lastSelectionType;
            if (wallpaperMode.equals("Wallpaper")) {
                // The stored selection must be a numeric string within the list's size. For
                // example, "3" loads the fourth sorted path; parseInt or get throws otherwise.
                String stringSelection = patternStore.getWallpaperSelection();
                Log.e("Images", "initAction: " + wallpaperPaths.get(Integer.parseInt(stringSelection)));
                Glide.with(context).load(wallpaperPaths.get(Integer.parseInt(stringSelection))).into(backgroundImage);
            } else if (wallpaperMode.equals("Second")) {
                // Loads the shared AppPrefs.cachedBitmap, skipping the memory cache, and sets the
                // decoded bitmap directly on the image view.
                Glide.with(this).asBitmap().load(AppPrefs.cachedBitmap).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap,
                                  Transition<? super Bitmap> transition) {
                        backgroundImage.setImageBitmap(bitmap);


                    }
                });
            }
        } else {
            // With "Selection" the background comes from the same cached bitmap. Any other value
            // besides "Default" leaves the layout's own image in place.
            if (!backgroundMode.equals("Default")) {
                if (backgroundMode.equals("Selection")) {
                    Glide.with(this).asBitmap().load(AppPrefs.cachedBitmap).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap,
                                      Transition<? super Bitmap> transition) {
                            backgroundImage.setImageBitmap(bitmap);

                        }
                    });
                }
            }
            // "Default" reads the stored selection and loads that wallpaper from the sorted list,
            // under the same index rule as above.
            if (backgroundMode.equals("Default")){
                String stringSelection = patternStore.getWallpaperSelection();
                Glide.with(context).load(wallpaperPaths.get(Integer.parseInt(stringSelection))).into(backgroundImage);
            }

        }


        touchLayout.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("WrongConstant")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // clickCount stops at four, so any touch after the fourth only shows the toast.
                if(clickCount<4){
                    if (AppPrefs.getBoolean(getApplicationContext(), "sound")) {
                        // Each touch creates a new player. The completion listener resets and
                        // releases it and clears the field.
                        clickPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click_sound_2);
                        Log.e("Mediaplayer", "onTouch: on ");
                        clickPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mp.reset();
                                mp.release();
                                clickPlayer = null;
                            }
                        });
                        clickPlayer.start();
                    }
                    // position already stored: update its touch area, else insert a new one
                    if(patternStore.hasTouch(String.valueOf(clickCount+1))){

                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        touchLeft = x - 30;
                        touchRight = x + 30;
                        touchTop = y - 60;
                        touchBottom = y + 60;

                            // Argument order is key, x, left, right, y, top, bottom. The x and y
                            // values are stored as float strings such as "200.5", while the bounds
                            // are stored as integers.
                            patternStore.updateTouch(String.valueOf(clickCount+1),
                                    String.valueOf(event.getX()),String.valueOf(touchLeft),
                                    String.valueOf(touchRight),String.valueOf(event.getY()),
                                    String.valueOf(touchTop),String.valueOf(touchBottom));
                            Log.e("TAG", "onTouch: update");
                        if(clickCount==digitIcons.size()){
                        }
                        else {
                            // The label reflects the count after this touch: clickCount 1 or 3
                            // becomes 2 or 4 positions, which are valid, so it shows "Next".
                            // Counts 0 and 2 become 1 and 3, so it shows "Set up".
                            if (clickCount==3||clickCount==1){
                                actionButton.setText("Next");
                            }else {
                                actionButton.setText("Set up");
                            }
                                    // The icon is 80 by 80 with its top-left corner at (x-40,
                                    // y-40), which centres it on the touch. A touch at (200, 500)
                                    // gives margins 160 and 460.
                                    RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(80, 80);
                                    ImageView patternView = new ImageView(getApplicationContext());
                                    patternView.setLayoutParams(lparams);
                                    patternView.setImageDrawable(getResources().getDrawable(digitIcons.get(clickCount)));
                                    lparams.setMargins((((int) event.getX()) - 40), (((int) event.getY()) - 40), 0, 0);
                                    ((ViewGroup) view).addView(patternView);

                                    // The increment comes after the icon lookup, so the lookup
                                    // uses the index from before this touch.
                                    clickCount++;
                            Log.e("Toch", "onTouch:  y "+((int)event.getY()));

                        }
                    }
                    else{
                        RelativeLayout.LayoutParams lparams = new RelativeLayout.LayoutParams(80, 80);
                        ImageView patternView = new ImageView(getApplicationContext());
                        patternView.setLayoutParams(lparams);


                        int x = (int)event.getX();
                        int y = (int)event.getY();

                        // The same rectangle as the update branch, built from the truncated
                        // integer coordinates.
                        boolean flag = patternStore.insertTouch(String.valueOf(clickCount+1),
                           String.valueOf(event.getX()),
                                String.valueOf(x - 30),
                                String.valueOf(x + 30),String.valueOf(event.getY()),
                                 String.valueOf(y - 60),
                                 String.valueOf(y + 60));
                             // Only a successful insert adds an icon and advances clickCount.
                             // After a failed insert, the next touch retries the same key.
                             if(flag) {


                                if(clickCount==digitIcons.size()){
                                }
                                else {
                                    if (clickCount==3||clickCount==1){
                                        actionButton.setText("Next");
                                    }else {
                                        actionButton.setText("Set up");
                                    }
                                    patternView.setImageDrawable(getResources().getDrawable(digitIcons.get(clickCount)));
                                    lparams.setMargins((((int) event.getX()) - 40), (((int) event.getY()) - 40), 0, 0);
                                    patternView.setLayoutParams(lparams);
                                    ((ViewGroup) view).addView(patternView);

                                    clickCount++;
                                }

                            }

                    }
                }
                else {
                    Toast.makeText(SetPasswordActivity.this, "Please click on next button", Toast.LENGTH_SHORT).show();
                }



                // Returning false leaves the event unconsumed by this listener.
                return false;
            }
        });

    }

    public final void initAds(){

        // Loading starts in onCreate so the ad may be ready by the time the button is pressed.
        // Closing it reloads it, opens ConfirmPasswordActivity and finishes this activity.
        firstInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        firstInterstitial.setAdUnitId(MoreAppActivity.googleInterstitialId);
        firstInterstitial.loadAd(new AdRequest.Builder().build());
        firstInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                firstInterstitial.loadAd(new AdRequest.Builder().build());
                startActivity(new Intent(getApplicationContext(), ConfirmPasswordActivity.class));
                finish();
            }
        });
        // Second ad unit, tried when the first hasn't loaded. It has the same close behaviour.
        secondInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        secondInterstitial.setAdUnitId(MoreAppActivity.googleInterstitialLowId);
        secondInterstitial.loadAd(new AdRequest.Builder().build());
        secondInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                secondInterstitial.loadAd(new AdRequest.Builder().build());
                startActivity(new Intent(getApplicationContext(), ConfirmPasswordActivity.class));
                finish();
            }
        });

        // Only dismissal navigates. The load, error, click and impression callbacks do nothing, so
        // a failed load just means onClick skips this ad.
        facebookAd = new InterstitialAd(this, MoreAppActivity.facebookInterstitialId);
        facebookAd.loadAd();
        facebookAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                facebookAd.loadAd();
                startActivity(new Intent(getApplicationContext(), ConfirmPasswordActivity.class));
                finish();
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
    @Override
    public void onBackPressed() {
        // Stored positions are cleared before leaving. The "activitystart" flag chooses the return
        // screen, as it chose the background in setupView.
        patternStore.clearTouch();
        boolean activitystart = AppPrefs.getBoolean(getApplicationContext(), "activitystart");
        Log.e("abc", "onBackPressed: "+activitystart);
        if (activitystart)
            startActivity(new Intent(getApplicationContext(), ChangeLockSettingActivity.class));
        else
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button){
            // The four-touch cap leaves 0 to 4 as possible counts, so rejecting 0, 1 and 3 accepts
            // exactly 2 or 4.
            if(clickCount==0 || clickCount==1 || clickCount==3){
                Toast.makeText(this, "Please select 2 or 4 positions", Toast.LENGTH_SHORT).show();
            }
           else {
                // only two positions set: drop stale third and fourth positions
                if (clickCount==2 && patternStore.hasTouch(String.valueOf(3)) && patternStore.hasTouch(String.valueOf(4)) ){
                    // This runs only when both keys 3 and 4 exist.
                    patternStore.deleteTouch(String.valueOf(3));
                    patternStore.deleteTouch(String.valueOf(4));
                }

                // The order of preference is the first ad, then the second, then Facebook, and
                // finally direct navigation. When an ad is shown, navigation happens in its close
                // callback set up in initAds.
                if (firstInterstitial.isLoaded()) {
                    firstInterstitial.show();
                } else if (secondInterstitial.isLoaded()) {
                    secondInterstitial.show();
                } else {
                    if (facebookAd.isAdLoaded()) {
                        facebookAd.show();
                    } else {
                        startActivity(new Intent(getApplicationContext(), ConfirmPasswordActivity.class));
                        finish();
                    }
                }
            }

        }
    }
}
