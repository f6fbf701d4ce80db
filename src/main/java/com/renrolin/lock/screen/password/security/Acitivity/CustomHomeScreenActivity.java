/*
 * Shows a full-screen overlay lock screen that unlocks only when the user taps a saved series of
 * screen rectangles in order. onCreate opens the database, adds the themed overlay through
 * WindowManager, binds its views and the battery receiver, loads the shake animation, and then
 * loads the wallpaper and tap rectangles and installs the touch listener; each step uses views or
 * fields set by the step before it. The touch listener keeps shared counters across touches. A
 * failed round shakes the wallpaper and resets, the fifth and sixth failed rounds each block input
 * for ten seconds, and from the seventh a recovery button appears. A correct round or the recovery
 * button removes the overlay and finishes the activity.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import app.touch.db.TouchDatabase;
import app.touch.lock.screen.common.core.model.ScreenEntry;
import app.storage.AppPrefs;

import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.lock.screen.password.security.MoreApp.MoreAppActivity;
import com.renrolin.lock.screen.password.security.Service.BootService;
import com.renrolin.lock.screen.password.security.Service.LockscreenService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The lock screen is the overlay view homeView added to the WindowManager. The public fields hold
 * that overlay's views and the lock state that the touch listener in loadSavedData updates across
 * touches.
 */
public class CustomHomeScreenActivity extends AppCompatActivity
{
    public View homeView;
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    public LayoutInflater layoutInflater;
    public Animation shakeAnimation;
    public RelativeLayout sampleHomeLayout;
    public Cursor cursor;
    public ImageView homeScreenImage;
    public TouchDatabase databaseHelper;
    public MediaPlayer mediaPlayer;
    /**
     * The info, count and seconds text triples belong to the first and second ten-second lockout
     * countdowns; the second set is the "second" prefixed one.
     */
    public TextView textClock, currentDateText, remainingPowerText, infoText, countText, secondsText, secondInfoText, secondCountText, secondSecondsText;

    /**
     * batteryReceiver keeps one of these four images visible at a time.
     */
    public ImageView batteryEmptyImage, batteryMediumImage, batteryLargeImage, batteryExtraLargeImage;

    /**
     * Tap rectangles in database row order; entries.get(entryIndex) is the target of the next
     * touch.
     */
    public ArrayList<ScreenEntry> entries;

    /**
     * Within a round, currentStep is the 1-based position and entryIndex the 0-based list index,
     * so currentStep == entryIndex + 1. correctCount and wrongCount count hits and misses in the
     * current round. Each failed round raises stage by one, and so does the end of each lockout
     * countdown.
     */
    public int correctCount = 0, entryIndex = 0, currentStep = 1, wrongCount = 0, stage = 0;
    /**
     * Visible only once stage reaches 9. A click removes the overlay and opens
     * HomeScreenRecoveryActivity.
     */
    public Button recoveryHomeButton;
    /**
     * True from onCreate to onDestroy, so LockscreenService does not start a second lock screen.
     */
    public static boolean showing = false;

    /**
     * Sets the enabled state on view and then, depth first, on every descendant. The countdowns
     * use it to block and re-enable the whole overlay.
     */
    public static void setEnabledRecursive(View view, boolean enabled)
    {

        view.setEnabled(enabled);
        if (view instanceof ViewGroup)
        {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++)
            {
                View child = viewGroup.getChildAt(i);
                setEnabledRecursive(child, enabled);
            }
        }
    }
    /**
     * Inflates the layout for the saved theme, attaches the ad banner listener and adds the result
     * as a full-screen overlay window. The database must already exist because the theme is read
     * from it.
     */
    @SuppressLint("WrongConstant")
    public final void addOverlayView(){
        Log.e("lockscrenn", "ha");
        // The window manager and inflater are fetched only when still null, so later calls reuse
        // them.
        if (windowManager == null) {
            windowManager = ((WindowManager) getBaseContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
        }
        if (layoutInflater == null) {
            layoutInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (homeView == null) {
            // The saved theme string picks one of 25 layouts. The ifs are separate, but the
            // strings are distinct, so at most one matches. Matching is exact and case-sensitive,
            // so a stored value must be spelled exactly as written here.
            String string = databaseHelper.getThemeSelection();
            if (string != null) {
                if (string.equals("First")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_one, null);
                } if (string.equals("Second")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_second, null);
                } if (string.equals("Third")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_thrid, null);
                } if (string.equals("Fourth")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_four, null);
                } if (string.equals("Fifth")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_five, null);
                } if (string.equals("Six")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_six, null);
                } if (string.equals("Seven")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_seven, null);
                } if (string.equals("Eight")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_eight, null);
                } if (string.equals("Nine")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_nine, null);
                } if (string.equals("Ten")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_ten, null);
                } if (string.equals("Eleven")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_eleven, null);
                } if (string.equals("Tweleve")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_tweleve, null);
                } if (string.equals("Thirteen")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_thirteen, null);
                } if (string.equals("Fourteen")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_fourteen, null);
                } if (string.equals("Fifteen")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_fifteen, null);
                } if (string.equals("Sixteen")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_sixteen, null);
                } if (string.equals("Seventeen")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_seventeen, null);
                } if (string.equals("Eighteen")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_eighteen, null);
                } if (string.equals("Nineteen")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_nineteen, null);
                } if (string.equals("Twenty")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_twenty, null);
                } if (string.equals("TwentyOne")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_twentyone, null);
                } if (string.equals("TwentyTwo")){
                    homeView = this.layoutInflater.inflate(R.layout.latout_twentytwo, null);
                } if (string.equals("TwentyThree")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_twentythree, null);
                } if (string.equals("TwentyFour")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_twentyfour, null);
                } if (string.equals("TwentyFive")){
                    homeView = this.layoutInflater.inflate(R.layout.layout_twentyfive, null);
                }
            }

            // Every theme layout is expected to contain a banner_container view; both banners are
            // added into it.
            LinearLayout bannerContainer = homeView.findViewById(R.id.banner_container); //ad container
            final com.google.android.gms.ads.AdView googleBanner = new com.google.android.gms.ads.AdView(this);
            googleBanner.setAdSize(AdSize.SMART_BANNER);
            googleBanner.setAdUnitId(MoreAppActivity.googleBannerId);
            AdRequest adRequest = new AdRequest.Builder().build();
            googleBanner.loadAd(adRequest);
            // The second banner is created here but is loaded only if the first one fails.
            com.facebook.ads.AdView facebookBanner = new com.facebook.ads.AdView(this, MoreAppActivity.facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            // No banner is added right away. It is added only from the listener: onAdLoaded() adds the
            // first banner, and onAdFailedToLoad(int) loads and adds the second banner instead.
            googleBanner.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // The parent check stops the same banner from being added twice if the
                    // listener fires again; addView throws for a child that already has a parent.
                    if (googleBanner.getParent() == null) bannerContainer.addView(googleBanner);
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    facebookBanner.loadAd();
                    if (facebookBanner.getParent() == null) bannerContainer.addView(facebookBanner);
                }
            });
        }
        // From Android O on, app overlays must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_PHONE. Both cover the whole screen with a translucent pixel format.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 4195590, PixelFormat.TRANSLUCENT);
        } else {
            layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_PHONE, 4195590, PixelFormat.TRANSLUCENT);
        }
        // This is the point where the lock screen appears. It is removed on a correct round, in
        // openRecovery, or in onDestroy if it is still attached.
        this.windowManager.addView(this.homeView, this.layoutParams);
    }
    @Override
    @SuppressLint("WrongConstant")
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            Toast.makeText(this.getApplicationContext(), this.getResources().getString(R.string.admin_active), Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onBackPressed() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        showing = true;

        // The database is opened first because addOverlayView and bindViews both read the theme
        // from it.
        this.databaseHelper = new TouchDatabase(this);
        Log.e("Check","onCreate: Notification" );

        // Order matters here: bindViews looks up views inside homeView, and loadSavedData uses
        // those views and the shake animation.
        addOverlayView();
        bindViews();
        loadShakeAnimation();
        loadSavedData();
    }

    @Override
    public void onDestroy() {
        // This receiver was registered in bindViews, so each created activity unregisters it
        // exactly once.
        unregisterReceiver(batteryReceiver);
        showing = false;
        // An overlay still shown (the activity destroyed without an unlock) goes with it.
        if (homeView.isAttachedToWindow()) {
            windowManager.removeView(homeView);
        }
        super.onDestroy();
    }

    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        @SuppressLint("WrongConstant")
        public void onReceive(Context context, Intent intent) {
            // A missing level extra reads as 0, which shows the empty battery image.
            int remainingPower = intent.getIntExtra("level", 0);
            // The ranges are 0 to 25 empty, 26 to 50 medium, 51 to 99 large and 100 extra large;
            // for example, 40 shows the medium image and 75 the large one.
            if (remainingPower <= 25){
                batteryEmptyImage.setVisibility(View.VISIBLE);
                batteryMediumImage.setVisibility(View.GONE);
                batteryLargeImage.setVisibility(View.GONE);
                batteryExtraLargeImage.setVisibility(View.GONE);
            } else if (remainingPower > 50){
                if (remainingPower < 100){
                    batteryEmptyImage.setVisibility(View.GONE);
                    batteryMediumImage.setVisibility(View.GONE);
                    batteryLargeImage.setVisibility(View.VISIBLE);
                    batteryExtraLargeImage.setVisibility(View.GONE);
                } else if (remainingPower == 100){
                    batteryEmptyImage.setVisibility(View.GONE);
                    batteryMediumImage.setVisibility(View.GONE);
                    batteryLargeImage.setVisibility(View.GONE);
                    batteryExtraLargeImage.setVisibility(View.VISIBLE);
                }
            } else {
                batteryEmptyImage.setVisibility(View.GONE);
                batteryMediumImage.setVisibility(View.VISIBLE);
                batteryLargeImage.setVisibility(View.GONE);
                batteryExtraLargeImage.setVisibility(View.GONE);
            }
            // For example, level 75 sets the text to "75%".
            remainingPowerText.setText(String.valueOf(remainingPower)+ "%");
        }
    };

    /**
     * Formats the current time as 24-hour hours, minutes and seconds in the default locale, for
     * example "14:05:09". A new formatter is built on each call.
     */
    public String getCurrentTime() {
        String time;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        Date currentTime = new Date();
        time = simpleDateFormat.format(currentTime);
        return time;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void loadSavedData() {

        final String EXTRA_MESSAGE_IMAGE = "image_data";
        // An empty string, the default when nothing is saved, leaves the layout's own image in
        // place.
        String encodedImage = PreferenceManager.getDefaultSharedPreferences(this).getString(EXTRA_MESSAGE_IMAGE, "");
        if (!encodedImage.equalsIgnoreCase("")) {
            byte[] decodeString = Base64.decode(encodedImage, Base64.DEFAULT);
            homeScreenImage.setImageBitmap(BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length));
        }
        // Any exception from starting the service is swallowed, so the lock screen still loads.
        try {
            startService(new Intent(this, LockscreenService.class));
        } catch (Exception ignored) { }
        // Obtained once here and captured by the touch listener for the failed-round vibration.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        entries = new ArrayList<>();
        // The pattern has two spaces after the month name.
        currentDateText.setText(new SimpleDateFormat("MMM  dd, yyyy").format(System.currentTimeMillis()));
        // Columns 1 to 6 of each row hold the centre and bounds as strings; column 0 is not read.
        cursor = databaseHelper.queryCustomScreenData();
        if (cursor.getCount() != 0){
            while (cursor.moveToNext()) {
                ScreenEntry screenEntry = new ScreenEntry();
                screenEntry.setX(cursor.getString(1));
                screenEntry.setLeftX(cursor.getString(2));
                screenEntry.setRightX(cursor.getString(3));
                screenEntry.setY(cursor.getString(4));
                screenEntry.setTopY(cursor.getString(5));
                screenEntry.setBottomY(cursor.getString(6));
                entries.add(screenEntry);
                Log.e("ListSize", "initAction: "+ entries.size());
            }
        }
        // After this point the cursor is closed, and entries is the only source of the tap
        // rectangles.
        cursor.close();

        sampleHomeLayout.setOnTouchListener(new View.OnTouchListener(){
            @Override
            @SuppressLint("WrongConstant")
            public boolean onTouch(View v, MotionEvent event) {
                int eventAction = event.getAction();
                if (eventAction == MotionEvent.ACTION_DOWN) {
                    // With no saved entries, currentStep 1 is already past the list size 0, so
                    // touches do nothing.
                    if (currentStep <= entries.size()) {
                        if (AppPrefs.getBoolean(getApplicationContext(), "sound")) {
                            // When the sound preference is on, each touch creates its own player,
                            // which frees itself on completion through releasePlayer.
                            mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click_sound_2);
                            mediaPlayer.setOnCompletionListener(mp -> releasePlayer(mp));
                            mediaPlayer.setVolume(0.3f, 0.3f);
                            mediaPlayer.start();
                        }
                        Log.e("Seriesas", "onTouch: " +currentStep);
                        Log.e("SeriesLock", "onTouch: " +entries.size());
                        // Coordinates are relative to sampleHomeLayout and are truncated to whole
                        // pixels before the bounds check.
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        String entryX = entries.get(entryIndex).getX();
                        String leftX = entries.get(entryIndex).getLeftX();
                        String rightX = entries.get(entryIndex).getRightX();
                        String entryY = entries.get(entryIndex).getY();
                        String topY = entries.get(entryIndex).getTopY();
                        String bottomY = entries.get(entryIndex).getBottomY();
                        Float.parseFloat(entryX);
                        // Stored bounds are parsed as floats and rounded; for example, "120.6"
                        // becomes 121.
                        int left = Math.round(Float.parseFloat(leftX));
                        int right = Math.round(Float.parseFloat(rightX));
                        Float.parseFloat(entryY);
                        int top = Math.round(Float.parseFloat(topY));
                        int bottom = Math.round(Float.parseFloat(bottomY));
                        Log.e("Abc", "onTouch: x " +x );
                        Log.e("Abc", "onTouch: y "+y);
                        Log.e("Abc", "onTouch: "+left);
                        Log.e("Abc", "onTouch: "+right);
                        Log.e("Abc", "onTouch: "+top);
                        Log.e("Abc", "onTouch: "+bottom);
                        // a touch counts as correct only inside the stored rectangle of the current step
                        if (left < x && x < right) {
                            // The bounds are strict, so a touch exactly on an edge is a miss; for
                            // example, with top 300 and bottom 400, y = 300 is wrong but y = 301
                            // is right.
                            if (top < y && y < bottom) {
                                correctCount++;
                                Log.e("Check12", "onTouch: Right12"+correctCount );
                            } else {
                                wrongCount++;
                                Log.e("check12", "onTouch: valrighty12 "+wrongCount);
                            }
                        } else {
                            wrongCount++;
                            Log.e("check12", "onTouch: valleftx12" + wrongCount);
                        }
                        // Every touch before the last step only advances the step. On the last
                        // step the whole round is judged. For example, with 3 entries, touches 1
                        // and 2 advance, and touch 3 decides.
                        if (currentStep != entries.size()) {
                            currentStep++;
                            entryIndex++;
                        }else {
                            // The round unlocks only if every step was a hit; wrongCount is not
                            // checked here.
                            if (correctCount == entries.size()) {
                                // Removes the overlay, stops BootService and ends the activity.
                                windowManager.removeView(homeView);
                                stopService(new Intent(getApplicationContext(), BootService.class));
                                finish();
                            } else {
                                Log.e("vibrate", "onTouch: out ");
                                if (AppPrefs.getBoolean(getApplicationContext(), "vibration")) {
                                    vibrator.vibrate(1000);
                                }
                                // A failed round shakes the wallpaper, counts one more failure in
                                // stage and restarts from the first rectangle.
                                homeScreenImage.startAnimation(shakeAnimation);
                                stage++;
                                entryIndex = 0;
                                correctCount = 0;
                                wrongCount = 0;
                                currentStep = 1;
                            }
                        }

                        // stage becomes 5 on the fifth failed round. While the tree is disabled,
                        // the framework no longer sends touches to this listener until onFinish
                        // re-enables it.
                        if (stage == 5) {
                            setEnabledRecursive(homeView, false);
                            infoText.setVisibility(View.VISIBLE);
                            countText.setVisibility(View.VISIBLE);
                            secondsText.setVisibility(View.VISIBLE);
                            // Runs for 10 seconds and ticks about once a second.
                            new CountDownTimer(10000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    sampleHomeLayout.setClickable(false);
                                    // Shows whole seconds left; for example, 4500 ms remaining
                                    // shows "4".
                                    countText.setText("" + millisUntilFinished / 1000);
                                }

                                @Override
                                public void onFinish() {
                                    // Moves stage from 5 to 6, so the next failed round reaches 7.
                                    stage++;
                                    setEnabledRecursive(homeView,true );
                                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                                    infoText.setVisibility(View.GONE);
                                    countText.setVisibility(View.GONE);
                                    secondsText.setVisibility(View.GONE);
                                }
                            }.start();
                        } else {
                            // Any touch outside the first lockout hides its countdown texts.
                            infoText.setVisibility(View.GONE);
                            countText.setVisibility(View.GONE);
                            secondsText.setVisibility(View.GONE);
                        }


                        // stage becomes 7 on the sixth failed round, one round after the first
                        // lockout ended at 6.
                        if (stage == 7) {
                            setEnabledRecursive(homeView, false);
                            secondInfoText.setVisibility(View.VISIBLE);
                            secondCountText.setVisibility(View.VISIBLE);
                            secondSecondsText.setVisibility(View.VISIBLE);
                            new CountDownTimer(10000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    secondCountText.setText("" + millisUntilFinished / 1000);
                                }

                                @Override
                                public void onFinish() {
                                    // Moves stage from 7 to 8, so the next failed round reaches 9
                                    // and shows the recovery button.
                                    stage++;
                                    setEnabledRecursive(homeView,true );
                                    secondInfoText.setVisibility(View.GONE);
                                    secondCountText.setVisibility(View.GONE);
                                    secondSecondsText.setVisibility(View.GONE);
                                }
                            }.start();
                        }

                        // The recovery button appears from the seventh failed round on and stays
                        // visible from then on.
                        if (stage >= 9) {
                            recoveryHomeButton.setVisibility(View.VISIBLE);
                        } else {
                            recoveryHomeButton.setVisibility(View.GONE);
                        }
                    }
                } else if (eventAction == MotionEvent.ACTION_UP) {
                    // The click listener is set on each touch release; the button can only be
                    // clicked once it is visible.
                    recoveryHomeButton.setOnClickListener(v1 -> openRecovery(v1));
                }
                return false;
            }
            // Frees the click-sound player once it finishes and clears the activity's field so the
            // next touch creates a new one.
            public void releasePlayer(MediaPlayer mediaPlayer) {
                mediaPlayer.reset();
                mediaPlayer.release();
                CustomHomeScreenActivity.this.mediaPlayer = null;
            }
            // Removes the overlay before starting the recovery screen, so that screen is not
            // hidden beneath it, and then ends this activity.
            public void openRecovery(View view){
                Log.e("clickButton", "onClick: ");
                windowManager.removeView(homeView);
                startActivity(new Intent(getApplicationContext(), HomeScreenRecoveryActivity.class));
                finish();
            }
        });
    }
    public final void loadShakeAnimation()
    {
        // Loaded before any touch, because a failed round starts this animation on the wallpaper.
        this.shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
    }
    /**
     * Registers the battery receiver and looks up all views inside homeView, so it must run after
     * addOverlayView has inflated the theme layout.
     */
    public final void bindViews()
    {
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
        // right after it is registered.
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(batteryReceiver, filter);
        this.homeScreenImage = homeView.findViewById(R.id.IV_SampleHomeScreenImage);
        this.sampleHomeLayout = homeView.findViewById(R.id.Rl_SampleHome);
        currentDateText = homeView.findViewById(R.id.samplecurrentDate);
        recoveryHomeButton = homeView.findViewById(R.id.recoveryhomebtn);
        remainingPowerText = homeView.findViewById(R.id.sampleremainingPower);
        infoText = homeView.findViewById(R.id.txtinfosample);
        secondsText = homeView.findViewById(R.id.tv_secondsample);
        countText = homeView.findViewById(R.id.tv_countsample);
        secondInfoText = homeView.findViewById(R.id.txtinfosecondsample);
        secondCountText = homeView.findViewById(R.id.tv_count_secondsample);
        secondSecondsText = homeView.findViewById(R.id.tv_second_secondsample);




        batteryEmptyImage = homeView.findViewById(R.id.iv_beatteryempty);
        batteryMediumImage = homeView.findViewById(R.id.iv_beatterymedium);
        batteryLargeImage = homeView.findViewById(R.id.iv_beatterylarge);
        batteryExtraLargeImage = homeView.findViewById(R.id.iv_beatteryextralarge);


        // Only the First, Second and Third themes get the running clock in textClock1.
        String string = databaseHelper.getThemeSelection();
        if (string!= null){
            if (string.equals("First") || string.equals("Second") ||string.equals("Third")){
                textClock = homeView.findViewById(R.id.textClock1);
                final Handler handler = new Handler();
                // The first update comes after one second; until then the clock keeps its layout
                // text.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        textClock.setText(getCurrentTime());
                        // Reposts itself every second, so the clock keeps updating until the
                        // activity is destroyed.
                        if (!isDestroyed()) handler.postDelayed(this, 1000);
                    }
                }, 1000);
            }
        }

    }
}
