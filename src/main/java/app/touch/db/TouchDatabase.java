/*
 * Stores the app's settings and touch coordinates in a local SQLite database named Touch.db,
 * through one SQLiteOpenHelper subclass whose methods each reach it via getWritableDatabase. Three
 * tables (Touch, FinalTouch, CUSTOMSCREENDATA) hold seven TEXT columns keyed by a caller-supplied
 * text ID, and the other seven hold an auto-numbered ID plus one text value. Every table gets an
 * insert method, an update-by-ID method and an exists-by-ID method. Single-value tables are read
 * with get methods that return the latest value, while the coordinate tables are read through
 * query methods that hand back an open cursor. Nothing makes the text ID unique, so inserting an
 * ID that is already stored adds a second row rather than replacing the first.
 */
package app.touch.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TouchDatabase extends SQLiteOpenHelper {
    public TouchDatabase(Context context) {
        // Schema version 1; raising this number makes onUpgrade run on existing installs, which
        // wipes every table.
        super(context, "Touch.db", null, 1);
    }

    /**
     * Runs only when Touch.db does not exist yet, creating all ten tables in one pass.
     */
    public void onCreate(SQLiteDatabase db) {
        // No primary key or unique rule here, so the same ID can appear in several rows; SQLite
        // type names are case-insensitive, so every column gets TEXT affinity and coordinates are
        // stored as strings.
        db.execSQL("CREATE TABLE Touch(ID TEXT, AXISX TEXT, LEFTAXISX TEXT, RIGHTAXISX TEXt, AXISY TEXT, LEFTAXISY TEXT, RIGHTAXISY TEXT)");
        db.execSQL("CREATE TABLE FinalTouch(ID TEXT, AXISX TEXT, LEFTAXISX TEXT, RIGHTAXISX TEXt, AXISY TEXT, LEFTAXISY TEXT, RIGHTAXISY TEXT)");
        // AUTOINCREMENT hands out IDs 1, 2, 3 and so on, and never reuses an ID even after its row
        // is deleted.
        db.execSQL("CREATE TABLE RECOVERYPASS(ID INTEGER PRIMARY KEY AUTOINCREMENT, PASSWORD TEXT)");
        db.execSQL("CREATE TABLE THEMESELECTIOn(ID INTEGER PRIMARY KEY AUTOINCREMENT, THEME TEXT)");
        db.execSQL("CREATE TABLE ACTIVITY(ID INTEGER PRIMARY KEY AUTOINCREMENT, ACTIVITY TEXT)");
        db.execSQL("CREATE TABLE CUSTOMSCREENDATA(ID TEXT, AXISX TEXT, LEFTAXISX TEXT, RIGHTAXISX TEXt, AXISY TEXT, LEFTAXISY TEXT, RIGHTAXISY TEXT)");
        db.execSQL("CREATE TABLE WALLPAPERSELECTION(ID INTEGER PRIMARY KEY AUTOINCREMENT, WALLPAPER TEXT)");
        db.execSQL("CREATE TABLE MAINSCREENACTIVITY(ID INTEGER PRIMARY KEY AUTOINCREMENT, MAINACTIVITY TEXT)");
        db.execSQL("CREATE TABLE KNOWIMAGEFORCUSTOM(ID INTEGER PRIMARY KEY AUTOINCREMENT, ACTIVITYKNOW TEXT)");
        db.execSQL("CREATE TABLE FINALRECOVERYPASS(ID INTEGER PRIMARY KEY AUTOINCREMENT, PASSWORD TEXT)");
    }

    /**
     * Ignores both version numbers: it drops all ten tables and rebuilds them empty, so every
     * stored value is lost on any version change.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS Touch");
        db.execSQL("DROP TABLE IF EXISTS  RECOVERYPASS");
        db.execSQL("DROP TABLE IF EXISTS  FinalTouch");
        db.execSQL("DROP TABLE IF EXISTS  THEMESELECTIOn");
        db.execSQL("DROP TABLE IF EXISTS  ACTIVITY");
        db.execSQL("DROP TABLE IF EXISTS  CUSTOMSCREENDATA");
        db.execSQL("DROP TABLE IF EXISTS  WALLPAPERSELECTION");
        db.execSQL("DROP TABLE IF EXISTS  MAINSCREENACTIVITY");
        db.execSQL("DROP TABLE IF EXISTS  KNOWIMAGEFORCUSTOM");
        db.execSQL("DROP TABLE IF EXISTS  FINALRECOVERYPASS");
        onCreate(db);
    }

    /**
     * Parameters map to columns as left to LEFTAXISX, right to RIGHTAXISX, top to LEFTAXISY and
     * bottom to RIGHTAXISY; the same mapping is used by every coordinate insert and update.
     */
    public boolean insertTouch(String id, String x, String left, String right, String y, String top, String bottom) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ID", id);
        contentValues.put("AXISX", x);
        contentValues.put("LEFTAXISX", left);
        contentValues.put("RIGHTAXISX", right);
        contentValues.put("AXISY", y);
        contentValues.put("LEFTAXISY", top);
        contentValues.put("RIGHTAXISY", bottom);
        // SQLiteDatabase.insert returns the new row ID, or -1 when the insert fails, so false
        // means no row was written.
        if (writableDatabase.insert("Touch", null, contentValues) == -1) {
            return false;
        }
        return true;
    }

    /**
     * This updates every row whose ID equals id, not just one. The affected-row count is not
     * read, so true is returned even when no row matched.
     */
    public boolean updateTouch(String id, String x, String left, String right, String y, String top, String bottom) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("AXISX", x);
        contentValues.put("LEFTAXISX", left);
        contentValues.put("RIGHTAXISX", right);
        contentValues.put("AXISY", y);
        contentValues.put("LEFTAXISY", top);
        contentValues.put("RIGHTAXISY", bottom);
        // SQLite column names are case-insensitive, so "id" matches the ID column; the ID is bound
        // as a parameter, and a text ID compares as text.
        writableDatabase.update("Touch", contentValues, "id = ?" + "", new String[]{id});
        return true;
    }

    public boolean insertFinalTouch(String id, String x, String left, String right, String y, String top, String bottom) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ID", id);
        contentValues.put("AXISX", x);
        contentValues.put("LEFTAXISX", left);
        contentValues.put("RIGHTAXISX", right);
        contentValues.put("AXISY", y);
        contentValues.put("LEFTAXISY", top);
        contentValues.put("RIGHTAXISY", bottom);
        if (writableDatabase.insert("FinalTouch", null, contentValues) == -1) {
            return false;
        }
        return true;
    }

    /**
     * Rewrites all six coordinate columns of every FinalTouch row with this ID and returns true
     * whether or not a row matched.
     */
    public boolean updateFinalTouch(String id, String x, String left, String right, String y, String top, String bottom) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("AXISX", x);
        contentValues.put("LEFTAXISX", left);
        contentValues.put("RIGHTAXISX", right);
        contentValues.put("AXISY", y);
        contentValues.put("LEFTAXISY", top);
        contentValues.put("RIGHTAXISY", bottom);
        writableDatabase.update("FinalTouch", contentValues, "id = ?" + "", new String[]{id});
        return true;
    }

    /**
     * ID is left out so AUTOINCREMENT assigns it; the first insert into an empty table gets ID 1.
     */
    public boolean insertRecoveryPass(String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("PASSWORD", str);
        if (writableDatabase.insert("RECOVERYPASS", null, contentValues) == -1) {
            return false;
        }
        return true;
    }

    /**
     * str is the row ID as text and str2 the new password. Binding "1" still matches integer ID 1,
     * because the INTEGER affinity of the ID column converts the bound text before comparing. The
     * method returns true whether or not any row changed.
     */
    public boolean updateRecoveryPass(String str, String str2) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("PASSWORD", str2);
        writableDatabase.update("RECOVERYPASS", contentValues, "id = ?" + "", new String[]{str});
        return true;
    }

    public boolean insertFinalRecoveryPass(String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("PASSWORD", str);
        if (writableDatabase.insert("FINALRECOVERYPASS", null, contentValues) == -1) {
            return false;
        }
        return true;
    }

    /**
     * Same update-by-ID pattern as updateRecoveryPass, but on FINALRECOVERYPASS; true is returned
     * even when nothing matched.
     */
    public boolean updateFinalRecoveryPass(String str, String str2) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("PASSWORD", str2);
        writableDatabase.update("FINALRECOVERYPASS", contentValues, "id = ?" + "", new String[]{str});
        return true;
    }

    public boolean insertThemeSelection(String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("THEME", str);
        if (writableDatabase.insert("THEMESELECTIOn", null, contentValues) == -1) {
            return false;
        }
        return true;
    }

    /**
     * str selects the row by its auto-assigned ID and str2 becomes the new THEME value.
     */
    public boolean updateThemeSelection(String str, String str2) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("THEME", str2);
        writableDatabase.update("THEMESELECTIOn", contentValues, "id = ?" + "", new String[]{str});
        return true;
    }

    public boolean insertActivity(String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ACTIVITY", str);
        if (writableDatabase.insert("ACTIVITY", null, contentValues) == -1) {
            return false;
        }
        return true;
    }

    /**
     * Replaces the ACTIVITY text of the row whose ID equals str; the result is true
     * unconditionally.
     */
    public boolean updateActivity(String str, String str2) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ACTIVITY", str2);
        writableDatabase.update("ACTIVITY", contentValues, "id = ?" + "", new String[]{str});
        return true;
    }

    /**
     * Changes ACTIVITYKNOW for the row whose ID equals str, always reporting true.
     */
    public boolean updateKnowImage(String str, String str2) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ACTIVITYKNOW", str2);
        writableDatabase.update("KNOWIMAGEFORCUSTOM", contentValues, "id = ?" + "", new String[]{str});
        return true;
    }

    public boolean insertKnowImage(String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ACTIVITYKNOW", str);
        if (writableDatabase.insert("KNOWIMAGEFORCUSTOM", null, contentValues) == -1) {
            return false;
        }
        return true;
    }

    /**
     * Adds a CUSTOMSCREENDATA row with the caller's ID; an existing row with that ID is kept, not
     * overwritten.
     */
    public boolean insertCustomScreenData(String id, String x, String left, String right, String y, String top, String bottom) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("ID", id);
        contentValues.put("AXISX", x);
        contentValues.put("LEFTAXISX", left);
        contentValues.put("RIGHTAXISX", right);
        contentValues.put("AXISY", y);
        contentValues.put("LEFTAXISY", top);
        contentValues.put("RIGHTAXISY", bottom);

        if(writableDatabase.insert("CUSTOMSCREENDATA", null, contentValues) == -1) {
            return false;
        }
        return true;
    }

    /**
     * Updates every CUSTOMSCREENDATA row with this ID, returning true even when none matched.
     */
    public boolean updateCustomScreenData(String id, String x, String left, String right, String y, String top, String bottom) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("AXISX", x);
        contentValues.put("LEFTAXISX", left);
        contentValues.put("RIGHTAXISX", right);
        contentValues.put("AXISY", y);
        contentValues.put("LEFTAXISY", top);
        contentValues.put("RIGHTAXISY", bottom);
        writableDatabase.update("CUSTOMSCREENDATA", contentValues, "id = ?" + "", new String[]{id});
        return true;
    }

    /**
     * str is the row ID and str2 the new MAINACTIVITY text; true is returned regardless of the
     * outcome.
     */
    public boolean updateMainScreenActivity(String str, String str2) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("MAINACTIVITY", str2);
        writableDatabase.update("MAINSCREENACTIVITY", contentValues, "id = ?" + "", new String[]{str});
        return true;
    }

    public boolean insertMainScreenActivity(String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("MAINACTIVITY", str);
        if (writableDatabase.insert("MAINSCREENACTIVITY", null, contentValues) == -1) {
            return false;
        }
        return true;
    }

    /**
     * Appends a WALLPAPERSELECTION row; getWallpaperSelection then reads the last row it meets, so
     * repeated inserts effectively replace the stored wallpaper.
     */
    public boolean insertWallpaperSelection(String str) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("WALLPAPER", str);
        if (writableDatabase.insert("WALLPAPERSELECTION", null, contentValues) == -1) {
            return false;
        }
        return true;
    }

    /**
     * Changes WALLPAPER on the row whose ID equals str; it always reports true.
     */
    public boolean updateWallpaperSelection(String str, String str2) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("WALLPAPER", str2);
        writableDatabase.update("WALLPAPERSELECTION", contentValues, "id = ?" + "", new String[]{str});
        return true;
    }

    /**
     * Empties Touch but keeps the table, then closes the helper's database; later
     * getWritableDatabase calls open it again.
     */
    public void clearTouch() {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from Touch");
        db.close();
    }

    /**
     * Removes every FinalTouch row with this ID and does nothing when none match; no count is
     * returned.
     */
    public void deleteFinalTouch(String id) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("DELETE FROM FinalTouch WHERE ID= ?", new Object[]{id});
        db.close();

    }

    /**
     * Same delete-by-ID as deleteFinalTouch, applied to CUSTOMSCREENDATA, and the database is
     * closed afterwards.
     */
    public void deleteCustomScreenData(String id) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("DELETE FROM CUSTOMSCREENDATA WHERE ID= ?", new Object[]{id});
        db.close();
    }

    /**
     * Removes all Touch rows with this ID, unlike clearTouch, which empties the whole table.
     */
    public void deleteTouch(String id) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("DELETE FROM Touch WHERE ID= ?", new Object[]{id});
        db.close();
    }

    /**
     * Walks every row and overwrites the result each time, so it returns column index 1
     * (MAINACTIVITY) of the last row the cursor yields. For rows (1,"A") and (2,"B") it returns
     * "B"; for an empty table it returns null.
     */
    public String getMainScreenActivity() {
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM MAINSCREENACTIVITY", (String[]) null);
        String mainActivity = null;
        if (cursor.moveToNext()) {
            do {
                mainActivity = cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return mainActivity;
    }

    /**
     * Same last-row read as getMainScreenActivity, returning ACTIVITYKNOW, or null when the table
     * is empty.
     */
    public String getKnowImage() {
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM KNOWIMAGEFORCUSTOM", (String[]) null);
        String knowImage = null;
        if (cursor.moveToNext()) {
            do {
                knowImage = cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return knowImage;
    }

    /**
     * Returns the ACTIVITY text of the last row read, or null if there are no rows.
     */
    public String getActivity() {
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM ACTIVITY", (String[]) null);
        String activity = null;
        if (cursor.moveToNext()) {
            do {
                activity = cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return activity;
    }

    /**
     * Index 1 is THEME because index 0 is the auto-numbered ID; an empty table yields null.
     */
    public String getThemeSelection() {
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM THEMESELECTIOn", (String[]) null);
        String theme = null;
        if (cursor.moveToNext()) {
            do {
                theme = cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return theme;
    }

    /**
     * Returns the PASSWORD of the last FINALRECOVERYPASS row, or null when none is stored.
     */
    public String getFinalRecoveryPass() {
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM FINALRECOVERYPASS", (String[]) null);
        String recoveryPass = null;
        if (cursor.moveToNext()) {
            do {
                recoveryPass = cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return recoveryPass;
    }

    /**
     * Reads RECOVERYPASS the same way, so after inserts of "a" then "b" it returns "b".
     */
    public String getRecoveryPass() {
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM RECOVERYPASS", (String[]) null);
        String recoveryPass = null;
        if (cursor.moveToNext()) {
            do {
                recoveryPass = cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return recoveryPass;
    }

    /**
     * Returns the latest stored WALLPAPER value, or null when the table is empty.
     */
    public String getWallpaperSelection() {
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery("SELECT * FROM WALLPAPERSELECTION", (String[]) null);
        String wallpaper = null;
        if (cursor.moveToNext()) {
            do {
                wallpaper = cursor.getString(1);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return wallpaper;
    }

    /**
     * The cursor is returned open, and the caller must close it; each row has ID at index 0 and
     * PASSWORD at index 1.
     */
    public Cursor queryFinalRecoveryPass() {
        return getWritableDatabase().rawQuery("SELECT * FROM FINALRECOVERYPASS", (String[]) null);
    }

    /**
     * Rows come back with columns at indexes 0 to 6: ID, AXISX, LEFTAXISX, RIGHTAXISX, AXISY,
     * LEFTAXISY, RIGHTAXISY; the caller closes the cursor.
     */
    public Cursor queryTouch() {
        return getWritableDatabase().rawQuery("SELECT * FROM Touch", (String[]) null);
    }

    /**
     * Same column layout as queryTouch, for FinalTouch, and the cursor must be closed by the
     * caller.
     */
    public Cursor queryFinalTouch() {
        return getWritableDatabase().rawQuery("SELECT * FROM FinalTouch", (String[]) null);
    }

    /**
     * Open cursor over all CUSTOMSCREENDATA rows in the same seven-column layout.
     */
    public Cursor queryCustomScreenData() {
        return getWritableDatabase().rawQuery("SELECT * FROM CUSTOMSCREENDATA", (String[]) null);
    }

    /**
     * True when at least one row has this ID, so duplicate IDs still give true; a null ID gives
     * false without querying.
     */
    public boolean hasFinalRecoveryPass(String str) {
        // "id = NULL" never matches a row
        if (str == null) {
            return false;
        }
        Cursor query = getWritableDatabase().rawQuery("Select * from FINALRECOVERYPASS where id = ?", new String[]{str});
        // getCount runs the query and counts every matching row, then the cursor is closed before
        // the result is used.
        int count = query.getCount();
        query.close();
        if (count > 0) {
            return true;
        }
        return false;
    }

    /**
     * Checks for a Touch row with this text ID; null gives false.
     */
    public boolean hasTouch(String str) {
        if (str == null) {
            return false;
        }
        Cursor query = getWritableDatabase().rawQuery("Select * from Touch where id = ?", new String[]{str});
        int count = query.getCount();
        query.close();
        if (count > 0) {
            return true;
        }
        return false;
    }

    /**
     * str is compared to the integer ID; "2" finds row 2 because of the column's INTEGER affinity.
     */
    public boolean hasMainScreenActivity(String str) {
        if (str == null) {
            return false;
        }
        Cursor query = getWritableDatabase().rawQuery("Select * from MAINSCREENACTIVITY where id = ?", new String[]{str});
        int count = query.getCount();
        query.close();
        if (count > 0) {
            return true;
        }
        return false;
    }

    /**
     * Reports whether any FinalTouch row carries this ID.
     */
    public boolean hasFinalTouch(String str) {
        if (str == null) {
            return false;
        }
        Cursor query = getWritableDatabase().rawQuery("Select * from FinalTouch where id = ?", new String[]{str});
        int count = query.getCount();
        query.close();
        if (count > 0) {
            return true;
        }
        return false;
    }

    /**
     * True when a KNOWIMAGEFORCUSTOM row has this ID; for example "1" after the first
     * insertKnowImage.
     */
    public boolean hasKnowImageRow(String str) {
        if (str == null) {
            return false;
        }
        Cursor query = getWritableDatabase().rawQuery("Select * from KNOWIMAGEFORCUSTOM where id = ?", new String[]{str});
        int count = query.getCount();
        query.close();
        if (count > 0) {
            return true;
        }
        return false;
    }

    /**
     * Looks up RECOVERYPASS by ID, not by password value.
     */
    public boolean hasRecoveryPass(String str) {
        if (str == null) {
            return false;
        }
        Cursor query = getWritableDatabase().rawQuery("Select * from RECOVERYPASS where id = ?", new String[]{str});
        int count = query.getCount();
        query.close();
        if (count > 0) {
            return true;
        }
        return false;
    }

    /**
     * True if a THEMESELECTIOn row with this ID exists; null gives false.
     */
    public boolean hasThemeSelection(String str) {
        if (str == null) {
            return false;
        }
        Cursor query = getWritableDatabase().rawQuery("Select * from THEMESELECTIOn where id = ?", new String[]{str});
        int count = query.getCount();
        query.close();
        if (count > 0) {
            return true;
        }
        return false;
    }

    /**
     * Checks ACTIVITY rows by their auto-numbered ID.
     */
    public boolean hasActivity(String str) {
        if (str == null) {
            return false;
        }
        Cursor query = getWritableDatabase().rawQuery("Select * from ACTIVITY where id = ?", new String[]{str});
        int count = query.getCount();
        query.close();
        if (count > 0) {
            return true;
        }
        return false;
    }

    /**
     * Reports whether the caller-supplied ID appears in CUSTOMSCREENDATA.
     */
    public boolean hasCustomScreenData(String str) {
        if (str == null) {
            return false;
        }
        Cursor query = getWritableDatabase().rawQuery("Select * from CUSTOMSCREENDATA where id = ?", new String[]{str});
        int count = query.getCount();
        query.close();
        if (count > 0) {
            return true;
        }
        return false;
    }

    /**
     * True when a WALLPAPERSELECTION row has this ID.
     */
    public boolean hasWallpaperSelection(String str) {
        if (str == null) {
            return false;
        }
        Cursor query = getWritableDatabase().rawQuery("Select * from WALLPAPERSELECTION where id = ?", new String[]{str});
        int count = query.getCount();
        query.close();
        if (count > 0) {
            return true;
        }
        return false;
    }
}
