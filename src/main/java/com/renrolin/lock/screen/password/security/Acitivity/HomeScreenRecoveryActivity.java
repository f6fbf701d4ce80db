/*
 * Shows a full-screen PIN keypad as a separate window added through the WindowManager, on top of
 * the activity's own window. Each key press fills the next of four slots, shows that slot's dot
 * and stores its character. The fourth press joins the characters and compares them, ignoring
 * case, with the recovery pass read from TouchDatabase. A match opens the device home screen,
 * removes the overlay and finishes the activity. A mismatch shakes the dots and other views, then
 * a handler clears the entry after one second; cancel, the back key and the back button change the
 * entry or leave the screen. The count, the digit fields, the views and the handler are shared
 * fields, and onCreate must set them up in order before any click arrives.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.appcolony.touchlock.screenpassword.security.R;
import app.touch.db.TouchDatabase;

/**
 * This activity is the click listener for every key, so all keypad input runs through onClick on
 * the main thread. The delayed resets posted on the handler run on that same thread, so the shared
 * entry state is never touched by two threads at once.
 */
public class HomeScreenRecoveryActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Number of filled PIN slots, always between 0 and 4. Digit keys raise it only while it is
     * below 4, cancel lowers it only while it is above 0, and every reset method sets it back to
     * 0. Its value picks which dot and which digit field the next key writes.
     */
    public int pinCount = 0;

    /**
     * Holds digit1 to digit4 joined in slot order. It is assigned only when the fourth slot fills,
     * then compared with the stored recovery pass.
     */
    public String enteredPin;
    /**
     * Set to this activity in onCreate and used to load the shake animation.
     */
    public Context context;
    /**
     * Window parameters for the overlay, built anew each time addOverlayView runs.
     */
    public WindowManager.LayoutParams layoutParams;
    public LayoutInflater layoutInflater;
    /**
     * Overlay view inflated from the recovery layout. Every key, dot and shake view is looked up
     * inside it, not in the activity's content view.
     */
    public View rootView;
    /**
     * Adds the overlay in addOverlayView. It removes the overlay on unlock, on the back key, on
     * the back button and on destroy if it is still attached.
     */
    public WindowManager windowManager;
    /**
     * Database helper created in initPinStore. Its recovery pass is read again on each full entry,
     * not cached in this class.
     */
    public TouchDatabase pinStore;
    /**
     * One animation instance shared by all eight views that shake on a wrong PIN. It is loaded in
     * onCreate and loaded again in the key-3 branch.
     */
    public Animation shakeAnimation;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, which is
     * the main thread. Delayed resets therefore run on the UI thread in turn with onClick.
     */
    public final Handler handler = new Handler();
    /**
     * Twelve keypad images, four slot dots, the back button, and four more views that only take
     * part in the shake animation.
     */
    public ImageView keyStar, keyCancel, keyOne, keyTwo, keyThree, keyFour, keyFive, keySix, keySeven, keyEight, keyNine, keyZero, pinDot1, pinDot2, pinDot3, pinDot4, recoveryBackButton, shakeView8, shakeView9, shakeView7, shakeView12;

    /**
     * Characters entered, one field per slot; an empty string marks an empty slot. The keys only
     * write the digits 0 to 9 or "*", one character per slot.
     */
    public String digit1 = "", digit2 = "", digit3 = "", digit4 = "";


    /**
     * Runs 1000 ms after a wrong entry that ended with key 1. It shows a Wrong Pin toast, hides
     * each visible dot, empties all four digit fields and sets pinCount to 0, so the next key
     * fills slot 1 again. Hiding only dots that are visible leaves dots that are already gone
     * alone; the end state is the same either way.
     */
    @SuppressLint("WrongConstant")
    public void resetPinAfterOne() {
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);

        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);

        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);

        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);

        }
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }

    /**
     * Posted after a wrong entry ending with key 2. It clears the entry the same way as
     * resetPinAfterOne: toast, all dots gone, digits empty, pinCount 0.
     */
    @SuppressLint("WrongConstant")
    public void resetPinAfterTwo() {
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);

        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);

        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);

        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);

        }
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }

    /**
     * Posted after a wrong entry ending with key 0. It performs the same full clear, so, for
     * example, a failed "1230" leaves four empty slots and pinCount 0.
     */
    @SuppressLint("WrongConstant")
    public void resetPinAfterZero() {
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);

        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);

        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);

        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);

        }
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }

    /**
     * Posted after a wrong entry ending with key 3. It clears the entry exactly as the other reset
     * methods do.
     */
    @SuppressLint("WrongConstant")
    public void resetPinAfterThree() {
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);

        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);

        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);

        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);

        }
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }

    /**
     * Posted after a wrong entry ending with key 4. It performs the same toast, dot hiding and
     * field clearing as the other resets.
     */
    @SuppressLint("WrongConstant")

    public void resetPinAfterFour() {
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);

        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);

        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);

        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);

        }
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }

    /**
     * Posted after a wrong entry ending with key 5. It returns the keypad to its empty state, with
     * pinCount 0 and all four dots hidden.
     */
    @SuppressLint("WrongConstant")
    public void resetPinAfterFive() {
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);

        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);

        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);

        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);

        }
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }

    /**
     * Posted after a wrong entry ending with key 6. It runs the same clear, which is what lets
     * digit keys be accepted again after the one-second wait.
     */
    @SuppressLint("WrongConstant")
    public void resetPinAfterSix() {
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);

        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);

        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);

        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);

        }
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }

    /**
     * Posted after a wrong entry ending with key 7. It clears the entry the same way as the other
     * resets.
     */
    @SuppressLint("WrongConstant")
    public void resetPinAfterSeven() {
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);

        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);

        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);

        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);

        }
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }

    /**
     * Posted after a wrong entry ending with key 8. It clears the entry the same way as the other
     * resets.
     */
    @SuppressLint("WrongConstant")
    public void resetPinAfterEight() {
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);

        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);

        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);

        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);

        }
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }

    /**
     * Posted after a wrong entry ending with key 9. It shows the toast and empties all four slots,
     * the same as the other resets.
     */
    @SuppressLint("WrongConstant")
    public void resetPinAfterNine() {
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);

        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);

        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);

        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);

        }
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }

    /**
     * Posted after a wrong entry ending with the star key. It clears the entry the same way, so a
     * stored "*" in any slot is dropped too.
     */
    @SuppressLint("WrongConstant")
    public void resetPinAfterStar() {
        Toast.makeText(getApplicationContext(), "Wrong Pin", Toast.LENGTH_SHORT).show();
        if (pinDot1.getVisibility() == View.VISIBLE) {
            pinDot1.setVisibility(View.GONE);

        }
        if (pinDot2.getVisibility() == View.VISIBLE) {
            pinDot2.setVisibility(View.GONE);

        }
        if (pinDot3.getVisibility() == View.VISIBLE) {
            pinDot3.setVisibility(View.GONE);

        }
        if (pinDot4.getVisibility() == View.VISIBLE) {
            pinDot4.setVisibility(View.GONE);

        }
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";
        pinCount = 0;
    }


    /**
     * The back key leaves the recovery screen. The overlay is removed, CustomHomeScreenActivity is
     * started, and this activity finishes. super.onBackPressed is not called, so the default back
     * handling does not run. Because the view is already detached, onDestroy skips its own
     * removal, and calling removeView twice on the same view would throw.
     */
    @Override
    public void onBackPressed() {
        windowManager.removeView(rootView);
        startActivity(new Intent(getApplicationContext(), CustomHomeScreenActivity.class));
        finish();

    }

    /**
     * Dispatches by the id of the clicked view. Every digit and star key follows the same steps.
     * When pinCount is already 4 the key is ignored. Otherwise pinCount is raised, the slot it now
     * names gets its dot shown and its character stored, and filling slot 4 triggers the
     * comparison. Trace for keys 1, 2, 3, 4: pinCount goes 1, 2, 3, 4, the digits become "1", "2",
     * "3", "4", and enteredPin is "1234".
     */
    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View view) {
        switch (view.getId()) {
            // Key 9. Example: with pinCount 2, it becomes 3, pinDot3 shows and digit3 is set to
            // "9".
            case R.id.iv_NineConfnumHome:
                // A full entry ignores further keys, including one still waiting for its delayed
                // reset. The assignment leaves pinCount at 4.
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    // Raising the count before the checks means the branches below test the slot
                    // being filled: from 0 the key fills slot 1, and from 3 it fills slot 4.
                    pinCount++;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "9";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "9";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "9";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);

                        digit4 = "9";
                        // Joined in slot order; for example, keys 1, 5, 0, 9 give "1509".
                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        // The stored pass is fetched on every full entry. String.equalsIgnoreCase
                        // returns false for a null argument, so a missing pass never matches.
                        // Since only digits and "*" are entered, ignoring case gives the same
                        // result as equals.
                        if (enteredPin.equalsIgnoreCase(pinStore.getRecoveryPass())) {
                            // Match: a MAIN intent with the HOME category brings up the device
                            // home screen. FLAG_ACTIVITY_NEW_TASK is set on this intent for
                            // starting it.
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            // The overlay is a window of its own, not part of this activity's
                            // window, so it is removed explicitly. onDestroy then finds it
                            // detached and does not remove it again.
                            windowManager.removeView(rootView);
                            finish();
                        } else {

                            // Mismatch: the four dots and the four extra views all run the shared
                            // shake animation, while the entered digits stay in their fields until
                            // the reset.
                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            shakeView7.startAnimation(shakeAnimation);
                            shakeView8.startAnimation(shakeAnimation);
                            shakeView9.startAnimation(shakeAnimation);
                            shakeView12.startAnimation(shakeAnimation);


                            // The mismatch stays visible for 1000 ms before it is cleared.
                            // pinCount remains 4 during that time, so digit keys do nothing, but
                            // cancel still changes the count and the slots, and drops this reset.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    resetPinAfterNine();

                                }


                            }, 1000);

                        }
                    }

                }
                break;
            // Cancel clears only the most recently filled slot and lowers pinCount by one. For
            // example, at pinCount 3 it hides pinDot3, empties digit3 and leaves the count at 2.
            // At pinCount 0 no branch matches, so nothing changes.
            case R.id.iv_cancelConfnumHome:
                if (pinCount == 1) {
                    // A filled slot's dot is shown when the slot is filled and hidden only by
                    // cancel or a reset, so this check passes for every filled slot. The count is
                    // lowered even if it does not pass.
                    if (pinDot1.getVisibility() == View.VISIBLE) {
                        pinDot1.setVisibility(View.GONE);
                        digit1 = "";
                    }
                    pinCount = 0;

                } else if (pinCount == 2) {
                    if (pinDot2.getVisibility() == View.VISIBLE) {
                        pinDot2.setVisibility(View.GONE);
                        digit2 = "";
                    }
                    pinCount = 1;

                } else if (pinCount == 3) {
                    if (pinDot3.getVisibility() == View.VISIBLE) {
                        pinDot3.setVisibility(View.GONE);
                        digit3 = "";
                    }
                    pinCount = 2;

                } else if (pinCount == 4) {
                    // A reset still pending from a wrong entry is dropped with the fourth key.
                    handler.removeCallbacksAndMessages(null);
                    if (pinDot4.getVisibility() == View.VISIBLE) {
                        pinDot4.setVisibility(View.GONE);
                        digit4 = "";
                    }
                    pinCount = 3;

                }
                break;
            // Key 8. Example: from an empty entry, pinCount becomes 1, pinDot1 shows and digit1 is
            // set to "8".
            case R.id.iv_eightConfnumHome:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount++;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "8";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "8";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "8";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);

                        digit4 = "8";
                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        // Same comparison as the other keys. For example, "4448" matches only a
                        // stored pass equal to "4448".
                        if (enteredPin.equalsIgnoreCase(pinStore.getRecoveryPass())) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            windowManager.removeView(rootView);
                            finish();
                        } else {

                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            shakeView7.startAnimation(shakeAnimation);
                            shakeView8.startAnimation(shakeAnimation);
                            shakeView9.startAnimation(shakeAnimation);
                            shakeView12.startAnimation(shakeAnimation);


                            // The reset waits 1000 ms so the shake can play with all four dots
                            // still shown.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    resetPinAfterEight();

                                }


                            }, 1000);

                        }
                    }

                }
                break;
            // Key 5. Example: with pinCount 1, it becomes 2, pinDot2 shows and digit2 is set to
            // "5".
            case R.id.iv_fiveConfnumHome:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount++;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);

                        digit1 = "5";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);

                        digit2 = "5";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);

                        digit3 = "5";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);

                        digit4 = "5";
                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        // "5" is the last character here, so, for example, the keys 1, 2, 3, 5
                        // compare "1235" with the stored pass.
                        if (enteredPin.equalsIgnoreCase(pinStore.getRecoveryPass())) {

                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            windowManager.removeView(rootView);
                            finish();
                        } else {

                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            shakeView7.startAnimation(shakeAnimation);
                            shakeView8.startAnimation(shakeAnimation);
                            shakeView9.startAnimation(shakeAnimation);
                            shakeView12.startAnimation(shakeAnimation);


                            // Schedules the clear. Until it runs, pinCount stays 4 and the dots
                            // stay shown.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    resetPinAfterFive();

                                }


                            }, 1000);

                        }
                    }

                }
                break;
            // Key 4. Example: with pinCount 3, it becomes 4, pinDot4 shows, digit4 is set to "4",
            // and the four characters are compared at once.
            case R.id.iv_fourConfnumHome:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount++;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "4";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "4";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "4";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);

                        digit4 = "4";
                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        if (enteredPin.equalsIgnoreCase(pinStore.getRecoveryPass())) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            windowManager.removeView(rootView);
                            finish();
                        } else {

                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            shakeView7.startAnimation(shakeAnimation);
                            shakeView8.startAnimation(shakeAnimation);
                            shakeView9.startAnimation(shakeAnimation);
                            shakeView12.startAnimation(shakeAnimation);


                            // Posted on the main-thread handler, so the clear runs between click
                            // events rather than during one.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    resetPinAfterFour();

                                }


                            }, 1000);

                        }
                    }

                }
                break;
            // Key 1. Example: from pinCount 0 it fills slot 1; pressed four times in a row it
            // builds "1111".
            case R.id.iv_oneConfnumHome:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount++;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "1";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "1";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "1";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);

                        digit4 = "1";
                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        if (enteredPin.equalsIgnoreCase(pinStore.getRecoveryPass())) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            windowManager.removeView(rootView);
                            finish();
                        } else {

                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            shakeView7.startAnimation(shakeAnimation);
                            shakeView8.startAnimation(shakeAnimation);
                            shakeView9.startAnimation(shakeAnimation);
                            shakeView12.startAnimation(shakeAnimation);


                            // Schedules the clear of the failed entry; cancel before it runs
                            // removes it from the handler.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    resetPinAfterOne();

                                }


                            }, 1000);

                        }
                    }

                }
                break;
            // Key 7. Example: with pinCount 2, it becomes 3, pinDot3 shows and digit3 is set to
            // "7".
            case R.id.iv_sevenConfnumHome:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount++;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "7";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "7";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "7";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);

                        digit4 = "7";
                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        if (enteredPin.equalsIgnoreCase(pinStore.getRecoveryPass())) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            windowManager.removeView(rootView);
                            finish();
                        } else {

                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            shakeView7.startAnimation(shakeAnimation);
                            shakeView8.startAnimation(shakeAnimation);
                            shakeView9.startAnimation(shakeAnimation);
                            shakeView12.startAnimation(shakeAnimation);


                            // The clear runs one second after this press unless cancel removes it
                            // first.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    resetPinAfterSeven();

                                }


                            }, 1000);

                        }
                    }

                }
                break;
            // Key 6. Example: with pinCount 1, it becomes 2, pinDot2 shows and digit2 is set to
            // "6".
            case R.id.iv_sixConfnumHome:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount++;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "6";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "6";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "6";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);

                        digit4 = "6";
                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        if (enteredPin.equalsIgnoreCase(pinStore.getRecoveryPass())) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            windowManager.removeView(rootView);
                            finish();
                        } else {

                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            shakeView7.startAnimation(shakeAnimation);
                            shakeView8.startAnimation(shakeAnimation);
                            shakeView9.startAnimation(shakeAnimation);
                            shakeView12.startAnimation(shakeAnimation);


                            // Schedules the reset that empties all slots and returns pinCount to
                            // 0.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    resetPinAfterSix();

                                }


                            }, 1000);

                        }
                    }

                }
                break;
            // Star works like a digit key but stores "*", which counts as one of the four
            // characters. An entry such as "12*4" can match only a stored pass with "*" in that
            // position.
            case R.id.iv_starConfnumHome:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount++;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "*";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "*";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "*";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);

                        digit4 = "*";
                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        if (enteredPin.equalsIgnoreCase(pinStore.getRecoveryPass())) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            windowManager.removeView(rootView);
                            finish();
                        } else {

                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            shakeView7.startAnimation(shakeAnimation);
                            shakeView8.startAnimation(shakeAnimation);
                            shakeView9.startAnimation(shakeAnimation);
                            shakeView12.startAnimation(shakeAnimation);


                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    resetPinAfterStar();

                                }


                            }, 1000);

                        }
                    }

                }
                break;
            // The back button follows the same path as onBackPressed: remove the overlay, open
            // CustomHomeScreenActivity, finish.
            case R.id.iv_startrecoverybackHOme:
                windowManager.removeView(rootView);
                startActivity(new Intent(getApplicationContext(), CustomHomeScreenActivity.class));
                finish();
                break;
            // Key 3 differs from the other keys in three ways. It reads the pass into a local
            // first, it logs, and on a mismatch it reloads shakeAnimation from context before
            // starting it.
            case R.id.iv_threeConfnumHome:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount++;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "3";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "3";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "3";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);

                        digit4 = "3";
                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        // Read into a local, then compared the same way as in the other branches.
                        String recoverypin = pinStore.getRecoveryPass();
                        Log.e("pin", "onClick: ");
                        if (enteredPin.equalsIgnoreCase(recoverypin)) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            windowManager.removeView(rootView);
                            finish();
                        } else {
                            Log.e("pin", "onClick: shake");


                            // The newly loaded instance replaces the shared field, so later wrong
                            // entries through any key use this one.
                            shakeAnimation = AnimationUtils.loadAnimation(this.context, R.anim.shake);
                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            shakeView7.startAnimation(shakeAnimation);
                            shakeView8.startAnimation(shakeAnimation);
                            shakeView9.startAnimation(shakeAnimation);
                            shakeView12.startAnimation(shakeAnimation);


                            // Schedules the same one-second clear as the other keys.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    resetPinAfterThree();

                                }


                            }, 1000);

                        }
                    }

                }
                break;
            // Key 2. Example: with pinCount 3, it becomes 4, digit4 is set to "2", and an entry
            // such as "9012" is compared.
            case R.id.iv_twoConfnumHome:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount++;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "2";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "2";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "2";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);

                        digit4 = "2";
                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        if (enteredPin.equalsIgnoreCase(pinStore.getRecoveryPass())) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            windowManager.removeView(rootView);
                            finish();
                        } else {

                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            shakeView7.startAnimation(shakeAnimation);
                            shakeView8.startAnimation(shakeAnimation);
                            shakeView9.startAnimation(shakeAnimation);
                            shakeView12.startAnimation(shakeAnimation);


                            // Schedules the clear of the failed entry after 1000 ms.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    resetPinAfterTwo();

                                }


                            }, 1000);

                        }
                    }

                }
                break;
            // Key 0. It fills slots like the other keys; "0" is a normal character, so "0000" is a
            // valid four-character entry.
            case R.id.iv_zeroConfnumHome:
                if (pinCount == 4) {
                    pinCount = 4;
                } else {
                    pinCount++;
                    if (pinCount == 1) {
                        pinDot1.setVisibility(View.VISIBLE);
                        digit1 = "0";
                    } else if (pinCount == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "0";
                    } else if (pinCount == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "0";
                    } else if (pinCount == 4) {
                        pinDot4.setVisibility(View.VISIBLE);

                        digit4 = "0";
                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        if (enteredPin.equalsIgnoreCase(pinStore.getRecoveryPass())) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_HOME);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            windowManager.removeView(rootView);
                            finish();
                        } else {
                            pinDot1.startAnimation(shakeAnimation);
                            pinDot2.startAnimation(shakeAnimation);
                            pinDot3.startAnimation(shakeAnimation);
                            pinDot4.startAnimation(shakeAnimation);
                            shakeView7.startAnimation(shakeAnimation);
                            shakeView8.startAnimation(shakeAnimation);
                            shakeView9.startAnimation(shakeAnimation);
                            shakeView12.startAnimation(shakeAnimation);


                            // Schedules the same one-second clear as the other keys.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    resetPinAfterZero();

                                }
                            }, 1000);

                        }
                    }

                }
                break;

        }


    }

    /**
     * The order of these calls matters. addOverlayView inflates rootView and shows the overlay.
     * initViewsAndWindow finds the views inside rootView. bindKeyListeners needs those views to be
     * non-null. pinStore and shakeAnimation are set after the listeners are bound; clicks are
     * queued on this same thread and handled only after onCreate returns, so both are set before
     * any click is handled.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        addOverlayView();
        initViewsAndWindow();
        bindKeyListeners();
        initPinStore();
        shakeAnimation = AnimationUtils.loadAnimation(this.context, R.anim.shake);
    }

    /**
     * Creates the TouchDatabase helper with this activity as its context. onClick reads pinStore
     * on every full entry, so this must run before the first fourth key press.
     */
    public final void initPinStore() {
        this.pinStore = new TouchDatabase(this);
    }


    /**
     * Registers this activity as the listener for the twelve keys and the back button; the dots
     * and shake views get no listener. A view missing from the layout would be null here and
     * throw.
     */
    public final void bindKeyListeners() {

        this.keyOne.setOnClickListener(this);

        this.keyTwo.setOnClickListener(this);

        this.keyThree.setOnClickListener(this);

        this.keyFour.setOnClickListener(this);

        this.keyFive.setOnClickListener(this);

        this.keySix.setOnClickListener(this);

        this.keySeven.setOnClickListener(this);

        this.keyEight.setOnClickListener(this);

        this.keyNine.setOnClickListener(this);

        this.keyStar.setOnClickListener(this);

        this.keyZero.setOnClickListener(this);

        this.keyCancel.setOnClickListener(this);
        this.recoveryBackButton.setOnClickListener(this);
    }

    /**
     * Styles the activity's own window: it clears translucent status, lets the window draw
     * system-bar backgrounds, and on API 21 and later sets the status bar colour. It then looks up
     * every key, dot and shake view in rootView, because the keypad lives in the overlay and not
     * in the activity content.
     */
    @SuppressLint({"WrongConstant"})
    public final void initViewsAndWindow() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor exists only from API 21, so older releases keep the default bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.Statusbar));
        }
        this.keyOne = rootView.findViewById(R.id.iv_oneConfnumHome);
        this.keyTwo = rootView.findViewById(R.id.iv_twoConfnumHome);
        this.keyThree = rootView.findViewById(R.id.iv_threeConfnumHome);
        this.keyFour = rootView.findViewById(R.id.iv_fourConfnumHome);
        this.keyFive = rootView.findViewById(R.id.iv_fiveConfnumHome);
        this.keySix = rootView.findViewById(R.id.iv_sixConfnumHome);
        this.keySeven = rootView.findViewById(R.id.iv_sevenConfnumHome);
        this.keyEight = rootView.findViewById(R.id.iv_eightConfnumHome);
        this.keyNine = rootView.findViewById(R.id.iv_NineConfnumHome);
        this.keyStar = rootView.findViewById(R.id.iv_starConfnumHome);
        this.keyZero = rootView.findViewById(R.id.iv_zeroConfnumHome);
        this.keyCancel = rootView.findViewById(R.id.iv_cancelConfnumHome);
        // Dots for slots 1 to 4. How many are visible shows how many characters have been entered.
        this.pinDot1 = rootView.findViewById(R.id.iv_setpinfullHome);
        this.pinDot2 = rootView.findViewById(R.id.iv_setpinfullHome2);
        this.pinDot3 = rootView.findViewById(R.id.iv_setpinfullHome3);
        this.pinDot4 = rootView.findViewById(R.id.iv_setpinfullHome4);
        this.recoveryBackButton = rootView.findViewById(R.id.iv_startrecoverybackHOme);
        // These four views are only started with the shake animation on a wrong entry; no other
        // code touches them.
        shakeView7 = rootView.findViewById(R.id.imageView7);
        shakeView8 = rootView.findViewById(R.id.imageView8);
        shakeView12 = rootView.findViewById(R.id.imageView12);
        shakeView9 = rootView.findViewById(R.id.imageView9);
    }

    /**
     * removeView on a detached view throws, so the attachment check lets destroy follow an unlock
     * or a back press without removing the view twice.
     */
    @Override
    public void onDestroy() {
        // An overlay still shown (the activity destroyed without an unlock) goes with it.
        if (rootView.isAttachedToWindow()) {
            windowManager.removeView(rootView);
        }
        // The overlay is removed before the superclass tears down the activity.
        super.onDestroy();
    }

    /**
     * Fetches the window manager and the inflater only if not yet set, and inflates the layout
     * only once. It then builds full-screen translucent parameters and adds rootView as a window
     * that draws over other apps. Inflating with a null parent means the view takes its size from
     * these parameters. Adding a window of these types needs the draw-over-other-apps permission;
     * without it addView throws and onCreate fails.
     */
    @SuppressLint({"WrongConstant"})
    public final void addOverlayView() {
        if (this.windowManager == null) {
            this.windowManager = (WindowManager) getBaseContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }
        if (this.layoutInflater == null) {
            this.layoutInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        if (rootView == null) {
            rootView = this.layoutInflater.inflate(R.layout.activity_home_screen_recovery, null);
        }
        // Full-screen overlay: TYPE_APPLICATION_OVERLAY on API 26+, TYPE_PHONE before
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The flags are passed as one raw integer, the same in both branches; only the window
            // type differs.
            this.layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 4195590, PixelFormat.TRANSLUCENT);
        } else {
            this.layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_PHONE, 4195590, PixelFormat.TRANSLUCENT);
        }
        // Runs once per onCreate. After it, rootView is attached, and onDestroy checks that before
        // removing it.
        this.windowManager.addView(rootView, this.layoutParams);
    }
}
