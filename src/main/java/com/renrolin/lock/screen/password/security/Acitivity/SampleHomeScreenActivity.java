/*
 * Runs a practice round of a touch lock: a themed lock screen with clock, date and battery level
 * is shown, and the user taps the stored points in order. onCreate picks the layout from the theme
 * name in TouchDatabase, looks up the views and registers the battery receiver, and loads the
 * shake animation. setupScreen then fills pointList from the stored points and sends every touch
 * on the root layout to handleTouch. handleTouch saves each tap as a final-touch row and scores it
 * against the matching point. After the last point it either saves the preview image and shows a
 * success dialog, or counts a failed round in phase; the fifth and seventh failures block touches
 * for ten seconds.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.touch.db.TouchDatabase;
import app.touch.model.TouchPoint;
import app.storage.AppPrefs;

import com.appcolony.touchlock.screenpassword.security.R;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SampleHomeScreenActivity extends AppCompatActivity {
    /**
     * Created in onCreate before inflateLayout, because the theme name that picks the layout is
     * read through it.
     */
    public TouchDatabase dbHelper;
    public RelativeLayout rootLayout;
    public TextView timeText, currentDateText, remainingPowerText, secondsText, countText, infoText;
    public TextView secondsSecondText, countSecondText, infoSecondText;
    public ImageView sampleImage, batteryEmptyIcon, batteryMediumIcon, batteryLargeIcon, batteryExtraLargeIcon;
    public Context context;
    /**
     * Zero-based position in pointList of the next point to tap; it goes back to 0 when a round
     * fails.
     */
    public int currentIndex = 0;
    /**
     * Per-round scores; a round passes only when correctCount equals pointList.size() after the
     * last tap.
     */
    public int correctCount = 0, wrongCount = 0;
    public Animation shakeAnimation;
    public String layoutName;

    /**
     * Holds the image taken from sampleImage when a round passes; it is stored as Base64 JPEG text
     * and shown again by setupScreen.
     */
    public Bitmap previewBitmap;
    /**
     * Bounds around the latest tap: 35 px either side in x and 60 px either side in y. They are
     * saved as that point's final touch.
     */
    public int touchLeft, touchRight, touchTop, touchBottom;

    /**
     * A new player is created for each scored tap while the "sound" preference is on, and it is
     * released when playback completes.
     */
    public MediaPlayer clickPlayer;
    public ArrayList<TouchPoint> pointList;
    /**
     * Maps the "level" extra of the battery broadcast to one of four icons. A missing extra reads
     * as 0 and shows the empty icon. For example, 40 passes the first test, fails it, then falls
     * into the "<= 50" branch, so only the medium icon shows.
     */
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {

        @Override
        @SuppressLint({"WrongConstant", "SetTextI18n"})
        public void onReceive(Context context, Intent intent) {
            // The value is used as a percent as it stands; it is not divided by the broadcast's
            // scale.
            int level = intent.getIntExtra("level", 0);
            remainingPowerText.setText(String.valueOf(level) + "%");

            if (level <= 25) {
                batteryEmptyIcon.setVisibility(View.VISIBLE);
                batteryMediumIcon.setVisibility(View.GONE);
                batteryLargeIcon.setVisibility(View.GONE);
            } else if (level <= 50) {
                batteryEmptyIcon.setVisibility(View.GONE);
                batteryMediumIcon.setVisibility(View.VISIBLE);
                batteryLargeIcon.setVisibility(View.GONE);

            } else if (level <= 99) {
                batteryEmptyIcon.setVisibility(View.GONE);
                batteryMediumIcon.setVisibility(View.GONE);
                batteryLargeIcon.setVisibility(View.VISIBLE);

            } else {
                // A level above 100 changes no icon; it only updates the percent text above.
                if (level == 100) {
                    batteryEmptyIcon.setVisibility(View.GONE);
                    batteryMediumIcon.setVisibility(View.GONE);
                    batteryLargeIcon.setVisibility(View.GONE);
                    batteryExtraLargeIcon.setVisibility(View.VISIBLE);
                }
                // a full battery keeps the extra large icon shown
                return;
            }

            // Reached only for levels 0 to 99, so a battery that drops below full hides the extra
            // large icon again.
            batteryExtraLargeIcon.setVisibility(View.GONE);
        }
    };

    /**
     * Number of failed rounds so far. handleTouch blocks touches at 5 and at 7, and the end of
     * each countdown adds one more. So five failures give 5, which becomes 6 after the wait; a
     * sixth failure gives 7, which becomes 8. Later failures start no further countdown.
     */
    public int phase = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order below matters: views exist only after inflateLayout, setupScreen uses the
        // views found by initViews, and the shake animation must be loaded before the first failed
        // round.
        context = this;
        dbHelper = new TouchDatabase(this);
        inflateLayout();
        initViews();
        loadAnimation();
        setupScreen();

    }

    /**
     * Frees a finished click player; it is called from the completion listener set in handleTouch.
     */
    public void releasePlayer(MediaPlayer mp) {
        mp.reset();
        mp.release();
        clickPlayer = null;
    }

    @SuppressLint("WrongConstant")
    public boolean handleTouch(Vibrator vibrator, View view, MotionEvent event) {
        if (currentIndex < pointList.size()) {
            if (AppPrefs.getBoolean(getApplicationContext(), "sound")) {
                clickPlayer = MediaPlayer.create(getApplicationContext(), R.raw.click_sound_2);
                clickPlayer.setOnCompletionListener(mp1 -> releasePlayer(mp1));
                clickPlayer.start();
            }

            int x = (int) event.getX();
            int y = (int) event.getY();

            // Stored coordinates are decimal strings, rounded to whole pixels; for example "120.6"
            // becomes 121.
            int pointX = Math.round(Float.parseFloat(pointList.get(currentIndex).getX()));
            int left = Math.round(Float.parseFloat(pointList.get(currentIndex).getLeft()));
            int right = Math.round(Float.parseFloat(pointList.get(currentIndex).getRight()));
            int pointY = Math.round(Float.parseFloat(pointList.get(currentIndex).getY()));
            int top = Math.round(Float.parseFloat(pointList.get(currentIndex).getTop()));
            int bottom = Math.round(Float.parseFloat(pointList.get(currentIndex).getBottom()));
            // Final-touch rows are keyed from 1, one above the zero-based list index.
            int dbPointIndex = currentIndex + 1;
            // For a tap at (200, 400) this gives left 165, right 235, top 340 and bottom 460.
            touchLeft = x - 35;
            touchRight = x + 35;
            touchTop = y - 60;
            touchBottom = y + 60;
            // Updates the row if one already exists for this key, so repeated rounds overwrite the
            // row instead of adding another.
            if (dbHelper.hasFinalTouch(String.valueOf(dbPointIndex))) {
                dbHelper.updateFinalTouch(String.valueOf(dbPointIndex),
                        String.valueOf(x),
                        String.valueOf(touchLeft),
                        String.valueOf(touchRight),
                        String.valueOf(y),
                        String.valueOf(touchTop),
                        String.valueOf(touchBottom));
            } else {
                dbHelper.insertFinalTouch(String.valueOf(dbPointIndex),
                        String.valueOf(x),
                        String.valueOf(touchLeft),
                        String.valueOf(touchRight),
                        String.valueOf(y),
                        String.valueOf(touchTop),
                        String.valueOf(touchBottom));
            }

            // the touch counts when it falls inside the saved point's bounds
            if (left < x && x < right && top < y && y < bottom) {
                // The comparisons are strict, so a tap exactly on an edge counts as wrong; with
                // left 100, x = 100 fails.
                correctCount++;
            } else {
                wrongCount++;
            }
            currentIndex++;

            // Runs once per round, after the tap that scores the last stored point.
            if (currentIndex == pointList.size()) {

                if (correctCount == pointList.size()) {

                    // With a two-point list, final-touch rows 3 and 4 are removed, but only if
                    // both exist.
                    if (currentIndex == 2) {
                        if (dbHelper.hasFinalTouch(String.valueOf(3)) && dbHelper.hasFinalTouch(String.valueOf(4))) {
                            dbHelper.deleteFinalTouch(String.valueOf(3));
                            dbHelper.deleteFinalTouch(String.valueOf(4));
                        }

                    }
                    // The cast requires the image view to hold a BitmapDrawable.
                    previewBitmap = ((BitmapDrawable) sampleImage.getDrawable()).getBitmap();
                    ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
                    previewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytearrayoutputstream);
                    byte[] imageInByte = bytearrayoutputstream.toByteArray();
                    String storedBitmapString = Base64.encodeToString(imageInByte, Base64.DEFAULT);
                    final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("image_data", storedBitmapString);
                    // commit writes at once, before the flags below are set and the dialog
                    // appears.
                    editor.commit();

                    AppPrefs.putBoolean(context, "service", true);
                    AppPrefs.putBoolean(context, "activitystart", true);

                    final Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.previewdialog);
                    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    TextView title = (TextView) dialog.findViewById(R.id.custom_dialog_prac_title);
                    title.setText("Touch Lock Screen");
                    // The dialog cannot be dismissed by back or an outside tap; the only way out
                    // is the Ok button.
                    dialog.setCancelable(false);
                    TextView message = (TextView) dialog.findViewById(R.id.custom_dialog_prac_message);
                    message.setText("Enjoy Touch Lock Screen");
                    TextView done = (TextView) dialog.findViewById(R.id.custom_dialog_prac_done_tv);
                    done.setText("Ok");

                    done.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Sets the same two flags again, then opens OptionSelectedMainActivity
                            // without finishing this screen.
                            dialog.cancel();
                            AppPrefs.putBoolean(getApplicationContext(), "service", true);
                            AppPrefs.putBoolean(getApplicationContext(), "activitystart", true);
                            startActivity(new Intent(getApplicationContext(), OptionSelectedMainActivity.class));
                        }
                    });
                    dialog.show();

                } else {
                    // Failed round: vibrate for one second if the "vibration" preference is on,
                    // shake the image and start the round again from the first point.
                    if (AppPrefs.getBoolean(getApplicationContext(), "vibration")) {

                        vibrator.vibrate(1000);

                    }
                    sampleImage.startAnimation(shakeAnimation);
                    phase++;
                    correctCount = 0;
                    wrongCount = 0;
                    currentIndex = 0;
                }
            }
            // Checked after every scored tap. At 5, FLAG_NOT_TOUCHABLE stops touches from reaching
            // the window until the timer ends.
            if (phase == 5) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                infoText.setVisibility(View.VISIBLE);
                countText.setVisibility(View.VISIBLE);
                secondsText.setVisibility(View.VISIBLE);
                // Ten seconds with a tick each second. The integer division shows whole seconds
                // left, so 9400 ms shows 9.
                new CountDownTimer(10000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        countText.setText("" + millisUntilFinished / 1000);
                    }

                    @Override
                    public void onFinish() {
                        // Moves phase past 5, so the next failed round raises it to 7 and not back
                        // to 5.
                        phase++;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        infoText.setVisibility(View.GONE);
                        countText.setVisibility(View.GONE);
                        secondsText.setVisibility(View.GONE);
                    }
                }.start();
            } else {
                secondsText.setVisibility(View.GONE);
                secondsText.setVisibility(View.GONE);
                secondsText.setVisibility(View.GONE);
            }
            // Second lockout, the same as the first but with its own set of labels.
            if (phase == 7) {

                getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                infoSecondText.setVisibility(View.VISIBLE);
                countSecondText.setVisibility(View.VISIBLE);
                secondsSecondText.setVisibility(View.VISIBLE);
                new CountDownTimer(10000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        countSecondText.setText("" + millisUntilFinished / 1000);
                    }

                    @Override
                    public void onFinish() {
                        phase++;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        infoSecondText.setVisibility(View.GONE);
                        countSecondText.setVisibility(View.GONE);
                        secondsSecondText.setVisibility(View.GONE);

                    }
                }.start();
            }

        }


        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back always goes to OptionSelectedMainActivity and closes this screen, instead of
        // returning to whatever screen lay below.
        startActivity(new Intent(getApplicationContext(), OptionSelectedMainActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        // Balances the registration done in initViews.
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
    }


    /**
     * 24-hour time with seconds in the default locale, for the themes that update their own clock
     * text.
     */
    public String getCurrentTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date());
    }

    public final void inflateLayout() {
        // The theme name is matched exactly, case included, against the names below. A name not
        // listed sets no content view, so the lookups in initViews find nothing.
        layoutName = dbHelper.getThemeSelection();
        if (layoutName.equals("First")) {
            setContentView(R.layout.layout_one);
            Log.e("Theme", "InflateLayout: First");
        } else if (layoutName.equals("Second")) {
            setContentView(R.layout.layout_second);
            Log.e("Theme", "InflateLayout: Second");
        } else if (layoutName.equals("Third")) {

            setContentView(R.layout.layout_thrid);
            Log.e("Theme", "InflateLayout: Thrid");
        } else if (layoutName.equals("Fourth")) {

            setContentView(R.layout.layout_four);
            Log.e("Theme", "InflateLayout: Forth");
        } else if (layoutName.equals("Fifth")) {

            setContentView(R.layout.layout_five);
            Log.e("Theme", "InflateLayout: five");
        } else if (layoutName.equals("Six")) {

            setContentView(R.layout.layout_six);
            Log.e("Theme", "InflateLayout: six");
        } else if (layoutName.equals("Seven")) {

            setContentView(R.layout.layout_seven);
            Log.e("Theme", "InflateLayout: seven");
        } else if (layoutName.equals("Eight")) {

            setContentView(R.layout.layout_eight);
            Log.e("Theme", "InflateLayout: eight");
        } else if (layoutName.equals("Nine")) {

            setContentView(R.layout.layout_nine);
            Log.e("Theme", "InflateLayout: nine");
        } else if (layoutName.equals("Ten")) {

            setContentView(R.layout.layout_ten);
            Log.e("Theme", "InflateLayout: ten");
        } else if (layoutName.equals("Eleven")) {

            setContentView(R.layout.layout_eleven);
            Log.e("Theme", "InflateLayout: eleven");
        } else if (layoutName.equals("Tweleve")) {

            setContentView(R.layout.layout_tweleve);
            Log.e("Theme", "InflateLayout: twelve");
        } else if (layoutName.equals("Thirteen")) {

            setContentView(R.layout.layout_thirteen);
            Log.e("Theme", "InflateLayout: thirteen");
        } else if (layoutName.equals("Fourteen")) {

            setContentView(R.layout.layout_fourteen);
            Log.e("Theme", "InflateLayout: fourteen");
        } else if (layoutName.equals("Fifteen")) {

            setContentView(R.layout.layout_fifteen);
            Log.e("Theme", "InflateLayout: fifteen");
        } else if (layoutName.equals("Sixteen")) {

            setContentView(R.layout.layout_sixteen);
        } else if (layoutName.equals("Seventeen")) {

            setContentView(R.layout.layout_seventeen);
        } else if (layoutName.equals("Eighteen")) {

            setContentView(R.layout.layout_eighteen);
        } else if (layoutName.equals("Nineteen")) {

            setContentView(R.layout.layout_nineteen);
        } else if (layoutName.equals("Twenty")) {

            setContentView(R.layout.layout_twenty);
        } else if (layoutName.equals("TwentyOne")) {

            setContentView(R.layout.layout_twentyone);
        } else if (layoutName.equals("TwentyTwo")) {

            setContentView(R.layout.latout_twentytwo);
        } else if (layoutName.equals("TwentyThree")) {

            setContentView(R.layout.layout_twentythree);
        } else if (layoutName.equals("TwentyFour")) {

            setContentView(R.layout.layout_twentyfour);
        } else if (layoutName.equals("TwentyFive")) {

            setContentView(R.layout.layout_twentyfive);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setupScreen() {

        // Month abbreviation, two spaces, day, comma and year, in the default locale; the text is
        // set once and does not change after that.
        SimpleDateFormat formatter = new SimpleDateFormat("MMM  dd, yyyy");
        long currentDate = System.currentTimeMillis();
        currentDateText.setText(formatter.format(currentDate));

        dbHelper.getActivity();
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty string means no image has been saved yet, so the layout's own image is kept.
        String savedBitmapResult = pref.getString("image_data", "");

        if (!savedBitmapResult.equalsIgnoreCase("")) {
            byte[] bytes = Base64.decode(savedBitmapResult, Base64.DEFAULT);
            sampleImage.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        pointList = new ArrayList<>();
        // Columns 1 to 6 hold x, left, right, y, top and bottom as strings; column 0 is not read.
        // The list keeps the cursor's row order, which is the order the points must be tapped in.
        Cursor rxCursor = dbHelper.queryCustomScreenData();

        // With no rows pointList stays empty, and handleTouch then ignores every touch.
        if (rxCursor.getCount() != 0) {


            while (rxCursor.moveToNext()) {
                TouchPoint point = new TouchPoint();
                point.setX(rxCursor.getString(1));
                point.setLeft(rxCursor.getString(2));
                point.setRight(rxCursor.getString(3));
                point.setY(rxCursor.getString(4));
                point.setTop(rxCursor.getString(5));
                point.setBottom(rxCursor.getString(6));
                pointList.add(point);
            }
        }
        rxCursor.close();

        // The vibrator is fetched once here and passed to handleTouch on each touch.
        rootLayout.setOnTouchListener((view, event) -> handleTouch(vibrator, view, event));
    }

    public final void initViews() {
        Window window = this.getWindow();
// clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
// finally change the color
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor exists only from Lollipop, so older versions keep the default status
        // bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.Statusbar));
        }

        sampleImage = findViewById(R.id.IV_SampleHomeScreenImage);
        try {
            // Registering for the sticky battery intent delivers the current level without waiting
            // for a change. onReceive runs later on the main thread, so the battery views assigned
            // below are set by the time it fires.
            this.registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception e) {

        }
        remainingPowerText = (TextView) findViewById(R.id.sampleremainingPower);
        currentDateText = (TextView) findViewById(R.id.samplecurrentDate);
        TextClock timeText1 = findViewById(R.id.sampletextClock);
        rootLayout = findViewById(R.id.Rl_SampleHome);
        infoText = findViewById(R.id.txtinfosample);
        countText = findViewById(R.id.tv_countsample);
        secondsText = findViewById(R.id.tv_secondsample);
        infoSecondText = findViewById(R.id.txtinfosecondsample);
        countSecondText = findViewById(R.id.tv_count_secondsample);
        secondsSecondText = findViewById(R.id.tv_second_secondsample);

        batteryEmptyIcon = (ImageView) findViewById(R.id.iv_beatteryempty);
        batteryMediumIcon = (ImageView) findViewById(R.id.iv_beatterymedium);
        batteryLargeIcon = (ImageView) findViewById(R.id.iv_beatterylarge);
        batteryExtraLargeIcon = (ImageView) findViewById(R.id.iv_beatteryextralarge);

        //        FOR ONLY THEME FIRST, SECOND, THIRD -
        String layoutName = dbHelper.getThemeSelection();
        // Only these three themes get a plain text clock that this class updates itself; the other
        // layouts show the time in their own clock view.
        if (layoutName.equals("First") || layoutName.equals("Second") || layoutName.equals("Third")) {
            timeText = findViewById(R.id.textClock1);
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    timeText.setText(getCurrentTime());
                    // Reposting itself keeps the update running every second from the main-thread
                    // handler until the activity is destroyed.
                    if (!isDestroyed()) handler.postDelayed(this, 1000);
                }
            }, 1000);
        }
    }

    /**
     * Loaded once and reused on every failed round.
     */
    public final void loadAnimation() {
        shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
    }
}
