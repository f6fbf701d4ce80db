package com.renrolin.lock.screen.password.security.Acitivity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks where the lock screen's picture comes from: the camera or the gallery. A static helper,
 * not a screen of its own.
 */
public class ImagePickerActivity {
    // the picker's picture that the screens read; nothing sets it
    public static Drawable pickerDrawable;

    public static void showImagePickerOptions(Context context, final PickerOptionListener listener) {
        String[] options = {"Take a picture", "Choose from gallery"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Set image");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    listener.onCameraSelected();
                } else {
                    listener.onGallerySelected();
                }
            }
        });
        builder.create().show();
    }

    public interface PickerOptionListener {
        void onCameraSelected();

        void onGallerySelected();
    }
}
