/*
 * Checks that the gallery groups the device's pictures into albums by bucket id and orders the
 * albums by their newest picture. Within each album, the pictures are expected newest first, with
 * the newest as the album's cover. Pictures go through the content resolver into DeviceMediaStore,
 * then the gallery activity is built. Its fragment's albums and the album list adapter's count are
 * compared with the expected result.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import app.album.model.PhotoAlbum;
import app.album.model.PhotoItem;

import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.lock.screen.password.security.Acitivity.GalleryActivity;
import com.renrolin.lock.screen.password.security.Acitivity.SetUp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest {

    @Test
    public void albumsAreTheFoldersNewestFirstEachWithItsPictures() {
        Application app = RuntimeEnvironment.getApplication();
        SetUp.grantAsTheUserDoes();
        // The store must be registered and filled before the activity is built, since the
        // assertions follow setup() directly and rely on the fragment having read the store while
        // it started.
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        picture(app, "/sdcard/DCIM/Camera/1.jpg", "11", "Camera", 100);
        picture(app, "/sdcard/Trip/2.jpg", "22", "Trip", 200);
        picture(app, "/sdcard/DCIM/Camera/3.jpg", "11", "Camera", 300);
        // This picture shares the name Camera but has bucket id 33, so it must form its own album;
        // its date 50 is the oldest, so that album comes after the ones whose newest dates are 300
        // (bucket 11) and 200 (bucket 22).
        picture(app, "/sdcard/Old/Camera/4.jpg", "33", "Camera", 50);

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        GalleryFragment fragment = (GalleryFragment) gallery.getSupportFragmentManager().findFragmentById(R.id.simpleFrameLayout);
        List<String> albums = new ArrayList<>();
        for (PhotoAlbum album : fragment.albums) {
            List<String> paths = new ArrayList<>();
            for (PhotoItem photo : album.getPhotos()) {
                paths.add(photo.getPath());
            }
            albums.add(album.getName() + " " + album.getCoverPath() + " " + paths);
        }
        assertEquals(List.of("Camera /sdcard/DCIM/Camera/3.jpg [/sdcard/DCIM/Camera/3.jpg, /sdcard/DCIM/Camera/1.jpg]",
                "Trip /sdcard/Trip/2.jpg [/sdcard/Trip/2.jpg]",
                "Camera /sdcard/Old/Camera/4.jpg [/sdcard/Old/Camera/4.jpg]"), albums);
        assertEquals(3, ((RecyclerView) gallery.findViewById(R.id.rv_albums)).getAdapter().getItemCount());
    }

    static void picture(Application app, String path, String bucketId, String bucketName, long dateAdded) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, path);
        row.put(MediaStore.Images.Media.BUCKET_ID, bucketId);
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucketName);
        row.put(MediaStore.Images.Media.DATE_ADDED, dateAdded);
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }
}
