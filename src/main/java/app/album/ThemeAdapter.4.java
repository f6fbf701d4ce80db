package app.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appcolony.touchlock.screenpassword.security.R;

/**
 * Holds one ViewHolder type per sample home-screen row. Every holder exposes the same date,
 * power-text and battery-icon fields, so those views can be reached the same way whichever row
 * type a holder belongs to. Only the sample image id and the presence of clockText differ between
 * them.
 */
public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Caches the views of the raw10 row so they are looked up once per holder rather than on every
     * bind. Every PickerRowRaw* holder below follows this same pattern.
     */
    public static class PickerRowRaw10 extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
        public TextView currentDateText, remainingPowerText;
        public ImageView emptyBatteryIcon, mediumBatteryIcon, largeBatteryIcon, extraLargeBatteryIcon;

        /**
         * The view must be the inflated raw10 row. findViewById returns null for any id the layout
         * lacks, and nothing here checks for that, so a wrong layout only fails later when a field
         * is used.
         */
        public PickerRowRaw10(View view) {
            super(view);
            // This is the only id that differs from the other holders. Passing another row's
            // layout here leaves sampleImage null while the shared fields below still resolve,
            // which hides the mismatch.
            sampleImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw10);
            // The lookup searches only within this item view, so every row layout can reuse the
            // samplecurrentDate id without rows clashing.
            currentDateText = view.findViewById(R.id.samplecurrentDate);
            remainingPowerText = view.findViewById(R.id.sampleremainingPower);
            // All four battery icons are looked up on every holder. Each layout must define all
            // four ids, or the missing ones stay null.
            emptyBatteryIcon = view.findViewById(R.id.iv_beatteryempty);
            mediumBatteryIcon = view.findViewById(R.id.iv_beatterymedium);
            largeBatteryIcon = view.findViewById(R.id.iv_beatterylarge);
            extraLargeBatteryIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }
    /**
     * Same field set as PickerRowRaw10; bind it only to the raw16 row layout.
     */
    public static class PickerRowRaw16 extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
        public TextView currentDateText, remainingPowerText;
        public ImageView emptyBatteryIcon, mediumBatteryIcon, largeBatteryIcon, extraLargeBatteryIcon;

        public PickerRowRaw16(View view) {
            super(view);
            // Only this image id ties the holder to its raw16 layout.
            sampleImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw16);
            currentDateText = view.findViewById(R.id.samplecurrentDate);
            remainingPowerText = view.findViewById(R.id.sampleremainingPower);
            emptyBatteryIcon = view.findViewById(R.id.iv_beatteryempty);
            mediumBatteryIcon = view.findViewById(R.id.iv_beatterymedium);
            largeBatteryIcon = view.findViewById(R.id.iv_beatterylarge);
            extraLargeBatteryIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Same field set as PickerRowRaw10; bind it only to the raw6 row layout.
     */
    public static class PickerRowRaw6 extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
        public TextView currentDateText, remainingPowerText;
        public ImageView emptyBatteryIcon, mediumBatteryIcon, largeBatteryIcon, extraLargeBatteryIcon;

        public PickerRowRaw6(View view) {
            super(view);
            sampleImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw6);
            currentDateText = view.findViewById(R.id.samplecurrentDate);
            remainingPowerText = view.findViewById(R.id.sampleremainingPower);
            emptyBatteryIcon = view.findViewById(R.id.iv_beatteryempty);
            mediumBatteryIcon = view.findViewById(R.id.iv_beatterymedium);
            largeBatteryIcon = view.findViewById(R.id.iv_beatterylarge);
            extraLargeBatteryIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Same field set as PickerRowRaw10; bind it only to the raw17 row layout.
     */
    public static class PickerRowRaw17 extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
        public TextView currentDateText, remainingPowerText;
        public ImageView emptyBatteryIcon, mediumBatteryIcon, largeBatteryIcon, extraLargeBatteryIcon;

        public PickerRowRaw17(View view) {
            super(view);
            sampleImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw17);
            currentDateText = view.findViewById(R.id.samplecurrentDate);
            remainingPowerText = view.findViewById(R.id.sampleremainingPower);
            emptyBatteryIcon = view.findViewById(R.id.iv_beatteryempty);
            mediumBatteryIcon = view.findViewById(R.id.iv_beatterymedium);
            largeBatteryIcon = view.findViewById(R.id.iv_beatterylarge);
            extraLargeBatteryIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Same field set as PickerRowRaw10; bind it only to the raw7 row layout.
     */
    public static class PickerRowRaw7 extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
        public TextView currentDateText, remainingPowerText;
        public ImageView emptyBatteryIcon, mediumBatteryIcon, largeBatteryIcon, extraLargeBatteryIcon;

        public PickerRowRaw7(View view) {
            super(view);
            sampleImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw7);
            currentDateText = view.findViewById(R.id.samplecurrentDate);
            remainingPowerText = view.findViewById(R.id.sampleremainingPower);
            emptyBatteryIcon = view.findViewById(R.id.iv_beatteryempty);
            mediumBatteryIcon = view.findViewById(R.id.iv_beatterymedium);
            largeBatteryIcon = view.findViewById(R.id.iv_beatterylarge);
            extraLargeBatteryIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Same field set as PickerRowRaw10; bind it only to the raw19 row layout.
     */
    public static class PickerRowRaw19 extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
        public TextView currentDateText, remainingPowerText;
        public ImageView emptyBatteryIcon, mediumBatteryIcon, largeBatteryIcon, extraLargeBatteryIcon;

        public PickerRowRaw19(View view) {
            super(view);
            sampleImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw19);
            currentDateText = view.findViewById(R.id.samplecurrentDate);
            remainingPowerText = view.findViewById(R.id.sampleremainingPower);
            emptyBatteryIcon = view.findViewById(R.id.iv_beatteryempty);
            mediumBatteryIcon = view.findViewById(R.id.iv_beatterymedium);
            largeBatteryIcon = view.findViewById(R.id.iv_beatterylarge);
            extraLargeBatteryIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Same field set as PickerRowRaw10; bind it only to the raw9 row layout.
     */
    public static class PickerRowRaw9 extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
        public TextView currentDateText, remainingPowerText;
        public ImageView emptyBatteryIcon, mediumBatteryIcon, largeBatteryIcon, extraLargeBatteryIcon;

        public PickerRowRaw9(View view) {
            super(view);
            sampleImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw9);
            currentDateText = view.findViewById(R.id.samplecurrentDate);
            remainingPowerText = view.findViewById(R.id.sampleremainingPower);
            emptyBatteryIcon = view.findViewById(R.id.iv_beatteryempty);
            mediumBatteryIcon = view.findViewById(R.id.iv_beatterymedium);
            largeBatteryIcon = view.findViewById(R.id.iv_beatterylarge);
            extraLargeBatteryIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }
    /**
     * Same field set as PickerRowRaw10; bind it only to the raw14 row layout.
     */
    public static class PickerRowRaw14 extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
        public TextView currentDateText, remainingPowerText;
        public ImageView emptyBatteryIcon, mediumBatteryIcon, largeBatteryIcon, extraLargeBatteryIcon;

        public PickerRowRaw14(View view) {
            super(view);
            sampleImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw14);
            currentDateText = view.findViewById(R.id.samplecurrentDate);
            remainingPowerText = view.findViewById(R.id.sampleremainingPower);
            emptyBatteryIcon = view.findViewById(R.id.iv_beatteryempty);
            mediumBatteryIcon = view.findViewById(R.id.iv_beatterymedium);
            largeBatteryIcon = view.findViewById(R.id.iv_beatterylarge);
            extraLargeBatteryIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }
    /**
     * Same field set as PickerRowRaw10; bind it only to the raw4 row layout.
     */
    public static class PickerRowRaw4 extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
        public TextView currentDateText, remainingPowerText;
        public ImageView emptyBatteryIcon, mediumBatteryIcon, largeBatteryIcon, extraLargeBatteryIcon;

        public PickerRowRaw4(View view) {
            super(view);
            sampleImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw4);
            currentDateText = view.findViewById(R.id.samplecurrentDate);
            remainingPowerText = view.findViewById(R.id.sampleremainingPower);
            emptyBatteryIcon = view.findViewById(R.id.iv_beatteryempty);
            mediumBatteryIcon = view.findViewById(R.id.iv_beatterymedium);
            largeBatteryIcon = view.findViewById(R.id.iv_beatterylarge);
            extraLargeBatteryIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Same field set as PickerRowRaw10; bind it only to the raw5 row layout.
     */
    public static class PickerRowRaw5 extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
        public TextView currentDateText, remainingPowerText;
        public ImageView emptyBatteryIcon, mediumBatteryIcon, largeBatteryIcon, extraLargeBatteryIcon;

        public PickerRowRaw5(View view) {
            super(view);
            sampleImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw5);
            currentDateText = view.findViewById(R.id.samplecurrentDate);
            remainingPowerText = view.findViewById(R.id.sampleremainingPower);
            emptyBatteryIcon = view.findViewById(R.id.iv_beatteryempty);
            mediumBatteryIcon = view.findViewById(R.id.iv_beatterymedium);
            largeBatteryIcon = view.findViewById(R.id.iv_beatterylarge);
            extraLargeBatteryIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * This holder is one of three (with PickerRowRaw2 and PickerRowRaw3) that also carries
     * clockText. Code that reaches for a clock view must first know the holder is one of these
     * three types.
     */
    public static class PickerRowRaw extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
        /**
         * Here clockText is declared with the other TextViews. In PickerRowRaw2 and PickerRowRaw3
         * it gets its own line, but the type and meaning are the same.
         */
        public TextView currentDateText, remainingPowerText, clockText;
        public ImageView emptyBatteryIcon, mediumBatteryIcon, largeBatteryIcon, extraLargeBatteryIcon;

        public PickerRowRaw(View view) {
            super(view);
            sampleImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw);
            currentDateText = view.findViewById(R.id.samplecurrentDate);
            remainingPowerText = view.findViewById(R.id.sampleremainingPower);
            emptyBatteryIcon = view.findViewById(R.id.iv_beatteryempty);
            mediumBatteryIcon = view.findViewById(R.id.iv_beatterymedium);
            largeBatteryIcon = view.findViewById(R.id.iv_beatterylarge);
            extraLargeBatteryIcon = view.findViewById(R.id.iv_beatteryextralarge);
            // The lookup uses the textClock1 id, so the raw layout must define it. Without that
            // id, clockText stays null.
            clockText = view.findViewById(R.id.textClock1);
        }
    }

    /**
     * Same field set as PickerRowRaw10; bind it only to the raw15 row layout.
     */
    public static class PickerRowRaw15 extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
        public TextView currentDateText, remainingPowerText;
        public ImageView emptyBatteryIcon, mediumBatteryIcon, largeBatteryIcon, extraLargeBatteryIcon;

        public PickerRowRaw15(View view) {
            super(view);
            sampleImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw15);
            currentDateText = view.findViewById(R.id.samplecurrentDate);
            remainingPowerText = view.findViewById(R.id.sampleremainingPower);
            emptyBatteryIcon = view.findViewById(R.id.iv_beatteryempty);
            mediumBatteryIcon = view.findViewById(R.id.iv_beatterymedium);
            largeBatteryIcon = view.findViewById(R.id.iv_beatterylarge);
            extraLargeBatteryIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Same field set as PickerRowRaw10; bind it only to the raw11 row layout.
     */
    public static class PickerRowRaw11 extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
        public TextView currentDateText, remainingPowerText;
        public ImageView emptyBatteryIcon, mediumBatteryIcon, largeBatteryIcon, extraLargeBatteryIcon;

        public PickerRowRaw11(View view) {
            super(view);
            sampleImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw11);
            currentDateText = view.findViewById(R.id.samplecurrentDate);
            remainingPowerText = view.findViewById(R.id.sampleremainingPower);
            emptyBatteryIcon = view.findViewById(R.id.iv_beatteryempty);
            mediumBatteryIcon = view.findViewById(R.id.iv_beatterymedium);
            largeBatteryIcon = view.findViewById(R.id.iv_beatterylarge);
            extraLargeBatteryIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Same field set as PickerRowRaw10; bind it only to the raw18 row layout.
     */
    public static class PickerRowRaw18 extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
        public TextView currentDateText, remainingPowerText;
        public ImageView emptyBatteryIcon, mediumBatteryIcon, largeBatteryIcon, extraLargeBatteryIcon;

        public PickerRowRaw18(View view) {
            super(view);
            sampleImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw18);
            currentDateText = view.findViewById(R.id.samplecurrentDate);
            remainingPowerText = view.findViewById(R.id.sampleremainingPower);
            emptyBatteryIcon = view.findViewById(R.id.iv_beatteryempty);
            mediumBatteryIcon = view.findViewById(R.id.iv_beatterymedium);
            largeBatteryIcon = view.findViewById(R.id.iv_beatterylarge);
            extraLargeBatteryIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Same field set as PickerRowRaw10; bind it only to the raw8 row layout.
     */
    public static class PickerRowRaw8 extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
        public TextView currentDateText, remainingPowerText;
        public ImageView emptyBatteryIcon, mediumBatteryIcon, largeBatteryIcon, extraLargeBatteryIcon;

        public PickerRowRaw8(View view) {
            super(view);
            sampleImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw8);
            currentDateText = view.findViewById(R.id.samplecurrentDate);
            remainingPowerText = view.findViewById(R.id.sampleremainingPower);
            emptyBatteryIcon = view.findViewById(R.id.iv_beatteryempty);
            mediumBatteryIcon = view.findViewById(R.id.iv_beatterymedium);
            largeBatteryIcon = view.findViewById(R.id.iv_beatterylarge);
            extraLargeBatteryIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Like PickerRowRaw, this holder adds clockText on top of the shared fields. Bind it only to
     * the raw2 row layout.
     */
    public static class PickerRowRaw2 extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
        public TextView currentDateText, remainingPowerText;
        public ImageView emptyBatteryIcon, mediumBatteryIcon, largeBatteryIcon, extraLargeBatteryIcon;
        public TextView clockText;

        public PickerRowRaw2(View view) {
            super(view);
            sampleImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw2);
            currentDateText = view.findViewById(R.id.samplecurrentDate);
            remainingPowerText = view.findViewById(R.id.sampleremainingPower);
            emptyBatteryIcon = view.findViewById(R.id.iv_beatteryempty);
            mediumBatteryIcon = view.findViewById(R.id.iv_beatterymedium);
            largeBatteryIcon = view.findViewById(R.id.iv_beatterylarge);
            extraLargeBatteryIcon = view.findViewById(R.id.iv_beatteryextralarge);
            // The lookup uses textClock1 because the raw2 layout is expected to carry that clock
            // view alongside the shared sample views.
            clockText = view.findViewById(R.id.textClock1);
        }
    }

    /**
     * Like PickerRowRaw, this holder adds clockText on top of the shared fields. Bind it only to
     * the raw3 row layout.
     */
    public static class PickerRowRaw3 extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
        public TextView currentDateText, remainingPowerText;
        public ImageView emptyBatteryIcon, mediumBatteryIcon, largeBatteryIcon, extraLargeBatteryIcon;
        public TextView clockText;

        public PickerRowRaw3(View view) {
            super(view);
            sampleImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw3);
            currentDateText = view.findViewById(R.id.samplecurrentDate);
            remainingPowerText = view.findViewById(R.id.sampleremainingPower);
            emptyBatteryIcon = view.findViewById(R.id.iv_beatteryempty);
            mediumBatteryIcon = view.findViewById(R.id.iv_beatterymedium);
            largeBatteryIcon = view.findViewById(R.id.iv_beatterylarge);
            extraLargeBatteryIcon = view.findViewById(R.id.iv_beatteryextralarge);
            // The raw3 layout must define textClock1. Otherwise clockText is null while the other
            // fields resolve.
            clockText = view.findViewById(R.id.textClock1);
        }
    }

}
