/*
 * Shows a four-slot PIN pad and checks the typed code against the first recovery PIN read from
 * TouchDatabase, opening ThemeActivity when they match. onCreate binds the views, then routes
 * every key to this activity's onClick, then loads the stored PINs. pinCount, the four pinDigit
 * strings and the four dot views are shared state that onClick moves forward or back one slot at a
 * time. A wrong fourth key schedules a resetAfter method on the handler one second later, which
 * clears every slot and shows a toast. Back, whether the system key or the on-screen button, goes
 * to ChangeLockSettingActivity or MainActivity depending on the activitystart preference.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.appcolony.touchlock.screenpassword.security.R;
import app.touch.db.TouchDatabase;
import com.renrolin.lock.screen.password.security.model.RecoveryPin;
import app.storage.AppPrefs;

import java.util.ArrayList;

/**
 * The activity is its own View.OnClickListener, so one onClick serves the whole keypad and tells
 * the keys apart by view id. The instance passed to each setOnClickListener in bindClickListeners
 * is this activity.
 */
public class ConfirmRecoveryPassActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * This class uses the helper only inside loadRecoveryData, which creates it and closes it
     * again once the cursor has been read. Nothing here may assume it is still open after loading.
     */
    public TouchDatabase dbHelper;
    /**
     * Holds one RecoveryPin per row returned by the query. Only element 0 is ever compared with
     * the typed code, so at least one row must be loaded before a fourth key is pressed. Any later
     * rows are kept but never read.
     */
    public ArrayList<RecoveryPin> recoveryList;
    /**
     * Number of filled slots, from 0 to 4. A digit key raises it by one until it reaches 4, cancel
     * lowers it by one, and a wrong-code reset sets it back to 0. While it is 4, every digit key
     * is ignored.
     */
    public int pinCount = 0;
    /**
     * Built only when the fourth slot is filled, by joining the four slot strings in order. For
     * example, keys 7, 3, 0, 5 give "7305".
     */
    public String enteredPin;
    /**
     * Created with the no-argument constructor while the activity object is built on the main
     * thread, so it is bound to the main looper. The delayed resets therefore run on the UI
     * thread, where changing the dot views and showing a toast is allowed.
     */
    public final Handler handler = new Handler();

    /**
     * One string per slot. Each holds a single key character (a digit or "*"), or is empty when
     * the slot is clear. Slot n is written when pinCount becomes n and emptied by cancel or a
     * reset.
     */
    public String pinDigit1 = "";
    public String pinDigit2 = "";
    public String pinDigit3 = "";
    public String pinDigit4 = "";
    /**
     * The dots mirror the slots: dot n is VISIBLE while slot n holds a key and GONE otherwise.
     * They get no click listener.
     */
    public ImageView pinDot1, pinDot2, pinDot3, pinDot4;
    /**
     * Thirteen image views form the keypad: ten digits, the star key, cancel and the back button.
     * All of them are bound to this activity in bindClickListeners.
     */
    public ImageView btnOne, btnTwo, btnThree, btnFour, btnFive,
            btnSix, btnSeven, btnEight, btnNine, btnStar, btnZero, btnCancel,btnRecoveryBack;

    @Override
    public void onCreate(Bundle bundle) {
        // The superclass call comes first, as the activity lifecycle requires, before any content
        // is set.
        super.onCreate(bundle);
        setContentView(R.layout.activity_confirm_recovery_pass);
        // Order matters here. initViews must fill the view fields before bindClickListeners calls
        // setOnClickListener on them, or those calls would hit null fields. loadRecoveryData then
        // fills recoveryList before the user can complete a four-key entry.
        initViews();
        bindClickListeners();
        loadRecoveryData();
    }

    /**
     * Rebuilds recoveryList from queryFinalRecoveryPass, reading column index 1 of each row as the
     * PIN string. A cursor with no rows leaves the list empty. The cursor is closed before the
     * helper, and both are closed before returning, so the list is the only thing kept from the
     * query.
     */
    public final void loadRecoveryData() {
        recoveryList = new ArrayList<>();
        dbHelper = new TouchDatabase(this);
        Cursor cr = dbHelper.queryFinalRecoveryPass();
        // With a count of zero the loop is skipped and the list stays empty.
        if (cr.getCount() != 0) {
            while (cr.moveToNext()) {
                RecoveryPin model = new RecoveryPin();
                // Column 1 is read by position, so this depends on the column order the query
                // returns. Column 0 is not read.
                model.setPin(cr.getString(1));
                recoveryList.add(model);
                // Logs the running size once per row, so a table with three rows logs 1, 2 and 3.
                Log.e("recovery data", "initAction: " + recoveryList.size());
            }
        }
        // The cursor is released after the loop whether or not any rows were found, and before the
        // helper that produced it is closed.
        cr.close();
        dbHelper.close();
    }

    /**
     * Registers this activity as the click listener for all thirteen keypad views. This must run
     * after initViews, since every field used here is null until then.
     */
    public final void bindClickListeners() {
        btnThree.setOnClickListener(this);
        btnTwo.setOnClickListener(this);
        btnZero.setOnClickListener(this);
        btnFour.setOnClickListener(this);
        btnFive.setOnClickListener(this);
        btnSix.setOnClickListener(this);
        btnSeven.setOnClickListener(this);
        btnEight.setOnClickListener(this);
        btnNine.setOnClickListener(this);
        btnStar.setOnClickListener(this);
        btnRecoveryBack.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnOne.setOnClickListener(this);
    }

    /**
     * Sets up the status bar and looks up every dot and key view in the layout set by onCreate. It
     * must run after setContentView, or findViewById would find nothing and the fields would stay
     * null.
     */
    @SuppressLint("WrongConstant")
    public final void initViews() {

        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds and
        // the status bar is not translucent, which is why both flag changes come before the colour
        // is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Window.setStatusBarColor exists from API 21 on, so older versions keep their default
        // status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // finally change the color
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.Statusbar));
        }

        // This class only switches the dots between VISIBLE and GONE. Their starting visibility
        // comes from the layout.
        pinDot1 = (ImageView) findViewById(R.id.iv_setpinfullConf);
        pinDot2 = (ImageView) findViewById(R.id.iv_setpinfullConf2);
        pinDot3 = (ImageView) findViewById(R.id.iv_setpinfullConf3);
        pinDot4 = (ImageView) findViewById(R.id.iv_setpinfullConf4);

        btnOne = (ImageView) findViewById(R.id.iv_oneConfnum);
        btnTwo = (ImageView) findViewById(R.id.iv_twoConfnum);
        btnThree = (ImageView) findViewById(R.id.iv_threeConfnum);
        btnFour = (ImageView) findViewById(R.id.iv_fourConfnum);
        btnFive = (ImageView) findViewById(R.id.iv_fiveConfnum);
        btnSix = (ImageView) findViewById(R.id.iv_sixConfnum);
        btnSeven = (ImageView) findViewById(R.id.iv_sevenConfnum);
        btnEight = (ImageView) findViewById(R.id.iv_eightConfnum);
        btnNine = (ImageView) findViewById(R.id.iv_nineConfnum);
        btnStar = (ImageView) findViewById(R.id.iv_starConfnum);
        btnZero = (ImageView) findViewById(R.id.iv_zeroConfnum);
        btnCancel = (ImageView) findViewById(R.id.iv_cancelConfnum);
        // The generic findViewById infers ImageView from the field's type, so no cast is written.
        btnRecoveryBack = findViewById(R.id.iv_startrecoverybackConf);


    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        // A digit key fills the next slot and, on the fourth, compares the joined code. Cancel
        // clears the last slot, and the back button leaves the screen. A click from any other view
        // matches no case and does nothing.
        int id = view.getId();
        switch (id) {
            // Cancel clears only the most recent slot, one per press. For example, after 1, 2, 3
            // the count is 3; cancel hides dot 3, empties slot 3 and sets the count to 2, so the
            // next key writes slot 3 again. At a count of 0 no branch matches and the press is
            // ignored.
            case R.id.iv_cancelConfnum:
                if (pinCount == 1) {
                    // The slot string is emptied only when its dot was visible, but the count
                    // drops either way.
                    if (pinDot1.getVisibility() == View.VISIBLE) {
                        pinDot1.setVisibility(View.GONE);
                        pinDigit1 = "";
                    }
                    // With the count back at 0, the next digit key fills slot 1.
                    pinCount = 0;
                } else if (pinCount == 2) {
                    if (pinDot2.getVisibility() == View.VISIBLE) {
                        pinDot2.setVisibility(View.GONE);
                        pinDigit2 = "";
                    }
                    pinCount = 1;
                } else if (pinCount == 3) {
                    if (pinDot3.getVisibility() == View.VISIBLE) {
                        pinDot3.setVisibility(View.GONE);
                        pinDigit3 = "";
                    }
                    pinCount = 2;
                } else if (pinCount == 4) {
                    handler.removeCallbacksAndMessages(null);
                    if (pinDot4.getVisibility() == View.VISIBLE) {
                        pinDot4.setVisibility(View.GONE);
                        pinDigit4 = "";
                    }
                    // Lowering the count from 4 re-enables the digit keys, and a wrong-entry reset
                    // still pending is dropped above.
                    pinCount = 3;
                }
                break;
            // The eight key shows the shape every digit key follows. With four slots filled the
            // press is ignored. Otherwise the count rises first and the new count picks the slot,
            // so the first press after a reset fills slot 1 and the fourth fills slot 4.
            case R.id.iv_eightConfnum:
                if (pinCount == 4) {
                    // The count stays at its cap, and no slot or dot changes.
                    pinCount = 4;
                } else {
                    pinCount += 1;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        pinDigit1 = "8";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        pinDigit2 = "8";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        pinDigit3 = "8";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        pinDigit4 = "8";
                        // Joins slots 1 to 4 in order. With 8 pressed fourth after 1, 2, 3, the
                        // code is "1238".
                        enteredPin = pinDigit1 + pinDigit2 + pinDigit3 + pinDigit4;
                        // Compares with the first loaded recovery PIN using String.equals, so the
                        // stored value must match character for character, including its length. A
                        // stored PIN of three or five characters can never equal a four-character
                        // entry.
                        if (enteredPin.equals(recoveryList.get(0).getPin())) {
                            // On a match, ThemeActivity starts and this activity finishes, so
                            // going back from ThemeActivity does not return to this pad.
                            startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                            finish();
                        } else {
                            // The reset waits 1000 ms so the fourth dot stays visible for a moment
                            // before it is cleared. During that second pinCount stays at 4, so
                            // every digit key is ignored. Cancel is not blocked: it lowers the
                            // count and drops this reset.
                            handler.postDelayed(new Runnable() {
                                public final void run() {
                                    resetAfterEight();
                                }
                            }, 1000);
                        }
                    }
                }
                break;
            // The five key follows the same steps as the eight key, writing "5". For example, a
            // stored "5555" matches four presses of this key.
            case R.id.iv_fiveConfnum:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount += 1;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        pinDigit1 = "5";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        pinDigit2 = "5";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        pinDigit3 = "5";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        pinDigit4 = "5";
                        enteredPin = pinDigit1 + pinDigit2 + pinDigit3 + pinDigit4;
                        if (enteredPin.equals(recoveryList.get(0).getPin())) {
                            startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                            finish();
                        } else {
                            // Each wrong entry posts its own Runnable. Posting happens only when
                            // the count reaches 4, and the count leaves 4 only through this reset
                            // or through cancel, which removes pending callbacks. So at most one
                            // reset is pending at a time.
                            handler.postDelayed(new Runnable() {
                                public final void run() {
                                    resetAfterFive();
                                }
                            }, 1000);
                        }
                    }
                }
                break;
            // The four key follows the same steps, writing "4". Its wrong-code path schedules
            // resetAfterFour.
            case R.id.iv_fourConfnum:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount += 1;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        pinDigit1 = "4";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        pinDigit2 = "4";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        pinDigit3 = "4";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        pinDigit4 = "4";
                        enteredPin = pinDigit1 + pinDigit2 + pinDigit3 + pinDigit4;
                        if (enteredPin.equals(recoveryList.get(0).getPin())) {
                            startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                public final void run() {
                                    resetAfterFour();
                                }
                            }, 1000);
                        }
                    }
                }
                break;
            // The nine key follows the same steps, writing "9". For example, after 1, 2, 3 a press
            // of 9 builds "1239" for the comparison.
            case R.id.iv_nineConfnum:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount += 1;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        pinDigit1 = "9";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        pinDigit2 = "9";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        pinDigit3 = "9";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        pinDigit4 = "9";
                        enteredPin = pinDigit1 + pinDigit2 + pinDigit3 + pinDigit4;
                        if (enteredPin.equals(recoveryList.get(0).getPin())) {
                            startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                public final void run() {
                                    resetAfterNine();
                                }
                            }, 1000);
                        }
                    }
                }
                break;
            // The one key follows the same steps, writing "1". Pressing it first after a reset
            // fills slot 1 and shows dot 1.
            case R.id.iv_oneConfnum:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount += 1;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        pinDigit1 = "1";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        pinDigit2 = "1";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        pinDigit3 = "1";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        pinDigit4 = "1";
                        enteredPin = pinDigit1 + pinDigit2 + pinDigit3 + pinDigit4;
                        if (enteredPin.equals(recoveryList.get(0).getPin())) {
                            startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                public final void run() {
                                    resetAfterOne();
                                }
                            }, 1000);
                        }
                    }
                }
                break;
            // The seven key follows the same steps, writing "7". Its wrong-code path schedules
            // resetAfterSeven.
            case R.id.iv_sevenConfnum:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount += 1;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        pinDigit1 = "7";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        pinDigit2 = "7";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        pinDigit3 = "7";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        pinDigit4 = "7";
                        enteredPin = pinDigit1 + pinDigit2 + pinDigit3 + pinDigit4;
                        if (enteredPin.equals(recoveryList.get(0).getPin())) {
                            startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                public final void run() {
                                    resetAfterSeven();
                                }
                            }, 1000);
                        }
                    }
                }
                break;
            // The six key follows the same steps, writing "6". For example, at a count of 2 it
            // fills slot 3 and shows dot 3.
            case R.id.iv_sixConfnum:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount += 1;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        pinDigit1 = "6";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        pinDigit2 = "6";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        pinDigit3 = "6";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        pinDigit4 = "6";
                        enteredPin = pinDigit1 + pinDigit2 + pinDigit3 + pinDigit4;
                        if (enteredPin.equals(recoveryList.get(0).getPin())) {
                            startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                public final void run() {
                                    resetAfterSix();
                                }
                            }, 1000);
                        }
                    }
                }
                break;
            // The star key fills a slot like a digit, storing "*". A stored PIN containing "*" can
            // therefore be matched, and an all-digit stored PIN fails whenever star is used.
            case R.id.iv_starConfnum:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount += 1;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        pinDigit1 = "*";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        pinDigit2 = "*";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        pinDigit3 = "*";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        pinDigit4 = "*";
                        enteredPin = pinDigit1 + pinDigit2 + pinDigit3 + pinDigit4;
                        if (enteredPin.equals(recoveryList.get(0).getPin())) {
                            startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                public final void run() {
                                    resetAfterStar();
                                }
                            }, 1000);

                        }
                    }
                }
                break;
            // The on-screen back button takes the same route as onBackPressed. The activitystart
            // preference picks ChangeLockSettingActivity when it is true and MainActivity
            // otherwise, and this activity finishes in both cases.
            case R.id.iv_startrecoverybackConf:
                if (AppPrefs.getBoolean(getApplicationContext(), "activitystart")) {
                    startActivity(new Intent(getApplicationContext(), ChangeLockSettingActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    finish();
                }
                break;
            // The three key follows the same steps, writing "3". Its wrong-code path schedules
            // resetAfterThree.
            case R.id.iv_threeConfnum:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount += 1;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        pinDigit1 = "3";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        pinDigit2 = "3";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        pinDigit3 = "3";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        pinDigit4 = "3";
                        enteredPin = pinDigit1 + pinDigit2 + pinDigit3 + pinDigit4;
                        if (enteredPin.equals(recoveryList.get(0).getPin())) {
                            startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                public final void run() {
                                    resetAfterThree();
                                }
                            }, 1000);
                        }
                    }
                }
                break;
            // The two key follows the same steps, writing "2". Its wrong-code path schedules
            // resetAfterTwo.
            case R.id.iv_twoConfnum:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount += 1;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        pinDigit1 = "2";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        pinDigit2 = "2";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        pinDigit3 = "2";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        pinDigit4 = "2";
                        enteredPin = pinDigit1 + pinDigit2 + pinDigit3 + pinDigit4;
                        if (enteredPin.equals(recoveryList.get(0).getPin())) {
                            startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                public final void run() {
                                    resetAfterTwo();
                                }
                            }, 1000);
                        }

                    }
                }
                break;
            // The zero key follows the same steps, writing "0". A stored "0000" matches four
            // presses of this key.
            case R.id.iv_zeroConfnum:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount += 1;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        pinDigit1 = "0";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        pinDigit2 = "0";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        pinDigit3 = "0";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);
                        pinDigit4 = "0";
                        enteredPin = pinDigit1 + pinDigit2 + pinDigit3 + pinDigit4;
                        if (enteredPin.equals(recoveryList.get(0).getPin())) {
                            startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
                            finish();
                        } else {
                            handler.postDelayed(new Runnable() {
                                public final void run() {
                                    resetAfterZero();
                                }
                            }, 1000);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Runs on the handler one second after a wrong fourth key. It shows a short "Wrong Pin" toast,
     * hides every visible dot, empties all four slots and sets the count to 0 so digit keys are
     * accepted again. The other ten resetAfter methods repeat these exact steps, so a change to
     * the reset must be made in all eleven.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterTwo() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        // View.VISIBLE has the value 0, so each test checks whether that dot is currently visible
        // before hiding it.
        if (ConfirmRecoveryPassActivity.this.pinDot1.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot1.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot2.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot2.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot3.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot3.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot4.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot4.setVisibility(View.GONE);
        }
        // Emptying the slots along with the dots keeps a stale key from leaking into the next
        // four-key code.
        ConfirmRecoveryPassActivity.this.pinDigit1 = "";
        ConfirmRecoveryPassActivity.this.pinDigit2 = "";
        ConfirmRecoveryPassActivity.this.pinDigit3 = "";
        ConfirmRecoveryPassActivity.this.pinDigit4 = "";
        // Until this line runs the count stays at 4, which keeps every digit key ignored during
        // the one-second pause. Setting it to 0 lets the next key start again at slot 1.
        ConfirmRecoveryPassActivity.this.pinCount = 0;
    }

    /**
     * Scheduled by the zero key's wrong-code path. It performs the same toast, dot, slot and count
     * reset as resetAfterTwo.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterZero() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (ConfirmRecoveryPassActivity.this.pinDot1.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot1.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot2.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot2.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot3.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot3.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot4.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot4.setVisibility(View.GONE);
        }
        ConfirmRecoveryPassActivity.this.pinDigit1 = "";
        ConfirmRecoveryPassActivity.this.pinDigit2 = "";
        ConfirmRecoveryPassActivity.this.pinDigit3 = "";
        ConfirmRecoveryPassActivity.this.pinDigit4 = "";
        ConfirmRecoveryPassActivity.this.pinCount = 0;
    }

    /**
     * Scheduled by the three key's wrong-code path. Like every reset, it hides dots with GONE, so
     * they give up their layout space until a key shows them again.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterThree() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (ConfirmRecoveryPassActivity.this.pinDot1.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot1.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot2.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot2.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot3.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot3.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot4.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot4.setVisibility(View.GONE);
        }
        ConfirmRecoveryPassActivity.this.pinDigit1 = "";
        ConfirmRecoveryPassActivity.this.pinDigit2 = "";
        ConfirmRecoveryPassActivity.this.pinDigit3 = "";
        ConfirmRecoveryPassActivity.this.pinDigit4 = "";
        ConfirmRecoveryPassActivity.this.pinCount = 0;
    }

    /**
     * Scheduled by the four key's wrong-code path. It leaves the count at 0 after clearing all
     * four slots.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterFour() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (ConfirmRecoveryPassActivity.this.pinDot1.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot1.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot2.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot2.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot3.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot3.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot4.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot4.setVisibility(View.GONE);
        }
        ConfirmRecoveryPassActivity.this.pinDigit1 = "";
        ConfirmRecoveryPassActivity.this.pinDigit2 = "";
        ConfirmRecoveryPassActivity.this.pinDigit3 = "";
        ConfirmRecoveryPassActivity.this.pinDigit4 = "";
        ConfirmRecoveryPassActivity.this.pinCount = 0;
    }

    /**
     * Scheduled by the five key's wrong-code path. If cancel was pressed during the pause, this
     * reset was removed from the handler and never runs.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterFive() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (ConfirmRecoveryPassActivity.this.pinDot1.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot1.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot2.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot2.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot3.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot3.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot4.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot4.setVisibility(View.GONE);
        }
        ConfirmRecoveryPassActivity.this.pinDigit1 = "";
        ConfirmRecoveryPassActivity.this.pinDigit2 = "";
        ConfirmRecoveryPassActivity.this.pinDigit3 = "";
        ConfirmRecoveryPassActivity.this.pinDigit4 = "";
        ConfirmRecoveryPassActivity.this.pinCount = 0;
    }

    /**
     * Scheduled by the six key's wrong-code path. It uses the same toast text and duration as
     * every other reset.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterSix() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (ConfirmRecoveryPassActivity.this.pinDot1.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot1.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot2.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot2.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot3.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot3.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot4.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot4.setVisibility(View.GONE);
        }
        ConfirmRecoveryPassActivity.this.pinDigit1 = "";
        ConfirmRecoveryPassActivity.this.pinDigit2 = "";
        ConfirmRecoveryPassActivity.this.pinDigit3 = "";
        ConfirmRecoveryPassActivity.this.pinDigit4 = "";
        ConfirmRecoveryPassActivity.this.pinCount = 0;
    }

    /**
     * Scheduled by the seven key's wrong-code path. It clears slot strings and dots together, so
     * they stay in step.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterSeven() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (ConfirmRecoveryPassActivity.this.pinDot1.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot1.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot2.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot2.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot3.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot3.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot4.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot4.setVisibility(View.GONE);
        }
        ConfirmRecoveryPassActivity.this.pinDigit1 = "";
        ConfirmRecoveryPassActivity.this.pinDigit2 = "";
        ConfirmRecoveryPassActivity.this.pinDigit3 = "";
        ConfirmRecoveryPassActivity.this.pinDigit4 = "";
        ConfirmRecoveryPassActivity.this.pinCount = 0;
    }

    /**
     * Scheduled by the eight key's wrong-code path, as described in onClick.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterEight() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (ConfirmRecoveryPassActivity.this.pinDot1.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot1.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot2.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot2.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot3.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot3.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot4.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot4.setVisibility(View.GONE);
        }
        ConfirmRecoveryPassActivity.this.pinDigit1 = "";
        ConfirmRecoveryPassActivity.this.pinDigit2 = "";
        ConfirmRecoveryPassActivity.this.pinDigit3 = "";
        ConfirmRecoveryPassActivity.this.pinDigit4 = "";
        ConfirmRecoveryPassActivity.this.pinCount = 0;
    }

    /**
     * Scheduled by the nine key's wrong-code path. It performs the same four visibility checks,
     * four slot clears and count reset.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterNine() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (ConfirmRecoveryPassActivity.this.pinDot1.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot1.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot2.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot2.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot3.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot3.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot4.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot4.setVisibility(View.GONE);
        }
        ConfirmRecoveryPassActivity.this.pinDigit1 = "";
        ConfirmRecoveryPassActivity.this.pinDigit2 = "";
        ConfirmRecoveryPassActivity.this.pinDigit3 = "";
        ConfirmRecoveryPassActivity.this.pinDigit4 = "";
        ConfirmRecoveryPassActivity.this.pinCount = 0;
    }

    /**
     * Scheduled by the star key's wrong-code path. It clears a "*" slot the same way as a digit
     * slot.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterStar() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (ConfirmRecoveryPassActivity.this.pinDot1.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot1.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot2.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot2.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot3.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot3.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot4.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot4.setVisibility(View.GONE);
        }
        ConfirmRecoveryPassActivity.this.pinDigit1 = "";
        ConfirmRecoveryPassActivity.this.pinDigit2 = "";
        ConfirmRecoveryPassActivity.this.pinDigit3 = "";
        ConfirmRecoveryPassActivity.this.pinDigit4 = "";
        ConfirmRecoveryPassActivity.this.pinCount = 0;
    }

    /**
     * Scheduled by the one key's wrong-code path. After it runs, the pad is in the same state as
     * right after onCreate.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterOne() {
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (ConfirmRecoveryPassActivity.this.pinDot1.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot1.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot2.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot2.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot3.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot3.setVisibility(View.GONE);
        }
        if (ConfirmRecoveryPassActivity.this.pinDot4.getVisibility() == 0) {
            ConfirmRecoveryPassActivity.this.pinDot4.setVisibility(View.GONE);
        }
        ConfirmRecoveryPassActivity.this.pinDigit1 = "";
        ConfirmRecoveryPassActivity.this.pinDigit2 = "";
        ConfirmRecoveryPassActivity.this.pinDigit3 = "";
        ConfirmRecoveryPassActivity.this.pinDigit4 = "";
        ConfirmRecoveryPassActivity.this.pinCount = 0;
    }

    /**
     * Replaces the default back handling without calling super. It starts
     * ChangeLockSettingActivity when the activitystart preference is true and MainActivity
     * otherwise, then finishes this activity.
     */
    @Override
    public void onBackPressed() {
        // The preference is read afresh on each back press, so a change made elsewhere takes
        // effect on the next press.
        boolean value = AppPrefs.getBoolean(getApplicationContext(), "activitystart");
        Log.e("abc", "onBackPressed: " + value);
        if (value) {
            startActivity(new Intent(getApplicationContext(), ChangeLockSettingActivity.class));
            finish();
        } else {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
    }
}
