/*
 * Lets the user choose a crop region on the image at AppPrefs.cropImageUri, then hands the cropped
 * bitmap to the next screen. onViewCreated binds the views, shows a spinner dialog and loads the
 * image with Glide at a 600 by 600 target size into the CropImageView. onPause empties the view
 * and onResume loads it again when it is empty. One shared click listener serves every control:
 * ratio buttons set the crop mode and move the highlight, rotate buttons turn the image, back
 * leaves the screen, and done calls cropImage(). The crop result arrives in cropCallback, which
 * stores the bitmap in the static AppPrefs.cachedBitmap and asks the host CropActivity to
 * continue.
 */
package app.ui.crop;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.storage.AppPrefs;
import app.storage.StorageUtils;
import app.ui.util.UiUtils;

import com.appcolony.touchlock.screenpassword.security.R;
import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;
import com.renrolin.lock.screen.password.security.Acitivity.ChangeLockSettingActivity;
import com.renrolin.lock.screen.password.security.Acitivity.CropActivity;
import com.renrolin.lock.screen.password.security.Acitivity.MainActivity;
import com.renrolin.lock.screen.password.security.Acitivity.SetPasswordActivity;

import java.io.File;

/**
 * Because onCreate calls setRetainInstance(true), the same instance survives a configuration
 * change of the host, so its public fields outlive the view; onViewCreated and bindViews overwrite
 * them for each new view.
 */
public class CropFragment extends Fragment {

    /**
     * Set by bindViews, so it is null until onViewCreated has run; clickListener, onPause,
     * onResume and cropImage all dereference it without a check.
     */
    public CropImageView cropImageView;
    /**
     * The eight buttons from here to freeButton form one selection group: every crop-mode case in
     * clickListener gives the chosen button select_drawable and the other seven
     * transparent_bg_bordered, so exactly one looks selected after any mode click.
     */
    public Button squareButton;
    public Button fitImageButton;
    public Button ratio16x9Button;
    public Button ratio4x3Button;
    public Button ratio3x4Button;
    public Button ratio9x16Button;
    public Button customRatioButton;

    public Button freeButton;


    /**
     * Created and shown in onViewCreated, then dismissed by the initial load's target, whether it
     * succeeds or fails.
     */
    public ProgressDialog progressDialog;

    /**
     * Routes each click by view id, and bindViews attaches this one instance to twelve views. Any
     * other id falls through to the default branch and does nothing.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                // The crop runs asynchronously, so this case returns at once; the outcome arrives
                // later in cropCallback and saveCallback.
                case R.id.tv_done:
                    Log.e("MainFragment", "tv_done onClick: " + "");
                    cropImage();

                    break;

                // Each mode case has the same two steps: set the mode on the crop view, then
                // repaint all eight group buttons so only the one just tapped has select_drawable.
                case R.id.buttonFitImage:
                    cropImageView.setCropMode( CropImageView.CropMode.FIT_IMAGE);

                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.select_drawable,fitImageButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,squareButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio3x4Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio4x3Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio9x16Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio16x9Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,customRatioButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,freeButton);
                    break;
                // SQUARE keeps the crop frame at a 1:1 aspect ratio while the user drags it.
                case R.id.button1_1:
                    cropImageView.setCropMode(CropImageView.CropMode.SQUARE);

                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,fitImageButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.select_drawable,squareButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio3x4Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio4x3Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio9x16Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio16x9Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,customRatioButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,freeButton);

                    break;
                case R.id.button3_4:
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);

                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,fitImageButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,squareButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.select_drawable,ratio3x4Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio4x3Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio9x16Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio16x9Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,customRatioButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,freeButton);
                    break;
                // This case logs before changing the mode, and apart from tv_done and tv_back it
                // is the only branch that writes to the log.
                case R.id.button4_3:
                    Log.e("button", "onClick:" + " in"   );
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);

                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,fitImageButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,squareButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio3x4Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.select_drawable,ratio4x3Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio9x16Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio16x9Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,customRatioButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,freeButton);
                    break;
                // RATIO_9_16 sets a portrait frame, for example 450 pixels wide and 800 tall,
                // while RATIO_16_9 below sets the landscape counterpart.
                case R.id.button9_16:
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);

                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,fitImageButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,squareButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio3x4Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio4x3Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.select_drawable,ratio9x16Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio16x9Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,customRatioButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,freeButton);
                    break;
                case R.id.button16_9:
                    cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);

                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,fitImageButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,squareButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio3x4Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio4x3Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio9x16Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.select_drawable,ratio16x9Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,customRatioButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,freeButton);
                    break;
                // FREE lets the frame take any width and height, so it has no fixed ratio.
                case R.id.buttonFree:
                    cropImageView.setCropMode(CropImageView.CropMode.FREE);


                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,fitImageButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,squareButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio3x4Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio4x3Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio9x16Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio16x9Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,customRatioButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.select_drawable,freeButton);


                    break;

                // The rotate cases leave the highlighted button alone: the chosen crop mode still
                // applies after the image turns by 90 degrees counterclockwise here and clockwise
                // below.
                case R.id.buttonRotateLeft:
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                    break;
                case R.id.buttonRotateRight:
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                    break;
                // A 7:5 ratio means a frame 700 pixels wide is 500 tall; customRatioButton takes
                // the highlight, just like the fixed-ratio cases.
                case R.id.buttonCustom:
                    cropImageView.setCustomRatio(7, 5);


                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,fitImageButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,squareButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio3x4Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio4x3Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio9x16Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,ratio16x9Button);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.select_drawable,customRatioButton);
                    UiUtils.setButtonBackground(CropFragment.this,R.drawable.transparent_bg_bordered,freeButton);

                    break;
                // The "activitystart" flag picks the target: ChangeLockSettingActivity when true,
                // MainActivity otherwise. In both branches getActivity() is finished right after the start
                // call.
                case R.id.tv_back:
                    Log.e( "MainFragment", "--> tv_back" );
                    // The flag is read from AppPrefs each time back is tapped, so whatever last
                    // wrote it decides where the user goes.
                    boolean activitystart = AppPrefs.getBoolean( getContext(), "activitystart" );
                    Log.e("abc", "onBackPressed: "+activitystart );
                    if (activitystart) {
                        startActivity( new Intent( getContext(), ChangeLockSettingActivity.class ) );
                        // Finishing the host takes it off the back stack, so pressing back on the
                        // screen just started does not come back to the crop screen.
                        getActivity().finish();
                    } else {
                        startActivity( new Intent( getContext(), MainActivity.class ) );
                        getActivity().finish();

                    }

                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Called by the crop view once startCrop has produced the cropped bitmap for the current frame
     * and crop mode.
     */
    public final CropCallback cropCallback = new CropCallback() {
        @Override
        public void onSuccess(Bitmap cropped) {



            // The bitmap goes into a static field, not into the intent, and stays referenced there
            // until something assigns the field again.
            AppPrefs.cachedBitmap = cropped;
            // getActivity() is cast to CropActivity on the next line, so this fragment may only be hosted by
            // CropActivity or a ClassCastException is thrown here.

            ((CropActivity) CropFragment.this.getActivity()).goToSetPassword();


        }

        // On failure the user only sees a short toast; the screen stays as it was, so done can be
        // tapped again.
        @Override
        public void onError(Throwable e) {
            Toast.makeText(getActivity(), "Could not crop the picture", Toast.LENGTH_SHORT).show();
        }
    };

    // Load callback that is created but never handed to the crop view.
    {
        new LoadCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(Throwable e) {

            }
        };
    }

    /**
     * Passed to startCrop together with getCroppedUri(), so onSuccess runs once the crop has been
     * written to the cache file "cropped". It only logs, and onError does nothing.
     */
    public final SaveCallback saveCallback = new SaveCallback() {
        @Override
        public void onSuccess(Uri outputUri) {
            Log.e( "mSaveCallback", "mSaveCallback" );

        }

        @Override
        public void onError(Throwable e) {

        }
    };


    /**
     * The arguments bundle stays empty and nothing in this class reads it; the image source comes
     * from AppPrefs.cropImageUri.
     */
    public static CropFragment newInstance() {
        CropFragment fragment = new CropFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Clearing the drawable leaves the crop view without a bitmap, which is what the null check in
     * onResume() looks for before loading again.
     */
    @Override
    public void onPause() {
        super.onPause();
        cropImageView.setImageDrawable(null);
    }

    /**
     * Restores the image after onPause has cleared it, for example when the user returns from
     * another app.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onResume() {
        super.onResume();
        // The first resume comes right after onViewCreated has started its own load, so unless
        // that load has already delivered, this check also sees null and issues a second request
        // for the same URI; each result that arrives sets the bitmap.
        if (cropImageView.getImageBitmap() == null) {
            RequestBuilder<Bitmap> builder = Glide.with( this ).asBitmap();
            builder.load( AppPrefs.cropImageUri );
            // skipMemoryCache(true) together with DiskCacheStrategy.ALL makes each reload decode
            // again from Glide's disk cache instead of reusing a bitmap held in memory. This
            // target does not override onLoadFailed and no dialog is shown, so after a failed
            // reload the view stays empty until the next onResume tries again.
            builder.diskCacheStrategy( DiskCacheStrategy.ALL ).skipMemoryCache( true ).override( 600, 600 ).into( new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    cropImageView.setImageBitmap(resource);
                }
            } );

        }
    }


    /**
     * The layout is inflated without a parent; the fragment manager adds the returned view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate( R.layout.fragment_main, null, false);
    }

    /**
     * bindViews has to run before the load starts, because the load target writes into
     * cropImageView and dismisses the dialog created here.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);


        // The dialog cannot be cancelled by the user and is dismissed when the bitmap arrives in
        // the load target below, or when the load fails.
        progressDialog = new ProgressDialog( getContext() );
        progressDialog.setCancelable( false );
        progressDialog.setMessage( "Loading" );
        progressDialog.setProgressStyle( ProgressDialog.STYLE_SPINNER );
        progressDialog.setProgress( 0 );
        progressDialog.show();
        Log.e("onViewCreated TAG", "image uri1111:==>"+AppPrefs.cropImageUri);

        // The request settings match those in onResume: same URI, disk caching on, memory cache
        // skipped and a 600 by 600 target.
        RequestBuilder<Bitmap> builder = Glide.with( this ).asBitmap();
        builder.load( AppPrefs.cropImageUri );
        builder.diskCacheStrategy( DiskCacheStrategy.ALL ).skipMemoryCache( true ).override( 600, 600 ).into( new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                cropImageView.setImageBitmap(resource);
                // The bitmap is set before the dialog is dismissed, so the spinner disappears only
                // once the image is in the crop view.
                progressDialog.dismiss();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // Dismissing on failure as well keeps the non-cancellable dialog from blocking the
                // screen for good; the crop view is simply left empty.
                progressDialog.dismiss();
            }
        } );
        Log.e("MainFragment", "onViewCreated: "+"dasds"+StorageUtils.selectedUri);

    }

    /**
     * Stores the crop view and the eight ratio buttons, which clickListener repaints, then
     * attaches clickListener to those eight plus done, back and the two rotate buttons. Only the
     * stored views can be reached later, since the others are looked up just to set the listener.
     */
    public final void bindViews(View rootView) {
        fitImageButton = (Button) rootView.findViewById(R.id.buttonFitImage);
        squareButton = (Button) rootView.findViewById(R.id.button1_1);
        ratio3x4Button = (Button) rootView.findViewById(R.id.button3_4);
        ratio9x16Button = (Button) rootView.findViewById(R.id.button9_16);
        ratio4x3Button = (Button) rootView.findViewById(R.id.button4_3);
        ratio16x9Button = (Button) rootView.findViewById(R.id.button16_9);
        customRatioButton = (Button) rootView.findViewById(R.id.buttonCustom);
        freeButton = (Button) rootView.findViewById(R.id.buttonFree);
        cropImageView = (CropImageView) rootView.findViewById(R.id.cropImageView);


        // Each id registered here needs a matching case in clickListener, or its clicks land in
        // the default branch.
        rootView.findViewById(R.id.tv_done).setOnClickListener(clickListener);
        rootView.findViewById(R.id.buttonFitImage).setOnClickListener(clickListener);
        rootView.findViewById(R.id.button1_1).setOnClickListener(clickListener);
        rootView.findViewById(R.id.button3_4).setOnClickListener(clickListener);
        rootView.findViewById(R.id.button4_3).setOnClickListener(clickListener);
        rootView.findViewById(R.id.button9_16).setOnClickListener(clickListener);
        rootView.findViewById(R.id.button16_9).setOnClickListener(clickListener);
        rootView.findViewById(R.id.buttonFree).setOnClickListener(clickListener);
        rootView.findViewById(R.id.buttonRotateLeft).setOnClickListener(clickListener);
        rootView.findViewById(R.id.buttonRotateRight).setOnClickListener(clickListener);
        rootView.findViewById(R.id.buttonCustom).setOnClickListener(clickListener);
        rootView.findViewById(R.id.tv_back).setOnClickListener(clickListener);
        LinearLayout linLayoutAdView = (LinearLayout) rootView.findViewById(R.id.layout_root);
    }

    /**
     * Retaining the instance keeps the fields, including cropImageView and progressDialog, across
     * a configuration change until the new view's onViewCreated assigns them again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        Log.e( "MainFragment", "onCreate" );

    }

    /**
     * Builds a file URI for a file named "cropped" in the app cache directory. The name never
     * changes, so each crop overwrites the one before. It calls getActivity() and therefore needs
     * the fragment to be attached.
     */
    public Uri getCroppedUri() {
        return Uri.fromFile(new File(getActivity().getCacheDir(), "cropped"));
    }


    /**
     * Starts the asynchronous crop of the current frame: the bitmap goes to cropCallback, and the
     * result is also saved to getCroppedUri() and reported to saveCallback. Called only from the
     * done case of clickListener.
     */
    public void cropImage() {
        Log.e( "cropImage", "cropImage" );
        cropImageView.startCrop(getCroppedUri(), cropCallback, saveCallback);
    }

}
