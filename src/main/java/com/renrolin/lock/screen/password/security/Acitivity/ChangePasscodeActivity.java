/*
 * Collects a new four-symbol passcode from an on-screen keypad and passes it on to a confirmation
 * screen. onCreate sets up the window and looks up the views, then registers this activity as the
 * only click listener, so every key, the four dots, the cancel key and the back arrow all arrive
 * at onClick. onClick keeps passcodeLength and the four digit strings in step with the visible
 * dots: a key press fills the next slot, and cancel empties the last one. When the fourth slot
 * fills, the four strings are joined into the static passcode field, ConfChangePassActivity is
 * started and this activity finishes.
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
import app.touch.db.TouchDatabase;

/**
 * Entry state lives only in instance fields, so each new instance starts with an empty entry: a
 * count of 0 and every digit set to "".
 */
public class ChangePasscodeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static, so the joined value outlives this instance after finish() and can be read through
     * the class name without an Intent extra. It stays null until some instance completes a fourth
     * symbol, and each completed entry overwrites the previous value.
     */
    public static String passcode;
    /**
     * Created in setupViews; loadAds uses it, so setupViews must run first.
     */
    public TouchDatabase adHelper;
    /**
     * Number of filled slots, kept between 0 and 4 by onClick; a key press writes slot n when the
     * count becomes n, and cancel clears slot n when the count drops from n.
     */
    public int passcodeLength = 0;

    public ImageView twoKey;
    public ImageView threeKey;
    public ImageView fourKey;
    public ImageView oneKey;
    public ImageView fiveKey;
    public ImageView sixKey;
    public ImageView sevenKey;
    public ImageView eightKey;
    public ImageView nineKey;
    public ImageView starKey;
    public ImageView zeroKey;

    /**
     * The four entry indicators; they show only how many symbols have been typed, since the
     * symbols themselves are never displayed.
     */
    public ImageView pinDot1;
    public ImageView pinDot2;
    public ImageView pinDot3;
    public ImageView pinDot4;
    public ImageView cancelButton;
    public ImageView backButton;

    /**
     * Slot contents, each a one-character string ("0" to "9" or "*") when filled and "" after
     * cancel; they are joined in slot order to form passcode.
     */
    public String digit1 = "";
    public String digit2 = "";
    public String digit3 = "";
    public String digit4 = "";

    @Override
    public void onBackPressed() {
        this.startActivity(new Intent(this.getApplicationContext(), ChangeLockSettingActivity.class));
        this.finish();
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_Chnagerecoveryback:
                this.startActivity(new Intent(this.getApplicationContext(), ChangeLockSettingActivity.class));
                this.finish();
                return;
            case R.id.iv_cancelnumChan:
                // Cancel removes only the most recent symbol: the branch for the current count
                // hides that dot, blanks its digit and lowers the count by one, so a count of 3
                // becomes 2 and digit3 becomes "". At a count of 0 nothing happens, so repeated
                // cancels stop at an empty entry.
                int length = this.passcodeLength;
                if (length == 1) {
                    // The digit is blanked only while its dot is showing, but the count is lowered
                    // either way.
                    if (this.pinDot1.getVisibility() == View.VISIBLE) {
                        this.pinDot1.setVisibility(View.GONE);
                        this.digit1 = "";
                    }
                    this.passcodeLength = 0;
                    return;
                } else if (length == 2) {
                    // 0 is the value of View.VISIBLE, so this test matches the one in the previous
                    // branch.
                    if (this.pinDot2.getVisibility() == 0) {
                        this.pinDot2.setVisibility(View.GONE);
                        this.digit2 = "";
                    }
                    this.passcodeLength = 1;
                    return;
                } else if (length == 3) {
                    if (this.pinDot3.getVisibility() == 0) {
                        this.pinDot3.setVisibility(View.GONE);
                        this.digit3 = "";
                    }
                    this.passcodeLength = 2;
                    return;
                } else if (length == 4) {
                    if (this.pinDot4.getVisibility() == 0) {
                        this.pinDot4.setVisibility(View.GONE);
                        this.digit4 = "";
                    }
                    this.passcodeLength = 3;
                    return;
                } else {
                    return;
                }
            case R.id.iv_eightnumChan:
                // Below 4 the count is raised first and the new value picks the slot, so the first
                // press writes digit1 and the fourth press writes digit4.
                if (this.passcodeLength != 4) {
                    int newLength = this.passcodeLength + 1;
                    this.passcodeLength = newLength;
                    if (newLength == 1) {
                        this.pinDot1.setVisibility(View.VISIBLE);
                        this.digit1 = "8";
                        return;
                    } else if (newLength == 2) {
                        this.pinDot2.setVisibility(View.VISIBLE);
                        this.digit2 = "8";
                        return;
                    } else if (newLength == 3) {
                        this.pinDot3.setVisibility(View.VISIBLE);
                        this.digit3 = "8";
                        return;
                    } else if (newLength == 4) {
                        this.pinDot4.setVisibility(View.VISIBLE);
                        this.digit4 = "8";
                        // Joined in slot order; for example, 1, 5, 8 and then this 8 give "1588".
                        // Every key case below repeats this same pattern with its own symbol.
                        passcode = this.digit1 + this.digit2 + this.digit3 + this.digit4;
                        // Starting the confirmation screen and finishing here means this instance
                        // never handles a fifth symbol.
                        this.startActivity(new Intent(this.getApplicationContext(), ConfChangePassActivity.class));
                        this.finish();
                        return;
                    } else {
                        return;
                    }
                } else {
                    // A full entry leaves the count at 4, so further presses change nothing.
                    this.passcodeLength = 4;
                    return;
                }
            // The 5 key follows the same flow as the 8 key and stores "5".
            case R.id.iv_fivenumChan:
                if (this.passcodeLength != 4) {
                    int newLength = this.passcodeLength + 1;
                    this.passcodeLength = newLength;
                    if (newLength == 1) {
                        this.pinDot1.setVisibility(View.VISIBLE);
                        this.digit1 = "5";
                        return;
                    } else if (newLength == 2) {
                        this.pinDot2.setVisibility(View.VISIBLE);
                        this.digit2 = "5";
                        return;
                    } else if (newLength == 3) {
                        this.pinDot3.setVisibility(View.VISIBLE);
                        this.digit3 = "5";
                        return;
                    } else if (newLength == 4) {
                        this.pinDot4.setVisibility(View.VISIBLE);
                        this.digit4 = "5";
                        passcode = this.digit1 + this.digit2 + this.digit3 + this.digit4;
                        this.startActivity(new Intent(this.getApplicationContext(), ConfChangePassActivity.class));
                        this.finish();
                        return;
                    } else {
                        return;
                    }
                } else {
                    this.passcodeLength = 4;
                    return;
                }
            // The 4 key follows the same flow and stores "4".
            case R.id.iv_fournumChan:
                if (this.passcodeLength != 4) {
                    int newLength = this.passcodeLength + 1;
                    this.passcodeLength = newLength;
                    if (newLength == 1) {
                        this.pinDot1.setVisibility(View.VISIBLE);
                        this.digit1 = "4";
                        return;
                    } else if (newLength == 2) {
                        this.pinDot2.setVisibility(View.VISIBLE);
                        this.digit2 = "4";
                        return;
                    } else if (newLength == 3) {
                        this.pinDot3.setVisibility(View.VISIBLE);
                        this.digit3 = "4";
                        return;
                    } else if (newLength == 4) {
                        this.pinDot4.setVisibility(View.VISIBLE);
                        this.digit4 = "4";
                        passcode = this.digit1 + this.digit2 + this.digit3 + this.digit4;
                        this.startActivity(new Intent(this.getApplicationContext(), ConfChangePassActivity.class));
                        this.finish();
                        return;
                    } else {
                        return;
                    }
                } else {
                    this.passcodeLength = 4;
                    return;
                }
            case R.id.iv_ninenumChan:
                if (this.passcodeLength != 4) {
                    int newLength = this.passcodeLength + 1;
                    this.passcodeLength = newLength;
                    if (newLength == 1) {
                        // setVisibility(0) is the same call as setVisibility(View.VISIBLE) used by
                        // the other keys; the raw constant is what the WrongConstant suppression
                        // covers.
                        this.pinDot1.setVisibility(0);
                        this.digit1 = "9";
                        return;
                    } else if (newLength == 2) {
                        this.pinDot2.setVisibility(0);
                        this.digit2 = "9";
                        return;
                    } else if (newLength == 3) {
                        this.pinDot3.setVisibility(0);
                        this.digit3 = "9";
                        return;
                    } else if (newLength == 4) {
                        this.pinDot4.setVisibility(0);
                        this.digit4 = "9";
                        passcode = this.digit1 + this.digit2 + this.digit3 + this.digit4;
                        this.startActivity(new Intent(this.getApplicationContext(), ConfChangePassActivity.class));
                        this.finish();
                        return;
                    } else {
                        return;
                    }
                } else {
                    this.passcodeLength = 4;
                    return;
                }
            // The 1 key follows the same flow and stores "1".
            case R.id.iv_onenumChan:
                if (this.passcodeLength != 4) {
                    int newLength = this.passcodeLength + 1;
                    this.passcodeLength = newLength;
                    if (newLength == 1) {
                        this.pinDot1.setVisibility(View.VISIBLE);
                        this.digit1 = "1";
                        return;
                    } else if (newLength == 2) {
                        this.pinDot2.setVisibility(View.VISIBLE);
                        this.digit2 = "1";
                        return;
                    } else if (newLength == 3) {
                        this.pinDot3.setVisibility(View.VISIBLE);
                        this.digit3 = "1";
                        return;
                    } else if (newLength == 4) {
                        this.pinDot4.setVisibility(View.VISIBLE);
                        this.digit4 = "1";
                        passcode = this.digit1 + this.digit2 + this.digit3 + this.digit4;
                        this.startActivity(new Intent(this.getApplicationContext(), ConfChangePassActivity.class));
                        this.finish();
                        return;
                    } else {
                        return;
                    }
                } else {
                    this.passcodeLength = 4;
                    return;
                }
            // The 7 key follows the same flow and stores "7".
            case R.id.iv_sevennumChan:
                if (this.passcodeLength != 4) {
                    int newLength = this.passcodeLength + 1;
                    this.passcodeLength = newLength;
                    if (newLength == 1) {
                        this.pinDot1.setVisibility(View.VISIBLE);
                        this.digit1 = "7";
                        return;
                    } else if (newLength == 2) {
                        this.pinDot2.setVisibility(View.VISIBLE);
                        this.digit2 = "7";
                        return;
                    } else if (newLength == 3) {
                        this.pinDot3.setVisibility(View.VISIBLE);
                        this.digit3 = "7";
                        return;
                    } else if (newLength == 4) {
                        this.pinDot4.setVisibility(View.VISIBLE);
                        this.digit4 = "7";
                        passcode = this.digit1 + this.digit2 + this.digit3 + this.digit4;
                        this.startActivity(new Intent(this.getApplicationContext(), ConfChangePassActivity.class));
                        this.finish();
                        return;
                    } else {
                        return;
                    }
                } else {
                    this.passcodeLength = 4;
                    return;
                }
            // The 6 key follows the same flow and stores "6".
            case R.id.iv_sixnumChan:
                if (this.passcodeLength != 4) {
                    int newLength = this.passcodeLength + 1;
                    this.passcodeLength = newLength;
                    if (newLength == 1) {
                        this.pinDot1.setVisibility(View.VISIBLE);
                        this.digit1 = "6";
                        return;
                    } else if (newLength == 2) {
                        this.pinDot2.setVisibility(View.VISIBLE);
                        this.digit2 = "6";
                        return;
                    } else if (newLength == 3) {
                        this.pinDot3.setVisibility(View.VISIBLE);
                        this.digit3 = "6";
                        return;
                    } else if (newLength == 4) {
                        this.pinDot4.setVisibility(View.VISIBLE);
                        this.digit4 = "6";
                        passcode = this.digit1 + this.digit2 + this.digit3 + this.digit4;
                        this.startActivity(new Intent(this.getApplicationContext(), ConfChangePassActivity.class));
                        this.finish();
                        return;
                    } else {
                        return;
                    }
                } else {
                    this.passcodeLength = 4;
                    return;
                }
            // The star key stores "*" in a slot just like a digit, so an entry such as "*0*0" is
            // joined and passed on unchanged.
            case R.id.iv_starnumChan:
                if (this.passcodeLength != 4) {
                    int newLength = this.passcodeLength + 1;
                    this.passcodeLength = newLength;
                    if (newLength == 1) {
                        this.pinDot1.setVisibility(0);
                        this.digit1 = "*";
                        return;
                    } else if (newLength == 2) {
                        this.pinDot2.setVisibility(0);
                        this.digit2 = "*";
                        return;
                    } else if (newLength == 3) {
                        this.pinDot3.setVisibility(0);
                        this.digit3 = "*";
                        return;
                    } else if (newLength == 4) {
                        this.pinDot4.setVisibility(0);
                        this.digit4 = "*";
                        passcode = this.digit1 + this.digit2 + this.digit3 + this.digit4;
                        this.startActivity(new Intent(this.getApplicationContext(), ConfChangePassActivity.class));
                        this.finish();
                        return;
                    } else {
                        return;
                    }
                } else {
                    this.passcodeLength = 4;
                    return;
                }
            // The 3 key mixes View.VISIBLE and the literal 0, which have the same value and the
            // same effect.
            case R.id.iv_threenumChan:
                if (this.passcodeLength != 4) {
                    int newLength = this.passcodeLength + 1;
                    this.passcodeLength = newLength;
                    if (newLength == 1) {
                        this.pinDot1.setVisibility(View.VISIBLE);
                        this.digit1 = "3";
                        return;
                    } else if (newLength == 2) {
                        this.pinDot2.setVisibility(0);
                        this.digit2 = "3";
                        return;
                    } else if (newLength == 3) {
                        this.pinDot3.setVisibility(0);
                        this.digit3 = "3";
                        return;
                    } else if (newLength == 4) {
                        this.pinDot4.setVisibility(0);
                        this.digit4 = "3";
                        passcode = this.digit1 + this.digit2 + this.digit3 + this.digit4;
                        this.startActivity(new Intent(this.getApplicationContext(), ConfChangePassActivity.class));
                        this.finish();
                        return;
                    } else {
                        return;
                    }
                } else {
                    this.passcodeLength = 4;
                    return;
                }
            // The 2 key follows the same flow and stores "2".
            case R.id.iv_twonumChan:
                if (this.passcodeLength != 4) {
                    int newLength = this.passcodeLength + 1;
                    this.passcodeLength = newLength;
                    if (newLength == 1) {
                        this.pinDot1.setVisibility(View.VISIBLE);
                        this.digit1 = "2";
                        return;
                    } else if (newLength == 2) {
                        this.pinDot2.setVisibility(View.VISIBLE);
                        this.digit2 = "2";
                        return;
                    } else if (newLength == 3) {
                        this.pinDot3.setVisibility(View.VISIBLE);
                        this.digit3 = "2";
                        return;
                    } else if (newLength == 4) {
                        this.pinDot4.setVisibility(View.VISIBLE);
                        this.digit4 = "2";
                        passcode = this.digit1 + this.digit2 + this.digit3 + this.digit4;
                        this.startActivity(new Intent(this.getApplicationContext(), ConfChangePassActivity.class));
                        this.finish();
                        return;
                    } else {
                        return;
                    }
                } else {
                    this.passcodeLength = 4;
                    return;
                }
            // Zero is stored as text, so leading zeros survive: pressing 0, 0, 0 and then 7 gives
            // the four-character passcode "0007".
            case R.id.iv_zeronumChan:
                if (this.passcodeLength != 4) {
                    int newLength = this.passcodeLength + 1;
                    this.passcodeLength = newLength;
                    if (newLength == 1) {
                        this.pinDot1.setVisibility(View.VISIBLE);
                        this.digit1 = "0";
                        return;
                    } else if (newLength == 2) {
                        this.pinDot2.setVisibility(View.VISIBLE);
                        this.digit2 = "0";
                        return;
                    } else if (newLength == 3) {
                        this.pinDot3.setVisibility(View.VISIBLE);
                        this.digit3 = "0";
                        return;
                    } else if (newLength == 4) {
                        this.pinDot4.setVisibility(View.VISIBLE);
                        this.digit4 = "0";
                        passcode = this.digit1 + this.digit2 + this.digit3 + this.digit4;
                        this.startActivity(new Intent(this.getApplicationContext(), ConfChangePassActivity.class));
                        this.finish();
                        return;
                    } else {
                        return;
                    }
                } else {
                    this.passcodeLength = 4;
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before setupViews, because its findViewById calls look up views
        // in this layout.
        this.setContentView(R.layout.activity_change_passcode_activitvy);
        // Order matters: setupViews assigns the view fields and adHelper, and bindClickListeners
        // and loadAds then use them; running either one first would dereference null fields.
        this.setupViews();
        this.bindClickListeners();
        this.loadAds();
    }

    public final void loadAds() {
        // Calls getRecoveryPass on the helper and discards whatever it returns.
        this.adHelper.getRecoveryPass();
    }

    /**
     * Registers this activity for every view, including the four dots; the dot ids have no case in
     * onClick, so taps on the dots are ignored.
     */
    public final void bindClickListeners() {
        this.oneKey.setOnClickListener(this);
        this.twoKey.setOnClickListener(this);
        this.threeKey.setOnClickListener(this);
        this.fourKey.setOnClickListener(this);
        this.fiveKey.setOnClickListener(this);
        this.sixKey.setOnClickListener(this);
        this.sevenKey.setOnClickListener(this);
        this.eightKey.setOnClickListener(this);
        this.nineKey.setOnClickListener(this);
        this.starKey.setOnClickListener(this);
        this.zeroKey.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.pinDot1.setOnClickListener(this);
        this.pinDot2.setOnClickListener(this);
        this.pinDot3.setOnClickListener(this);
        this.pinDot4.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
    }

    @SuppressLint({"WrongConstant"})
    public final void setupViews() {
        // Turns off the translucent status bar and lets the window draw the bar's background, so
        // the color set below is shown.
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.Statusbar));
        }
        // The helper is created with this activity as its context.
        this.adHelper = new TouchDatabase(this);
        // Each lookup is cast to ImageView, so these layout ids must refer to ImageView views, or
        // the cast throws ClassCastException.
        this.oneKey = (ImageView) this.findViewById(R.id.iv_onenumChan);
        this.twoKey = (ImageView) this.findViewById(R.id.iv_twonumChan);
        this.threeKey = (ImageView) this.findViewById(R.id.iv_threenumChan);
        this.fourKey = (ImageView) this.findViewById(R.id.iv_fournumChan);
        this.fiveKey = (ImageView) this.findViewById(R.id.iv_fivenumChan);
        this.sixKey = (ImageView) this.findViewById(R.id.iv_sixnumChan);
        this.sevenKey = (ImageView) this.findViewById(R.id.iv_sevennumChan);
        this.eightKey = (ImageView) this.findViewById(R.id.iv_eightnumChan);
        this.nineKey = (ImageView) this.findViewById(R.id.iv_ninenumChan);
        this.starKey = (ImageView) this.findViewById(R.id.iv_starnumChan);
        this.zeroKey = (ImageView) this.findViewById(R.id.iv_zeronumChan);
        this.cancelButton = (ImageView) this.findViewById(R.id.iv_cancelnumChan);
        this.pinDot1 = (ImageView) this.findViewById(R.id.iv_setpinfullChan);
        this.pinDot2 = (ImageView) this.findViewById(R.id.iv_setpinfullchan2);
        this.pinDot3 = (ImageView) this.findViewById(R.id.iv_setpinfullchan3);
        this.pinDot4 = (ImageView) this.findViewById(R.id.iv_setpinfullchan4);
        this.backButton = (ImageView) this.findViewById(R.id.iv_Chnagerecoveryback);
    }
}
