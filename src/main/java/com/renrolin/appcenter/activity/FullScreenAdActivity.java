/*
 * Shows a full-screen, title-less image ad whose picture and click target both come from the
 * "path" intent extra. onCreate sets the layout, then finds the views, attaches click handlers and
 * sets up animations, in that order; the later steps use the views found first. The download
 * button's shake restarts itself when it ends, and the two zoom animations on the main image each
 * start the other when they end. A click on cancel or download ends the activity, and download
 * first opens the resolved target.
 */
package com.renrolin.appcenter.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.image.load.ImageLoader;
import app.util.AppLauncher;

import com.appcolony.touchlock.screenpassword.security.R;

public class FullScreenAdActivity extends Activity implements View.OnClickListener {

    public ImageView cancelButton;
    public ImageView cockImage;
    public ImageView downloadButton;

    public Context context;
    public String targetUrl;
    public Animation shakeAnimation;
    public Animation zoomInAnimation;
    public Animation zoomOutAnimation;

    /**
     * Every listener here restarts an animation from onAnimationEnd, so no repeat counts are
     * needed. Any exception, such as a null view if initViews has not run, is printed and
     * swallowed, so the animations may be only partly set up.
     */
    public final void setupAnimations() {
        try {
            this.zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomin);
            this.zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoomout);
            this.shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
            this.downloadButton.setAnimation(this.shakeAnimation);
            this.shakeAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }

                // Starting the same shake again on end makes it loop for as long as the activity
                // shows it.
                public void onAnimationEnd(Animation animation) {
                    FullScreenAdActivity.this.downloadButton.startAnimation(FullScreenAdActivity.this.shakeAnimation);
                }
            });
            this.zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }

                // The zoom-in end starts zoom-out, and the listener below does the reverse, so
                // once either one runs the image keeps pulsing in and out.
                public void onAnimationEnd(Animation animation) {
                    FullScreenAdActivity.this.cockImage.startAnimation(FullScreenAdActivity.this.zoomOutAnimation);
                }
            });
            this.zoomOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    FullScreenAdActivity.this.cockImage.startAnimation(FullScreenAdActivity.this.zoomInAnimation);
                }
            });
            // Returning false leaves the touch unconsumed, so the view's normal touch and click
            // handling still runs.
            this.cockImage.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after setContentView, because the ids are looked up in the activity_full_screen_ad
     * layout.
     */
    public final void initViews() {
        this.cancelButton = (ImageView) findViewById(R.id.btn_cancel);
        this.downloadButton = (ImageView) findViewById(R.id.btn_download);
        this.cockImage = (ImageView) findViewById(R.id.cock);
    }

    public final void setClickListeners() {
        this.downloadButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
    }

    /**
     * Back closes the ad the same way cancel does.
     */
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void onClick(View v) {
        // Cancel only closes; download opens the ad target before closing.
        if (v != this.cancelButton) {
            if (v != this.downloadButton) {
                return;
            }
            // targetUrl was resolved in onCreate from the same "path" extra that supplied the
            // image.
            AppLauncher.openTarget(this.context, this.targetUrl);
        }
        finish();
    }

    /**
     * The window flags are set before setContentView, and the view setup calls run afterwards
     * because they dereference views from the layout.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Kept as a field so onClick can pass it to AppLauncher.
        this.context = this;
        setContentView(R.layout.activity_full_screen_ad);
        initViews();
        setClickListeners();
        setupAnimations();
        // One string serves two purposes: AppLauncher resolves it into the click target, and
        // ImageLoader loads it as the displayed picture.
        String path = getIntent().getStringExtra("path");
        this.targetUrl = AppLauncher.resolveTarget(path);
        ImageLoader.with(this).load(path).into(this.cockImage);
    }

    public void onPause() {
        super.onPause();
    }

    public void onRestart() {
        super.onRestart();
    }

    public void onResume() {
        super.onResume();
    }
}
