/*
 * Runs a four-slot keypad that checks a typed code against the recovery pass from TouchDatabase
 * before letting the user go on to ChangePasscodeActivity. Each of the eleven input keys (ten
 * digits and star) goes through onClick, which advances pinLength, fills the next of digit1 to
 * digit4 and shows the matching dot. The fourth key builds fullPin and compares it: a match opens
 * ChangePasscodeActivity and finishes this screen, while a mismatch posts a clear method on
 * handler that runs one second later, shows a toast and empties every slot. Cancel removes the
 * last slot, and the back icon returns to ChangeLockSettingActivity.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.appcolony.touchlock.screenpassword.security.R;
import app.touch.db.TouchDatabase;

/**
 * Acts as its own click listener for every key, the cancel and back icons and the four dots, so
 * all taps meet in onClick, which tells them apart by view id alone.
 */
public class CheckExistingPinActivity extends AppCompatActivity implements
        View.OnClickListener {

    /**
     * Created in onCreate; getRecoveryPass is called anew on each fourth key press, never stored
     * in a field here, so each attempt compares against whatever the database returns at that
     * moment.
     */
    public TouchDatabase touchDatabase;

    /**
     * Bound by view id in initComponents; onClick decides which character to record from the
     * clicked view's id, not from which of these fields it is.
     */
    public ImageView oneKey, twoKey, threeKey, fourKey, fiveKey, sixKey, sevenKey,
            eightKey, nineKey, zeroKey, cancelButton, starKey;
    /**
     * Dot N becomes VISIBLE when slot N is filled and is set to GONE by cancel or by the clear
     * methods, so the visible dots show the user how many characters have been typed.
     */
    public ImageView pinDot1, pinDot2, pinDot3, pinDot4;
    /**
     * Number of filled slots, kept between 0 and 4: key presses stop adding at 4, cancel steps it
     * down by one and the clear methods set it back to 0. After the increment in onClick its value
     * names the slot the key writes.
     */
    public int pinLength = 0;
    /**
     * Each digitN holds one character, "0" to "9" or "*", or "" when empty; fullPin stays null
     * until the first fourth key press and then holds the four joined, so keys 1, 2, 3, 4 give
     * "1234".
     */
    public String digit1 = "", digit2 = "", digit3 = "", digit4 = "",fullPin;
    /**
     * Built on the thread that creates the Activity, the main thread, so the delayed clears run on
     * the UI thread and may change views; cancel also uses it to drop a clear that has not run
     * yet.
     */
    public final Handler handler = new Handler();
    /**
     * Tapping it leaves this screen for ChangeLockSettingActivity.
     */
    public ImageView backButton;

    @Override
    public void onClick(View v) {
        // Ids with no case below, such as those of the four dots, fall through the switch and
        // change nothing.
        switch (v.getId()) {
            // Every digit case follows the same steps and differs only in the character written
            // and the clear method posted. At pinLength 4 the press is ignored, so keys tapped
            // during the one-second wait after a wrong code add nothing.
            case R.id.iv_onenumExis:
                // Assigning 4 to itself leaves the state unchanged; the branch only keeps the
                // press from reaching the else.
                if (pinLength == 4)
                    pinLength = 4;
                else {
                    // Incrementing first means the new value names the slot to fill: from 0 the
                    // first press lands in slot 1, from 3 it lands in slot 4 and starts the check.
                    pinLength++;
                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "1";
                    } else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "1";
                    } else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "1";
                    } else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "1";
                        // Only the fourth key triggers a check, and the code is built from the
                        // four slots as they stand then; keys 9, *, 0, 1 give "9*01".
                        fullPin = digit1 + digit2 + digit3 + digit4;
                        // equalsIgnoreCase returns false for a null argument, so a null recovery
                        // pass counts as a mismatch; digits and "*" have no case, so for these
                        // strings it works as an exact comparison.
                        if (fullPin.equalsIgnoreCase(touchDatabase.getRecoveryPass())){
                            // finish() after starting the next screen removes this keypad from the
                            // back stack, so leaving ChangePasscodeActivity does not return here.
                            startActivity(new Intent(getApplicationContext(),ChangePasscodeActivity.class));
                            finish();
                        } else {
                            // The one-second delay keeps the fourth dot on screen before the
                            // reset. pinLength stays at 4 meanwhile, which blocks further keys
                            // until the clear runs or cancel is pressed.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Shows the toast and empties all slots, so the next key
                                    // starts again at slot 1.
                                    clearAfterOne_();
                                }
                            }, 1000);
                        }
                    }
                }
                break;
            // Same flow as key 1, writing "2" and posting clearAfterTwo after a mismatch.
            case R.id.iv_twonumExis:
                if (pinLength == 4)
                    pinLength = 4;
                else {
                    pinLength++;
                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "2";
                    } else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "2";
                    } else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "2";
                    } else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "2";
                        fullPin = digit1 + digit2 + digit3 + digit4;
                        if (fullPin.equalsIgnoreCase(touchDatabase.getRecoveryPass())){
                            startActivity(new Intent(getApplicationContext(),ChangePasscodeActivity.class));
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    clearAfterTwo();
                                }
                            }, 1000);
                        }
                    }
                }
                break;
            // Same flow as key 1, writing "3" and posting clearAfterThree after a mismatch.
            case R.id.iv_threenumExis:
                if (pinLength == 4)
                    pinLength = 4;
                else {
                    pinLength++;
                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "3";
                    } else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "3";
                    } else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "3";
                    } else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "3";
                        fullPin = digit1 + digit2 + digit3 + digit4;
                        if (fullPin.equalsIgnoreCase(touchDatabase.getRecoveryPass())){
                            startActivity(new Intent(getApplicationContext(),ChangePasscodeActivity.class));
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    clearAfterThree();
                                }
                            }, 1000);
                        }
                    }
                }
                break;
            // Same flow as key 1, writing "4" and posting clearAfterFour after a mismatch.
            case R.id.iv_fournumExis:
                if (pinLength == 4)
                    pinLength = 4;
                else {
                    pinLength++;
                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "4";
                    } else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "4";
                    } else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "4";
                    } else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "4";
                        fullPin = digit1 + digit2 + digit3 + digit4;
                        if (fullPin.equalsIgnoreCase(touchDatabase.getRecoveryPass())){
                            startActivity(new Intent(getApplicationContext(),ChangePasscodeActivity.class));
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    clearAfterFour();
                                }
                            }, 1000);
                        }
                    }
                }

                break;
            // Same flow as key 1, writing "5" and posting clearAfterFive after a mismatch.
            case R.id.iv_fivenumExis:
                if (pinLength == 4)
                    pinLength = 4;
                else {
                    pinLength++;
                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "5";
                    } else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "5";
                    } else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "5";
                    } else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "5";
                        fullPin = digit1 + digit2 + digit3 + digit4;
                        if (fullPin.equalsIgnoreCase(touchDatabase.getRecoveryPass())){
                            startActivity(new Intent(getApplicationContext(),ChangePasscodeActivity.class));
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    clearAfterFive();
                                }
                            }, 1000);
                        }
                    }
                }

                break;
            // Same flow as key 1, writing "6" and posting clearAfterSix after a mismatch.
            case R.id.iv_sixnumExis:
                if (pinLength == 4)
                    pinLength = 4;
                else {
                    pinLength++;
                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "6";
                    } else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "6";
                    } else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "6";
                    } else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "6";
                        fullPin = digit1 + digit2 + digit3 + digit4;
                        if (fullPin.equalsIgnoreCase(touchDatabase.getRecoveryPass())){
                            startActivity(new Intent(getApplicationContext(),ChangePasscodeActivity.class));
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    clearAfterSix();
                                }
                            }, 1000);
                        }
                    }
                }
                break;
            // Same flow as key 1, writing "7" and posting clearAfterSeven after a mismatch.
            case R.id.iv_sevennumExis:
                if (pinLength == 4)
                    pinLength = 4;
                else {
                    pinLength++;
                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "7";
                    } else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "7";
                    } else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "7";
                    } else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "7";
                        fullPin = digit1 + digit2 + digit3 + digit4;
                        if (fullPin.equalsIgnoreCase(touchDatabase.getRecoveryPass())){
                            startActivity(new Intent(getApplicationContext(),ChangePasscodeActivity.class));
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    clearAfterSeven();
                                }
                            }, 1000);
                        }
                    }
                }

                break;
            // Same flow as key 1, writing "8" and posting clearAfterEight after a mismatch.
            case R.id.iv_eightnumExis:
                if (pinLength == 4)
                    pinLength = 4;
                else {
                    pinLength++;
                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "8";
                    } else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "8";
                    } else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "8";
                    } else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "8";
                        fullPin = digit1 + digit2 + digit3 + digit4;
                        if (fullPin.equalsIgnoreCase(touchDatabase.getRecoveryPass())){
                            startActivity(new Intent(getApplicationContext(),ChangePasscodeActivity.class));
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    clearAfterEight();
                                }
                            }, 1000);
                        }
                    }
                }
                break;
            // Same flow as key 1, writing "9" and posting clearAfterNine after a mismatch.
            case R.id.iv_ninenumExis:
                if (pinLength == 4)
                    pinLength = 4;
                else {
                    pinLength++;
                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "9";
                    } else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "9";
                    } else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "9";
                    } else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "9";
                        fullPin = digit1 + digit2 + digit3 + digit4;
                        if (fullPin.equalsIgnoreCase(touchDatabase.getRecoveryPass())){
                            startActivity(new Intent(getApplicationContext(),ChangePasscodeActivity.class));
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    clearAfterNine();
                                }
                            }, 1000);
                        }
                    }
                }
                break;
            // Same flow as key 1, writing "0" and posting clearAfterZero after a mismatch.
            case R.id.iv_zeronumExis:
                if (pinLength == 4)
                    pinLength = 4;
                else {
                    pinLength++;
                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "0";
                    } else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "0";
                    } else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "0";
                    } else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "0";
                        fullPin = digit1 + digit2 + digit3 + digit4;
                        if (fullPin.equalsIgnoreCase(touchDatabase.getRecoveryPass())){
                            startActivity(new Intent(getApplicationContext(),ChangePasscodeActivity.class));
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    clearAfterZero();
                                }
                            }, 1000);
                        }
                    }
                }
                break;
            // The star fills a slot like any digit rather than deleting or submitting, so "*"
            // becomes part of the compared string; for example 1, *, 2, 3 is checked as "1*23".
            case R.id.iv_starnumExis:
                if (pinLength == 4)
                    pinLength = 4;
                else {
                    pinLength++;
                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "*";
                    } else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "*";
                    } else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "*";
                    } else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        digit4 = "*";
                        fullPin = digit1 + digit2 + digit3 + digit4;
                        if (fullPin.equalsIgnoreCase(touchDatabase.getRecoveryPass())){
                            startActivity(new Intent(getApplicationContext(),ChangePasscodeActivity.class));
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    clearAfterStar();
                                }
                            }, 1000);
                        }
                    }
                }
                break;
            case R.id.iv_cancelnumExis:
                // The length drops even when the dot was already hidden, so pinLength never stays
                // above the number of keys that can be removed. Cancel during the one-second wait
                // drops the length to 3 and drops the clear already scheduled, so a new fourth key
                // can be entered and checked again.
                if (pinLength == 1) {
                    if (pinDot1.getVisibility() == View.VISIBLE) {
                        pinDot1.setVisibility(View.GONE);
                        digit1 = "";
                    }
                    // At length 1 cancel empties the code entirely; at length 0 no branch matches,
                    // so cancel on an empty code does nothing.
                    pinLength = 0;
                } else if (pinLength == 2) {
                    if (pinDot2.getVisibility() == View.VISIBLE) {
                        pinDot2.setVisibility(View.GONE);
                        digit2 = "";
                    }
                    pinLength = 1;
                } else if (pinLength == 3) {
                    // With keys 1, 2, 3 typed, cancel hides dot 3, empties digit3 and sets
                    // pinLength to 2, so a following 9 writes slot 3 and the code so far reads
                    // "129".
                    if (pinDot3.getVisibility() == View.VISIBLE) {
                        pinDot3.setVisibility(View.GONE);
                        digit3 = "";
                    }
                    pinLength = 2;
                } else if (pinLength == 4) {
                    // Passing null removes every pending callback and message on this handler, and
                    // in this class only the delayed clears are ever posted to it.
                    handler.removeCallbacksAndMessages(null);
                    if (pinDot4.getVisibility() == View.VISIBLE) {
                        pinDot4.setVisibility(View.GONE);
                        digit4 = "";
                    }
                    pinLength = 3;
                }
                break;
            // Returns to ChangeLockSettingActivity and finishes this screen, so nothing typed here
            // is kept.
            case R.id.iv_Existingrecoveryback:
                startActivity(new Intent(getApplicationContext(),ChangeLockSettingActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before initComponents, whose findViewById calls return null
        // without the inflated layout, and initComponents must run before setListeners, which
        // calls methods on the views it looked up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_existing_pin);
        // Created before any listener is attached, so no key press can reach onClick while
        // touchDatabase is still null.
        touchDatabase = new TouchDatabase(this);
        initComponents();
        setListeners();
        setData();
    }

    @SuppressLint("WrongConstant")
    public final void initComponents() {
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
        // window paint the status bar itself, which setStatusBarColor needs for its color to show.
        final Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // setStatusBarColor exists only from API 21, so devices below that keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // ContextCompat.getColor uses the theme-aware lookup on API 23 and above and the older
            // Resources lookup below it.
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.Statusbar));

        }

        // These ids must exist in activity_check_existing_pin; a missing id leaves the field null,
        // and the first key press that sets that dot's visibility then throws a
        // NullPointerException.
        pinDot1 = (ImageView) findViewById(R.id.iv_setpinfullExist);
        pinDot2 = (ImageView) findViewById(R.id.iv_setpinfullExist2);
        pinDot3 = (ImageView) findViewById(R.id.iv_setpinfullExist3);
        pinDot4 = (ImageView) findViewById(R.id.iv_setpinfullExsit4);

        // The ids used here and in the onClick cases must stay the same, since onClick matches on
        // v.getId() and never on these fields.
        oneKey = (ImageView) findViewById(R.id.iv_onenumExis);
        twoKey = (ImageView) findViewById(R.id.iv_twonumExis);
        threeKey = (ImageView) findViewById(R.id.iv_threenumExis);
        fourKey = (ImageView) findViewById(R.id.iv_fournumExis);
        fiveKey = (ImageView) findViewById(R.id.iv_fivenumExis);
        sixKey = (ImageView) findViewById(R.id.iv_sixnumExis);
        sevenKey = (ImageView) findViewById(R.id.iv_sevennumExis);
        eightKey = (ImageView) findViewById(R.id.iv_eightnumExis);
        nineKey = (ImageView) findViewById(R.id.iv_ninenumExis);
        starKey = (ImageView) findViewById(R.id.iv_starnumExis);
        zeroKey = (ImageView) findViewById(R.id.iv_zeronumExis);
        cancelButton = (ImageView) findViewById(R.id.iv_cancelnumExis);
        backButton = (ImageView) findViewById(R.id.iv_Existingrecoveryback);
    }

    /**
     * Sets the Listeners.
     */
    public final void setListeners() {

        oneKey.setOnClickListener(this);
        twoKey.setOnClickListener(this);
        threeKey.setOnClickListener(this);
        fourKey.setOnClickListener(this);
        fiveKey.setOnClickListener(this);
        sixKey.setOnClickListener(this);
        sevenKey.setOnClickListener(this);
        eightKey.setOnClickListener(this);
        nineKey.setOnClickListener(this);
        starKey.setOnClickListener(this);
        zeroKey.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The dots get this listener too, but onClick has no case for their ids, so tapping a dot
        // changes nothing.
        pinDot1.setOnClickListener(this);
        pinDot2.setOnClickListener(this);
        pinDot3.setOnClickListener(this);
        pinDot4.setOnClickListener(this);
        // Routes the back icon to the iv_Existingrecoveryback case in onClick.
        backButton.setOnClickListener(this);
    }

    public final void setData() {

    }

    /**
     * Runs from handler one second after a wrong code ending in 1: shows the toast, hides every
     * visible dot, empties all four slots and sets pinLength to 0 so the keypad starts over.
     */
    @SuppressLint("WrongConstant")
    public void clearAfterOne_() {
        // The toast appears when this reset runs, one second after the fourth key, not at the
        // moment of the comparison.
        Toast.makeText(CheckExistingPinActivity.this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        // Checking visibility first only skips views already GONE; either way all four dots end up
        // hidden.
        if (pinDot1.getVisibility() == View.VISIBLE)
            pinDot1.setVisibility(View.GONE);
        if (pinDot2.getVisibility() == View.VISIBLE)
            pinDot2.setVisibility(View.GONE);
        if (pinDot3.getVisibility() == View.VISIBLE)
            pinDot3.setVisibility(View.GONE);
        if (pinDot4.getVisibility() == View.VISIBLE)
            pinDot4.setVisibility(View.GONE);
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        // Setting pinLength to 0 reopens the keypad, which ignored every digit and star key while
        // it stayed at 4.
        pinLength = 0;
    }
    /**
     * Same reset as clearAfterOne_, posted after a wrong code ending in 2.
     */
    @SuppressLint("WrongConstant")
    public void clearAfterTwo() {
        Toast.makeText(CheckExistingPinActivity.this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE)
            pinDot1.setVisibility(View.GONE);
        if (pinDot2.getVisibility() == View.VISIBLE)
            pinDot2.setVisibility(View.GONE);
        if (pinDot3.getVisibility() == View.VISIBLE)
            pinDot3.setVisibility(View.GONE);
        if (pinDot4.getVisibility() == View.VISIBLE)
            pinDot4.setVisibility(View.GONE);
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        // Resets the slot count so the next key writes slot 1 again.
        pinLength = 0;
    }
    /**
     * Same reset as clearAfterOne_, posted after a wrong code ending in 3.
     */
    @SuppressLint("WrongConstant")
    public void clearAfterThree() {
        Toast.makeText(CheckExistingPinActivity.this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE)
            pinDot1.setVisibility(View.GONE);
        if (pinDot2.getVisibility() == View.VISIBLE)
            pinDot2.setVisibility(View.GONE);
        if (pinDot3.getVisibility() == View.VISIBLE)
            pinDot3.setVisibility(View.GONE);
        if (pinDot4.getVisibility() == View.VISIBLE)
            pinDot4.setVisibility(View.GONE);
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinLength = 0;
    }
    /**
     * Same reset as clearAfterOne_, posted after a wrong code ending in 4.
     */
    @SuppressLint("WrongConstant")
    public void clearAfterFour() {
        Toast.makeText(CheckExistingPinActivity.this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE)
            pinDot1.setVisibility(View.GONE);
        if (pinDot2.getVisibility() == View.VISIBLE)
            pinDot2.setVisibility(View.GONE);
        if (pinDot3.getVisibility() == View.VISIBLE)
            pinDot3.setVisibility(View.GONE);
        if (pinDot4.getVisibility() == View.VISIBLE)
            pinDot4.setVisibility(View.GONE);
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinLength = 0;
    }
    /**
     * Same reset as clearAfterOne_, posted after a wrong code ending in 5.
     */
    @SuppressLint("WrongConstant")
    public void clearAfterFive() {
        Toast.makeText(CheckExistingPinActivity.this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE)
            pinDot1.setVisibility(View.GONE);
        if (pinDot2.getVisibility() == View.VISIBLE)
            pinDot2.setVisibility(View.GONE);
        if (pinDot3.getVisibility() == View.VISIBLE)
            pinDot3.setVisibility(View.GONE);
        if (pinDot4.getVisibility() == View.VISIBLE)
            pinDot4.setVisibility(View.GONE);
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinLength = 0;
    }
    /**
     * Same reset as clearAfterOne_, posted after a wrong code ending in 6.
     */
    @SuppressLint("WrongConstant")
    public void clearAfterSix() {
        Toast.makeText(CheckExistingPinActivity.this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE)
            pinDot1.setVisibility(View.GONE);
        if (pinDot2.getVisibility() == View.VISIBLE)
            pinDot2.setVisibility(View.GONE);
        if (pinDot3.getVisibility() == View.VISIBLE)
            pinDot3.setVisibility(View.GONE);
        if (pinDot4.getVisibility() == View.VISIBLE)
            pinDot4.setVisibility(View.GONE);
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinLength = 0;
    }
    /**
     * Same reset as clearAfterOne_, posted after a wrong code ending in 7.
     */
    @SuppressLint("WrongConstant")
    public void clearAfterSeven() {
        Toast.makeText(CheckExistingPinActivity.this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE)
            pinDot1.setVisibility(View.GONE);
        if (pinDot2.getVisibility() == View.VISIBLE)
            pinDot2.setVisibility(View.GONE);
        if (pinDot3.getVisibility() == View.VISIBLE)
            pinDot3.setVisibility(View.GONE);
        if (pinDot4.getVisibility() == View.VISIBLE)
            pinDot4.setVisibility(View.GONE);
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinLength = 0;
    }
    /**
     * Same reset as clearAfterOne_, posted after a wrong code ending in 8.
     */
    @SuppressLint("WrongConstant")
    public void clearAfterEight() {
        Toast.makeText(CheckExistingPinActivity.this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE)
            pinDot1.setVisibility(View.GONE);
        if (pinDot2.getVisibility() == View.VISIBLE)
            pinDot2.setVisibility(View.GONE);
        if (pinDot3.getVisibility() == View.VISIBLE)
            pinDot3.setVisibility(View.GONE);
        if (pinDot4.getVisibility() == View.VISIBLE)
            pinDot4.setVisibility(View.GONE);
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinLength = 0;
    }
    /**
     * Same reset as clearAfterOne_, posted after a wrong code ending in 9.
     */
    @SuppressLint("WrongConstant")
    public void clearAfterNine() {
        Toast.makeText(CheckExistingPinActivity.this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE)
            pinDot1.setVisibility(View.GONE);
        if (pinDot2.getVisibility() == View.VISIBLE)
            pinDot2.setVisibility(View.GONE);
        if (pinDot3.getVisibility() == View.VISIBLE)
            pinDot3.setVisibility(View.GONE);
        if (pinDot4.getVisibility() == View.VISIBLE)
            pinDot4.setVisibility(View.GONE);
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinLength = 0;
    }
    /**
     * Same reset as clearAfterOne_, posted after a wrong code ending in 0.
     */
    @SuppressLint("WrongConstant")
    public void clearAfterZero() {
        Toast.makeText(CheckExistingPinActivity.this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE)
            pinDot1.setVisibility(View.GONE);
        if (pinDot2.getVisibility() == View.VISIBLE)
            pinDot2.setVisibility(View.GONE);
        if (pinDot3.getVisibility() == View.VISIBLE)
            pinDot3.setVisibility(View.GONE);
        if (pinDot4.getVisibility() == View.VISIBLE)
            pinDot4.setVisibility(View.GONE);
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinLength = 0;
    }
    /**
     * Same reset as clearAfterOne_, posted after a wrong code ending in the star key.
     */
    @SuppressLint("WrongConstant")
    public void clearAfterStar() {
        Toast.makeText(CheckExistingPinActivity.this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE)
            pinDot1.setVisibility(View.GONE);
        if (pinDot2.getVisibility() == View.VISIBLE)
            pinDot2.setVisibility(View.GONE);
        if (pinDot3.getVisibility() == View.VISIBLE)
            pinDot3.setVisibility(View.GONE);
        if (pinDot4.getVisibility() == View.VISIBLE)
            pinDot4.setVisibility(View.GONE);
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        // Once this runs, pinLength is 0 and every slot is "", the same state the screen starts
        // in, so the next attempt is checked from scratch.
        pinLength = 0;
    }
}
