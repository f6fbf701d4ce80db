/*
 * Confirms a four-symbol PIN typed on an on-screen keypad against the value held in
 * ChangePasscodeActivity.passcode, then saves it through TouchDatabase and returns to
 * ChangeLockSettingActivity. onCreate builds the layout, copies the expected PIN into savedPin,
 * looks up the views and registers this activity as the click listener for every key. onClick is
 * the single entry point for input: each key press fills the next slot in digit1..digit4, shows
 * the matching dot and advances pinLength, while cancel steps back one slot. When the fourth
 * symbol arrives the joined string is compared, and a mismatch posts a one-second delayed reset
 * that clears the dots and the digits.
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
 * Registered as the View.OnClickListener of every keypad image, so all key presses arrive through
 * onClick and share the fields below.
 */
public class ConfChangePassActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Eleven symbol keys, cancel and back are clickable, while the four pinDot views only show how
     * many symbols have been typed, filled from pinDot1 upward.
     */
    public ImageView oneButton,twoButton,threeButton,fourButton,fiveButton,sixButton,sevenButton,eightButton,
            nineButton,starButton,zeroButton,cancelButton,pinDot1,pinDot2,pinDot3,pinDot4,backButton;

    /**
     * Number of symbols typed so far, kept between 0 and 4; it decides which digit field and which
     * dot the next key press fills, and the value 4 blocks further symbol input until a reset or
     * cancel.
     */
    public int pinLength=0;
    /**
     * Created with the activity on its thread, so delayed resets posted here run on that thread
     * and may touch the views; cancel clears every pending message with
     * removeCallbacksAndMessages(null).
     */
    public final Handler handler=new Handler();
    /**
     * One slot per typed symbol, each holding a single character ("0" to "9" or "*") or "" when
     * empty; they are joined in order only when the fourth is filled.
     */
    public String digit1="",digit2="",digit3="",digit4="";
    /**
     * Opened in onCreate with this activity as context and used only after a matching PIN, to
     * insert or update the stored value.
     */
    public TouchDatabase pinStore;
    /**
     * Read once in onCreate from the static ChangePasscodeActivity.passcode; if that is null,
     * enteredPin.equals(savedPin) is false and every attempt ends in the wrong-PIN reset.
     */
    public String savedPin;
    /**
     * Holds the four slots joined together; set only when pinLength reaches 4.
     */
    public String enteredPin;


    /**
     * Posted one second after a wrong PIN ending in 1; shows a toast, hides all four dots and
     * empties the slots so input starts again from the first dot. The other resetAfter methods do
     * exactly the same and differ only in which key posts them.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterOne() {

        // The toast is shown before the state is cleared, so the message appears at the moment the
        // dots disappear.
        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();


        // Each dot is hidden only if currently visible; after a full four-symbol entry all four
        // are visible, so all four are hidden.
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
        // Emptying the slots keeps a later partial entry from mixing with symbols left over from
        // this attempt.
        digit1 = "";
        digit2 = "";
        digit3 = "";
        digit4 = "";

        // Back to 0, so the next key press takes the pinLength == 1 branch and lights pinDot1
        // again; until this runs, pinLength stays 4 and symbol keys are ignored.
        pinLength = 0;
    }

    /**
     * Delayed reset posted when the fourth symbol is 2 and the PIN does not match; same clearing
     * as resetAfterOne.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterTwo() {

        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();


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

        pinLength = 0;
    }

    /**
     * Delayed reset posted when the fourth symbol is 0 and the PIN does not match; same clearing
     * as resetAfterOne.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterZero() {

        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();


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

        pinLength = 0;
    }

    /**
     * Delayed reset posted when the fourth symbol is 3 and the PIN does not match; same clearing
     * as resetAfterOne.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterThree() {

        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();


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

        pinLength = 0;
    }

    /**
     * Delayed reset posted when the fourth symbol is 4 and the PIN does not match; same clearing
     * as resetAfterOne.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterFour() {

        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();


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

        pinLength = 0;
    }

    /**
     * Delayed reset posted when the fourth symbol is 5 and the PIN does not match; same clearing
     * as resetAfterOne.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterFive() {

        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();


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

        pinLength = 0;
    }

    /**
     * Delayed reset posted when the fourth symbol is 6 and the PIN does not match; same clearing
     * as resetAfterOne.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterSix() {

        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();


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

        pinLength = 0;
    }

    /**
     * Delayed reset posted when the fourth symbol is 7 and the PIN does not match; same clearing
     * as resetAfterOne.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterSeven() {

        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();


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

        pinLength = 0;
    }

    /**
     * Delayed reset posted when the fourth symbol is 8 and the PIN does not match; same clearing
     * as resetAfterOne.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterEight() {

        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();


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

        pinLength = 0;
    }

    /**
     * Delayed reset posted when the fourth symbol is 9 and the PIN does not match; same clearing
     * as resetAfterOne.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterNine() {

        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();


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

        pinLength = 0;
    }

    /**
     * Delayed reset posted when the fourth symbol is * and the PIN does not match; same clearing
     * as resetAfterOne.
     */
    @SuppressLint("WrongConstant")
    public void resetAfterStar() {

        Toast.makeText(this, "Wrong Pin", Toast.LENGTH_SHORT).show();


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

        pinLength = 0;
    }

    /**
     * The system back gesture leads to the same place as the on-screen back key:
     * ChangeLockSettingActivity is started and this screen is finished, so nothing typed is
     * stored.
     */
    @Override
    public void onBackPressed() {

        startActivity(new Intent(getApplicationContext(), ChangeLockSettingActivity.class));
        finish();
    }


    @Override
    @SuppressLint("WrongConstant")
    public void onClick(View v) {

        // Dispatches on the id of the tapped view; every symbol case follows the same pattern and
        // differs only in the character written into the slot and the reset method posted on a
        // mismatch.
        switch (v.getId()) {



            // Cancel removes the most recent symbol. With pinLength 0 no branch matches and
            // nothing changes.
            case R.id.iv_cancelnumChanConf:

                // Each branch hides the dot for the current position, empties that slot and lowers
                // pinLength by one; for example, after typing 1 2 3, cancel hides pinDot3, clears
                // digit3 and sets pinLength to 2.
                if (pinLength == 1) {

                    if (pinDot1.getVisibility() == View.VISIBLE) {

                        pinDot1.setVisibility(View.GONE);
                        digit1 = "";


                    }

                    pinLength = 0;
                }
                else if (pinLength == 2) {

                    if (pinDot2.getVisibility() == View.VISIBLE) {

                        pinDot2.setVisibility(View.GONE);
                        digit2 = "";
                    }
                    pinLength = 1;
                }

                else if (pinLength == 3) {

                    if (pinDot3.getVisibility() == View.VISIBLE) {

                        pinDot3.setVisibility(View.GONE);
                        digit3 = "";

                    }
                    pinLength = 2;

                } else if (pinLength == 4) {
                    // At length 4 a wrong-PIN reset may be waiting on the handler; removing it
                    // lets the user replace only the last symbol instead of losing the whole entry
                    // when the timer fires.
                    handler.removeCallbacksAndMessages(null);

                    if (pinDot4.getVisibility() == View.VISIBLE) {

                        pinDot4.setVisibility(View.GONE);
                        digit4 = "";

                    }
                    pinLength = 3;

                }

                break;


            // Symbol key 1. Every symbol key first checks whether four symbols are already
            // present.
            case R.id.iv_onenumChanConf:


                // With a full entry the press is ignored: pinLength is kept at 4 so a pending
                // reset or the match handling is not disturbed.
                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    // The count is raised before the branch test, so a press at length 0 fills
                    // position 1, at length 3 fills position 4.
                    pinLength += 1;


                    // The new pinLength selects the dot to show and the slot to fill; only
                    // reaching 4 triggers the comparison.
                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);

                        digit1 = "1";
                    }
                    else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "1";

                    }
                    else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "1";

                    }
                    else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);



                        digit4 = "1";

                        // Joins the four slots in typing order; for example, keys 5, 8, *, 1 give
                        // "58*1", which must equal savedPin character for character.
                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        // A mismatch or a null savedPin leads to the delayed reset; a match stores
                        // the PIN and leaves this screen at once.
                        if (!(enteredPin.equals(savedPin))) {
                            // The reset waits 1000 ms so the fourth dot stays visible briefly
                            // before everything clears. Digit keys are ignored while the count
                            // stays at 4, but cancel still lowers it and drops this reset.
                            handler.postDelayed(() -> resetAfterOne(),1000);
                        }
                        else
                        {
                            // Asks pinStore whether an entry exists for the string "1"; if so it
                            // is updated with enteredPin, otherwise enteredPin is inserted, and
                            // either way the activity moves on to ChangeLockSettingActivity.
                            if(pinStore.hasRecoveryPass(String.valueOf(1))){
                                pinStore.updateRecoveryPass(String.valueOf(1),enteredPin);
                                startChangeLockSettings();
                            } else {
                                pinStore.insertRecoveryPass(enteredPin);
                                startChangeLockSettings();
                            }
                        }
                    }
                }
                break;
            // Symbol key 2, same flow as key 1 with "2" as the character and resetAfterTwo on a
            // mismatch.
            case R.id.iv_twonumChanConf:

                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    pinLength += 1;


                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);

                        digit1 = "2";
                    }
                    else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "2";

                    }
                    else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "2";

                    }
                    else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);



                        digit4 = "2";

                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        if (!(enteredPin.equals(savedPin))) {
                            handler.postDelayed(() -> resetAfterTwo(),1000);
                        }
                        else
                        {
                            if(pinStore.hasRecoveryPass(String.valueOf(1))){
                                pinStore.updateRecoveryPass(String.valueOf(1),enteredPin);
                                // Of all the symbol cases, only this branch for key 2 shows an
                                // "Update" or "Insert" toast after writing to pinStore.
                                Toast.makeText(this, "Update", Toast.LENGTH_SHORT).show();
                                startChangeLockSettings();
                            }
                            else
                            {
                                pinStore.insertRecoveryPass(enteredPin);
                                Toast.makeText(this, "Insert", Toast.LENGTH_SHORT).show();
                                startChangeLockSettings();
                            }
                        }
                    }
                }
                break;
            // Symbol key 3, same flow as key 1 with "3" and resetAfterThree.
            case R.id.iv_threenumChanConf:


                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    pinLength += 1;


                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);

                        digit1 = "3";
                    }
                    else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "3";

                    }
                    else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "3";

                    }
                    else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);



                        digit4 = "3";

                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        if (!(enteredPin.equals(savedPin))) {
                            handler.postDelayed(() -> resetAfterThree(),1000);
                        }
                        else
                        {
                            if(pinStore.hasRecoveryPass(String.valueOf(1))){
                                pinStore.updateRecoveryPass(String.valueOf(1),enteredPin);
                                startChangeLockSettings();
                            } else {
                                pinStore.insertRecoveryPass(enteredPin);
                                startChangeLockSettings();
                            }
                        }
                    }
                }
                break;
            // Symbol key 4, same flow as key 1 with "4" and resetAfterFour.
            case R.id.iv_fournumChanConf:
                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    pinLength += 1;


                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);

                        digit1 = "4";
                    }
                    else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "4";

                    }
                    else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "4";

                    }
                    else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);



                        digit4 = "4";

                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        if (!(enteredPin.equals(savedPin))) {
                            handler.postDelayed(() -> resetAfterFour(),1000);
                        }
                        else
                        {
                            if(pinStore.hasRecoveryPass(String.valueOf(1))){
                                pinStore.updateRecoveryPass(String.valueOf(1),enteredPin);
                                startChangeLockSettings();
                            } else {
                                pinStore.insertRecoveryPass(enteredPin);
                                startChangeLockSettings();
                            }
                        }
                    }
                }
                break;
            // Symbol key 5, same flow as key 1 with "5" and resetAfterFive.
            case R.id.iv_fivenumChanConf:

                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    pinLength += 1;


                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);

                        digit1 = "5";
                    }
                    else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "5";

                    }
                    else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "5";

                    }
                    else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);



                        digit4 = "5";

                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        if (!(enteredPin.equals(savedPin))) {
                            handler.postDelayed(() -> resetAfterFive(),1000);
                        }
                        else
                        {
                            if(pinStore.hasRecoveryPass(String.valueOf(1))){
                                pinStore.updateRecoveryPass(String.valueOf(1),enteredPin);
                                startChangeLockSettings();
                            } else {
                                pinStore.insertRecoveryPass(enteredPin);
                                startChangeLockSettings();
                            }
                        }
                    }
                }
                break;
            // Symbol key 6, same flow as key 1 with "6" and resetAfterSix.
            case R.id.iv_sixnumChanConf:
                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    pinLength += 1;


                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);

                        digit1 = "6";
                    }
                    else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "6";

                    }
                    else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "6";

                    }
                    else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);



                        digit4 = "6";

                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        if (!(enteredPin.equals(savedPin))) {
                            handler.postDelayed(() -> resetAfterSix(),1000);
                        }
                        else
                        {
                            if(pinStore.hasRecoveryPass(String.valueOf(1))){
                                pinStore.updateRecoveryPass(String.valueOf(1),enteredPin);
                                startChangeLockSettings();
                            } else {
                                pinStore.insertRecoveryPass(enteredPin);
                                startChangeLockSettings();
                            }
                        }
                    }
                }
                break;
            // Symbol key 7, same flow as key 1 with "7" and resetAfterSeven.
            case R.id.iv_sevennumChanConf:
                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    pinLength += 1;


                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);

                        digit1 = "7";
                    }
                    else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "7";

                    }
                    else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "7";

                    }
                    else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);



                        digit4 = "7";

                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        if (!(enteredPin.equals(savedPin))) {
                            handler.postDelayed(() -> resetAfterSeven(),1000);
                        }
                        else
                        {
                            if(pinStore.hasRecoveryPass(String.valueOf(1))){
                                pinStore.updateRecoveryPass(String.valueOf(1),enteredPin);
                                startChangeLockSettings();
                            } else {
                                pinStore.insertRecoveryPass(enteredPin);
                                startChangeLockSettings();
                            }
                        }
                    }
                }
                break;
            // Symbol key 8, same flow as key 1 with "8" and resetAfterEight.
            case R.id.iv_eightnumChanConf:
                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    pinLength += 1;


                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);

                        digit1 = "8";
                    }
                    else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "8";

                    }
                    else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "8";

                    }
                    else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);



                        digit4 = "8";

                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        if (!(enteredPin.equals(savedPin))) {
                            handler.postDelayed(() -> resetAfterEight(),1000);

                        }
                        else
                        {
                            if(pinStore.hasRecoveryPass(String.valueOf(1))){
                                pinStore.updateRecoveryPass(String.valueOf(1),enteredPin);
                                startChangeLockSettings();
                            } else {
                                pinStore.insertRecoveryPass(enteredPin);
                                startChangeLockSettings();
                            }
                        }
                    }
                }
                break;
            // Symbol key 9, same flow as key 1 with "9" and resetAfterNine.
            case R.id.iv_ninenumChanConf:

                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    pinLength += 1;


                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);

                        digit1 = "9";
                    }
                    else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "9";

                    }
                    else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "9";

                    }
                    else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);



                        digit4 = "9";

                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        if (!(enteredPin.equals(savedPin))) {
                            handler.postDelayed(() -> resetAfterNine(),1000);
                        }

                        else
                        {
                            if(pinStore.hasRecoveryPass(String.valueOf(1))){
                                pinStore.updateRecoveryPass(String.valueOf(1),enteredPin);
                                startChangeLockSettings();
                            } else {
                                pinStore.insertRecoveryPass(enteredPin);
                                startChangeLockSettings();
                            }
                        }
                    }
                }
                break;
            // Symbol key 0, same flow as key 1 with "0" and resetAfterZero.
            case R.id.iv_zeronumChanConf:

                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    pinLength += 1;


                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);

                        digit1 = "0";
                    }
                    else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "0";

                    }
                    else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "0";

                    }
                    else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);



                        digit4 = "0";

                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        if (!(enteredPin.equals(savedPin))) {
                            handler.postDelayed(() -> resetAfterZero(),1000);
                        }
                        else
                        {
                            if(pinStore.hasRecoveryPass(String.valueOf(1))){
                                pinStore.updateRecoveryPass(String.valueOf(1),enteredPin);
                                startChangeLockSettings();
                            } else {
                                pinStore.insertRecoveryPass(enteredPin);
                                startChangeLockSettings();
                            }
                        }
                    }
                }
                break;
            // The star key enters the literal character "*", so a PIN such as "1*2*" only matches
            // if savedPin contains the same stars in the same places.
            case R.id.iv_starnumChanConf:
                if (pinLength == 4)
                {
                    pinLength = 4;
                }
                else
                {
                    pinLength += 1;


                    if (pinLength == 1) {
                        pinDot1.setVisibility(View.VISIBLE);

                        digit1 = "*";
                    }
                    else if (pinLength == 2) {
                        pinDot2.setVisibility(View.VISIBLE);
                        digit2 = "*";

                    }
                    else if (pinLength == 3) {
                        pinDot3.setVisibility(View.VISIBLE);
                        digit3 = "*";

                    }
                    else if (pinLength == 4) {
                        pinDot4.setVisibility(View.VISIBLE);



                        digit4 = "*";

                        enteredPin = digit1 + digit2 + digit3 + digit4;
                        if (!(enteredPin.equals(savedPin))) {
                            handler.postDelayed(() -> resetAfterStar(),1000);
                        }
                        else
                        {
                            if(pinStore.hasRecoveryPass(String.valueOf(1))){
                                pinStore.updateRecoveryPass(String.valueOf(1),enteredPin);
                                startChangeLockSettings();
                            } else {
                                pinStore.insertRecoveryPass(enteredPin);
                                startChangeLockSettings();
                            }
                        }
                    }
                }
                break;

            // On-screen back key; leaves exactly like onBackPressed without touching pinStore.
            case R.id.iv_ChnagerecoveryConfback:
                startActivity(new Intent(getApplicationContext(), ChangeLockSettingActivity.class));
                finish();

                break;

        }

    }


    /**
     * The steps must run in this order: the layout must be set before initViews can find views,
     * and initViews must assign the fields before setClickListeners uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conf_change_pass);
   // Created before any key can be pressed, since a matching PIN on the fourth key writes to it
   // immediately.
   pinStore=new TouchDatabase(this);
        // The expected PIN is copied once here; later changes to the static field do not affect
        // this screen.
        savedPin  = ChangePasscodeActivity.passcode;
        initViews();
        setClickListeners();
        initData();


    }

    /**
     * Shared exit after a successful save: opens ChangeLockSettingActivity and finishes this one
     * so back navigation does not return to the keypad.
     */
    public final void startChangeLockSettings() {
        startActivity(new Intent(getApplicationContext(), ChangeLockSettingActivity.class));
        finish();
    }

    /**
     * Called last in onCreate and currently does no work.
     */
    public final void initData() {
    }

    /**
     * Routes every key, cancel and back to onClick; the dot views get no listener.
     */
    public final void setClickListeners() {

        oneButton.setOnClickListener(this);
        twoButton.setOnClickListener(this);
        threeButton.setOnClickListener(this);
        fourButton.setOnClickListener(this);
        fiveButton.setOnClickListener(this);
        sixButton.setOnClickListener(this);
        sevenButton.setOnClickListener(this);
        eightButton.setOnClickListener(this);
        nineButton.setOnClickListener(this);
        starButton.setOnClickListener(this);
        zeroButton.setOnClickListener(this);

        cancelButton.setOnClickListener(this);
        backButton.setOnClickListener(this);


    }

    /**
     * Styles the system bar first, then binds every view field from the layout inflated in
     * onCreate.
     */
    @SuppressLint("WrongConstant")
    public final void initViews() {



        Window window = this.getWindow();


        // Clearing translucent status lets the colour set below fill the status bar instead of the
        // content drawing under it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


        // The window has to draw system bar backgrounds itself for setStatusBarColor to take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


        // setStatusBarColor exists only from API 21, so older devices keep the default bar colour.
        if (Build.VERSION.SDK_INT >= 21) {

            window.setStatusBarColor(ContextCompat.getColor(this, R.color.Statusbar));


        }

        // These ids must match the case labels in onClick, since the switch dispatches on the
        // tapped view's id.
        oneButton = findViewById(R.id.iv_onenumChanConf);
        twoButton = findViewById(R.id.iv_twonumChanConf);
        threeButton = findViewById(R.id.iv_threenumChanConf);
        fourButton = findViewById(R.id.iv_fournumChanConf);
        fiveButton = findViewById(R.id.iv_fivenumChanConf);
        sixButton = findViewById(R.id.iv_sixnumChanConf);
        sevenButton = findViewById(R.id.iv_sevennumChanConf);
        eightButton = findViewById(R.id.iv_eightnumChanConf);
        nineButton = findViewById(R.id.iv_ninenumChanConf);
        starButton = findViewById(R.id.iv_starnumChanConf);
        zeroButton = findViewById(R.id.iv_zeronumChanConf);

        cancelButton = findViewById(R.id.iv_cancelnumChanConf);

        // The four dots are filled left to right by key presses and emptied by cancel or the reset
        // methods.
        pinDot1 = findViewById(R.id.iv_setpinfullChanConf);
        pinDot2 = findViewById(R.id.iv_setpinfullchan2Conf);
        pinDot3 = findViewById(R.id.iv_setpinfullchan3Conf);
        pinDot4 = findViewById(R.id.iv_setpinfullchan4Conf);

        // Same id as the last case in onClick, which sends the user back to
        // ChangeLockSettingActivity.
        backButton = findViewById(R.id.iv_ChnagerecoveryConfback);


    }
}
