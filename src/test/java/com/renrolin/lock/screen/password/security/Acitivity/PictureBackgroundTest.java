/*
 * Robolectric tests that follow a picture from MainActivity's camera-or-gallery card into
 * CropActivity and on to SetPasswordActivity. Before each test the user's grants are applied and
 * DeviceMediaStore is registered as the "media" provider, so MediaStore inserts and output streams
 * land in it. The gallery test walks Gallery, AlbumImages, Crop and SetPassword in turn, building
 * each screen from the intent the previous one started via SetUp.next. The camera test plays back
 * the capture result by hand, and the last test feeds CropActivity a file that does not exist. The
 * tests share state through the static AppPrefs.cachedBitmap and AppPrefs.cropImageUri.
 */
package com.renrolin.lock.screen.password.security.Acitivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.DeviceMediaStore;
import app.storage.AppPrefs;

import com.appcolony.touchlock.screenpassword.security.R;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.Served;

/** MainActivity's camera-or-gallery card: a picture, cropped, as the tap pattern's background. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureBackgroundTest {
    Application app;

    @Before
    public void grantAsTheUserDoes() {
        // Each test gets the same Robolectric application, whose external files directory holds
        // the test pictures.
        app = RuntimeEnvironment.getApplication();
        SetUp.grantAsTheUserDoes();
        // MediaStore URIs use the "media" authority, so registering the provider here lets the
        // gallery row insert and the camera output stream reach it.
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
    }

    @Test
    public void galleryPictureCroppedSquareReachesSetPasswordOnce() throws Exception {
        // The parent folder must exist before the stream opens, or FileOutputStream throws.
        File picture = new File(app.getExternalFilesDir(null), "DCIM/Trip/beach.jpg");
        picture.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(picture)) {
            // A 300 by 200 landscape picture, so a square crop is bounded by its height, the
            // shorter side.
            photo(300, 200).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, picture.getPath());
        // The bucket name "Trip" is what the album screen must show as its title below.
        row.put(MediaStore.Images.Media.BUCKET_ID, "7");
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Trip");
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);

        // Choice 1 on the card is the gallery; the first album row is the only one, since one
        // picture was inserted.
        GalleryActivity gallery = SetUp.next(chooseOnCard(1), GalleryActivity.class);
        ((RecyclerView) gallery.findViewById(R.id.rv_albums)).getChildAt(0).performClick();
        AlbumImagesActivity album = SetUp.next(gallery, AlbumImagesActivity.class);
        assertEquals("Trip", album.getTitle());
        RecyclerView pictures = album.findViewById(R.id.rv_album_images);
        ImageView cell = pictures.getChildAt(0).findViewById(R.id.iv_album_image);
        // Thumbnails load asynchronously, so the test waits for the cell's bitmap before clicking
        // it.
        Served.until(() -> cell.getDrawable() instanceof BitmapDrawable);
        pictures.getChildAt(0).performClick();

        CropActivity crop = SetUp.next(album, CropActivity.class);
        CropImageView cropView = crop.findViewById(R.id.cropImageView);
        // The crop view loads its bitmap asynchronously, and the ratio and done buttons need it
        // loaded.
        Served.until(() -> cropView.getImageBitmap() != null);
        crop.findViewById(R.id.button1_1).performClick();
        crop.findViewById(R.id.tv_done).performClick();
        SetPasswordActivity setPassword = SetUp.next(crop, SetPasswordActivity.class);
        // Only one screen may be started from the crop, so SetPasswordActivity is reached once.
        assertNull(shadowOf(crop).getNextStartedActivity());
        // With a 1:1 ratio on a landscape image, the cropped square's side equals the loaded
        // image's height; for 300 by 200 that is 200 by 200.
        assertEquals(cropView.getImageBitmap().getHeight(), AppPrefs.cachedBitmap.getWidth());
        assertEquals(AppPrefs.cachedBitmap.getWidth(), AppPrefs.cachedBitmap.getHeight());
        ImageView background = setPassword.findViewById(R.id.setpassimage);
        // The background view fills asynchronously from the cached bitmap.
        Served.until(() -> background.getDrawable() != null);
    }

    @Test
    public void cameraPictureGoesToCropOnlyWhenTaken() throws Exception {
        // Choice 0 on the card is the camera, which MainActivity launches for a result.
        MainActivity main = chooseOnCard(0);
        ShadowActivity.IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(1, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Clearing the recorded starts means the next lookups see only what the result handling
        // starts.
        shadowOf(main).clearNextStartedActivities();
        // The output URI must be a row under the external images URI, which the registered
        // provider can open for writing below.
        assertTrue(output.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));

        // A cancelled capture must start nothing, not even the crop screen.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());

        // Writes a 200 by 300 portrait picture where the camera would have saved it.
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            photo(200, 300).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEquals(output, AppPrefs.cropImageUri);
        CropImageView cropView = SetUp.next(main, CropActivity.class).findViewById(R.id.cropImageView);
        Served.until(() -> cropView.getImageBitmap() != null);
        // The portrait check proves the crop screen loaded the picture just written and not some
        // other image.
        assertTrue(cropView.getImageBitmap().getHeight() > cropView.getImageBitmap().getWidth());
    }

    @Test
    public void aPictureThatCannotBeLoadedFreesTheCropScreenAndItsCropSaysSo() throws Exception {
        // This file is never created, so loading it fails.
        AppPrefs.cropImageUri = Uri.fromFile(new File(app.getExternalFilesDir(null), "deleted.jpg"));
        CropActivity crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog must be dismissed even though loading failed.
        Served.until(() -> !loading.isShowing());
        crop.findViewById(R.id.tv_done).performClick();
        // Pressing done with nothing loaded shows this toast and starts no screen.
        assertEquals("Could not crop the picture", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(crop).getNextStartedActivity());
    }

    /** MainActivity's CV_CMRGLR card, the permissions already granted, then choice 0 (camera) or 1 (gallery). */
    MainActivity chooseOnCard(int choice) {
        // MainActivity is built through create, start and resume before its card is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.CV_CMRGLR).performClick();
        // The card's click shows an AlertDialog list, which appears only after the main looper
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position and id are both the choice, 0 for the camera and 1 for the gallery.
        choices.performItemClick(choices.getChildAt(choice), choice, choice);
        // Runs the item click's work so the started activity is recorded before callers look for
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * A solid red bitmap of the given size; the tests only rely on its width and height.
     */
    static Bitmap photo(int width, int height) {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        return photo;
    }
}
