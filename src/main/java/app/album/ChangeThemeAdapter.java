/*
 * Backs a RecyclerView of theme previews. Each ScreenItem's type, 0 to 24, picks one of
 * twenty-five row layouts. Every row draws from the same shared state: a date string fixed at
 * construction, the latest battery level, and one stored theme value read once from TouchDatabase
 * as the preview image. A battery receiver registered in the constructor updates batteryLevel and
 * rebinds all rows. Tapping a row records a theme name in selectedTheme and opens a confirmation
 * dialog. Confirming saves that name, then shows the first ready interstitial among two gms ads
 * and one Facebook ad, or goes straight to ChangeLockSettingActivity; when an ad is shown, its
 * listener from loadAds does the navigation once the ad closes.
 */
package app.album;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.appcolony.touchlock.screenpassword.security.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.renrolin.lock.screen.password.security.Acitivity.ChangeLockSettingActivity;
import com.renrolin.lock.screen.password.security.Acitivity.ChangeThemeActivity;
import com.renrolin.lock.screen.password.security.MoreApp.MoreAppActivity;

import app.model.ScreenItem;
import app.touch.db.TouchDatabase;
import app.ui.util.UiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Uses the raw RecyclerView.Adapter type, so holders arrive as RecyclerView.ViewHolder and
 * onBindViewHolder casts them by item type. Construction registers a receiver and starts three ad
 * loads, so each instance ties itself to the activity passed in for as long as those registrations
 * and loads last.
 */
public class ChangeThemeAdapter extends RecyclerView.Adapter {
    /**
     * Name of the theme tapped last; it starts as the empty string until a row is tapped. Row
     * click handlers and onEightThemeClick write it just before calling showThemeDialog, and the
     * Yes handler reads the field when pressed, not a copy taken when the dialog opened. So after
     * tapping a type 3 row and then a type 9 row without answering, two dialogs are open and Yes
     * in either one stores "Ten".
     */
    public String selectedTheme = "";

    /**
     * Last value of the "level" extra from the battery broadcast, written only by batteryReceiver
     * and read by every bind. It is 0 until the first onReceive, so rows bound before then take
     * the lowest icon branch, because 0 is at most 25.
     */
    public int batteryLevel;
    /**
     * Set once in the constructor and reused by every bind. Nothing reassigns it, so rows keep
     * showing the day on which the adapter was built even if the screen stays open into the next
     * day.
     */
    public String formattedDate;
    /**
     * Opened in the constructor with the activity. It is read once for databaseTheme and written
     * in the Yes handler of showThemeDialog.
     */
    public TouchDatabase database;
    /**
     * Stored theme value, read once in the constructor and never assigned again in this class.
     * Binds accept exactly the strings "0" to "20", parsed as an index into themeImages, or
     * "CMRGLR", which loads a bitmap decoded from stored bytes. Any other value, such as "21",
     * "07" or "", starts no image load.
     */
    public String databaseTheme;
    /**
     * Third choice in the Yes handler, tried only when neither firstAd nor secondAd reports ready
     * through isLoaded().
     */
    public InterstitialAd interstitialAd;

    /**
     * Context for TouchDatabase, Glide, the three ads and every dialog, and the activity that
     * starts ChangeLockSettingActivity on each navigation path.
     */
    public ChangeThemeActivity activity;
    /**
     * Image models for the preview. Only the entry at the parsed databaseTheme index is ever
     * loaded, so with "20" stored the list needs at least 21 entries.
     */
    public ArrayList<String> themeImages;
    /**
     * Rows in display order. Its size is the item count, and each entry's type selects both the
     * layout in onCreateViewHolder and the branch in onBindViewHolder.
     */
    public ArrayList<ScreenItem> themeItems;
    /**
     * First choice in the Yes handler. Its listener requests a new ad after each close, so a later
     * confirmation can show it again.
     */
    public com.google.android.gms.ads.InterstitialAd firstAd;
    /**
     * Second choice, used only when firstAd is not loaded. It is built and listened to the same
     * way as firstAd, but with the low id from MoreAppActivity.
     */
    public com.google.android.gms.ads.InterstitialAd secondAd;

    /**
     * The order of steps matters: database must exist before databaseTheme is read from it. Both
     * lists are kept by reference, so changes made to them elsewhere appear in binds once the
     * adapter is notified.
     */
    public ChangeThemeAdapter(ChangeThemeActivity activity, ArrayList<ScreenItem> themeItems ,ArrayList<String> themeImages) {
        this.activity = activity;
        this.themeImages = themeImages;
        this.themeItems = themeItems;
        themeItems.size();
        this.database = new TouchDatabase(activity);
        // Read only here. onBindViewHolder calls equals on this value for every row it binds, so
        // it must not be null.
        databaseTheme = database.getKnowImage();
        Log.e("LoGForDeatails", "ChangeAdapter: "+databaseTheme);
        try {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current
            // battery state soon after registering instead of waiting for the next change. An
            // exception from registration is swallowed; in that case batteryLevel stays 0 for
            // every bind.
            activity.registerReceiver(this.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception ignored) { }

        // DateFormat.format(Object) accepts the Long from currentTimeMillis as milliseconds. The
        // pattern gives a short month name in the default locale, two spaces, a two-digit day, a
        // comma and a four-digit year, so day 5 prints as "05".
        formattedDate = new SimpleDateFormat("MMM  dd, yyyy").format(System.currentTimeMillis());

        // Loads start at construction, so any ad that finishes loading before the user confirms
        // can be shown. A confirmation that comes before any of the three reports loaded goes
        // straight to ChangeLockSettingActivity.
        loadAds();
    }

    /**
     * Prepares the three choices the Yes handler tries in turn. The two gms InterstitialAds get different
     * ids from MoreAppActivity and identical listeners. The Facebook one starts loading at once.
     */
    public final void loadAds() {
        // A gms InterstitialAd needs its ad unit id set before loadAd is called, which is why
        // setAdUnitId comes between construction and the load.
        this.firstAd = new com.google.android.gms.ads.InterstitialAd(activity);
        this.firstAd.setAdUnitId(MoreAppActivity.googleInterstitialId);
        this.firstAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        // Listener for firstAd. The overriding onAdClosed() sends firstAd a new request from a fresh
        // builder, then starts ChangeLockSettingActivity. It is the only navigation for the
        // firstAd branch of the Yes handler in showThemeDialog. Removing the startActivity call
        // would leave that branch with none.
        this.firstAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                // Requests the next ad before navigating, so firstAd.isLoaded() can become true
                // again for a later confirmation while this adapter lives.
                ChangeThemeAdapter.this.firstAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                ChangeThemeAdapter.this.activity.startActivity(new Intent(ChangeThemeAdapter.this.activity, ChangeLockSettingActivity.class));
            }

            // Only defers to the superclass and starts no activity, so the firstAd branch
            // navigates only through the overriding onAdClosed() above.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });

        // Set up exactly like firstAd but with googleInterstitialLowId. The Yes handler uses it
        // only when firstAd.isLoaded() is false.
        this.secondAd = new com.google.android.gms.ads.InterstitialAd(activity);
        this.secondAd.setAdUnitId(MoreAppActivity.googleInterstitialLowId);
        this.secondAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        this.secondAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                ChangeThemeAdapter.this.secondAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                // The only navigation for the secondAd branch of the Yes handler. Without this
                // call, that branch would stay on this screen after the ad closes.
                ChangeThemeAdapter.this.activity.startActivity(new Intent(ChangeThemeAdapter.this.activity, ChangeLockSettingActivity.class));
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Defers to the superclass and starts nothing. A failed secondAd load leaves
                // isLoaded() false, so the Yes handler moves on to the Facebook ad.
                super.onAdFailedToLoad(errorCode);
            }
        });

        // Facebook
        interstitialAd = new InterstitialAd(this.activity, MoreAppActivity.facebookInterstitialId);
        this.interstitialAd.loadAd();
        this.interstitialAd.setAdListener(new InterstitialAdListener() {
            public void onAdClicked(Ad ad) {

            }

            // Empty. Readiness is checked later through isAdLoaded() in the Yes handler rather
            // than tracked here.
            public void onAdLoaded(Ad ad) {

            }

            // Empty. A failed load leaves isAdLoaded() false, so the Yes handler falls through to
            // starting ChangeLockSettingActivity directly.
            public void onError(Ad ad, AdError adError) {

            }

            // The only navigation for the Facebook branch of the Yes handler, which calls show()
            // and starts nothing itself. It reloads first, so a later confirmation may find the ad
            // ready again.
            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.loadAd();
                activity.startActivity(new Intent(activity,ChangeLockSettingActivity.class));
            }

            public void onInterstitialDisplayed(Ad ad) {

            }

            public void onLoggingImpression(Ad ad) {

            }
        });

    }

    /**
     * One row per entry in themeItems, duplicates included. An empty list shows no rows, so no
     * dialog can be opened.
     */
    @Override
    public int getItemCount() {
        return this.themeItems.size();
    }

    /**
     * Returns the item's type unchanged for 0 to 24; for example, type 7 returns 7, which
     * onCreateViewHolder turns into a ThemeEightHolder. Because the view type equals the type,
     * RecyclerView reuses a holder only for a row of the same type. That is what lets
     * onBindViewHolder cast without checking.
     */
    @Override
    public int getItemViewType(int position) {
        ScreenItem item = this.themeItems.get(position);
        switch (item.type) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 9:
                return 9;
            case 10:
                return 10;
            case 11:
                return 11;
            case 12:
                return 12;
            case 13:
                return 13;
            case 14:
                return 14;
            case 15:
                return 15;
            case 16:
                return 16;
            case 17:
                return 17;
            case 18:
                return 18;
            case 19:
                return 19;
            case 20:
                return 20;
            case 21:
                return 21;
            case 22:
                return 22;
            case 23:
                return 23;
            case 24:
                return 24;
        }
        // Any other type, including negative ones, gives -1.
        return -1;
    }

    /**
     * Each view type maps to one holder class and one layout, with the holder named one number
     * above the type: 0 gives ThemeOneHolder from raw_one, and 24 gives ThemeTwentyFiveHolder from
     * raw_twentyfive. Each holder looks up its views once, in its constructor, so binds reuse
     * those references.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            default:
                return null;
            case 0:
                return new ThemeOneHolder(UiUtils.inflateView(parent, R.layout.raw_one, parent, false));
            case 1:
                return new ThemeTwoHolder(UiUtils.inflateView(parent, R.layout.raw_two, parent, false));
            case 2:
                return new ThemeThreeHolder(UiUtils.inflateView(parent, R.layout.raw_third, parent, false));
            case 3:
                return new ThemeFourHolder(UiUtils.inflateView(parent, R.layout.raw_four, parent, false));
            case 4:
                return new ThemeFiveHolder(UiUtils.inflateView(parent, R.layout.raw_five, parent, false));
            case 5:
                return new ThemeSixHolder(UiUtils.inflateView(parent, R.layout.raw_six, parent, false));
            case 6:
                return new ThemeSevenHolder(UiUtils.inflateView(parent, R.layout.raw_seven, parent, false));
            case 7:
                return new ThemeEightHolder(UiUtils.inflateView(parent, R.layout.raw_eight, parent, false));
            case 8:
                return new ThemeNineHolder(UiUtils.inflateView(parent, R.layout.raw_nine, parent, false));
            case 9:
                return new ThemeTenHolder(UiUtils.inflateView(parent, R.layout.raw_ten, parent, false));
            case 10:
                return new ThemeElevenHolder(UiUtils.inflateView(parent, R.layout.raw_eleven, parent, false));
            case 11:
                return new ThemeTwelveHolder(UiUtils.inflateView(parent, R.layout.raw_tweleve, parent, false));
            case 12:
                return new ThemeThirteenHolder(UiUtils.inflateView(parent, R.layout.raw_thirteen, parent, false));
            case 13:
                return new ThemeFourteenHolder(UiUtils.inflateView(parent, R.layout.raw_fourteen, parent, false));
            case 14:
                return new ThemeFifteenHolder(UiUtils.inflateView(parent, R.layout.raw_fifteen, parent, false));
            case 15:
                return new ThemeSixteenHolder(UiUtils.inflateView(parent, R.layout.raw_sixteen, parent, false));
            case 16:
                return new ThemeSeventeenHolder(UiUtils.inflateView(parent, R.layout.raw_seventeen, parent, false));
            case 17:
                return new ThemeEighteenHolder(UiUtils.inflateView(parent, R.layout.raw_eighteen, parent, false));
            case 18:
                return new ThemeNineteenHolder(UiUtils.inflateView(parent, R.layout.raw_nineteen, parent, false));
            case 19:
                return new ThemeTwentyHolder(UiUtils.inflateView(parent, R.layout.raw_twenty, parent, false));
            case 20:
                return new ThemeTwentyOneHolder(UiUtils.inflateView(parent, R.layout.raw_twentyone, parent, false));
            case 21:
                return new ThemeTwentyTwoHolder(UiUtils.inflateView(parent, R.layout.raw_twentytwo, parent, false));
            case 22:
                return new ThemeTwentyThreeHolder(UiUtils.inflateView(parent, R.layout.raw_twentythree, parent, false));
            case 23:
                return new ThemeTwentyFourHolder(UiUtils.inflateView(parent, R.layout.raw_twentyfour, parent, false));
            case 24:
                return new ThemeTwentyFiveHolder(UiUtils.inflateView(parent, R.layout.raw_twentyfive, parent, false));
        }
    }

    /**
     * Every branch does the same four steps for its holder: date text, battery text and icon, the
     * shared preview image, and a click listener that names that type's theme. The holder is cast
     * to the class onCreateViewHolder made for the same type. A themeItems entry whose type
     * changes without a matching notify call would therefore reach the wrong cast. A null item
     * binds nothing, and the recycled row stays as last drawn.
     */
    @Override
    @SuppressLint({"WrongConstant"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ScreenItem item = this.themeItems.get(position);
        if (item != null) {
            switch (item.type) {
                // Type 0, saved as "First" on confirmation.
                case 0:
                    ThemeOneHolder oneHolder = (ThemeOneHolder) holder;
                    oneHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", oneHolder.powerText);
                    // For levels 0 to 100, exactly one of the four icons ends up visible. Up to 25
                    // shows batteryEmpty, 26 to 50 falls to the final else and shows
                    // batteryMedium, 51 to 99 shows batteryLarge, and 100 shows batteryExtraLarge.
                    // For example, 30 fails the first test, fails the test for above 50, and takes
                    // the medium branch. All four are set each time because a recycled row may
                    // still show the icon from its previous bind.
                    if (batteryLevel <= 25) {
                        oneHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        oneHolder.batteryMedium.setVisibility(View.GONE);
                        oneHolder.batteryLarge.setVisibility(View.GONE);
                        oneHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            oneHolder.batteryEmpty.setVisibility(View.GONE);
                            oneHolder.batteryMedium.setVisibility(View.GONE);
                            oneHolder.batteryLarge.setVisibility(View.VISIBLE);
                            oneHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            oneHolder.batteryEmpty.setVisibility(View.GONE);
                            oneHolder.batteryMedium.setVisibility(View.GONE);
                            oneHolder.batteryLarge.setVisibility(View.GONE);
                            oneHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        oneHolder.batteryEmpty.setVisibility(View.GONE);
                        oneHolder.batteryMedium.setVisibility(View.VISIBLE);
                        oneHolder.batteryLarge.setVisibility(View.GONE);
                        oneHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    Log.e("CreashCheck", "onBindViewHolder: "+ databaseTheme);
                    // The preview does not depend on the row: every row loads the same image,
                    // chosen by databaseTheme. With "12" stored, parseInt gives 12 and
                    // themeImages.get(12) is loaded. A value that only looks numeric, such as "07"
                    // or "21", matches none of the literals and starts no load.
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        // Glide.with(activity) ties the request to the activity's lifecycle.
                        // Calling into() on a reused ImageView replaces any request still running
                        // for that view from an earlier bind.
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(oneHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        // The bytes come from UiUtils.loadDecodedPref under the key "image_data".
                        // They are read and decoded again for every bind of every row, on the
                        // binding thread, so each battery-driven rebind repeats this work.
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        // BitmapFactory.decodeByteArray decodes the whole array, from offset 0 to
                        // its length. It returns null when the bytes cannot be decoded, and that
                        // null is then handed to Glide as the model.
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        // skipMemoryCache(true) keeps this result out of Glide's memory cache, so
                        // each bind goes through the load again instead of reusing a decoded copy
                        // held in memory.
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(oneHolder.previewImage);
                    }
                    // setOnClickListener replaces the previous listener, so rebinding never stacks
                    // handlers. This case uses oneHolder.itemView, which is the same view as the
                    // holder.itemView the other cases use.
                    oneHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // These names are the values the Yes handler writes to database, so
                            // each exact spelling is what gets stored. For example, type 0 stores
                            // "First" and type 11 stores "Tweleve".
                            ChangeThemeAdapter.this.selectedTheme = "First";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    // Each case returns after setting its listener, so no case falls into the next
                    // one.
                    return;
                // Type 1, saved as "Second"; its preview id ends in 2. With batteryLevel 51, both
                // the test for above 50 and the test for below 100 hold, so only batteryLarge is
                // shown.
                case 1:
                    ThemeTwoHolder twoHolder = (ThemeTwoHolder) holder;
                    twoHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", twoHolder.powerText);
                    if (batteryLevel <= 25) {
                        twoHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        twoHolder.batteryMedium.setVisibility(View.GONE);
                        twoHolder.batteryLarge.setVisibility(View.GONE);
                        twoHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            twoHolder.batteryEmpty.setVisibility(View.GONE);
                            twoHolder.batteryMedium.setVisibility(View.GONE);
                            twoHolder.batteryLarge.setVisibility(View.VISIBLE);
                            twoHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            twoHolder.batteryEmpty.setVisibility(View.GONE);
                            twoHolder.batteryMedium.setVisibility(View.GONE);
                            twoHolder.batteryLarge.setVisibility(View.GONE);
                            twoHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        twoHolder.batteryEmpty.setVisibility(View.GONE);
                        twoHolder.batteryMedium.setVisibility(View.VISIBLE);
                        twoHolder.batteryLarge.setVisibility(View.GONE);
                        twoHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(twoHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        // Only type 1 builds the request in separate steps so that it can attach a
                        // listener. Both listener methods return false, and the failure method
                        // logs the exception under tag "TAG". This chain also leaves out the
                        // .diskCacheStrategy(ALL) and .skipMemoryCache(true) calls that every other type makes before
                        // handing over the target view.
                        RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(loadImagePath);
                        requestBuilder.listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean firstResource) {
                                // Returning false lets Glide set the drawable on
                                // twoHolder.previewImage as usual; returning true would stop Glide
                                // from doing so.
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean firstResource) {
                                // Log any errors that occurred
                                Log.e("TAG", "Error loading image", exception);
                                // Returning false lets Glide go on with its normal failure
                                // handling for the target after the log line.
                                return false;
                            }
                        });
                        // into() starts the request. The listener had to be attached to
                        // requestBuilder before this call to take part in it.
                        requestBuilder.into(twoHolder.previewImage);
                    }
                    // holder.itemView and twoHolder.itemView are the same view.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "Second";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;

                // Type 2, saved as "Third". Trace for level 50: it is not at most 25 and not above
                // 50, so the final else shows only batteryMedium. At 51, the row would switch to
                // batteryLarge.
                case 2:
                    ThemeThreeHolder threeHolder = (ThemeThreeHolder) holder;
                    threeHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", threeHolder.powerText);
                    if (batteryLevel <= 25) {
                        threeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        threeHolder.batteryMedium.setVisibility(View.GONE);
                        threeHolder.batteryLarge.setVisibility(View.GONE);
                        threeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            threeHolder.batteryEmpty.setVisibility(View.GONE);
                            threeHolder.batteryMedium.setVisibility(View.GONE);
                            threeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            threeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            threeHolder.batteryEmpty.setVisibility(View.GONE);
                            threeHolder.batteryMedium.setVisibility(View.GONE);
                            threeHolder.batteryLarge.setVisibility(View.GONE);
                            threeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        threeHolder.batteryEmpty.setVisibility(View.GONE);
                        threeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        threeHolder.batteryLarge.setVisibility(View.GONE);
                        threeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(threeHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(threeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "Third";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 3, saved as "Fourth". With databaseTheme "CMRGLR", every literal in the
                // long test fails and the else-if loads the bitmap decoded from the stored bytes
                // into fourHolder.previewImage. With "3", it loads themeImages.get(3) instead.
                case 3:
                    ThemeFourHolder fourHolder = (ThemeFourHolder) holder;
                    fourHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", fourHolder.powerText);
                    if (batteryLevel <= 25) {
                        fourHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        fourHolder.batteryMedium.setVisibility(View.GONE);
                        fourHolder.batteryLarge.setVisibility(View.GONE);
                        fourHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            fourHolder.batteryEmpty.setVisibility(View.GONE);
                            fourHolder.batteryMedium.setVisibility(View.GONE);
                            fourHolder.batteryLarge.setVisibility(View.VISIBLE);
                            fourHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            fourHolder.batteryEmpty.setVisibility(View.GONE);
                            fourHolder.batteryMedium.setVisibility(View.GONE);
                            fourHolder.batteryLarge.setVisibility(View.GONE);
                            fourHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        fourHolder.batteryEmpty.setVisibility(View.GONE);
                        fourHolder.batteryMedium.setVisibility(View.VISIBLE);
                        fourHolder.batteryLarge.setVisibility(View.GONE);
                        fourHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(fourHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(fourHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "Fourth";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 4, saved as "Fifth". Level 26 is the first value past the empty branch and
                // lands in batteryMedium; 25 itself still shows batteryEmpty, because that test is
                // at most 25.
                case 4:
                    ThemeFiveHolder fiveHolder = (ThemeFiveHolder) holder;
                    fiveHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", fiveHolder.powerText);
                    if (batteryLevel <= 25) {
                        fiveHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        fiveHolder.batteryMedium.setVisibility(View.GONE);
                        fiveHolder.batteryLarge.setVisibility(View.GONE);
                        fiveHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            fiveHolder.batteryEmpty.setVisibility(View.GONE);
                            fiveHolder.batteryMedium.setVisibility(View.GONE);
                            fiveHolder.batteryLarge.setVisibility(View.VISIBLE);
                            fiveHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            fiveHolder.batteryEmpty.setVisibility(View.GONE);
                            fiveHolder.batteryMedium.setVisibility(View.GONE);
                            fiveHolder.batteryLarge.setVisibility(View.GONE);
                            fiveHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        fiveHolder.batteryEmpty.setVisibility(View.GONE);
                        fiveHolder.batteryMedium.setVisibility(View.VISIBLE);
                        fiveHolder.batteryLarge.setVisibility(View.GONE);
                        fiveHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(fiveHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(fiveHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "Fifth";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 5, saved as the exact string "Six", which differs in form from neighbours
                // such as "Fifth". With level 100, the test for above 50 holds, the test for below
                // 100 fails, and the test for 100 shows batteryExtraLarge alone.
                case 5:
                    ThemeSixHolder sixHolder = (ThemeSixHolder) holder;
                    sixHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", sixHolder.powerText);
                    if (batteryLevel <= 25) {
                        sixHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        sixHolder.batteryMedium.setVisibility(View.GONE);
                        sixHolder.batteryLarge.setVisibility(View.GONE);
                        sixHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            sixHolder.batteryEmpty.setVisibility(View.GONE);
                            sixHolder.batteryMedium.setVisibility(View.GONE);
                            sixHolder.batteryLarge.setVisibility(View.VISIBLE);
                            sixHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            sixHolder.batteryEmpty.setVisibility(View.GONE);
                            sixHolder.batteryMedium.setVisibility(View.GONE);
                            sixHolder.batteryLarge.setVisibility(View.GONE);
                            sixHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        sixHolder.batteryEmpty.setVisibility(View.GONE);
                        sixHolder.batteryMedium.setVisibility(View.VISIBLE);
                        sixHolder.batteryLarge.setVisibility(View.GONE);
                        sixHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(sixHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(sixHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "Six";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 6, saved as "Seven". Level 99 is the highest value that shows batteryLarge;
                // one point more moves the row to batteryExtraLarge on the next rebind that
                // batteryReceiver triggers.
                case 6:
                    ThemeSevenHolder sevenHolder = (ThemeSevenHolder) holder;
                    sevenHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", sevenHolder.powerText);
                    if (batteryLevel <= 25) {
                        sevenHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        sevenHolder.batteryMedium.setVisibility(View.GONE);
                        sevenHolder.batteryLarge.setVisibility(View.GONE);
                        sevenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            sevenHolder.batteryEmpty.setVisibility(View.GONE);
                            sevenHolder.batteryMedium.setVisibility(View.GONE);
                            sevenHolder.batteryLarge.setVisibility(View.VISIBLE);
                            sevenHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            sevenHolder.batteryEmpty.setVisibility(View.GONE);
                            sevenHolder.batteryMedium.setVisibility(View.GONE);
                            sevenHolder.batteryLarge.setVisibility(View.GONE);
                            sevenHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        sevenHolder.batteryEmpty.setVisibility(View.GONE);
                        sevenHolder.batteryMedium.setVisibility(View.VISIBLE);
                        sevenHolder.batteryLarge.setVisibility(View.GONE);
                        sevenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(sevenHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(sevenHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "Seven";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 7 is the only case whose listener calls onEightThemeClick instead of
                // setting selectedTheme inline. The result is the same: "Eight", then the dialog.
                // Its reads go through this.batteryLevel and this.formattedDate, the same fields
                // every other case reads.
                case 7:
                    ThemeEightHolder eightHolder = (ThemeEightHolder) holder;
                    eightHolder.dateText.setText(this.formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", eightHolder.powerText);
                    if (this.batteryLevel <= 25) {
                        eightHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        eightHolder.batteryMedium.setVisibility(View.GONE);
                        eightHolder.batteryLarge.setVisibility(View.GONE);
                        eightHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (this.batteryLevel > 50) {
                        if (this.batteryLevel < 100) {
                            eightHolder.batteryEmpty.setVisibility(View.GONE);
                            eightHolder.batteryMedium.setVisibility(View.GONE);
                            eightHolder.batteryLarge.setVisibility(View.VISIBLE);
                            eightHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (this.batteryLevel == 100) {
                            eightHolder.batteryEmpty.setVisibility(View.GONE);
                            eightHolder.batteryMedium.setVisibility(View.GONE);
                            eightHolder.batteryLarge.setVisibility(View.GONE);
                            eightHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        eightHolder.batteryEmpty.setVisibility(View.GONE);
                        eightHolder.batteryMedium.setVisibility(View.VISIBLE);
                        eightHolder.batteryLarge.setVisibility(View.GONE);
                        eightHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(eightHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(eightHolder.previewImage);
                    }
                    // The clicked view is passed on to onEightThemeClick.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            ChangeThemeAdapter.this.onEightThemeClick(v);
                        }
                    });
                    return;
                // Type 8, saved as "Nine". With databaseTheme "20", the highest accepted literal,
                // parseInt gives 20 and the row loads themeImages.get(20), which needs 21 entries
                // in themeImages.
                case 8:
                    ThemeNineHolder nineHolder = (ThemeNineHolder) holder;
                    nineHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", nineHolder.powerText);
                    if (batteryLevel <= 25) {
                        nineHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        nineHolder.batteryMedium.setVisibility(View.GONE);
                        nineHolder.batteryLarge.setVisibility(View.GONE);
                        nineHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            nineHolder.batteryEmpty.setVisibility(View.GONE);
                            nineHolder.batteryMedium.setVisibility(View.GONE);
                            nineHolder.batteryLarge.setVisibility(View.VISIBLE);
                            nineHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            nineHolder.batteryEmpty.setVisibility(View.GONE);
                            nineHolder.batteryMedium.setVisibility(View.GONE);
                            nineHolder.batteryLarge.setVisibility(View.GONE);
                            nineHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        nineHolder.batteryEmpty.setVisibility(View.GONE);
                        nineHolder.batteryMedium.setVisibility(View.VISIBLE);
                        nineHolder.batteryLarge.setVisibility(View.GONE);
                        nineHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(nineHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(nineHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "Nine";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 9, saved as "Ten". The empty branch covers every level up to 25, including
                // the 0 that batteryLevel holds before the first broadcast arrives, so a bind
                // before then shows batteryEmpty.
                case 9:
                    ThemeTenHolder tenHolder = (ThemeTenHolder) holder;
                    tenHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", tenHolder.powerText);
                    if (batteryLevel <= 25) {
                        tenHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        tenHolder.batteryMedium.setVisibility(View.GONE);
                        tenHolder.batteryLarge.setVisibility(View.GONE);
                        tenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            tenHolder.batteryEmpty.setVisibility(View.GONE);
                            tenHolder.batteryMedium.setVisibility(View.GONE);
                            tenHolder.batteryLarge.setVisibility(View.VISIBLE);
                            tenHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            tenHolder.batteryEmpty.setVisibility(View.GONE);
                            tenHolder.batteryMedium.setVisibility(View.GONE);
                            tenHolder.batteryLarge.setVisibility(View.GONE);
                            tenHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tenHolder.batteryEmpty.setVisibility(View.GONE);
                        tenHolder.batteryMedium.setVisibility(View.VISIBLE);
                        tenHolder.batteryLarge.setVisibility(View.GONE);
                        tenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(tenHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(tenHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "Ten";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 10, saved as "Eleven". If databaseTheme is "", all the equals tests fail
                // and so does the else-if, so elevenHolder.previewImage keeps whatever image an
                // earlier bind of this view left there.
                case 10:
                    ThemeElevenHolder elevenHolder = (ThemeElevenHolder) holder;
                    elevenHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", elevenHolder.powerText);
                    if (batteryLevel <= 25) {
                        elevenHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        elevenHolder.batteryMedium.setVisibility(View.GONE);
                        elevenHolder.batteryLarge.setVisibility(View.GONE);
                        elevenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            elevenHolder.batteryEmpty.setVisibility(View.GONE);
                            elevenHolder.batteryMedium.setVisibility(View.GONE);
                            elevenHolder.batteryLarge.setVisibility(View.VISIBLE);
                            elevenHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            elevenHolder.batteryEmpty.setVisibility(View.GONE);
                            elevenHolder.batteryMedium.setVisibility(View.GONE);
                            elevenHolder.batteryLarge.setVisibility(View.GONE);
                            elevenHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        elevenHolder.batteryEmpty.setVisibility(View.GONE);
                        elevenHolder.batteryMedium.setVisibility(View.VISIBLE);
                        elevenHolder.batteryLarge.setVisibility(View.GONE);
                        elevenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(elevenHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(elevenHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "Eleven";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 11, saved with the spelling "Tweleve" and inflated from raw_tweleve. Level
                // 75 passes both the test for above 50 and the test for below 100, and shows
                // batteryLarge.
                case 11:
                    ThemeTwelveHolder twelveHolder = (ThemeTwelveHolder) holder;
                    twelveHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", twelveHolder.powerText);
                    if (batteryLevel <= 25) {
                        twelveHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        twelveHolder.batteryMedium.setVisibility(View.GONE);
                        twelveHolder.batteryLarge.setVisibility(View.GONE);
                        twelveHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            twelveHolder.batteryEmpty.setVisibility(View.GONE);
                            twelveHolder.batteryMedium.setVisibility(View.GONE);
                            twelveHolder.batteryLarge.setVisibility(View.VISIBLE);
                            twelveHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            twelveHolder.batteryEmpty.setVisibility(View.GONE);
                            twelveHolder.batteryMedium.setVisibility(View.GONE);
                            twelveHolder.batteryLarge.setVisibility(View.GONE);
                            twelveHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        twelveHolder.batteryEmpty.setVisibility(View.GONE);
                        twelveHolder.batteryMedium.setVisibility(View.VISIBLE);
                        twelveHolder.batteryLarge.setVisibility(View.GONE);
                        twelveHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(twelveHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(twelveHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "Tweleve";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 12, saved as "Thirteen". With "0" stored, the first equals test matches,
                // the short-circuit || skips the rest, and parseInt("0") loads themeImages.get(0).
                case 12:
                    ThemeThirteenHolder thirteenHolder = (ThemeThirteenHolder) holder;
                    thirteenHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", thirteenHolder.powerText);
                    if (batteryLevel <= 25) {
                        thirteenHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        thirteenHolder.batteryMedium.setVisibility(View.GONE);
                        thirteenHolder.batteryLarge.setVisibility(View.GONE);
                        thirteenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            thirteenHolder.batteryEmpty.setVisibility(View.GONE);
                            thirteenHolder.batteryMedium.setVisibility(View.GONE);
                            thirteenHolder.batteryLarge.setVisibility(View.VISIBLE);
                            thirteenHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            thirteenHolder.batteryEmpty.setVisibility(View.GONE);
                            thirteenHolder.batteryMedium.setVisibility(View.GONE);
                            thirteenHolder.batteryLarge.setVisibility(View.GONE);
                            thirteenHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        thirteenHolder.batteryEmpty.setVisibility(View.GONE);
                        thirteenHolder.batteryMedium.setVisibility(View.VISIBLE);
                        thirteenHolder.batteryLarge.setVisibility(View.GONE);
                        thirteenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(thirteenHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(thirteenHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "Thirteen";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 13, saved as "Fourteen". Each rebind from batteryReceiver sets the same
                // date text again, since formattedDate is never reassigned after the constructor.
                case 13:
                    ThemeFourteenHolder fourteenHolder = (ThemeFourteenHolder) holder;
                    fourteenHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", fourteenHolder.powerText);
                    if (batteryLevel <= 25) {
                        fourteenHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        fourteenHolder.batteryMedium.setVisibility(View.GONE);
                        fourteenHolder.batteryLarge.setVisibility(View.GONE);
                        fourteenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            fourteenHolder.batteryEmpty.setVisibility(View.GONE);
                            fourteenHolder.batteryMedium.setVisibility(View.GONE);
                            fourteenHolder.batteryLarge.setVisibility(View.VISIBLE);
                            fourteenHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            fourteenHolder.batteryEmpty.setVisibility(View.GONE);
                            fourteenHolder.batteryMedium.setVisibility(View.GONE);
                            fourteenHolder.batteryLarge.setVisibility(View.GONE);
                            fourteenHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        fourteenHolder.batteryEmpty.setVisibility(View.GONE);
                        fourteenHolder.batteryMedium.setVisibility(View.VISIBLE);
                        fourteenHolder.batteryLarge.setVisibility(View.GONE);
                        fourteenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(fourteenHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(fourteenHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "Fourteen";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 14, saved as "Fifteen". When a rebind lowers the level, the GONE calls hide
                // the icon shown before; a drop from 60 to 20 hides batteryLarge and shows
                // batteryEmpty.
                case 14:
                    ThemeFifteenHolder fifteenHolder = (ThemeFifteenHolder) holder;
                    fifteenHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", fifteenHolder.powerText);
                    if (batteryLevel <= 25) {
                        fifteenHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        fifteenHolder.batteryMedium.setVisibility(View.GONE);
                        fifteenHolder.batteryLarge.setVisibility(View.GONE);
                        fifteenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            fifteenHolder.batteryEmpty.setVisibility(View.GONE);
                            fifteenHolder.batteryMedium.setVisibility(View.GONE);
                            fifteenHolder.batteryLarge.setVisibility(View.VISIBLE);
                            fifteenHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            fifteenHolder.batteryEmpty.setVisibility(View.GONE);
                            fifteenHolder.batteryMedium.setVisibility(View.GONE);
                            fifteenHolder.batteryLarge.setVisibility(View.GONE);
                            fifteenHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        fifteenHolder.batteryEmpty.setVisibility(View.GONE);
                        fifteenHolder.batteryMedium.setVisibility(View.VISIBLE);
                        fifteenHolder.batteryLarge.setVisibility(View.GONE);
                        fifteenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(fifteenHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(fifteenHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "Fifteen";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 15, saved as "Sixteen". A stored "15" matches the literal list and loads
                // themeImages.get(15) into sixteenHolder.previewImage, the same image every other
                // row shows for that value.
                case 15:
                    ThemeSixteenHolder sixteenHolder = (ThemeSixteenHolder) holder;
                    sixteenHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", sixteenHolder.powerText);
                    if (batteryLevel <= 25) {
                        sixteenHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        sixteenHolder.batteryMedium.setVisibility(View.GONE);
                        sixteenHolder.batteryLarge.setVisibility(View.GONE);
                        sixteenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            sixteenHolder.batteryEmpty.setVisibility(View.GONE);
                            sixteenHolder.batteryMedium.setVisibility(View.GONE);
                            sixteenHolder.batteryLarge.setVisibility(View.VISIBLE);
                            sixteenHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            sixteenHolder.batteryEmpty.setVisibility(View.GONE);
                            sixteenHolder.batteryMedium.setVisibility(View.GONE);
                            sixteenHolder.batteryLarge.setVisibility(View.GONE);
                            sixteenHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        sixteenHolder.batteryEmpty.setVisibility(View.GONE);
                        sixteenHolder.batteryMedium.setVisibility(View.VISIBLE);
                        sixteenHolder.batteryLarge.setVisibility(View.GONE);
                        sixteenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(sixteenHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(sixteenHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "Sixteen";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 16, saved as "Seventeen". If database already holds a selection under "1",
                // confirming on this row updates that entry to "Seventeen"; otherwise the Yes
                // handler inserts it.
                case 16:
                    ThemeSeventeenHolder seventeenHolder = (ThemeSeventeenHolder) holder;
                    seventeenHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", seventeenHolder.powerText);
                    if (batteryLevel <= 25) {
                        seventeenHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        seventeenHolder.batteryMedium.setVisibility(View.GONE);
                        seventeenHolder.batteryLarge.setVisibility(View.GONE);
                        seventeenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            seventeenHolder.batteryEmpty.setVisibility(View.GONE);
                            seventeenHolder.batteryMedium.setVisibility(View.GONE);
                            seventeenHolder.batteryLarge.setVisibility(View.VISIBLE);
                            seventeenHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            seventeenHolder.batteryEmpty.setVisibility(View.GONE);
                            seventeenHolder.batteryMedium.setVisibility(View.GONE);
                            seventeenHolder.batteryLarge.setVisibility(View.GONE);
                            seventeenHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        seventeenHolder.batteryEmpty.setVisibility(View.GONE);
                        seventeenHolder.batteryMedium.setVisibility(View.VISIBLE);
                        seventeenHolder.batteryLarge.setVisibility(View.GONE);
                        seventeenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(seventeenHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(seventeenHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "Seventeen";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 17, saved as "Eighteen". Level 40 fails both the test for at most 25 and
                // the test for above 50, so it lands in the final else, which shows batteryMedium.
                case 17:
                    ThemeEighteenHolder eighteenHolder = (ThemeEighteenHolder) holder;
                    eighteenHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", eighteenHolder.powerText);
                    if (batteryLevel <= 25) {
                        eighteenHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        eighteenHolder.batteryMedium.setVisibility(View.GONE);
                        eighteenHolder.batteryLarge.setVisibility(View.GONE);
                        eighteenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            eighteenHolder.batteryEmpty.setVisibility(View.GONE);
                            eighteenHolder.batteryMedium.setVisibility(View.GONE);
                            eighteenHolder.batteryLarge.setVisibility(View.VISIBLE);
                            eighteenHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            eighteenHolder.batteryEmpty.setVisibility(View.GONE);
                            eighteenHolder.batteryMedium.setVisibility(View.GONE);
                            eighteenHolder.batteryLarge.setVisibility(View.GONE);
                            eighteenHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        eighteenHolder.batteryEmpty.setVisibility(View.GONE);
                        eighteenHolder.batteryMedium.setVisibility(View.VISIBLE);
                        eighteenHolder.batteryLarge.setVisibility(View.GONE);
                        eighteenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(eighteenHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(eighteenHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "Eighteen";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 18, saved as "Nineteen". Under "CMRGLR", this row decodes its own copy of
                // the stored bytes, so one rebind decodes the same bytes once per visible row.
                case 18:
                    ThemeNineteenHolder nineteenHolder = (ThemeNineteenHolder) holder;
                    nineteenHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", nineteenHolder.powerText);
                    if (batteryLevel <= 25) {
                        nineteenHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        nineteenHolder.batteryMedium.setVisibility(View.GONE);
                        nineteenHolder.batteryLarge.setVisibility(View.GONE);
                        nineteenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            nineteenHolder.batteryEmpty.setVisibility(View.GONE);
                            nineteenHolder.batteryMedium.setVisibility(View.GONE);
                            nineteenHolder.batteryLarge.setVisibility(View.VISIBLE);
                            nineteenHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            nineteenHolder.batteryEmpty.setVisibility(View.GONE);
                            nineteenHolder.batteryMedium.setVisibility(View.GONE);
                            nineteenHolder.batteryLarge.setVisibility(View.GONE);
                            nineteenHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        nineteenHolder.batteryEmpty.setVisibility(View.GONE);
                        nineteenHolder.batteryMedium.setVisibility(View.VISIBLE);
                        nineteenHolder.batteryLarge.setVisibility(View.GONE);
                        nineteenHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(nineteenHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(nineteenHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "Nineteen";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 19, saved as "Twenty". A stored "10" matches the literal "10" and loads
                // index 10. "010" would match nothing and start no load, even though parseInt
                // would accept it.
                case 19:
                    ThemeTwentyHolder twentyHolder = (ThemeTwentyHolder) holder;
                    twentyHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", twentyHolder.powerText);
                    if (batteryLevel <= 25) {
                        twentyHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        twentyHolder.batteryMedium.setVisibility(View.GONE);
                        twentyHolder.batteryLarge.setVisibility(View.GONE);
                        twentyHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            twentyHolder.batteryEmpty.setVisibility(View.GONE);
                            twentyHolder.batteryMedium.setVisibility(View.GONE);
                            twentyHolder.batteryLarge.setVisibility(View.VISIBLE);
                            twentyHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            twentyHolder.batteryEmpty.setVisibility(View.GONE);
                            twentyHolder.batteryMedium.setVisibility(View.GONE);
                            twentyHolder.batteryLarge.setVisibility(View.GONE);
                            twentyHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        twentyHolder.batteryEmpty.setVisibility(View.GONE);
                        twentyHolder.batteryMedium.setVisibility(View.VISIBLE);
                        twentyHolder.batteryLarge.setVisibility(View.GONE);
                        twentyHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(twentyHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(twentyHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "Twenty";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 20, saved as "TwentyOne", with no space or hyphen; the Yes handler writes
                // this exact string.
                case 20:
                    ThemeTwentyOneHolder twentyOneHolder = (ThemeTwentyOneHolder) holder;
                    twentyOneHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", twentyOneHolder.powerText);
                    if (batteryLevel <= 25) {
                        twentyOneHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        twentyOneHolder.batteryMedium.setVisibility(View.GONE);
                        twentyOneHolder.batteryLarge.setVisibility(View.GONE);
                        twentyOneHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            twentyOneHolder.batteryEmpty.setVisibility(View.GONE);
                            twentyOneHolder.batteryMedium.setVisibility(View.GONE);
                            twentyOneHolder.batteryLarge.setVisibility(View.VISIBLE);
                            twentyOneHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            twentyOneHolder.batteryEmpty.setVisibility(View.GONE);
                            twentyOneHolder.batteryMedium.setVisibility(View.GONE);
                            twentyOneHolder.batteryLarge.setVisibility(View.GONE);
                            twentyOneHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        twentyOneHolder.batteryEmpty.setVisibility(View.GONE);
                        twentyOneHolder.batteryMedium.setVisibility(View.VISIBLE);
                        twentyOneHolder.batteryLarge.setVisibility(View.GONE);
                        twentyOneHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(twentyOneHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(twentyOneHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "TwentyOne";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 21, saved as "TwentyTwo". The index check depends only on databaseTheme,
                // not on this row's type, so a type 21 row still shows the image for the stored
                // value.
                case 21:
                    ThemeTwentyTwoHolder twentyTwoHolder = (ThemeTwentyTwoHolder) holder;
                    twentyTwoHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", twentyTwoHolder.powerText);
                    if (batteryLevel <= 25) {
                        twentyTwoHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        twentyTwoHolder.batteryMedium.setVisibility(View.GONE);
                        twentyTwoHolder.batteryLarge.setVisibility(View.GONE);
                        twentyTwoHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            twentyTwoHolder.batteryEmpty.setVisibility(View.GONE);
                            twentyTwoHolder.batteryMedium.setVisibility(View.GONE);
                            twentyTwoHolder.batteryLarge.setVisibility(View.VISIBLE);
                            twentyTwoHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            twentyTwoHolder.batteryEmpty.setVisibility(View.GONE);
                            twentyTwoHolder.batteryMedium.setVisibility(View.GONE);
                            twentyTwoHolder.batteryLarge.setVisibility(View.GONE);
                            twentyTwoHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        twentyTwoHolder.batteryEmpty.setVisibility(View.GONE);
                        twentyTwoHolder.batteryMedium.setVisibility(View.VISIBLE);
                        twentyTwoHolder.batteryLarge.setVisibility(View.GONE);
                        twentyTwoHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(twentyTwoHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(twentyTwoHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "TwentyTwo";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 22, saved as "TwentyThree". Each tap sets the name and opens a new dialog,
                // so two taps on this row before answering leave two dialogs stacked, and both
                // save "TwentyThree".
                case 22:
                    ThemeTwentyThreeHolder twentyThreeHolder = (ThemeTwentyThreeHolder) holder;
                    twentyThreeHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", twentyThreeHolder.powerText);
                    if (batteryLevel <= 25) {
                        twentyThreeHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        twentyThreeHolder.batteryMedium.setVisibility(View.GONE);
                        twentyThreeHolder.batteryLarge.setVisibility(View.GONE);
                        twentyThreeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            twentyThreeHolder.batteryEmpty.setVisibility(View.GONE);
                            twentyThreeHolder.batteryMedium.setVisibility(View.GONE);
                            twentyThreeHolder.batteryLarge.setVisibility(View.VISIBLE);
                            twentyThreeHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            twentyThreeHolder.batteryEmpty.setVisibility(View.GONE);
                            twentyThreeHolder.batteryMedium.setVisibility(View.GONE);
                            twentyThreeHolder.batteryLarge.setVisibility(View.GONE);
                            twentyThreeHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        twentyThreeHolder.batteryEmpty.setVisibility(View.GONE);
                        twentyThreeHolder.batteryMedium.setVisibility(View.VISIBLE);
                        twentyThreeHolder.batteryLarge.setVisibility(View.GONE);
                        twentyThreeHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(twentyThreeHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(twentyThreeHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "TwentyThree";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 23, saved as "TwentyFour". One test reads this.batteryLevel and the others
                // read batteryLevel; both name the same adapter field. At 100, the row shows
                // batteryExtraLarge.
                case 23:
                    ThemeTwentyFourHolder twentyFourHolder = (ThemeTwentyFourHolder) holder;
                    twentyFourHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", twentyFourHolder.powerText);
                    if (batteryLevel <= 25) {
                        twentyFourHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        twentyFourHolder.batteryMedium.setVisibility(View.GONE);
                        twentyFourHolder.batteryLarge.setVisibility(View.GONE);
                        twentyFourHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            twentyFourHolder.batteryEmpty.setVisibility(View.GONE);
                            twentyFourHolder.batteryMedium.setVisibility(View.GONE);
                            twentyFourHolder.batteryLarge.setVisibility(View.VISIBLE);
                            twentyFourHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (this.batteryLevel == 100) {
                            twentyFourHolder.batteryEmpty.setVisibility(View.GONE);
                            twentyFourHolder.batteryMedium.setVisibility(View.GONE);
                            twentyFourHolder.batteryLarge.setVisibility(View.GONE);
                            twentyFourHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        twentyFourHolder.batteryEmpty.setVisibility(View.GONE);
                        twentyFourHolder.batteryMedium.setVisibility(View.VISIBLE);
                        twentyFourHolder.batteryLarge.setVisibility(View.GONE);
                        twentyFourHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }
                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(twentyFourHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(twentyFourHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "TwentyFour";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Type 24, the highest type getItemViewType maps, saved as "TwentyFive". A
                // ScreenItem with a type of 25 or more maps to -1 in getItemViewType and matches
                // no case here either.
                case 24:
                    ThemeTwentyFiveHolder twentyFiveHolder = (ThemeTwentyFiveHolder) holder;
                    twentyFiveHolder.dateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), batteryLevel, "%", twentyFiveHolder.powerText);
                    if (batteryLevel <= 25) {
                        twentyFiveHolder.batteryEmpty.setVisibility(View.VISIBLE);
                        twentyFiveHolder.batteryMedium.setVisibility(View.GONE);
                        twentyFiveHolder.batteryLarge.setVisibility(View.GONE);
                        twentyFiveHolder.batteryExtraLarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            twentyFiveHolder.batteryEmpty.setVisibility(View.GONE);
                            twentyFiveHolder.batteryMedium.setVisibility(View.GONE);
                            twentyFiveHolder.batteryLarge.setVisibility(View.VISIBLE);
                            twentyFiveHolder.batteryExtraLarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            twentyFiveHolder.batteryEmpty.setVisibility(View.GONE);
                            twentyFiveHolder.batteryMedium.setVisibility(View.GONE);
                            twentyFiveHolder.batteryLarge.setVisibility(View.GONE);
                            twentyFiveHolder.batteryExtraLarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        twentyFiveHolder.batteryEmpty.setVisibility(View.GONE);
                        twentyFiveHolder.batteryMedium.setVisibility(View.VISIBLE);
                        twentyFiveHolder.batteryLarge.setVisibility(View.GONE);
                        twentyFiveHolder.batteryExtraLarge.setVisibility(View.GONE);
                    }

                    if (databaseTheme.equals("0") || databaseTheme.equals("1") ||
                            databaseTheme.equals("2") || databaseTheme.equals("3") ||
                            databaseTheme.equals("4") || databaseTheme.equals("5") ||
                            databaseTheme.equals("6") || databaseTheme.equals("7") ||
                            databaseTheme.equals("8") || databaseTheme.equals("9") ||
                            databaseTheme.equals("10") || databaseTheme.equals("11") ||
                            databaseTheme.equals("12") || databaseTheme.equals("13") ||
                            databaseTheme.equals("14") || databaseTheme.equals("15") ||
                            databaseTheme.equals("16") || databaseTheme.equals("17") ||
                            databaseTheme.equals("18") || databaseTheme.equals("19") ||
                            databaseTheme.equals("20")) {
                        Glide.with(activity).load(themeImages.get(Integer.parseInt(databaseTheme))).into(twentyFiveHolder.previewImage);
                    } else if (databaseTheme.equals("CMRGLR")) {
                        byte[] decodedString = UiUtils.loadDecodedPref(activity, "image_data","",0);
                        Bitmap loadImagePath = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        Glide.with(activity)
                                .load(loadImagePath)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(twentyFiveHolder.previewImage);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChangeThemeAdapter.this.selectedTheme = "TwentyFive";
                            ChangeThemeAdapter.this.showThemeDialog();
                        }
                    });
                    return;
                // Types outside 0 to 24 bind nothing.
                default:
            }
        }
    }

    /**
     * Declared as a field initializer so it exists before the constructor registers it. It
     * writes batteryLevel and has the rows bound again, never touching views itself.
     */
    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the "level" extra, with 0 if it is absent, and rebinds the rows on screen with
            // it. No Handler was passed at registration, so delivery is on the main thread, the
            // same thread onBindViewHolder runs on.
            batteryLevel = intent.getIntExtra("level", 0);
            // notifyDataSetChanged rebinds every visible row. That re-runs the icon choice with
            // the new level, and it also restarts each row's preview load and resets its click
            // listener.
            notifyDataSetChanged();
        }
    };

    /**
     * Holder for view type 0, inflated from raw_one; its row saves "First". It looks up seven
     * views once: the preview uses IV_SampleHomeScreenImageraw, and the other six ids are the same
     * in every holder class here. Each layout must contain all seven ids, because the bind code
     * calls setText or setVisibility on every field without a null check.
     */
    public static class ThemeOneHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeOneHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 1, from raw_two, with a preview id ending in 2; its row saves "Second". This is
     * the only holder whose bind attaches a Glide RequestListener.
     */
    public static class ThemeTwoHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeTwoHolder(View view) {
            super(view);
            this.previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw2);
            this.dateText = view.findViewById(R.id.samplecurrentDate);
            this.powerText = view.findViewById(R.id.sampleremainingPower);
            this.batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            this.batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            this.batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            this.batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 2, from raw_third, the only layout name in ordinal form; preview id ends in 3, and
     * the row saves "Third".
     */
    public static class ThemeThreeHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeThreeHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw3);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 3, from raw_four, preview id ending in 4, saves "Fourth". The seven lookups happen
     * only when RecyclerView creates the holder, not on each bind.
     */
    public static class ThemeFourHolder extends RecyclerView.ViewHolder {

        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeFourHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw4);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 4, from raw_five, preview id ending in 5, saves "Fifth". Each bind toggles its
     * four battery fields so that one is VISIBLE and three are GONE for levels 0 to 100.
     */
    public static class ThemeFiveHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeFiveHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw5);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 5, from raw_six, preview id ending in 6; confirming its row saves "Six".
     */
    public static class ThemeSixHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeSixHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw6);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 6, from raw_seven, preview id ending in 7; saves "Seven".
     */
    public static class ThemeSevenHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeSevenHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw7);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 7, from raw_eight, preview id ending in 8. Its row's listener goes through
     * onEightThemeClick, which saves "Eight".
     */
    public static class ThemeEightHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeEightHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw8);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 8, from raw_nine, preview id ending in 9; saves "Nine".
     */
    public static class ThemeNineHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty , batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeNineHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw9);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 9, from raw_ten, preview id ending in 10; saves "Ten". From here the preview id
     * suffix has two digits and stays one above the view type.
     */
    public static class ThemeTenHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeTenHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw10);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 10, from raw_eleven, preview id ending in 11; saves "Eleven".
     */
    public static class ThemeElevenHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeElevenHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw11);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 11, inflated from raw_tweleve, with a preview id ending in 12; confirming saves
     * "Tweleve".
     */
    public static class ThemeTwelveHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeTwelveHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw12);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 12, from raw_thirteen, preview id ending in 13; saves "Thirteen".
     */
    public static class ThemeThirteenHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeThirteenHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw13);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 13, from raw_fourteen, preview id ending in 14; saves "Fourteen".
     */
    public static class ThemeFourteenHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeFourteenHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw14);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 14, from raw_fifteen, preview id ending in 15; saves "Fifteen".
     */
    public static class ThemeFifteenHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeFifteenHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw15);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 15, from raw_sixteen, preview id ending in 16; saves "Sixteen".
     */
    public static class ThemeSixteenHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty , batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeSixteenHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw16);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 16, from raw_seventeen, preview id ending in 17; saves "Seventeen".
     */
    public static class ThemeSeventeenHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeSeventeenHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw17);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 17, from raw_eighteen, preview id ending in 18; saves "Eighteen".
     */
    public static class ThemeEighteenHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeEighteenHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw18);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 18, from raw_nineteen, preview id ending in 19; saves "Nineteen".
     */
    public static class ThemeNineteenHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeNineteenHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw19);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 19, from raw_twenty, preview id ending in 20; saves "Twenty".
     */
    public static class ThemeTwentyHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeTwentyHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw20);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 20, from raw_twentyone, preview id ending in 21; saves "TwentyOne".
     */
    public static class ThemeTwentyOneHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeTwentyOneHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw21);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 21, from raw_twentytwo, preview id ending in 22; saves "TwentyTwo".
     */
    public static class ThemeTwentyTwoHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeTwentyTwoHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw22);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 22, from raw_twentythree, preview id ending in 23; saves "TwentyThree".
     */
    public static class ThemeTwentyThreeHolder extends RecyclerView.ViewHolder {

        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeTwentyThreeHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw23);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 23, from raw_twentyfour, preview id ending in 24; saves "TwentyFour".
     */
    public static class ThemeTwentyFourHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeTwentyFourHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw24);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * View type 24, the last one onCreateViewHolder handles, from raw_twentyfive with a preview id
     * ending in 25; saves "TwentyFive".
     */
    public static class ThemeTwentyFiveHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public ImageView batteryEmpty, batteryMedium, batteryLarge, batteryExtraLarge;
        public TextView powerText;
        public ImageView previewImage;

        public ThemeTwentyFiveHolder(View view) {
            super(view);
            previewImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw25);
            dateText = view.findViewById(R.id.samplecurrentDate);
            powerText = view.findViewById(R.id.sampleremainingPower);
            batteryEmpty = view.findViewById(R.id.iv_beatteryempty);
            batteryMedium = view.findViewById(R.id.iv_beatterymedium);
            batteryLarge = view.findViewById(R.id.iv_beatterylarge);
            batteryExtraLarge = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }

    /**
     * Does the same two steps as the inline row handlers. The name must be set before the dialog
     * opens, because the Yes handler reads selectedTheme when it is pressed.
     */
    public void onEightThemeClick(View view) {
        selectedTheme = "Eight";
        showThemeDialog();
    }

    /**
     * Builds a new Dialog on each call, so every row tap opens its own dialog and nothing is
     * cached between calls. Only the Yes button saves and leads on to an ad or navigation. The
     * other button, and the back key allowed by setCancelable(true), close the dialog without
     * saving.
     */
    public void showThemeDialog() {
        final Dialog dialog = new Dialog(this.activity);
        // The content must be set before the findViewById calls below, since they search only that
        // content.
        dialog.setContentView(R.layout.layout_dialog);
        // These attributes are edited before show(), and show() adds the window using the same
        // object getAttributes() returns, so the change applies without setAttributes(). The
        // dialog takes the full width, with the height fitted to the content.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Color 0 has zero alpha, so the window's own background is transparent and only what the
        // layout draws is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ((TextView) dialog.findViewById(R.id.custom_dialog_prac_title)).setText("Touch Lock Screen");
        dialog.setCancelable(true);
        ((TextView) dialog.findViewById(R.id.custom_dialog_prac_message)).setText("Are You Really Want To Change Lock Screen Theme");
        // The Yes label is set in code; the cancel text view keeps the label its layout gives it.
        TextView doneText = dialog.findViewById(R.id.custom_dialog_prac_done_tv);
        TextView cancelText = dialog.findViewById(R.id.custom_dialog_prac_no_tv);
        doneText.setText("Yes");
        // Cancel only closes the dialog: no database write, no ad and no navigation. selectedTheme
        // keeps the tapped name until the next row tap.
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        // Confirm path. The chosen name is written to database before any ad or activity is
        // started, so the saved choice does not depend on how the ad flow ends. Exactly one of
        // four outcomes follows: firstAd.show(), secondAd.show(), interstitialAd.show(), or a direct
        // start of ChangeLockSettingActivity. In the first three this handler starts no activity
        // itself. The only code here that moves on to ChangeLockSettingActivity for those branches
        // is the matching listener set up in loadAds.
        doneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed before saving and before any ad or activity starts, so it
                // is already gone when the next screen appears.
                dialog.cancel();
                // String.valueOf(1) is "1", the key passed to both hasThemeSelection and
                // updateThemeSelection. When no selection exists for it, insertThemeSelection
                // receives only the name.
                if (database.hasThemeSelection(String.valueOf(1))) {
                    database.updateThemeSelection(String.valueOf(1), selectedTheme);
                } else {
                    database.insertThemeSelection(selectedTheme);
                }
                // The checks run in a fixed priority: firstAd, then secondAd, then the Facebook
                // interstitial, then plain navigation. Reordering them changes which one is used
                // when more than one reports ready through isLoaded() or isAdLoaded(). Neither show() branch
                // starts an activity here. Without the startActivity call in the overriding onAdClosed() of
                // the matching loadAds listener, such a branch would have no navigation at all.
                if (firstAd.isLoaded()) {
                    firstAd.show();
                } else if (secondAd.isLoaded()) {
                    secondAd.show();
                } else {
                    // Reached only when neither gms ad is loaded. isAdLoaded() stays false after a
                    // failed Facebook load, since onError does nothing, and the direct start below
                    // then runs.
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    } else {
                        // The only branch in which this handler navigates by itself. The screen
                        // changes right after the save, with no ad shown.
                        activity.startActivity(new Intent(activity, ChangeLockSettingActivity.class));
                    }
                }
            }
        });

        // Shown only after both listeners are attached, so a tap never reaches a button before its
        // handler exists.
        dialog.show();
    }
}
