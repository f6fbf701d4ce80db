package app.album;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.UiUtils;
import app.touch.db.TouchDatabase;
import com.app.custom.theme.main.core.model.BannerItem;
import app.storage.AppPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

/**
 * Adapter for the theme picker. Each item's viewType (0 to 24) selects one row class, and every
 * row shows currentTheme, the battery level and a sample preview image.
 */
public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Key of the last clicked row, empty until a click. It is static, so it outlives any one
     * adapter and is shared between instances.
     */
    public static String selectedKey = "";

    /**
     * Load models for the wallpaper preview, indexed by the parsed wallpaper selection.
     */
    public ArrayList<String> names;
    /**
     * Bitmap of the most recently finished preview load, written from the Glide listener; null
     * until one finishes.
     */
    public Bitmap previewBitmap;
    /**
     * Used as the Glide context and for the preference read.
     */
    public Activity activity;
    public ArrayList<BannerItem> items;
    public TouchDatabase database;
    /**
     * Shown in each row's date text view.
     */
    public String currentTheme;
    /**
     * Percent level; the icon bands assume a value from 0 to 100.
     */
    public int batteryLevel;
    /**
     * Holds either the wallpaper selection string or the cached-bitmap marker, depending on the
     * last branch that set it; starts empty.
     */
    public String currentValue = "";


    // Binds the preview row for the item's view type; a click stores that row's theme key.
    @Override
    @SuppressLint({"WrongConstant"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Does nothing when the item at position is null. A viewType outside 0 to 24 reaches the
        // default branch and binds nothing, so such a recycled row keeps its previous content.
        final BannerItem item = this.items.get(position);
        if (item != null) {
            switch (item.viewType) {
                case 0:
                    // The cast relies on holder having been created for this same viewType. A
                    // holder of another row class makes it throw ClassCastException, and the same
                    // holds for every case below.
                    FirstPickerRow myHolderA = (FirstPickerRow) holder;
                    myHolderA.currentDateText.setText(this.currentTheme);
                    myHolderA.remainingPowerText.setText(batteryLevel + "%");
                    // Refreshes the clock text every second.
                    final Handler handler = new Handler();
                    // new Handler() takes the binding thread's Looper, so the ticks and their
                    // setText run on the UI thread. The first tick comes one second after binding;
                    // until then clockText shows whatever it held before.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Cast again from the captured holder parameter; it is the same object
                            // as the outer myHolderA.
                            final FirstPickerRow myHolderA = (FirstPickerRow) holder;
                            String time = currentTime();
                            myHolderA.clockText.setText(time);
                            // Re-posting from inside run keeps the clock going after
                            // onBindViewHolder returns. The loop has no stop condition, and each
                            // bind of this row starts another one.
                            handler.postDelayed(this, 1000);
                        }
                    }, 1000);

                    // Bands: up to 25 shows the empty icon, 26 to 50 the medium one, 51 to 99 the
                    // large one and exactly 100 the extra large one. Each band shows one icon and
                    // hides the other three. A level above 100 passes the outer test but neither
                    // inner one, so no visibility changes and a recycled row keeps its earlier
                    // icons.
                    if (batteryLevel <= 25) {
                        myHolderA.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderA.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderA.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderA.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderA.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderA.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderA.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderA.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderA.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderA.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderA.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderA.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderA.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderA.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderA.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderA.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    // The "activitystart" preference picks which database field chooses the
                    // preview. When it is true, getMainScreenActivity() is read with the values
                    // "Wallpaper" and "Second"; otherwise getActivity() is read with "Default" and
                    // "Selection". Both pairs lead to the same two sources: an entry of names
                    // picked by the wallpaper selection, or AppPrefs.cachedBitmap. Any other value
                    // loads nothing, and sampleImage keeps its earlier image.
                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        // A null value skips the image load entirely.
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                // Stored before the load starts, so currentValue names this row's
                                // source even when the load later fails.
                                currentValue = database.getWallpaperSelection();
                                // currentValue must be a decimal string that indexes names. A
                                // selection of "3" loads names.get(3). A non-numeric selection
                                // throws NumberFormatException, and an index outside the list
                                // throws IndexOutOfBoundsException.
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(currentValue)));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // Assumes the decoded Drawable is a BitmapDrawable; any
                                        // other Drawable subclass throws ClassCastException here.
                                        // Every row and every source writes this same field, so
                                        // previewBitmap holds whichever load finished last.
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        // Returning false lets Glide go on and set the image on
                                        // sampleImage as usual.
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        // Returning false leaves failure handling to Glide, and
                                        // previewBitmap keeps its earlier value.
                                        return false;
                                    }
                                });
                                // into() starts the load. On a recycled row Glide clears the
                                // request made earlier for the same ImageView, so an older load
                                // cannot land in this row.
                                requestBuilder.into(myHolderA.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                // currentValue gets this fixed marker instead of a names index, so
                                // currentValue is not always a numeric string.
                                currentValue = "CMRGLR";
                                Bitmap bitmap = AppPrefs.cachedBitmap;
                                myHolderA.sampleImage.invalidate();
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(bitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderA.sampleImage);
                            }
                        }
                    } else {
                        // This local String shadows the Activity field, which is why the Glide
                        // call below names this.activity.
                        String activity = database.getActivity();
                        // getActivity() is dereferenced here without a null check, unlike
                        // getMainScreenActivity() above, so it must return a non-null value.
                        if (activity.equals("Default")) {
                            currentValue = database.getWallpaperSelection();
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(currentValue)));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderA.sampleImage);
                        } else if (activity.equals("Selection")) {
                            Bitmap bitmap = AppPrefs.cachedBitmap;
                            currentValue = "CMRGLR";
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(bitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderA.sampleImage);
                        }
                    }
                    // Type 0 alone hands the click to onFirstClick; the other types store their
                    // key themselves.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            ThemeAdapter.this.onFirstClick(v);
                        }
                    });
                    // Each case returns, so no case falls through into the next.
                    return;
                // Type 1 binds the same fields and clock loop as type 0, but its click stores
                // "Second" itself.
                case 1:
                    final SecondPickerRow myHolderB = (SecondPickerRow) holder;
                    myHolderB.currentDateText.setText(currentTheme);
                    myHolderB.remainingPowerText.setText(batteryLevel + "%");
                    final Handler handlerB = new Handler();
                    handlerB.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final SecondPickerRow myHolderB = (SecondPickerRow) holder;
                            String time = currentTime();
                            myHolderB.clockText.setText(time);
                            handlerB.postDelayed(this, 1000);
                        }
                    }, 1000);

                    if (batteryLevel <= 25) {
                        myHolderB.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderB.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderB.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderB.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderB.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderB.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderB.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderB.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderB.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderB.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderB.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderB.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderB.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderB.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderB.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderB.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                currentValue = database.getWallpaperSelection();
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(currentValue)));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderB.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                Bitmap bitmap = AppPrefs.cachedBitmap;
                                currentValue = "CMRGLR";
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(bitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderB.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            // Unlike the other branches of this row, this one reads the selection
                            // without storing it in currentValue, so currentValue keeps the value
                            // from an earlier bind.
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderB.sampleImage);
                        } else if (activity.equals("Selection")) {
                            Bitmap bitmap = AppPrefs.cachedBitmap;
                            currentValue = "CMRGLR";
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(bitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderB.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // selectedKey is static, so the choice is shared by every ThemeAdapter
                            // instance. It is set before the write because the write stores it.
                            selectedKey = "Second";
                            // String.valueOf(1) is "1", the id of the stored selection. The row is
                            // updated when it exists and inserted otherwise, so once row "1"
                            // exists later clicks overwrite it in place.
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            // refreshItems runs only after the database write has returned.
                            refreshItems();
                        }
                    });
                    return;
                // Type 2 has the same fields and clock loop as types 0 and 1; its click stores
                // "Third".
                case 2:
                    final ThirdPickerRow myHolderC = (ThirdPickerRow) holder;
                    myHolderC.currentDateText.setText(currentTheme);
                    myHolderC.remainingPowerText.setText(batteryLevel + "%");
                    final Handler handlerC = new Handler();
                    handlerC.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final ThirdPickerRow myHolderC = (ThirdPickerRow) holder;
                            String time = currentTime();
                            myHolderC.clockText.setText(time);
                            handlerC.postDelayed(this, 1000);
                        }
                    }, 1000);

                    if (batteryLevel <= 25) {
                        myHolderC.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderC.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderC.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderC.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderC.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderC.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderC.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderC.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderC.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderC.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderC.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderC.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderC.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderC.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderC.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderC.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                currentValue = database.getWallpaperSelection();
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(currentValue)));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderC.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                Bitmap bitmap = AppPrefs.cachedBitmap;
                                currentValue = "CMRGLR";
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(bitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderC.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            currentValue = database.getWallpaperSelection();
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(currentValue)));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderC.sampleImage);
                        } else if (activity.equals("Selection")) {
                            Bitmap bitmap = AppPrefs.cachedBitmap;
                            currentValue = "CMRGLR";
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(bitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderC.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "Third";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 3 starts no clock loop; its click stores "Fourth".
                case 3:
                    final FourthPickerRow myHolderD = (FourthPickerRow) holder;
                    myHolderD.currentDateText.setText(currentTheme);
                    // From type 3 on, the power text goes through UiUtils.setTextFromParts with
                    // the level and "%" rather than by concatenation, and no clock loop is
                    // started.
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderD.remainingPowerText);

                    if (batteryLevel <= 25) {
                        myHolderD.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderD.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderD.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderD.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderD.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderD.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderD.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderD.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderD.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderD.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderD.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderD.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderD.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderD.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderD.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderD.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                currentValue = database.getWallpaperSelection();
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(currentValue)));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderD.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                Bitmap bitmap = AppPrefs.cachedBitmap;
                                currentValue = "CMRGLR";
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(bitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderD.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            currentValue = database.getWallpaperSelection();
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(currentValue)));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderD.sampleImage);
                        } else if (activity.equals("Selection")) {
                            Bitmap bitmap = AppPrefs.cachedBitmap;
                            currentValue = "CMRGLR";
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(bitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderD.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "Fourth";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 4; its click stores "Fifth".
                case 4:
                    final FifthPickerRow myHolderE = (FifthPickerRow) holder;
                    myHolderE.currentDateText.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderE.remainingPowerText);

                    if (batteryLevel <= 25) {
                        myHolderE.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderE.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderE.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderE.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderE.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderE.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderE.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderE.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderE.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderE.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderE.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderE.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderE.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderE.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderE.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderE.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                currentValue = database.getWallpaperSelection();
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(currentValue)));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderE.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                Bitmap bitmap = AppPrefs.cachedBitmap;
                                currentValue = "CMRGLR";
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(bitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderE.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            // As in type 1, this branch reads the selection without storing it in
                            // currentValue, so currentValue keeps the value from an earlier bind.
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderE.sampleImage);
                        } else if (activity.equals("Selection")) {
                            Bitmap bitmap = AppPrefs.cachedBitmap;
                            currentValue = "CMRGLR";
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(bitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderE.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "Fifth";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 5; its click stores "Six".
                case 5:
                    final SixthPickerRow myHolderF = (SixthPickerRow) holder;
                    myHolderF.currentDateText.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderF.remainingPowerText);

                    if (batteryLevel <= 25) {
                        myHolderF.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderF.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderF.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderF.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderF.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderF.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderF.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderF.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderF.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderF.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderF.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderF.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderF.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderF.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderF.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderF.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                currentValue = database.getWallpaperSelection();
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(currentValue)));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderF.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                Bitmap bitmap = AppPrefs.cachedBitmap;
                                currentValue = "CMRGLR";
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(bitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderF.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            currentValue = database.getWallpaperSelection();
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(currentValue)));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderF.sampleImage);
                        } else if (activity.equals("Selection")) {
                            Bitmap bitmap = AppPrefs.cachedBitmap;
                            currentValue = "CMRGLR";
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(bitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderF.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "Six";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 6; its click stores "Seven".
                case 6:
                    final SeventhPickerRow myHolderG = (SeventhPickerRow) holder;
                    myHolderG.currentDateText.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderG.remainingPowerText);

                    if (batteryLevel <= 25) {
                        myHolderG.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderG.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderG.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderG.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderG.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderG.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderG.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderG.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderG.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderG.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderG.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderG.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderG.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderG.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderG.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderG.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                // From type 6 on, no branch writes currentValue; it keeps whatever
                                // an earlier bind of types 0 to 5 stored.
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderG.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderG.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderG.sampleImage);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderG.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "Seven";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 7; its click stores "Eight".
                case 7:
                    final EighthPickerRow myHolderH = (EighthPickerRow) holder;
                    myHolderH.currentDateText.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderH.remainingPowerText);

                    if (batteryLevel <= 25) {
                        myHolderH.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderH.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderH.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderH.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderH.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderH.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderH.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderH.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderH.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderH.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderH.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderH.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderH.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderH.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderH.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderH.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderH.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderH.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderH.sampleImage);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderH.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "Eight";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 8; its click stores "Nine".
                case 8:
                    final NinthPickerRow myHolderI = (NinthPickerRow) holder;
                    myHolderI.currentDateText.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderI.remainingPowerText);

                    if (batteryLevel <= 25) {
                        myHolderI.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderI.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderI.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderI.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderI.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderI.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderI.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderI.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderI.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderI.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderI.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderI.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderI.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderI.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderI.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderI.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderI.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderI.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderI.sampleImage);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderI.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "Nine";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 9; its click stores "Ten".
                case 9:
                    final TenthPickerRow myHolderJ = (TenthPickerRow) holder;
                    myHolderJ.currentDateText.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderJ.remainingPowerText);

                    if (batteryLevel <= 25) {
                        myHolderJ.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderJ.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderJ.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderJ.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderJ.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderJ.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderJ.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderJ.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderJ.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderJ.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderJ.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderJ.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderJ.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderJ.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderJ.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderJ.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderJ.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderJ.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderJ.sampleImage);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderJ.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "Ten";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 10; its click stores "Eleven".
                case 10:
                    final EleventhPickerRow myHolderK = (EleventhPickerRow) holder;
                    myHolderK.currentDateText.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderK.remainingPowerText);

                    if (batteryLevel <= 25) {
                        myHolderK.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderK.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderK.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderK.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderK.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderK.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderK.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderK.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderK.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderK.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderK.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderK.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderK.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderK.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderK.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderK.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderK.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderK.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderK.sampleImage);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderK.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "Eleven";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 11 uses dateView and powerView; its click stores "Tweleve".
                case 11:
                    final TwelfthPickerRow myHolderL = (TwelfthPickerRow) holder;
                    // This row class names its date and power views dateView and powerView. Types
                    // 11, 12 and 19 to 24 use these names, and the other types use currentDateText
                    // and remainingPowerText.
                    myHolderL.dateView.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderL.powerView);

                    if (batteryLevel <= 25) {
                        myHolderL.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderL.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderL.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderL.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderL.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderL.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderL.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderL.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderL.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderL.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderL.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderL.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderL.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderL.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderL.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderL.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderL.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderL.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderL.sampleImage);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderL.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The key is stored exactly as written here.
                            selectedKey = "Tweleve";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 12 uses dateView and powerView; its click stores "Thirteen".
                case 12:
                    final ThirteenthPickerRow myHolderM = (ThirteenthPickerRow) holder;
                    myHolderM.dateView.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderM.powerView);

                    if (batteryLevel <= 25) {
                        myHolderM.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderM.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderM.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderM.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderM.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderM.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderM.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderM.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderM.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderM.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderM.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderM.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderM.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderM.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderM.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderM.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderM.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderM.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderM.sampleImage);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderM.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "Thirteen";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 13; its click stores "Fourteen".
                case 13:
                    final FourteenthPickerRow myHolderN = (FourteenthPickerRow) holder;
                    myHolderN.currentDateText.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderN.remainingPowerText);

                    if (batteryLevel <= 25) {
                        myHolderN.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderN.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderN.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderN.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderN.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderN.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderN.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderN.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderN.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderN.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderN.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderN.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderN.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderN.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderN.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderN.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderN.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderN.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderN.sampleImage);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderN.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "Fourteen";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 14; its click stores "Fifteen".
                case 14:
                    final FifteenthPickerRow myHolderO = (FifteenthPickerRow) holder;
                    myHolderO.currentDateText.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderO.remainingPowerText);

                    if (batteryLevel <= 25) {
                        myHolderO.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderO.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderO.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderO.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderO.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderO.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderO.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderO.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderO.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderO.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderO.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderO.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderO.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderO.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderO.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderO.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderO.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderO.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderO.sampleImage);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderO.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "Fifteen";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 15; its click stores "Sixteen".
                case 15:
                    final SixteenthPickerRow myHolderP = (SixteenthPickerRow) holder;
                    myHolderP.currentDateText.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderP.remainingPowerText);

                    if (batteryLevel <= 25) {
                        myHolderP.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderP.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderP.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderP.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderP.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderP.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderP.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderP.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderP.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderP.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderP.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderP.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderP.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderP.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderP.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderP.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderP.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderP.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderP.sampleImage);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderP.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "Sixteen";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 16; its click stores "Seventeen".
                case 16:
                    final SeventeenthPickerRow myHolderQ = (SeventeenthPickerRow) holder;
                    myHolderQ.currentDateText.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderQ.remainingPowerText);

                    if (batteryLevel <= 25) {
                        myHolderQ.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderQ.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderQ.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderQ.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderQ.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderQ.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderQ.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderQ.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderQ.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderQ.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderQ.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderQ.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderQ.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderQ.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderQ.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderQ.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderQ.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderQ.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderQ.sampleImage);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderQ.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "Seventeen";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 17; its click stores "Eighteen".
                case 17:
                    final EighteenthPickerRow myHolderR = (EighteenthPickerRow) holder;
                    myHolderR.currentDateText.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderR.remainingPowerText);

                    if (batteryLevel <= 25) {
                        myHolderR.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderR.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderR.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderR.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderR.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderR.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderR.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderR.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderR.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderR.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderR.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderR.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderR.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderR.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderR.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderR.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderR.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderR.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderR.sampleImage);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderR.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "Eighteen";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 18; its click stores "Nineteen".
                case 18:
                    final NineteenthPickerRow myHolderS = (NineteenthPickerRow) holder;
                    myHolderS.currentDateText.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderS.remainingPowerText);

                    if (batteryLevel <= 25) {
                        myHolderS.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderS.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderS.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderS.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderS.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderS.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderS.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderS.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderS.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderS.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderS.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderS.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderS.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderS.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderS.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderS.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderS.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderS.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderS.sampleImage);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderS.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "Nineteen";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 19 uses dateView and powerView; its click stores "Twenty".
                case 19:
                    final TwentiethPickerRow myHolderT = (TwentiethPickerRow) holder;
                    myHolderT.dateView.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderT.powerView);

                    if (batteryLevel <= 25) {
                        myHolderT.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderT.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderT.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderT.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderT.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderT.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderT.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderT.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderT.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderT.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderT.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderT.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderT.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderT.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderT.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderT.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderT.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderT.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderT.sampleImage);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderT.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "Twenty";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 20 uses dateView and powerView; its click stores "TwentyOne".
                case 20:
                    final TwentyFirstPickerRow myHolderU = (TwentyFirstPickerRow) holder;
                    myHolderU.dateView.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderU.powerView);

                    if (batteryLevel <= 25) {
                        myHolderU.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderU.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderU.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderU.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderU.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderU.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderU.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderU.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderU.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderU.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderU.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderU.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderU.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderU.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderU.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderU.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderU.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderU.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderU.sampleImage);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderU.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "TwentyOne";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 21 uses dateView and powerView; its click stores "TwentyTwo".
                case 21:
                    final TwentySecondPickerRow myHolderV = (TwentySecondPickerRow) holder;
                    myHolderV.dateView.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderV.powerView);

                    if (batteryLevel <= 25) {
                        myHolderV.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderV.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderV.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderV.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderV.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderV.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderV.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderV.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderV.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderV.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderV.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderV.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderV.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderV.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderV.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderV.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderV.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderV.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderV.sampleImage);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderV.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "TwentyTwo";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 22 uses dateView and powerView; its click stores "TwentyThree".
                case 22:
                    final TwentyThirdPickerRow myHolderW = (TwentyThirdPickerRow) holder;
                    myHolderW.dateView.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderW.powerView);

                    if (batteryLevel <= 25) {
                        myHolderW.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderW.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderW.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderW.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderW.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderW.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderW.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderW.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderW.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderW.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderW.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderW.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderW.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderW.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderW.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderW.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderW.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderW.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderW.sampleImage);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderW.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "TwentyThree";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 23 uses dateView and powerView; its click stores "TwentyFour".
                case 23:
                    final TwentyFourthPickerRow myHolderX = (TwentyFourthPickerRow) holder;
                    myHolderX.dateView.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderX.powerView);

                    if (batteryLevel <= 25) {
                        myHolderX.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderX.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderX.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderX.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderX.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderX.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderX.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderX.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderX.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderX.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderX.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderX.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderX.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderX.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderX.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderX.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderX.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderX.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderX.sampleImage);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderX.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "TwentyFour";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 24 uses dateView and powerView; its click stores "TwentyFive".
                case 24:
                    final TwentyFifthPickerRow myHolderY = (TwentyFifthPickerRow) holder;
                    myHolderY.dateView.setText(currentTheme);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderY.powerView);

                    if (batteryLevel <= 25) {
                        myHolderY.emptyBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderY.mediumBatteryIcon.setVisibility(View.GONE);
                        myHolderY.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderY.extraLargeBatteryIcon.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderY.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderY.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderY.largeBatteryIcon.setVisibility(View.VISIBLE);
                            myHolderY.extraLargeBatteryIcon.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderY.emptyBatteryIcon.setVisibility(View.GONE);
                            myHolderY.mediumBatteryIcon.setVisibility(View.GONE);
                            myHolderY.largeBatteryIcon.setVisibility(View.GONE);
                            myHolderY.extraLargeBatteryIcon.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderY.emptyBatteryIcon.setVisibility(View.GONE);
                        myHolderY.mediumBatteryIcon.setVisibility(View.VISIBLE);
                        myHolderY.largeBatteryIcon.setVisibility(View.GONE);
                        myHolderY.extraLargeBatteryIcon.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean3(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderY.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.a)
                                        .a(true);
                                requestBuilder.b(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                });
                                requestBuilder.into(myHolderY.sampleImage);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderY.sampleImage);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.a)
                                    .a(true);
                            requestBuilder.b(new RequestListener<Drawable>() {
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                    return false;
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    return false;
                                }
                            });
                            requestBuilder.into(myHolderY.sampleImage);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "TwentyFive";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Any viewType above 24 binds nothing.
                default:
                    return;
            }
        }
    }

}
