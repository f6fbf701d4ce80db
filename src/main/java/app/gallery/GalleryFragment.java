/*
 * Builds the gallery tab's grid of picture albums. onCreateView inflates the layout, sets a
 * two-column grid, fills albums from the media store with loadAlbums and then hands that same
 * Vector to PhotoAlbumAdapter. loadAlbums groups the picture rows by bucket id and keeps albums in
 * the order their newest picture appears, so the album with the most recent picture comes first.
 */
package app.gallery;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.album.PhotoAlbumAdapter;
import app.album.model.PhotoAlbum;
import app.album.model.PhotoItem;

import com.appcolony.touchlock.screenpassword.security.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

/**
 * The gallery tab: a grid of the device's picture albums, one per folder. A tap on an album opens
 * its pictures.
 */
public class GalleryFragment extends Fragment {
    public RecyclerView recyclerView;
    /**
     * The adapter is given this same Vector object, so loadAlbums refills it in place rather than
     * replacing it.
     */
    public Vector<PhotoAlbum> albums = new Vector<>();

    public static Fragment newInstance() {
        return new GalleryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        recyclerView = view.findViewById(R.id.rv_albums);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The albums are loaded before setAdapter, so the adapter already has the full list when
        // it first binds. The media query runs synchronously on the main thread.
        loadAlbums();
        recyclerView.setAdapter(new PhotoAlbumAdapter(getContext(), albums));
        return view;
    }

    /**
     * Reads the pictures of the media store, newest first, into one album per folder (bucket).
     * An album's cover is its newest picture.
     */
    public void loadAlbums() {
        // Clearing first keeps a repeated call from adding every album twice.
        albums.clear();
        // The order of this projection fixes the column indexes 0, 1 and 2 that are read below.
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        // Sorting by DATE_ADDED descending makes the first row of each bucket its newest picture,
        // and that picture becomes the cover.
        Cursor cursor = getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves albums empty, since it was already cleared.
        if (cursor == null) {
            return;
        }
        // byBucket finds an existing album by bucket id, and albums keeps first-seen order. For
        // example, rows A/x, B/y, A/z give albums [A, B], with A holding x and z and using x as
        // its cover.
        Map<String, PhotoAlbum> byBucket = new HashMap<>();
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                String bucketId = cursor.getString(1);
                PhotoAlbum album = byBucket.get(bucketId);
                if (album == null) {
                    album = new PhotoAlbum();
                    album.setName(cursor.getString(2));
                    album.setCoverPath(path);
                    byBucket.put(bucketId, album);
                    albums.add(album);
                }
                PhotoItem photo = new PhotoItem();
                photo.setPath(path);
                album.getPhotos().add(photo);
            }
        } finally {
            // The finally block closes the cursor even when reading a row throws.
            cursor.close();
        }
    }
}
