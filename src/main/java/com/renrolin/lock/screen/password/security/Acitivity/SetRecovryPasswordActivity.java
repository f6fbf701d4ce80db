/*
 * Collects a four-key recovery PIN from an on-screen keypad, shows one filled dot per key pressed,
 * and saves the code through TouchDatabase before opening ConfirmRecoveryPassActivity. onCreate
 * inflates the layout, looks up every view, registers this activity as the click listener for each
 * key, and opens the database helper, in that order. Every click then goes through onClick, where
 * digitCount and the four slot strings form the shared entry state: digit keys fill the next slot,
 * the cancel key empties the last one, and the fourth key joins the slots and writes them. Back,
 * from either the system button or the on-screen arrow, leaves for ChangeLockSettingActivity or
 * MainActivity depending on a stored preference flag.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.appcolony.touchlock.screenpassword.security.R;

import app.storage.AppPrefs;
import app.touch.db.TouchDatabase;

/**
 * Implements View.OnClickListener so that a single onClick can serve all thirteen keypad views,
 * telling them apart by view id rather than by separate listener objects.
 */
public class SetRecovryPasswordActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * All of these stay null until setupWindowAndViews assigns them in onCreate, so nothing may
     * touch them earlier. pinDot1 to pinDot4 are the four entry indicators, and pinDotN is shown
     * exactly when slot N has been filled through the digit keys.
     */
    public ImageView recoveryBackImage, onePadImage, twoPadImage, threePadImage, fourPadImage, fivePadImage, sixPadImage, sevenPadImage, eightPadImage, ninePadImage, starPadImage, zeroPadImage, cancelPadImage, pinDot1, pinDot2, pinDot3, pinDot4;
    /**
     * Number of filled slots, kept in the range 0 to 4: a digit key raises it by one and is
     * ignored at 4, and the cancel key lowers it by one and does nothing at 0. It also serves as
     * the position of the most recently filled slot.
     */
    public int digitCount;

    /**
     * Only assigned when the fourth slot is filled, as the four slot strings joined in order;
     * pressing 1, 2, 3, 4 gives "1234".
     */
    public String enteredPin;
    /**
     * Created by initPasswordStore at the end of onCreate and used only once a fourth key has been
     * pressed, to look up, update or insert the stored recovery PIN.
     */
    public TouchDatabase myPassManager;
    /**
     * The four slots start empty and each later holds one key character, "0" to "9" or "*". Slot N
     * is reassigned every time digitCount climbs to N, so when the count reaches 4, all four slots
     * hold the keys from the current pass even after cancels.
     */
    public String firstDigit = "";
    public String secondDigit = "";
    public String thirdDigit = "";
    public String fourthDigit = "";

    /**
     * Sets digitCount to 0, which is also the default value of an int field, so a new instance
     * always starts with no slots filled.
     */
    public SetRecovryPasswordActivity() {
        this.digitCount = 0;
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour, since super is never called. When the
        // "activitystart" flag read from AppPrefs is true, the user goes to
        // ChangeLockSettingActivity and this screen is finished.
        if (AppPrefs.getBoolean(getApplicationContext(), "activitystart")) {
            startActivity(new Intent(this.getApplicationContext(), ChangeLockSettingActivity.class));
            finish();
            return;
        }
        // Any other result of the flag check sends the user to MainActivity, again finishing this
        // screen so it does not stay behind the new one.
        startActivity(new Intent(this.getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onClick(View view) {
        // Each branch ends with its own return, so no case can fall through into the next key's
        // handling.
        int id = view.getId();
        switch (id) {

            // Cancel key: removes the most recent entry by hiding the highest visible dot and
            // lowering digitCount by exactly one.
            case R.id.iv_cancelnum:
                // A count of 0 matches none of the four branches and reaches the final else, so
                // pressing cancel on an empty entry changes nothing.
                int count = this.digitCount;
                if (count == 1) {
                    // 0 is View.VISIBLE and 8 is View.GONE. The count is lowered even if the dot
                    // was already hidden, and any slot left uncleared is overwritten anyway the
                    // next time digitCount climbs back to that position.
                    if (this.pinDot1.getVisibility() == 0) {
                        this.pinDot1.setVisibility(8);
                        this.firstDigit = "";
                    }
                    digitCount = 0;
                    return;
                } else if (count == 2) {
                    if (this.pinDot2.getVisibility() == 0) {
                        this.pinDot2.setVisibility(8);
                        this.secondDigit = "";
                    }
                    digitCount = 1;
                    return;
                } else if (count == 3) {
                    if (this.pinDot3.getVisibility() == 0) {
                        this.pinDot3.setVisibility(8);
                        this.thirdDigit = "";
                    }
                    digitCount = 2;
                    return;
                } else if (count == 4) {
                    if (this.pinDot4.getVisibility() == 0) {
                        this.pinDot4.setVisibility(8);
                        this.fourthDigit = "";
                    }
                    digitCount = 3;
                    return;
                } else {
                    return;
                }

            // The eight key shows the pattern every digit key below repeats: fill the next slot
            // with its character, and on the fourth slot build and save the PIN.
            case R.id.iv_eightnum:
                // A fifth press is ignored: the count stays at 4 and no slot or dot changes, so
                // the PIN can never grow beyond four characters.
                if (digitCount == 4) {
                    digitCount = 4;
                    return;
                }

                // The increment comes before the checks, so each test sees the position being
                // filled. A press at count 0 fills slot 1, and a press at count 3 fills slot 4 and
                // triggers the save.
                digitCount++;

                if (digitCount == 1) {
                    pinDot1.setVisibility(View.VISIBLE);
                    firstDigit = "8";
                    return;
                }

                if (digitCount == 2) {
                    pinDot2.setVisibility(View.VISIBLE);
                    secondDigit = "8";
                    return;
                }

                if (digitCount == 3) {
                    pinDot3.setVisibility(View.VISIBLE);
                    thirdDigit = "8";
                    return;
                }

                // Reaching 4 is the only path that writes to the database; the three earlier
                // checks each return straight after filling their slot.
                if (digitCount == 4) {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "8";

                    // Worked trace with a cancel: pressing 5, 7, cancel, 9, 0, 8 takes the count
                    // through 1, 2, 1, 2, 3, 4 and leaves the slots as "5", "9", "0", "8", so the
                    // PIN is "5908".
                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;

                    // Record 1 holds the recovery PIN: update it if present, otherwise insert it
                    if ((this.myPassManager.hasFinalRecoveryPass(String.valueOf(1)))) {
                        // The next screen opens only if the save call returns true. If it returns
                        // false, this screen stays with four dots showing and digitCount at 4, so
                        // further digit keys are ignored until cancel lowers the count.
                        if (this.myPassManager.updateFinalRecoveryPass(String.valueOf(1), enteredPin)) {
                            // Finishing after starting ConfirmRecoveryPassActivity means this
                            // activity is no longer running underneath the confirm screen.
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    } else {
                        // This branch runs when the lookup for record 1 returns false. The insert
                        // call receives only the PIN and no record id, unlike the update call
                        // above.
                        if (this.myPassManager.insertFinalRecoveryPass(enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    }

                }
                return;

            // Five key: the same steps as the eight key, but storing "5" in whichever slot
            // digitCount reaches.
            case R.id.iv_fivenum:


                if (digitCount == 4) {
                    digitCount = 4;
                    return;
                }

                digitCount++;

                if (digitCount == 1) {
                    pinDot1.setVisibility(View.VISIBLE);
                    firstDigit = "5";
                    return;
                }

                if (digitCount == 2) {
                    pinDot2.setVisibility(View.VISIBLE);
                    secondDigit = "5";
                    return;
                }

                if (digitCount == 3) {
                    pinDot3.setVisibility(View.VISIBLE);
                    thirdDigit = "5";
                    return;
                }

                // On the fourth slot the branch joins the slots and saves, exactly as in the eight
                // key; for example 1, 1, 1, 5 produces "1115".
                if (digitCount == 4) {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "5";

                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;

                    if ((this.myPassManager.hasFinalRecoveryPass(String.valueOf(1)))) {
                        if (this.myPassManager.updateFinalRecoveryPass(String.valueOf(1), enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    } else {
                        if (this.myPassManager.insertFinalRecoveryPass(enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    }

                }
                return;

            // Four key: the same steps as the eight key, with "4" written into the slot that the
            // incremented count points to.
            case R.id.iv_fournum:


                if (digitCount == 4) {
                    digitCount = 4;
                    return;
                }

                digitCount++;

                if (digitCount == 1) {
                    pinDot1.setVisibility(View.VISIBLE);
                    firstDigit = "4";
                    return;
                }

                if (digitCount == 2) {
                    pinDot2.setVisibility(View.VISIBLE);
                    secondDigit = "4";
                    return;
                }

                if (digitCount == 3) {
                    pinDot3.setVisibility(View.VISIBLE);
                    thirdDigit = "4";
                    return;
                }

                if (digitCount == 4) {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "4";

                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;

                    if ((this.myPassManager.hasFinalRecoveryPass(String.valueOf(1)))) {
                        if (this.myPassManager.updateFinalRecoveryPass(String.valueOf(1), enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    } else {
                        if (this.myPassManager.insertFinalRecoveryPass(enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    }

                }
                return;

            // Nine key: the same steps as the eight key, with "9" as its character.
            case R.id.iv_ninenum:


                if (digitCount == 4) {
                    digitCount = 4;
                    return;
                }

                digitCount++;

                if (digitCount == 1) {
                    pinDot1.setVisibility(View.VISIBLE);
                    firstDigit = "9";
                    return;
                }

                if (digitCount == 2) {
                    pinDot2.setVisibility(View.VISIBLE);
                    secondDigit = "9";
                    return;
                }

                if (digitCount == 3) {
                    pinDot3.setVisibility(View.VISIBLE);
                    thirdDigit = "9";
                    return;
                }

                if (digitCount == 4) {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "9";

                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;

                    if ((this.myPassManager.hasFinalRecoveryPass(String.valueOf(1)))) {
                        if (this.myPassManager.updateFinalRecoveryPass(String.valueOf(1), enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    } else {
                        if (this.myPassManager.insertFinalRecoveryPass(enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    }

                }
                return;

            // One key: the same steps as the eight key, with "1" as its character.
            case R.id.iv_onenum:


                if (digitCount == 4) {
                    digitCount = 4;
                    return;
                }

                digitCount++;

                if (digitCount == 1) {
                    pinDot1.setVisibility(View.VISIBLE);
                    firstDigit = "1";
                    return;
                }

                if (digitCount == 2) {
                    pinDot2.setVisibility(View.VISIBLE);
                    secondDigit = "1";
                    return;
                }

                if (digitCount == 3) {
                    pinDot3.setVisibility(View.VISIBLE);
                    thirdDigit = "1";
                    return;
                }

                if (digitCount == 4) {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "1";

                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;

                    if ((this.myPassManager.hasFinalRecoveryPass(String.valueOf(1)))) {
                        if (this.myPassManager.updateFinalRecoveryPass(String.valueOf(1), enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    } else {
                        if (this.myPassManager.insertFinalRecoveryPass(enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    }

                }
                return;

            // Seven key: the same steps as the eight key, with "7" as its character.
            case R.id.iv_sevennum:


                if (digitCount == 4) {
                    digitCount = 4;
                    return;
                }

                digitCount++;

                if (digitCount == 1) {
                    pinDot1.setVisibility(View.VISIBLE);
                    firstDigit = "7";
                    return;
                }

                if (digitCount == 2) {
                    pinDot2.setVisibility(View.VISIBLE);
                    secondDigit = "7";
                    return;
                }

                if (digitCount == 3) {
                    pinDot3.setVisibility(View.VISIBLE);
                    thirdDigit = "7";
                    return;
                }

                if (digitCount == 4) {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "7";

                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;

                    if ((this.myPassManager.hasFinalRecoveryPass(String.valueOf(1)))) {
                        if (this.myPassManager.updateFinalRecoveryPass(String.valueOf(1), enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    } else {
                        if (this.myPassManager.insertFinalRecoveryPass(enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    }

                }
                return;

            // Six key: the same steps as the eight key, with "6" as its character.
            case R.id.iv_sixnum:


                if (digitCount == 4) {
                    digitCount = 4;
                    return;
                }

                digitCount++;

                if (digitCount == 1) {
                    pinDot1.setVisibility(View.VISIBLE);
                    firstDigit = "6";
                    return;
                }

                if (digitCount == 2) {
                    pinDot2.setVisibility(View.VISIBLE);
                    secondDigit = "6";
                    return;
                }

                if (digitCount == 3) {
                    pinDot3.setVisibility(View.VISIBLE);
                    thirdDigit = "6";
                    return;
                }

                if (digitCount == 4) {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "6";

                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;

                    if ((this.myPassManager.hasFinalRecoveryPass(String.valueOf(1)))) {
                        if (this.myPassManager.updateFinalRecoveryPass(String.valueOf(1), enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    } else {
                        if (this.myPassManager.insertFinalRecoveryPass(enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    }

                }
                return;

            // Star key: handled like a digit key but stores "*", so a saved PIN may contain it;
            // pressing 1, 2, star, 4 saves "12*4".
            case R.id.iv_starnum:


                if (digitCount == 4) {
                    digitCount = 4;
                    return;
                }

                digitCount++;

                if (digitCount == 1) {
                    pinDot1.setVisibility(View.VISIBLE);
                    firstDigit = "*";
                    return;
                }

                if (digitCount == 2) {
                    pinDot2.setVisibility(View.VISIBLE);
                    secondDigit = "*";
                    return;
                }

                if (digitCount == 3) {
                    pinDot3.setVisibility(View.VISIBLE);
                    thirdDigit = "*";
                    return;
                }

                if (digitCount == 4) {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "*";

                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;

                    // A PIN containing "*" takes the same update-or-insert path as an all-digit
                    // PIN; nothing checks the characters before saving.
                    if ((this.myPassManager.hasFinalRecoveryPass(String.valueOf(1)))) {
                        if (this.myPassManager.updateFinalRecoveryPass(String.valueOf(1), enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    } else {
                        if (this.myPassManager.insertFinalRecoveryPass(enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    }

                }
                return;

            // The on-screen back arrow follows the same flag check and destinations as
            // onBackPressed, so changing one route means changing both.
            case R.id.iv_startrecoveryback:
                if (AppPrefs.getBoolean(getApplicationContext(), "activitystart")) {
                    startActivity(new Intent(getApplicationContext(), ChangeLockSettingActivity.class));
                    finish();
                    return;
                }
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
                return;
            // Three key: the same steps as the eight key, with "3" as its character.
            case R.id.iv_threenum:


                if (digitCount == 4) {
                    digitCount = 4;
                    return;
                }

                digitCount++;

                if (digitCount == 1) {
                    pinDot1.setVisibility(View.VISIBLE);
                    firstDigit = "3";
                    return;
                }

                if (digitCount == 2) {
                    pinDot2.setVisibility(View.VISIBLE);
                    secondDigit = "3";
                    return;
                }

                if (digitCount == 3) {
                    pinDot3.setVisibility(View.VISIBLE);
                    thirdDigit = "3";
                    return;
                }

                if (digitCount == 4) {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "3";

                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;

                    if ((this.myPassManager.hasFinalRecoveryPass(String.valueOf(1)))) {
                        if (this.myPassManager.updateFinalRecoveryPass(String.valueOf(1), enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    } else {
                        if (this.myPassManager.insertFinalRecoveryPass(enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    }

                }
                return;

            // Two key: the same steps as the eight key, with "2" as its character.
            case R.id.iv_twonum:


                if (digitCount == 4) {
                    digitCount = 4;
                    return;
                }

                digitCount++;

                if (digitCount == 1) {
                    pinDot1.setVisibility(View.VISIBLE);
                    firstDigit = "2";
                    return;
                }

                if (digitCount == 2) {
                    pinDot2.setVisibility(View.VISIBLE);
                    secondDigit = "2";
                    return;
                }

                if (digitCount == 3) {
                    pinDot3.setVisibility(View.VISIBLE);
                    thirdDigit = "2";
                    return;
                }

                if (digitCount == 4) {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "2";

                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;

                    if ((this.myPassManager.hasFinalRecoveryPass(String.valueOf(1)))) {
                        if (this.myPassManager.updateFinalRecoveryPass(String.valueOf(1), enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    } else {
                        if (this.myPassManager.insertFinalRecoveryPass(enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    }

                }
                return;

            // Zero key: the same steps as the eight key, with "0" as its character; a leading zero
            // is kept because the PIN is built as a string, so 0, 0, 1, 2 saves "0012".
            case R.id.iv_zeronum:


                if (digitCount == 4) {
                    digitCount = 4;
                    return;
                }

                digitCount++;

                if (digitCount == 1) {
                    pinDot1.setVisibility(View.VISIBLE);
                    firstDigit = "0";
                    return;
                }

                if (digitCount == 2) {
                    pinDot2.setVisibility(View.VISIBLE);
                    secondDigit = "0";
                    return;
                }

                if (digitCount == 3) {
                    pinDot3.setVisibility(View.VISIBLE);
                    thirdDigit = "0";
                    return;
                }

                if (digitCount == 4) {
                    this.pinDot4.setVisibility(View.VISIBLE);
                    this.fourthDigit = "0";

                    enteredPin = firstDigit + secondDigit + thirdDigit + fourthDigit;

                    if ((this.myPassManager.hasFinalRecoveryPass(String.valueOf(1)))) {
                        if (this.myPassManager.updateFinalRecoveryPass(String.valueOf(1), enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    } else {
                        if (this.myPassManager.insertFinalRecoveryPass(enteredPin)) {
                            startActivity(new Intent(getApplicationContext(), ConfirmRecoveryPassActivity.class));
                            finish();
                        }
                    }

                }
                return;
            // Any other id returns without effect. The four PIN dots never reach onClick because
            // bindPadListeners registers no listener on them.
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before setupWindowAndViews calls findViewById, or every lookup
        // would return null.
        setContentView(R.layout.activity_start_recovry_password);
        // Views have to be assigned before bindPadListeners uses them, so these two calls cannot
        // swap places. The database helper comes last, which is safe only because onClick needs it
        // just at the fourth key, after onCreate has returned.
        setupWindowAndViews();
        bindPadListeners();
        initPasswordStore();
    }

    public final void initPasswordStore() {
        // A new TouchDatabase is built from this activity's context on each onCreate, so a
        // recreated activity gets a fresh helper rather than sharing one.
        this.myPassManager = new TouchDatabase(this);
    }

    public final void bindPadListeners() {
        // Registers this activity on the back arrow, the eleven character keys and the cancel key,
        // thirteen views in all; onClick then separates them by id.
        this.recoveryBackImage.setOnClickListener(this);
        this.onePadImage.setOnClickListener(this);
        this.twoPadImage.setOnClickListener(this);
        this.threePadImage.setOnClickListener(this);
        this.fourPadImage.setOnClickListener(this);
        this.fivePadImage.setOnClickListener(this);
        this.sixPadImage.setOnClickListener(this);
        this.sevenPadImage.setOnClickListener(this);
        this.eightPadImage.setOnClickListener(this);
        this.ninePadImage.setOnClickListener(this);
        this.starPadImage.setOnClickListener(this);
        this.zeroPadImage.setOnClickListener(this);
        this.cancelPadImage.setOnClickListener(this);
    }

    @SuppressLint({"WrongConstant"})
    public final void setupWindowAndViews() {
        Window window = getWindow();
        // The window flags are changed before the status bar colour is applied.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Window.setStatusBarColor exists only from API 21, so the colour is applied only on those
        // releases and older ones keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.Statusbar));
        }
        // Each cast assumes that id is an ImageView in activity_start_recovry_password. A missing
        // id would leave the field null, and a different view type would throw ClassCastException
        // here.
        this.recoveryBackImage = (ImageView) findViewById(R.id.iv_startrecoveryback);
        this.onePadImage = (ImageView) findViewById(R.id.iv_onenum);
        this.twoPadImage = (ImageView) findViewById(R.id.iv_twonum);
        this.threePadImage = (ImageView) findViewById(R.id.iv_threenum);
        this.fourPadImage = (ImageView) findViewById(R.id.iv_fournum);
        this.fivePadImage = (ImageView) findViewById(R.id.iv_fivenum);
        this.sixPadImage = (ImageView) findViewById(R.id.iv_sixnum);
        this.sevenPadImage = (ImageView) findViewById(R.id.iv_sevennum);
        this.eightPadImage = (ImageView) findViewById(R.id.iv_eightnum);
        this.ninePadImage = (ImageView) findViewById(R.id.iv_ninenum);
        this.starPadImage = (ImageView) findViewById(R.id.iv_starnum);
        this.zeroPadImage = (ImageView) findViewById(R.id.iv_zeronum);
        this.cancelPadImage = (ImageView) findViewById(R.id.iv_cancelnum);
        // The dots only have their visibility switched by onClick, so their starting state,
        // normally hidden for an empty entry, comes from the layout.
        this.pinDot1 = (ImageView) findViewById(R.id.iv_setpinfull);
        this.pinDot2 = (ImageView) findViewById(R.id.iv_setpinfull2);
        this.pinDot3 = (ImageView) findViewById(R.id.iv_setpinfull3);
        this.pinDot4 = (ImageView) findViewById(R.id.iv_setpinfull4);
    }
}
