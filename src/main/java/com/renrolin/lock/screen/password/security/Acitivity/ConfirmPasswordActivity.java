/*
 * Checks that the user can repeat a stored touch-point pattern on their wallpaper, then moves on
 * to SetRecovryPasswordActivity. onCreate gathers cached wallpaper files, sets up ads and views,
 * and setupBackground draws the background and loads the saved points from TouchDatabase. The
 * layout's touch listener compares each tap with the saved point for its step and stores the new
 * tap as a final-touch row. After a wrong full attempt it resets all per-attempt state. The button
 * succeeds only when every tap matched: it shows the first loaded interstitial, and closing that
 * ad (or having none loaded) opens the recovery screen.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import app.storage.AppPrefs;
import app.touch.db.TouchDatabase;
import app.touch.model.TouchPoint;

import com.appcolony.touchlock.screenpassword.security.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.renrolin.lock.screen.password.security.MoreApp.MoreAppActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConfirmPasswordActivity extends AppCompatActivity implements View.OnClickListener {


    private Button button;
    String selectionType = "";
    /**
     * Marker icons indexed by currentIndex; findViews adds exactly four, so a pattern is drawn
     * with at most four numbered markers.
     */
    ArrayList<Integer> markerDrawables = new ArrayList<>();
    Animation shakeAnimation;
    MediaPlayer mediaPlayer;
    /**
     * Hit-area bounds of the most recent counted tap, rewritten on every tap before being stored;
     * being static, they keep the last values across instances.
     */
    public static int hitBottom;
    public static int hitLeft;
    public static int hitRight;
    public static int hitTop;
    /**
     * Raw view coordinates of the most recent counted tap, truncated to int.
     */
    public static int touchX;
    public static int touchY;
    // Read by ThemeAdapter; nothing measures or sets them, so they stay 0.
    public static int viewHeight, viewWidth, previewHeight, previewWidth, secondPreviewHeight, secondPreviewWidth;
    private Context context;
    /**
     * Absolute paths of cached jpg wallpapers, sorted so the number from getWallpaperSelection
     * indexes the same file each time.
     */
    private ArrayList<String> wallpaperPaths = new ArrayList<>();
    private String wallpaperType;
    /**
     * Saved pattern points loaded once in setupBackground; the size of this list is the number of
     * taps an attempt needs.
     */
    private List<TouchPoint> touchPoints;
    private RelativeLayout layout;
    /**
     * One-based number of the tap being made; set to 7 after a fully correct attempt so later taps
     * fall into the toast branch.
     */
    private int tapCount = 1;
    /**
     * One-based step key (currentIndex + 1) under which the current tap is stored in the
     * final-touch table.
     */
    private int stepNumber;
    /**
     * Matched taps in the current attempt; onClick proceeds only when this equals
     * touchPoints.size().
     */
    private int correctCount = 0;
    private int wrongCount = 0;
    /**
     * Zero-based position in touchPoints and markerDrawables for the current tap.
     */
    private int currentIndex = 0;
    private ImageView imageView;
    private TouchDatabase dbHelper;
    private com.google.android.gms.ads.InterstitialAd firstAd;
    private com.google.android.gms.ads.InterstitialAd secondAd;
    private InterstitialAd interstitialAd;
    /**
     * Marker views added during the current attempt, kept so a failed attempt can remove them all.
     */
    private ArrayList<View> placedMarkers = new ArrayList<>();

    /**
     * Loads three interstitials up front. Each close or dismiss handler reloads its own ad, then
     * opens SetRecovryPasswordActivity and finishes, so dismissing an ad is what completes the
     * confirmation.
     */
    private void initAds() {

        firstAd = new com.google.android.gms.ads.InterstitialAd(this);
        firstAd.setAdUnitId(MoreAppActivity.googleInterstitialId);



        firstAd.loadAd(new AdRequest.Builder().build());
        firstAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                firstAd.loadAd(new AdRequest.Builder().build());
                startActivity(new Intent(getApplicationContext(), SetRecovryPasswordActivity.class));
                finish();
            }

        });
        secondAd = new com.google.android.gms.ads.InterstitialAd(this);
        secondAd.setAdUnitId(MoreAppActivity.googleInterstitialLowId);
        secondAd.loadAd(new AdRequest.Builder().build());

        secondAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                secondAd.loadAd(new AdRequest.Builder().build());
                startActivity(new Intent(getApplicationContext(), SetRecovryPasswordActivity.class));
                finish();
            }
        });
        // The Facebook ad's other callbacks are empty, so a load error leaves isAdLoaded false and
        // onClick skips this ad.
        interstitialAd = new InterstitialAd(this, MoreAppActivity.facebookInterstitialId);
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.loadAd();
                startActivity(new Intent(getApplicationContext(), SetRecovryPasswordActivity.class));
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen mode makes the background image fill the whole display behind the taps.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_confirm_password);
        dbHelper = new TouchDatabase(this);
        this.context = this;

        // Collect the compressed wallpapers stored in the external cache
        File dir = new File(this.getExternalCacheDir() + "/Wallpaper/Wallpapers/wallpaper_compress");
        if (dir.listFiles() != null) {
            for (int i = 0; i < dir.listFiles().length; i++) {
                if (dir.listFiles()[i].getName().contains(".jpg")) {
                    this.wallpaperPaths.add(String.valueOf(Uri.parse(dir.listFiles()[i].getAbsolutePath())));
                } else if (dir.listFiles()[i].getName().contains("jpg")) {
                    this.wallpaperPaths.add(String.valueOf(Uri.parse(dir.listFiles()[i].getAbsolutePath())));
                }
            }
            // Plain string sort of full paths, so the order follows file names within the shared
            // directory.
            Collections.sort(this.wallpaperPaths);
        }

        // findViews must run before initAnimation and setupBackground, because those use button,
        // imageView, layout and wallpaperType, which it assigns.
        initAds();
        findViews();
        initAnimation();
        setupBackground();
    }

    @Override
    public void onBackPressed() {
        // The same preference that picks the background source decides which screen Back returns
        // to.
        if (AppPrefs.getBoolean(getApplicationContext(), "activitystart")) {
            startActivity(new Intent(getApplicationContext(), ChangeLockSettingActivity.class));
            finish();
        } else {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
    }

    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    private void setupBackground() {
        final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        touchPoints = new ArrayList<>();
        // When "activitystart" is set, the background type comes from ChangeLockSettingActivity;
        // otherwise it comes from MainActivity.sourceType.
        if (AppPrefs.getBoolean(getApplicationContext(), "activitystart")) {
            selectionType = ChangeLockSettingActivity.lastSelectionType;
            if (selectionType.equals("Wallpaper")) {
                // The stored selection is a decimal string index into the sorted wallpaperPaths
                // list.
                Glide.with(context).load(wallpaperPaths.get(Integer.parseInt(dbHelper.getWallpaperSelection()))).into(this.imageView);
            } else if (selectionType.equals("Second")) {
                // A user-picked bitmap is loaded at 500x500 here but at 800x800 in the other
                // branch, with the memory cache skipped in both.
                Glide.with(this).asBitmap()
                        .load(AppPrefs.cachedBitmap)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .override(500, 500)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                imageView.setImageBitmap(resource);
                            }
                        });
            }
        } else {
            // Any type other than "Default" or "Selection" leaves the image view unchanged.
            if (wallpaperType.equals("Default")) {
                Glide.with(context).load(wallpaperPaths.get(Integer.parseInt(dbHelper.getWallpaperSelection()))).into(this.imageView);
            } else if (wallpaperType.equals("Selection")) {
                Glide.with(this).asBitmap().load(AppPrefs.cachedBitmap)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).override(800, 800)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                imageView.setImageBitmap(resource);
                            }
                        });
            }
        }

        // Columns 1 to 6 hold x, left, right, y, top, bottom as strings, the same order
        // insertFinalTouch writes them below.
        Cursor touch = dbHelper.queryTouch();

        if (touch.getCount() != 0) {
            while (touch.moveToNext()) {
                TouchPoint point = new TouchPoint();
                point.setX(touch.getString(1));
                point.setLeft(touch.getString(2));
                point.setRight(touch.getString(3));
                point.setY(touch.getString(4));
                point.setTop(touch.getString(5));
                point.setBottom(touch.getString(6));
                touchPoints.add(point);
            }
        }
        touch.close();
        layout.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("WrongConstant")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {


                // With no saved points, size is 0 and tapCount starts at 1, so every touch only
                // shows the toast.
                if (tapCount <= touchPoints.size()) {
                    if (AppPrefs.getBoolean(getApplicationContext(), "sound")) {
                        mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click_sound_2);
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                releasePlayer(mediaPlayer);
                            }
                        });
                        mediaPlayer.start();
                    }
                    // The label depends only on the zero-based index of this tap, not on whether
                    // it matched.
                    if (currentIndex == 3 || currentIndex == 1) {
                        button.setText("Next");
                    } else {
                        button.setText("Confirm");
                    }
                    // An 80x80 marker is offset by 40 on both axes below, which centres it on the
                    // touch.
                    final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(80, 80);
                    final ImageView imageView = new ImageView(getApplicationContext());
                    imageView.setLayoutParams(params);
                    final int rawX = ((int) motionEvent.getX());
                    final int rawY = ((int) motionEvent.getY());
                    // Each tap is stored as a final touch even when it does not match. A restarted
                    // attempt begins again at step 1 and overwrites the earlier rows.
                    stepNumber = currentIndex + 1;
                    touchX = rawX;
                    touchY = rawY;
                    // Hit area stored around the touched point
                    hitLeft = rawX - 35;
                    hitRight = rawX + 35;
                    hitTop = rawY - 60;
                    hitBottom = rawY + 60;
                    // Updating an existing step instead of inserting keeps one row per step
                    // number.
                    if (dbHelper.hasFinalTouch(String.valueOf(stepNumber))) {
                        dbHelper.updateFinalTouch(String.valueOf(stepNumber), String.valueOf(touchX), String.valueOf(hitLeft), String.valueOf(hitRight), String.valueOf(touchY), String.valueOf(hitTop), String.valueOf(hitBottom));
                    } else {
                        dbHelper.insertFinalTouch(String.valueOf(stepNumber), String.valueOf(touchX), String.valueOf(hitLeft), String.valueOf(hitRight), String.valueOf(touchY), String.valueOf(hitTop), String.valueOf(hitBottom));
                    }
                    imageView.setImageDrawable(getResources().getDrawable(markerDrawables.get(currentIndex)));

                    params.setMargins(rawX - 40, rawY - 40, 0, 0);
                    ((ViewGroup) view).addView(imageView);
                    placedMarkers.add(imageView);
                    // The stored strings are parsed as floats and rounded, so values saved with a
                    // fraction still compare as whole pixels.
                    String xText = touchPoints.get(currentIndex).getX();
                    String leftText = touchPoints.get(currentIndex).getLeft();
                    String rightText = touchPoints.get(currentIndex).getRight();
                    String yText = touchPoints.get(currentIndex).getY();
                    String topText = touchPoints.get(currentIndex).getTop();
                    String bottomText = touchPoints.get(currentIndex).getBottom();

                    int x = Math.round(Float.parseFloat(xText));
                    int left = Math.round(Float.parseFloat(leftText));
                    int right = Math.round(Float.parseFloat(rightText));
                    int y = Math.round(Float.parseFloat(yText));
                    int top = Math.round(Float.parseFloat(topText));
                    int bottom = Math.round(Float.parseFloat(bottomText));

                    // The tap counts as correct when it lies inside the saved point's hit area
                    if ((left < rawX && rawX < right) && (top < rawY && rawY < bottom)) {
                        correctCount++;
                    } else {
                        wrongCount++;
                    }
                    // The attempt is judged only after the last expected tap; until then the
                    // counters just advance.
                    if (tapCount == touchPoints.size()) {
                        if (correctCount == touchPoints.size()) {
                            // 7 exceeds any pattern size the four markers allow, which blocks
                            // further taps until the button is pressed.
                            tapCount = 7;
                        } else {
                            // A failed attempt vibrates for one second when enabled and shakes the
                            // background image, not the tapped marker.
                            if (AppPrefs.getBoolean(getApplicationContext(), "vibration")) {
                                vibrator.vibrate(1000);
                            }
                            ConfirmPasswordActivity.this.imageView.startAnimation(shakeAnimation);

                            // Resetting the counters and indexes restarts the attempt from step 1.
                            correctCount = 0;
                            wrongCount = 0;
                            currentIndex = 0;
                            tapCount = 1;
                            // Markers are removed from the touched view, the same layout they were
                            // added to, then the list is emptied for the next attempt.
                            for (int i = 0; i < placedMarkers.size(); i++) {
                                ((ViewGroup) view).removeView(placedMarkers.get(i));
                            }
                            placedMarkers.clear();
                        }
                    } else {
                        tapCount++;
                        currentIndex++;
                    }
                } else {
                    Toast.makeText(ConfirmPasswordActivity.this, "Please Click on Next Button", Toast.LENGTH_SHORT).show();
                }
                // Returning false leaves the event unconsumed, so the layout's own touch handling
                // still runs.
                return false;
            }
        });
    }

    /**
     * Called from the completion listener with the finished player. It clears the field even if a
     * newer tap has since replaced it.
     */
    public void releasePlayer(MediaPlayer mediaPlayer) {
        mediaPlayer.reset();
        mediaPlayer.release();
        this.mediaPlayer = null;
    }

    /**
     * Loads the shake animation used on a failed attempt and routes the button's clicks to
     * onClick.
     */
    private void initAnimation() {
        this.shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        this.button.setOnClickListener(this);
    }


    /**
     * Reads the background source chosen on MainActivity and binds the views that the later setup
     * steps rely on.
     */
    private void findViews() {
        this.wallpaperType = MainActivity.sourceType;
        imageView = findViewById(R.id.cinfirmpassimage);
        this.layout = (RelativeLayout) findViewById(R.id.constraintconfirm);
        this.button = findViewById(R.id.button2);
        Drawable background = ImagePickerActivity.pickerDrawable;
        // The order sets which icon each step shows: index 0 gets ic_one, up to index 3 with
        // ic_four.
        markerDrawables.add(R.drawable.ic_one);
        markerDrawables.add(R.drawable.ic_two);
        markerDrawables.add(R.drawable.ic_three);
        markerDrawables.add(R.drawable.ic_four);
    }

    @Override
    @SuppressLint({"WrongConstant", "ShowToast"})
    public void onClick(View view) {
        if (view.getId() == R.id.button2) {
            // Before any tap correctCount is 0, so an empty saved pattern passes straight through.
            if (this.correctCount == this.touchPoints.size()) {
                // With a two-point pattern, drop any stored third and fourth points
                if (this.correctCount == 2 && this.dbHelper.hasFinalTouch(String.valueOf(3)) && this.dbHelper.hasFinalTouch(String.valueOf(4))) {
                    this.dbHelper.deleteFinalTouch(String.valueOf(3));
                    this.dbHelper.deleteFinalTouch(String.valueOf(4));
                }
                // Ads are tried in a fixed order: the first Google unit, then the lower one, then
                // Facebook. Only when none is loaded does it navigate directly.
                if (this.firstAd.isLoaded()) {
                    this.firstAd.show();
                } else if (this.secondAd.isLoaded()) {
                    this.secondAd.show();
                } else if (this.interstitialAd.isAdLoaded()) {
                    this.interstitialAd.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), SetRecovryPasswordActivity.class));
                    finish();
                }

            } else {
                // Any count short of a full match, including a partly tapped pattern, only shows
                // this toast and keeps the current state.
                Toast.makeText(ConfirmPasswordActivity.this, "Please try Again", Toast.LENGTH_SHORT).show();

            }
        }
    }

}
