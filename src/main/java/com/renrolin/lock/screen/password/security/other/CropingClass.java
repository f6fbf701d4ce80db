/*
 * Picks an image URI saved in AppPrefs, crops it with UCrop, and hands the result on to
 * SetPasswordActivity. onCreate copies the static source choice and the two saved URIs into
 * fields, then initView chooses one URI and calls startCrop. UCrop reports back through
 * onActivityResult, which sends success to handleCropResult and failure to handleCropError. A
 * successful gallery pick with galleryRequestCode also lands there and starts a crop.
 */
package com.renrolin.lock.screen.password.security.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.storage.AppPrefs;
import com.yalantis.ucrop.UCrop;

import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.lock.screen.password.security.Acitivity.ChangeLockSettingActivity;
import com.renrolin.lock.screen.password.security.Acitivity.MainActivity;
import com.renrolin.lock.screen.password.security.Acitivity.SetPasswordActivity;

import java.io.File;

public class CropingClass extends AppCompatActivity {
    public Context context;
    /**
     * onActivityResult compares request codes against this value, so a gallery pick must be
     * launched with 1 to be cropped.
     */
    public int galleryRequestCode = 1;
    public Uri cameraUri, galleryUri;

    public String action;
    public String selectedSource;

    /**
     * Every crop writes to the same file named ".jpg" in the cache directory, so each new crop
     * overwrites the last. The cachedPath flag is reset to false before UCrop starts, and UCrop
     * answers with UCrop.REQUEST_CROP.
     */
    public final void startCrop(@NonNull Uri source) {
        Log.e("calling", "startCrop: calsdsdsl");
        String destinationFileName = ".jpg";
        AppPrefs.putBoolean(getApplicationContext(), AppPrefs.cachedPath, false);
        Log.e("StartCrop", "startCrop: " + AppPrefs.getBoolean(context, AppPrefs.cachedPath));
        UCrop.of(source, Uri.fromFile(new File(getCacheDir(), destinationFileName))).start(this);
    }

    @SuppressLint("WrongConstant")
    public final void handleCropError(@NonNull Intent result) {
        // UCrop.getError gives null when the intent carries no error, and then nothing is shown.
        Throwable cropError = UCrop.getError(result);
        if (cropError != null) {
            Log.e("As", "handleCropError: ", cropError);
            Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public final void handleCropResult(@NonNull Intent result) {
        Uri resultUri = UCrop.getOutput(result);
        Log.e("abc", "handleCropResult: " + resultUri);
        if (resultUri != null) {
            // The cropped URI goes into the static field that onCreate reads as galleryUri, so
            // SetPasswordActivity starts only when a cropped URI exists.
            AppPrefs.cropImageUri = resultUri;
            startActivity(new Intent(getApplicationContext(), SetPasswordActivity.class));
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only successful results start or finish a crop. A UCrop.RESULT_ERROR result is checked below, whatever
        // the request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == this.galleryRequestCode) {
                // data is dereferenced without a check, so an OK result is expected to carry an
                // intent.
                Uri imageUri = data.getData();
                if (imageUri != null) {
                    startCrop(imageUri);
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // request code of the crop screen
                handleCropResult(data);
            }
        }
        // result code reported by the crop screen on failure
        if (resultCode == UCrop.RESULT_ERROR) {
            handleCropError(data);
        }

    }

    @Override
    public void onBackPressed() {
        // Back always opens MainActivity and finishes this screen, rather than returning to
        // whatever screen came before.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        action = MainActivity.pickSource;
        setContentView(R.layout.activity_croping_class);
        galleryUri = AppPrefs.cropImageUri;
        cameraUri = AppPrefs.galleryUri;
        Log.e("Gallery", "onCreate: uy " + galleryUri);

        initView();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    public final void initView() {

        Uri uri;
        Log.e("Activity", "initView: Uri" + cameraUri);
        Log.e("Activity", "initView: Action" + action);

        // When "activitystart" is true, ChangeLockSettingActivity.lastSelectionSource decides the
        // source instead of action. For example, "GallerySelection" with a non-null galleryUri
        // crops galleryUri. Any other string, or a null URI, returns without cropping.
        if (AppPrefs.getBoolean(getApplicationContext(), "activitystart")) {
            selectedSource = ChangeLockSettingActivity.lastSelectionSource;
            if (selectedSource.equals("CameraSelection")) {
                if (cameraUri != null) {
                    uri = cameraUri;
                } else {
                    return;
                }
            } else if (selectedSource.equals("GallerySelection")) {
                if (galleryUri != null) {
                    uri = galleryUri;
                } else {
                    return;
                }
            } else {
                return;
            }
        } else {
            if (action.equals("Gallery")) {
                if (galleryUri != null) {
                    uri = galleryUri;
                } else {
                    return;
                }
            } else if (action.equals("Camera")) {
                if (cameraUri != null) {
                    uri = cameraUri;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        // Only reached with a non-null URI, because every other branch returns first.
        startCrop(uri);

    }

}
