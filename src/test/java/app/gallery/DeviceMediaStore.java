/*
 * Provides the device's image media store for tests, keeping picture rows in an in-memory SQLite
 * table that onCreate builds and every other method uses. Rows enter through insert, which gives a
 * row without a _data path a file under the app's external Pictures directory named after its id.
 * query hands the rows back, and openFile opens the file that a row's _data names.
 */
package app.gallery;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The device's media store as tests provide it (authority "media"): picture rows in a table, each
 * row's picture file at its _data path, which an insert without one is given, as the device does.
 * Register with Robolectric.setupContentProvider(DeviceMediaStore.class, "media").
 */
public class DeviceMediaStore extends ContentProvider {
    SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, bucket_id TEXT,"
                + " bucket_display_name TEXT, date_added INTEGER)");
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new row's id both names a generated file and ends the returned URI: for example, id
        // 5 gets Pictures/5.jpg and a URI ending in /5, which openFile later reads back as its
        // last path segment.
        long id = db.insert("images", null, values);
        if (!values.containsKey(MediaStore.Images.Media.DATA)) {
            File file = new File(getContext().getExternalFilesDir("Pictures"), id + ".jpg");
            db.execSQL("UPDATE images SET _data = ? WHERE _id = ?", new Object[] {file.getPath(), id});
        }
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The URI is not consulted: every query reads the one images table, with the caller's
        // projection, selection and order passed straight to SQLite.
        return db.query("images", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor row = db.rawQuery("SELECT _data FROM images WHERE _id = ?", new String[] {uri.getLastPathSegment()})) {
            if (!row.moveToFirst()) {
                throw new FileNotFoundException(uri.toString());
            }
            File file = new File(row.getString(0));
            // The parent directory of a stored path may not exist yet, so it is created before the
            // file is opened.
            file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
