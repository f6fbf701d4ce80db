package app.album;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.storage.AppPrefs;
import app.touch.db.TouchDatabase;
import app.ui.util.item.BannerItem;
import app.ui.util.item.ThemeItem;
import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.lock.screen.password.security.Acitivity.OptionSelectedMainActivity;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

// Adapter for the theme picker: the confirmation dialog that stores the chosen lock data and
// images, and the view holders for the sample rows.
public class ThemeAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<BannerItem> items;
    public int batteryLevel;
    public TouchDatabase database;
    public Bitmap previewBitmap;
    /**
     * Static, so one value is shared by every adapter instance and outlives any single adapter.
     */
    public static String selectedKey = "";
    public ArrayList<ThemeItem> selectedItems;

    public String currentValue = "";

    public String currentTheme;


    /**
     * Shows the confirmation dialog. Confirming copies the chosen screen rows and recovery value
     * into their stored slots, saves the preview images, sets the start flags and moves on to
     * OptionSelectedMainActivity.
     */
    public void refreshItems() {

        Dialog alertDialog = new Dialog(activity);
        alertDialog.setContentView(R.layout.layout_dialog);

        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A fully transparent background (ARGB 0) lets the layout draw its own shape without the
        // default dialog frame behind it.
        alertDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));

        TextView title = (TextView)alertDialog.findViewById(R.id.custom_dialog_prac_title);
        title.setText("Touch Lock Screen");

        // Back and outside taps do nothing, so the dialog closes only through one of its two
        // buttons.
        alertDialog.setCancelable(false);
        TextView message = (TextView)alertDialog.findViewById(R.id.custom_dialog_prac_message);
        message.setText("Click To Start Button Then Enjoy Touch Lock Screen");

        TextView tryButton = (TextView)alertDialog.findViewById(R.id.custom_dialog_prac_done_tv);
        Button denyButton = (Button)alertDialog.findViewById(R.id.custom_dialog_prac_no_tv);

        denyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.cancel();

            }
        });

        tryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.cancel();

                // Only columns 1 to 6 of each row are copied into the item. Rows are appended to
                // whatever selectedItems already holds, so the size checks below count those
                // entries too.
                Cursor cursor = database.queryFinalTouch();

                // An empty cursor adds nothing, and neither size branch below then writes any
                // screen rows.
                if(cursor.getCount() != 0){
                    while(cursor.moveToNext()){

                        ThemeItem themeItem = new ThemeItem();
                        themeItem.setValue1(cursor.getString(1));
                        themeItem.setValue2(cursor.getString(2));
                        themeItem.setValue3(cursor.getString(3));
                        themeItem.setValue4(cursor.getString(4));
                        themeItem.setValue5(cursor.getString(5));
                        themeItem.setValue6(cursor.getString(6));
                        selectedItems.add(themeItem);
                    }

                }

                // Recovery row "1" is updated if present and inserted otherwise, so only that one
                // row is kept.
                String encryptedValue = database.getFinalRecoveryPass();
                if(database.hasRecoveryPass(String.valueOf(1))){
                    database.updateRecoveryPass(String.valueOf(1),encryptedValue);
                }else{
                    database.insertRecoveryPass(encryptedValue);
                }

                // Only counts of 4 and 2 are written. Any other size leaves the stored screen rows
                // as they were.
                if(selectedItems.size() == 4) {

                    // Item index i goes to row key i + 1, e.g. item 0 to "1" and item 3 to "4".
                    // Each row is updated if it exists and inserted if not.
                    for(int i=0;i<selectedItems.size();i++){
                        int k = i+1;


                        if(database.hasCustomScreenData(String.valueOf(k))){
                            database.updateCustomScreenData(String.valueOf(k),
                                    String.valueOf(selectedItems.get(i).getValue1()),
                                    String.valueOf(selectedItems.get(i).getValue2()),
                                    String.valueOf(selectedItems.get(i).getValue3()),
                                    String.valueOf(selectedItems.get(i).getValue4()),
                                    String.valueOf(selectedItems.get(i).getValue5()),
                                    String.valueOf(selectedItems.get(i).getValue6()));
                        }else{
                            database.insertCustomScreenData(String.valueOf(k),
                                    String.valueOf(selectedItems.get(i).getValue1()),
                                    String.valueOf(selectedItems.get(i).getValue2()),
                                    String.valueOf(selectedItems.get(i).getValue3()),
                                    String.valueOf(selectedItems.get(i).getValue4()),
                                    String.valueOf(selectedItems.get(i).getValue5()),
                                    String.valueOf(selectedItems.get(i).getValue6()));
                        }


                    }



                }else if(selectedItems.size() == 2) {

                    // Only two entries remain, so rows 3 and 4 are dropped
                    if(database.hasCustomScreenData(String.valueOf(3)) && database.hasCustomScreenData(String.valueOf(4))){
                        // Both rows are deleted only when both exist. If just one of them is
                        // present, it stays.
                        database.deleteCustomScreenData(String.valueOf(3));
                        database.deleteCustomScreenData(String.valueOf(4));

                    }

                    for(int i=0;i<selectedItems.size();i++){
                        int k = i+1;

                        if(database.hasCustomScreenData(String.valueOf(k))){
                            database.updateCustomScreenData(String.valueOf(k),
                                    String.valueOf(selectedItems.get(i).getValue1()),
                                    String.valueOf(selectedItems.get(i).getValue2()),
                                    String.valueOf(selectedItems.get(i).getValue3()),
                                    String.valueOf(selectedItems.get(i).getValue4()),
                                    String.valueOf(selectedItems.get(i).getValue5()),
                                    String.valueOf(selectedItems.get(i).getValue6()));
                        }else{
                            database.insertCustomScreenData(String.valueOf(k),
                                    String.valueOf(selectedItems.get(i).getValue1()),
                                    String.valueOf(selectedItems.get(i).getValue2()),
                                    String.valueOf(selectedItems.get(i).getValue3()),
                                    String.valueOf(selectedItems.get(i).getValue4()),
                                    String.valueOf(selectedItems.get(i).getValue5()),
                                    String.valueOf(selectedItems.get(i).getValue6()));
                        }

                    }

                }


                boolean bx = AppPrefs.getBoolean3(activity, "activitystart");


                if (bx) {
                    String tagName = database.getMainScreenActivity();
                    if (tagName.equals("Wallpaper")) {

                        // Know-image row "1" holds currentValue on every path, with an update or
                        // an insert depending on whether the row exists.
                        if(!database.hasKnowImageRow(String.valueOf(1))){

                            database.insertKnowImage(currentValue);
                        }else{
                            database.updateKnowImage(String.valueOf(1),currentValue);
                        }



                    } else if (tagName.equals("Second")) {

                        if(database.hasKnowImageRow(String.valueOf(1))){

                            database.updateKnowImage(String.valueOf(1),currentValue);
                        }else{
                            database.insertKnowImage(currentValue);
                        }

                        final Bitmap bitmap = previewBitmap;
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // JPEG at quality 90 keeps no alpha channel, so any transparency in the
                        // preview is lost.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream );
                        byte[] imageBytes = byteArrayOutputStream.toByteArray();

                        // Base64.DEFAULT breaks the output into lines, so the reader of
                        // "themechangesimage" must decode with flags that accept newlines.
                        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);


                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("themechangesimage",encodedImage);
                        // commit() writes synchronously, so the value is on disk before the next
                        // activity starts and this one finishes.
                        editor.commit();


                    }
                } else {
                    // Without the start flag, the stored activity tag chooses the path. "Default"
                    // and "Selection" stand in for "Wallpaper" and "Second".
                    String tagName = database.getActivity();
                    if (tagName.equals("Default")) {

                        if(!database.hasKnowImageRow(String.valueOf(1))){

                            database.insertKnowImage(currentValue);
                        }else{
                            database.updateKnowImage(String.valueOf(1),currentValue);
                        }



                    } else if (tagName.equals("Selection")) {


                        if(database.hasKnowImageRow(String.valueOf(1))){

                            database.updateKnowImage(String.valueOf(1),currentValue);
                        }else{
                            database.insertKnowImage(currentValue);
                        }
                        // Same encoding as the "Second" path: JPEG 90, Base64.DEFAULT, stored
                        // under "themechangesimage".
                        final Bitmap bitmap = previewBitmap;
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream );
                        byte[] imageBytes = byteArrayOutputStream.toByteArray();

                        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);


                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("themechangesimage",encodedImage);
                        editor.commit();
                    }
                }




                AppPrefs.getBoolean3(activity, "activitystart");


                // This block writes "image_data" at JPEG quality 100. On the "Second" and
                // "Selection" paths it runs after "themechangesimage" was written at quality 90
                // from previewBitmap, so those two keys can hold different images.
                if (bx) {

                    String tagName = database.getMainScreenActivity();
                    if (tagName != null) {

                        if (tagName.equals("Wallpaper")) {

                            Bitmap bitmap = previewBitmap;
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                            String base64EncodedImage = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
                            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("image_data", base64EncodedImage);
                            editor.commit();


                        } else if (tagName.equals("Second")) {

                            // The shared cached bitmap must be non-null here, since compress is
                            // called on it directly.
                            Bitmap bitmap = AppPrefs.cachedBitmap;
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                            String base64EncodedImage = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
                            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("image_data", base64EncodedImage);
                            editor.commit();


                        }
                    }
                } else {


                    String tagName = database.getActivity();
                    if (tagName.equals("Default")) {

                        // The "Default" path encodes the adapter's own preview, as the "Wallpaper"
                        // path does.
                        Bitmap bitmap = previewBitmap;
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        String base64EncodedImage = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("image_data", base64EncodedImage);
                        editor.commit();



                    } else if (tagName.equals("Selection")) {

                        // As on the "Second" path, the shared cached bitmap is used, and it must
                        // be non-null.
                        Bitmap bitmap = AppPrefs.cachedBitmap;
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        String base64EncodedImage = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("image_data", base64EncodedImage);
                        editor.commit();

                    }
                }


                // The flags are set only after every database and preference write above, so they
                // are never true while that data is half written.
                AppPrefs.putBoolean3(activity, AppPrefs.pendingTitle, true);
                AppPrefs.putBoolean3(activity, "setlock", true);
                AppPrefs.putBoolean3(activity, "service", true);
                AppPrefs.putBoolean3(activity, "activitystart", true);

                // Finishing this activity after the start keeps the picker off the back stack.
                Intent intent = new Intent(activity, OptionSelectedMainActivity.class);
                activity.startActivity(intent);
                activity.finish();






            }
        });

        alertDialog.show();
    }

    /**
     * 24-hour time in the default locale, e.g. "14:05:09". A new formatter is made per call
     * because SimpleDateFormat is not thread-safe.
     */
    public String currentTime(){
        String timeStamp = "";
        timeStamp = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());

        return timeStamp;
    }

    /**
     * Holder for the sample row that uses IV_SampleHomeScreenImageraw22. The date, power and four
     * battery icon ids are shared by every row layout, so each layout must contain all of them.
     */
    public static class PickerRow22 extends RecyclerView.ViewHolder {
        public ImageView image;

        public TextView date, power;
        public ImageView empty, medium, large, extralarge;


        public PickerRow22(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.IV_SampleHomeScreenImageraw22);
            date = itemView.findViewById(R.id.samplecurrentDate);
            power = itemView.findViewById(R.id.sampleremainingPower);

            empty = itemView.findViewById(R.id.iv_beatteryempty);
            medium = itemView.findViewById(R.id.iv_beatterymedium);
            large = itemView.findViewById(R.id.iv_beatterylarge);
            extralarge = itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Same fields as PickerRow22, with the image taken from IV_SampleHomeScreenImageraw23.
     */
    public static class PickerRow23 extends RecyclerView.ViewHolder {
        public ImageView image;

        public TextView date, power;
        public ImageView empty, medium, large, extralarge;


        public PickerRow23(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.IV_SampleHomeScreenImageraw23);
            date = itemView.findViewById(R.id.samplecurrentDate);
            power = itemView.findViewById(R.id.sampleremainingPower);

            empty = itemView.findViewById(R.id.iv_beatteryempty);
            medium = itemView.findViewById(R.id.iv_beatterymedium);
            large = itemView.findViewById(R.id.iv_beatterylarge);
            extralarge = itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Same fields as PickerRow22, with the image taken from IV_SampleHomeScreenImageraw21.
     */
    public static class PickerRow21 extends RecyclerView.ViewHolder {
        public ImageView image;

        public TextView date, power;
        public ImageView empty, medium, large, extralarge;


        public PickerRow21(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.IV_SampleHomeScreenImageraw21);
            date = itemView.findViewById(R.id.samplecurrentDate);
            power = itemView.findViewById(R.id.sampleremainingPower);

            empty = itemView.findViewById(R.id.iv_beatteryempty);
            medium = itemView.findViewById(R.id.iv_beatterymedium);
            large = itemView.findViewById(R.id.iv_beatterylarge);
            extralarge = itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Same fields as PickerRow22, with the image taken from IV_SampleHomeScreenImageraw24.
     */
    public static class PickerRow24 extends RecyclerView.ViewHolder {
        public ImageView image;

        public TextView date, power;
        public ImageView empty, medium, large, extralarge;


        public PickerRow24(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.IV_SampleHomeScreenImageraw24);
            date = itemView.findViewById(R.id.samplecurrentDate);
            power = itemView.findViewById(R.id.sampleremainingPower);

            empty = itemView.findViewById(R.id.iv_beatteryempty);
            medium = itemView.findViewById(R.id.iv_beatterymedium);
            large = itemView.findViewById(R.id.iv_beatterylarge);
            extralarge = itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Same fields as PickerRow22, with the image taken from IV_SampleHomeScreenImageraw25.
     */
    public static class PickerRow25 extends RecyclerView.ViewHolder {
        public ImageView image;

        public TextView date, power;
        public ImageView empty, medium, large, extralarge;


        public PickerRow25(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.IV_SampleHomeScreenImageraw25);
            date = itemView.findViewById(R.id.samplecurrentDate);
            power = itemView.findViewById(R.id.sampleremainingPower);

            empty = itemView.findViewById(R.id.iv_beatteryempty);
            medium = itemView.findViewById(R.id.iv_beatterymedium);
            large = itemView.findViewById(R.id.iv_beatterylarge);
            extralarge = itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Same fields as PickerRow22, with the image taken from IV_SampleHomeScreenImageraw20.
     */
    public static class PickerRow20 extends RecyclerView.ViewHolder {
        public ImageView image;

        public TextView date, power;
        public ImageView empty, medium, large, extralarge;


        public PickerRow20(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.IV_SampleHomeScreenImageraw20);
            date = itemView.findViewById(R.id.samplecurrentDate);
            power = itemView.findViewById(R.id.sampleremainingPower);

            empty = itemView.findViewById(R.id.iv_beatteryempty);
            medium = itemView.findViewById(R.id.iv_beatterymedium);
            large = itemView.findViewById(R.id.iv_beatterylarge);
            extralarge = itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Same fields as PickerRow22, with the image taken from IV_SampleHomeScreenImageraw12.
     */
    public static class PickerRow12 extends RecyclerView.ViewHolder {
        public ImageView image;

        public TextView date, power;
        public ImageView empty, medium, large, extralarge;


        public PickerRow12(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.IV_SampleHomeScreenImageraw12);
            date = itemView.findViewById(R.id.samplecurrentDate);
            power = itemView.findViewById(R.id.sampleremainingPower);

            empty = itemView.findViewById(R.id.iv_beatteryempty);
            medium = itemView.findViewById(R.id.iv_beatterymedium);
            large = itemView.findViewById(R.id.iv_beatterylarge);
            extralarge = itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Same fields as PickerRow22, with the image taken from IV_SampleHomeScreenImageraw13.
     */
    public static class PickerRow13 extends RecyclerView.ViewHolder {
        public ImageView image;

        public TextView date, power;
        public ImageView empty, medium, large, extralarge;


        public PickerRow13(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.IV_SampleHomeScreenImageraw13);
            date = itemView.findViewById(R.id.samplecurrentDate);
            power = itemView.findViewById(R.id.sampleremainingPower);

            empty = itemView.findViewById(R.id.iv_beatteryempty);
            medium = itemView.findViewById(R.id.iv_beatterymedium);
            large = itemView.findViewById(R.id.iv_beatterylarge);
            extralarge = itemView.findViewById(R.id.iv_beatteryextralarge);
        }
    }




}
