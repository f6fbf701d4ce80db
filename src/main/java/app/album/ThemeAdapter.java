/*
 * Fills a RecyclerView of lock screen theme samples and saves the one the user confirms. Each
 * BannerItem's type picks one of 25 row classes and layouts. Binding a row writes three things:
 * the date formatted at construction, the battery level kept by a registered
 * ACTION_BATTERY_CHANGED receiver, and a preview image loaded with Glide. The image comes either
 * from an entry of names or from AppPrefs.cachedBitmap, chosen by tags read from TouchDatabase.
 * Tapping a row stores its theme key in selection row 1 and opens a dialog, whose confirm button
 * saves coordinates, the recovery value and the image, sets four preference flags and moves on to
 * OptionSelectedMainActivity. Binding and confirming meet only through fields: currentValue and
 * previewBitmap are written while rows bind and load, and the confirm step reads whatever the
 * latest bind or load left there.
 */
package app.album;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.util.UiUtils;
import app.touch.db.TouchDatabase;
import app.model.BannerItem;
import app.model.ThemeItem;
import app.storage.AppPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.lock.screen.password.security.Acitivity.ThemeActivity;
import com.renrolin.lock.screen.password.security.Acitivity.OptionSelectedMainActivity;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.Locale;

/**
 * The holder type is the base RecyclerView.ViewHolder because the 25 row classes share no
 * supertype of their own. onBindViewHolder downcasts by item type, so for each type the class
 * chosen in onCreateViewHolder and the class cast to in onBindViewHolder must be the same one.
 */
public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Context for everything outside the list: the owner of each Glide request, the preference
	 * store, the dialog parent, the source for starting the next screen, and the activity finished
	 * after a confirm. The clock loops of types 0 to 2 also stop once it reports isDestroyed.
	 */
	public Activity activity;
	/**
	 * Last level delivered to batteryReceiver and read fresh on every bind. It starts at 0, so
	 * until the first broadcast arrives, or if registration failed, rows show 0% and the empty
	 * icon. Only the receiver writes it.
	 */
	public int batteryLevel;
	/**
	 * Bitmap of the most recently finished Glide load in any row, set by the onResourceReady
	 * listeners. All rows share this one field, so with several rows visible the last load to
	 * complete decides which image the confirm step compresses. It stays null until some load
	 * completes.
	 */
	public Bitmap previewBitmap;
	/**
	 * Glide load models, looked up by the integer parsed from the database's wallpaper selection:
	 * a stored value of 3 loads names.get(3). The list must be longer than the largest stored
	 * index, or get throws IndexOutOfBoundsException during binding.
	 */
	public ArrayList<String> names;
	/**
	 * Source list for the rows. Only each element's type field is read. It drives both
	 * getItemViewType and the switch in onBindViewHolder, and the list's size is the row count.
	 */
	public ArrayList<BannerItem> items;
	/**
	 * Created once per adapter in the constructor. Binding reads the screen tags and wallpaper
	 * selection through it, and the click handlers and confirm dialog write the selection,
	 * recovery, coordinate and image rows through it.
	 */
	public TouchDatabase database;
	/**
	 * Static, so one value is shared by every adapter instance and outlives this one. Each click
	 * handler assigns its key here and writes it to selection row 1 straight away, so the field
	 * holds the key of the latest tap from any instance.
	 */
	public static String selectedKey = "";
	/**
	 * Written by some image branches of types 0 to 5 while binding, and read by the confirm step,
	 * which saves it as know-image row 1. It holds either the wallpaper selection text or a fixed
	 * literal. Types 6 to 24 never assign it, so a confirm after binding only those rows saves the
	 * value an earlier bind left, or the initial value.
	 */
	public String currentValue = "";
	/**
	 * Coordinate rows gathered by the confirm button from queryFinalTouch. It is created once in
	 * the constructor and only ever appended to, so its size counts the rows read by every confirm
	 * made through this adapter. The confirm step writes coordinates only when that size is
	 * exactly 4 or 2.
	 */
	public ArrayList<ThemeItem> selectedItems;
	/**
	 * Date text shown in every row. It is computed once in the constructor, and rows keep showing
	 * that same text for as long as the adapter lives.
	 */
	public String formattedDate;
	/**
	 * Anonymous inner class, so it keeps a reference to this adapter, and through it to the
	 * activity, for as long as it stays registered.
	 */
	public BroadcastReceiver batteryReceiver = new BroadcastReceiver(){

		// Registered in the constructor without a Handler, so the platform calls this on the main
		// thread, which lets it call notifyDataSetChanged directly.
		@Override
		public void onReceive(Context context, Intent intent) {
			// The raw "level" extra is kept without dividing by the "scale" extra, and is 0 when
			// the extra is absent. The rows on screen are bound again with it.
			ThemeAdapter.this.batteryLevel = intent.getIntExtra("level", 0);
			// A full rebind runs onBindViewHolder for every visible row again. Types 0 to 2 start
			// a fresh clock loop and retire the old one through the view tag, every row issues its
			// Glide load again, and every click listener is replaced.
			notifyDataSetChanged();
		}
	};

	/**
	 * The caller must pass a ThemeActivity, though it is kept as a plain Activity. itemList sets
	 * the rows and their types, and nameList supplies the wallpaper load models. Both lists are
	 * kept by reference, so changes made to them later reach the screen only at a bind that
	 * RecyclerView is told to run.
	 */
	public ThemeAdapter(ThemeActivity mActivity, ArrayList<BannerItem> itemList, ArrayList<String> nameList) {
		this.activity = mActivity;
		this.items = itemList;
		this.names = nameList;

		itemList.size();
		// One database helper per adapter, built on the activity context; every database call in
		// this class goes through this instance.
		this.database = new TouchDatabase(mActivity);
		// Any exception from registration is caught and dropped, leaving batteryLevel at 0 for the
		// whole life of the adapter.
		try {
			IntentFilter filter;
			filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
			// ACTION_BATTERY_CHANGED is a sticky broadcast, so after a successful registration the
			// receiver is normally called soon with the current battery state, without waiting for
			// the level to change.
			mActivity.registerReceiver(this.batteryReceiver, filter);

		} catch (Exception ex) {
		}

		// Starts empty; only the confirm button adds to it.
		this.selectedItems = new ArrayList<>();
		// No locale is passed, so the default locale names the month. The pattern gives the
		// abbreviated month, two spaces, the two-digit day, a comma, a space and the four-digit
		// year, taken from the current time at construction.
		this.formattedDate = (new SimpleDateFormat("MMM  dd, yyyy")).format(System.currentTimeMillis());
	}

	/**
	 * One row per element of items; an empty list shows no rows, and then nothing is bound and no
	 * click can reach refreshItems.
	 */
	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Click action for type 0 rows. It saves the key First in selection row 1, updating the row
	 * when it exists and inserting one otherwise, then opens the confirm dialog. The view argument
	 * is not used. The other 24 types repeat these same steps inline with their own key.
	 */
	public void onFirstClick(final View view) {
		selectedKey = "First";
		// Row id 1 is passed as the text 1. The check makes every tap after the first one update
		// that row in place.
		if (this.database.hasThemeSelection(String.valueOf(1))) {
			this.database.updateThemeSelection(String.valueOf(1), selectedKey);
		} else {
			// The insert takes only the key; which id the new row receives is decided inside
			// TouchDatabase.
			this.database.insertThemeSelection(selectedKey);
		}
		// Opens the confirm dialog. Until the user presses its confirm button, the selection row
		// is the only thing this tap has written.
		refreshItems();

	}

	/**
	 * The view type equals the item type for 0 to 24, so RecyclerView pools and reuses holders per
	 * theme layout. For example, type 7 returns 7, which onCreateViewHolder turns into a
	 * PickerRowRaw8 inflated from raw_eight.
	 */
	@Override
	public int getItemViewType(int position) {
		// Only the 25 known layouts map to a view type; anything else is -1
		switch (items.get(position).type) {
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
			default:
				// An unknown type reaches onCreateViewHolder as -1, where no case matches and null
				// is returned.
				return -1;
		}
	}

	/**
	 * Each view type gets its own holder class and layout. Holder class numbers run one above the
	 * type, so type 0 gets PickerRowRaw and type 11 gets PickerRow12. Each class looks up an image
	 * id carrying its own number, so a layout and its class have to change together.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
		switch (type) {
			case 0: {
				// Only types 0, 1 and 2 create holders that have a clockText field, and only the
				// bind code for those three types drives a clock.
				return new PickerRowRaw(UiUtils.inflateView(parent, R.layout.raw_one, parent, false));
			}

			case 1: {
				return new PickerRowRaw2(UiUtils.inflateView(parent, R.layout.raw_two, parent, false));
			}

			case 2: {
				return new PickerRowRaw3(UiUtils.inflateView(parent, R.layout.raw_third, parent, false));
			}

			case 3: {
				return new PickerRowRaw4(UiUtils.inflateView(parent, R.layout.raw_four, parent, false));
			}

			case 4: {
				return new PickerRowRaw5(UiUtils.inflateView(parent, R.layout.raw_five, parent, false));
			}

			case 5: {
				return new PickerRowRaw6(UiUtils.inflateView(parent, R.layout.raw_six, parent, false));
			}

			case 6: {
				return new PickerRowRaw7(UiUtils.inflateView(parent, R.layout.raw_seven, parent, false));
			}

			case 7: {
				return new PickerRowRaw8(UiUtils.inflateView(parent, R.layout.raw_eight, parent, false));
			}

			case 8: {
				return new PickerRowRaw9(UiUtils.inflateView(parent, R.layout.raw_nine, parent, false));
			}

			case 9: {
				return new PickerRowRaw10(UiUtils.inflateView(parent, R.layout.raw_ten, parent, false));
			}

			case 10: {
				return new PickerRowRaw11(UiUtils.inflateView(parent, R.layout.raw_eleven, parent, false));
			}

			case 11: {
				// From type 11 on, some holders are PickerRow classes rather than PickerRowRaw
				// ones. Types 11, 12 and 19 to 24 use them, with shorter field names.
				return new PickerRow12(UiUtils.inflateView(parent, R.layout.raw_tweleve, parent, false));
			}

			case 12: {
				return new PickerRow13(UiUtils.inflateView(parent, R.layout.raw_thirteen, parent, false));
			}

			case 13: {
				return new PickerRowRaw14(UiUtils.inflateView(parent, R.layout.raw_fourteen, parent, false));
			}

			case 14: {
				return new PickerRowRaw15(UiUtils.inflateView(parent, R.layout.raw_fifteen, parent, false));
			}

			case 15: {
				return new PickerRowRaw16(UiUtils.inflateView(parent, R.layout.raw_sixteen, parent, false));
			}

			case 16: {
				return new PickerRowRaw17(UiUtils.inflateView(parent, R.layout.raw_seventeen, parent, false));
			}

			case 17: {
				return new PickerRowRaw18(UiUtils.inflateView(parent, R.layout.raw_eighteen, parent, false));
			}

			case 18: {
				return new PickerRowRaw19(UiUtils.inflateView(parent, R.layout.raw_nineteen, parent, false));
			}

			case 19: {
				// Type 19 starts the final run of PickerRow classes, which continues to type 24.
				return new PickerRow20(UiUtils.inflateView(parent, R.layout.raw_twenty, parent, false));
			}

			case 20: {
				return new PickerRow21(UiUtils.inflateView(parent, R.layout.raw_twentyone, parent, false));
			}

			case 21: {
				return new PickerRow22(UiUtils.inflateView(parent, R.layout.raw_twentytwo, parent, false));
			}

			case 22: {
				return new PickerRow23(UiUtils.inflateView(parent, R.layout.raw_twentythree, parent, false));
			}

			case 23: {
				return new PickerRow24(UiUtils.inflateView(parent, R.layout.raw_twentyfour, parent, false));
			}

			case 24: {
				return new PickerRow25(UiUtils.inflateView(parent, R.layout.raw_twentyfive, parent, false));
			}
		}
		// Reached only for a type outside 0 to 24, which getItemViewType reports as -1.
		return null;
	}

    /**
     * Adapter for the theme picker. Each item's type (0 to 24) selects one row class, and every
     * row shows formattedDate, the battery level and a sample preview image.
     */
    // Binds the preview row for the item's view type; a click stores that row's theme key.
    @Override
    @SuppressLint({"WrongConstant"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The position comes from RecyclerView and indexes the same items list that getItemCount
        // measured, so it is in range as long as the list is changed only together with a notify
        // call.
        final BannerItem item = this.items.get(position);
        // A null entry binds nothing: the holder keeps the text, image and click listener from
        // whatever it showed before.
        if (item != null) {
            // Switches on the same type that getItemViewType returned, so each case can cast the
            // holder to the class onCreateViewHolder built for that type. A type outside 0 to 24
            // falls to default and returns.
            switch (item.type) {
                case 0:
                    // Type 0 holders come from raw_one as PickerRowRaw. The cast throws
                    // ClassCastException if the two switches ever disagree about the class for
                    // this type.
                    PickerRowRaw myHolderA = (PickerRowRaw) holder;
                    // formattedDate was fixed in the constructor, so every row shows the same date
                    // text.
                    myHolderA.currentDateText.setText(this.formattedDate);
                    // String concatenation renders the raw level with a percent sign: for example,
                    // a level of 57 becomes 57%. Types 3 and later build the same text through
                    // UiUtils.setTextFromParts instead.
                    myHolderA.remainingPowerText.setText(batteryLevel + "%");
                    // Refreshes the clock text every second, until the row is bound again or the
                    // activity is destroyed.
                    final Handler handler = new Handler();
                    // A new token object is made for each bind. The tag check in the runnable
                    // compares by identity, so only the loop started by the latest bind of this
                    // holder keeps running.
                    final Object clockOwner = new Object();
                    myHolderA.clockText.setTag(clockOwner);
                    // The first tick fires 1000 ms after binding, so the layout's own clock text
                    // shows for up to a second. Trace: bind at 0 ms, ticks at 1000 and 2000. A
                    // rebind at 2500 sets a new tag; the old runnable still writes the text once
                    // at 3000, sees the changed tag and stops, and the new loop ticks from 3500
                    // on.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The time is formatted afresh on every tick, so the text advances by
                            // about a second on each run.
                            String time = currentTime();
                            myHolderA.clockText.setText(time);
                            // Re-posting from inside run keeps the clock going after
                            // onBindViewHolder returns. A later bind of this holder takes the tag,
                            // which ends this loop.
                            if (myHolderA.clockText.getTag() == clockOwner && !activity.isDestroyed()) handler.postDelayed(this, 1000);
                        }
                    }, 1000);

                    // For levels up to 100, exactly one of the four battery icons ends up visible.
                    // Trace: 25 or below shows empty; 26 to 50 falls to the final else and shows
                    // medium; 51 to 99 shows large; 100 shows extra-large.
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

                    // The flag decides which database tag chooses the image source. The confirm
                    // step sets it to true at its end; after that, rows take the
                    // getMainScreenActivity path with Wallpaper and Second instead of the
                    // getActivity path with Default and Selection.
                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        // Read again on every bind, so a change to the stored tag shows up at the
                        // next rebind without recreating the adapter.
                        String mainScreenActivity = database.getMainScreenActivity();
                        // A null tag loads nothing. sampleImage keeps the image from this holder's
                        // previous bind, and currentValue is left as it was.
                        if (mainScreenActivity != null) {
                            // A tag other than Wallpaper or Second also loads nothing.
                            if (mainScreenActivity.equals("Wallpaper")) {
                                // The stored wallpaper selection is kept in currentValue so that
                                // the confirm step can save it as know-image row 1.
                                currentValue = database.getWallpaperSelection();
                                // Integer.parseInt turns the selection text into an index into
                                // names: for example, 0 loads names.get(0). Text that is not a
                                // decimal integer throws NumberFormatException out of
                                // onBindViewHolder.
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(currentValue)));
                                // The listener runs when the request finishes, and it touches only
                                // an adapter field, not the row's views.
                                requestBuilder.listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        // The cast assumes Glide produced a BitmapDrawable; any
                                        // other Drawable subclass would throw ClassCastException
                                        // here. The bitmap is stored for the confirm step to
                                        // compress.
                                        previewBitmap = ((BitmapDrawable) drawable).getBitmap();
                                        // Returning false tells Glide the event was not consumed,
                                        // so it still puts the drawable into sampleImage.
                                        return false;
                                    }

                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        // Returning false leaves failure handling to Glide;
                                        // previewBitmap keeps whatever an earlier load stored.
                                        return false;
                                    }
                                });
                                // into starts the request on sampleImage. Glide clears any earlier
                                // request still aimed at the same view, so a recycled holder does
                                // not receive the previous row's image late.
                                requestBuilder.into(myHolderA.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                // The bitmap branch puts a fixed literal in currentValue instead
                                // of a selection index, and the confirm step saves that literal as
                                // the know-image value.
                                currentValue = "CMRGLR";
                                // AppPrefs.cachedBitmap is a static field read at bind time; the
                                // row shows whatever bitmap it holds at that moment.
                                Bitmap bitmap = AppPrefs.cachedBitmap;
                                // Only requests a redraw of the view; the image itself arrives
                                // through the Glide request below.
                                myHolderA.sampleImage.invalidate();
                                // skipMemoryCache(true) tells Glide neither to read nor to write
                                // its memory cache for this request, while DiskCacheStrategy.ALL
                                // still permits disk caching of the result.
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(bitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                        // This local String is named activity and hides the Activity field for the
                        // rest of the block, which is why the Glide calls below use this.activity.
                        String activity = database.getActivity();
                        // getActivity must return a non-null tag here, since equals is called on
                        // it directly. A tag other than Default or Selection loads nothing.
                        if (activity.equals("Default")) {
                            // Same role as in the Wallpaper branch: the selection text is kept for
                            // the confirm step and then parsed as an index into names.
                            currentValue = database.getWallpaperSelection();
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(currentValue)));
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // Same bitmap source as the Second branch above, with the same fixed
                            // literal written to currentValue.
                            Bitmap bitmap = AppPrefs.cachedBitmap;
                            currentValue = "CMRGLR";
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(bitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                    // A new listener is set on each bind, replacing the one this holder carried
                    // from its earlier bind.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            // Delegates to onFirstClick, which saves the key First and opens the
                            // confirm dialog; the other types run the same steps inline.
                            ThemeAdapter.this.onFirstClick(v);
                        }
                    });
                    // Each case returns once its listener is set, so no case falls through into
                    // the next one.
                    return;
                case 1:
                    // Type 1 uses PickerRowRaw2, built from raw_two, which carries a clockText
                    // view just as type 0's holder does.
                    final PickerRowRaw2 myHolderB = (PickerRowRaw2) holder;
                    myHolderB.currentDateText.setText(formattedDate);
                    // Built by concatenation as in type 0: for example, a level of 8 becomes 8%.
                    myHolderB.remainingPowerText.setText(batteryLevel + "%");
                    // Each clock case keeps its own Handler and token names, but the loop works
                    // like type 0's: one tick per second on this holder's clockText, for as long
                    // as the view's tag is this bind's token.
                    final Handler handlerB = new Handler();
                    final Object clockOwnerB = new Object();
                    myHolderB.clockText.setTag(clockOwnerB);
                    handlerB.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String time = currentTime();
                            myHolderB.clockText.setText(time);
                            // The loop stops when a later bind has replaced the tag or the
                            // activity is destroyed; otherwise the runnable re-posts itself for
                            // another second.
                            if (myHolderB.clockText.getTag() == clockOwnerB && !activity.isDestroyed()) handlerB.postDelayed(this, 1000);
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

                    // Same choice of source as type 0: the activitystart flag decides whether
                    // getMainScreenActivity or getActivity names the image source.
                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                currentValue = database.getWallpaperSelection();
                                // Glide.with(activity) ties the request to the activity's
                                // lifecycle, so the request is paused and cleared along with it.
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(currentValue)));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                // Reads the bitmap before setting currentValue, the reverse of
                                // type 0; neither step depends on the other.
                                currentValue = "CMRGLR";
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(bitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                        // Type 1's Default branch parses the selection inline and leaves
                        // currentValue as it was, unlike type 0. A confirm from this row then
                        // saves whatever value an earlier bind stored there.
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // The Selection branch loads AppPrefs.cachedBitmap and sets
                            // currentValue to the fixed literal, matching types 0 and 2.
                            Bitmap bitmap = AppPrefs.cachedBitmap;
                            currentValue = "CMRGLR";
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(bitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                    // Runs the same steps as onFirstClick, inline, with the key Second.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // This Second is a theme key. It is unrelated to the Second screen tag
                            // that was tested above to choose the image source.
                            selectedKey = "Second";
                            // Updates selection row 1 when it exists and inserts otherwise, so
                            // every tap after the first overwrites the saved key.
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            // Opens the confirm dialog; nothing beyond the selection row is saved
                            // until its confirm button is pressed.
                            refreshItems();
                        }
                    });
                    return;
                case 2:
                    // Type 2 uses PickerRowRaw3, built from raw_third, the last holder with a
                    // clockText view; its clock loop below matches type 0's.
                    final PickerRowRaw3 myHolderC = (PickerRowRaw3) holder;
                    myHolderC.currentDateText.setText(formattedDate);
                    myHolderC.remainingPowerText.setText(batteryLevel + "%");
                    final Handler handlerC = new Handler();
                    final Object clockOwnerC = new Object();
                    myHolderC.clockText.setTag(clockOwnerC);
                    handlerC.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String time = currentTime();
                            myHolderC.clockText.setText(time);
                            // Same tag-and-activity condition as type 0, so a rebind or the
                            // activity's destruction ends this row's loop after at most one
                            // further tick.
                            if (myHolderC.clockText.getTag() == clockOwnerC && !activity.isDestroyed()) handlerC.postDelayed(this, 1000);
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

                    // The image choice follows type 0, and every branch here that loads an image
                    // also records currentValue: the Wallpaper and Default branches store the
                    // selection, and both bitmap branches store the literal.
                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                currentValue = database.getWallpaperSelection();
                                // names holds Strings, which Glide accepts as a URL, a file path
                                // or a URI string.
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(currentValue)));
                                // Glide delivers listener callbacks on the main thread, the same
                                // thread that runs the confirm click, so the two never write and
                                // read previewBitmap at the same time.
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // Type 2, like types 0, 3 and 5, records the selection in currentValue
                            // in its Default branch before parsing it.
                            currentValue = database.getWallpaperSelection();
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(currentValue)));
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // Key Third is saved for this row.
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
                case 3:
                    // Type 3 uses PickerRowRaw4, built from raw_four. This holder has no clock
                    // view, so no Handler loop is started; types 3 to 24 bind only the date,
                    // battery, image and click.
                    final PickerRowRaw4 myHolderD = (PickerRowRaw4) holder;
                    myHolderD.currentDateText.setText(formattedDate);
                    // The level text goes through UiUtils.setTextFromParts, which is given a fresh
                    // StringBuilder, the level, a percent sign and the target view, instead of the
                    // concatenation used by types 0 to 2.
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderD.remainingPowerText);

                    // Same thresholds as type 0: for example, a level of 40 shows only the medium
                    // icon.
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

                    // Types 3 and 5 record currentValue in all four load branches, like types 0
                    // and 2.
                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                currentValue = database.getWallpaperSelection();
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(currentValue)));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                        // Same precondition as type 0: the activity tag must be non-null, because
                        // equals is called on it directly.
                        if (activity.equals("Default")) {
                            currentValue = database.getWallpaperSelection();
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(currentValue)));
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                    // Saves the key Fourth, then opens the confirm dialog.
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
                case 4:
                    // Type 4 uses PickerRowRaw5, built from raw_five, and has no clock.
                    final PickerRowRaw5 myHolderE = (PickerRowRaw5) holder;
                    myHolderE.currentDateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderE.remainingPowerText);

                    // Same thresholds: a level of 51 is the lowest that shows the large icon.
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

                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                currentValue = database.getWallpaperSelection();
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(currentValue)));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                        // In type 4 the Default branch does not assign currentValue, as in type 1,
                        // while its Wallpaper branch and both bitmap branches do.
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // The Selection branch still writes the fixed literal, so a confirm
                            // after binding this row under that tag saves the literal.
                            currentValue = "CMRGLR";
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(bitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // Key Fifth.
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
                case 5:
                    // Type 5 uses PickerRowRaw6, built from raw_six, without a clock.
                    final PickerRowRaw6 myHolderF = (PickerRowRaw6) holder;
                    myHolderF.currentDateText.setText(formattedDate);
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

                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                currentValue = database.getWallpaperSelection();
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(currentValue)));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // This branch and the Selection branch below are the last places in
                            // the switch that write currentValue; from type 6 on, no branch writes
                            // it.
                            currentValue = database.getWallpaperSelection();
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(currentValue)));
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // The key here is Six, not Sixth. Keys are saved exactly as spelled,
                            // so renaming one changes the text stored in selection row 1.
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
                case 6:
                    // Type 6 uses PickerRowRaw7, built from raw_seven. From this type through 24
                    // the image branches never write currentValue. Confirming from one of these
                    // rows saves the value left by the latest earlier bind of types 0 to 5, or the
                    // field's initial value.
                    final PickerRowRaw7 myHolderG = (PickerRowRaw7) holder;
                    myHolderG.currentDateText.setText(formattedDate);
                    // Level text comes from the shared helper, as in types 3 to 5.
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderG.remainingPowerText);

                    // Same four-way icon choice: a level of 26 is the lowest that shows medium
                    // rather than empty.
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

                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                // The selection is read and parsed inline here: a stored 2 loads
                                // names.get(2).
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                // AppPrefs.cachedBitmap is passed straight to load, read at the
                                // moment of binding.
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                        // The local tag again hides the activity field; the Glide calls use
                        // this.activity.
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // Same bitmap request as the Second branch: the memory cache is
                            // skipped and disk caching is allowed.
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // Key Seven.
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
                case 7:
                    // Type 7 uses PickerRowRaw8, built from raw_eight. Its binding matches type 6
                    // apart from the holder class and the saved key.
                    final PickerRowRaw8 myHolderH = (PickerRowRaw8) holder;
                    myHolderH.currentDateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderH.remainingPowerText);

                    // A level of exactly 50 still shows medium, because the large branch starts
                    // above 50.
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

                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                // Wallpaper branch: the image is names.get of the parsed
                                // selection, and a load that completes also replaces the
                                // previewBitmap shared by all rows.
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                // Bitmap branch with the memory cache skipped; no literal is
                                // written to currentValue here.
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // Key Eight.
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
                case 8:
                    // Type 8 uses PickerRowRaw9, built from raw_nine, and is bound like type 6.
                    final PickerRowRaw9 myHolderI = (PickerRowRaw9) holder;
                    myHolderI.currentDateText.setText(formattedDate);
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

                    // The flag is read from AppPrefs on every bind, so once a confirm sets it, the
                    // branch can differ between two binds of the same row.
                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                // Glide clears any earlier request aimed at this sampleImage
                                // before starting this one.
                                requestBuilder.into(myHolderI.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // Key Nine.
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
                case 9:
                    // Type 9 uses PickerRowRaw10, built from raw_ten, and is bound like type 6.
                    final PickerRowRaw10 myHolderJ = (PickerRowRaw10) holder;
                    myHolderJ.currentDateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderJ.remainingPowerText);

                    // A level of 99 shows large; only 100 switches to extra-large.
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

                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                // Parsing happens on every bind, so a non-numeric selection throws
                                // each time any row of this kind is bound.
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // Key Ten.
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
                case 10:
                    // Type 10 uses PickerRowRaw11, built from raw_eleven, and is bound like type
                    // 6. Type 11, next, switches to a holder with the short field names.
                    final PickerRowRaw11 myHolderK = (PickerRowRaw11) holder;
                    myHolderK.currentDateText.setText(formattedDate);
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

                    // Same two tag paths as every other type; only the holder fields differ.
                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // Key Eleven.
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
                // Type 11 uses date and power; its click stores "Tweleve".
                case 11:
                    // The cast target is PickerRow12, which onCreateViewHolder builds from the
                    // raw_tweleve layout for type 11.
                    final PickerRow12 myHolderL = (PickerRow12) holder;
                    // This row class names its views image, date, power, empty, medium, large and
                    // extralarge. Types 11, 12 and 19 to 24 use these names, and the other types use
                    // sampleImage, currentDateText, remainingPowerText and the *BatteryIcon names.
                    myHolderL.date.setText(formattedDate);
                    // The level is written to power through the shared helper, as in types 3 to
                    // 10.
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderL.power);

                    // Same thresholds applied to the short-named icons: empty up to 25, medium up
                    // to 50, large up to 99, extralarge at exactly 100.
                    if (batteryLevel <= 25) {
                        myHolderL.empty.setVisibility(View.VISIBLE);
                        myHolderL.medium.setVisibility(View.GONE);
                        myHolderL.large.setVisibility(View.GONE);
                        myHolderL.extralarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderL.empty.setVisibility(View.GONE);
                            myHolderL.medium.setVisibility(View.GONE);
                            myHolderL.large.setVisibility(View.VISIBLE);
                            myHolderL.extralarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderL.empty.setVisibility(View.GONE);
                            myHolderL.medium.setVisibility(View.GONE);
                            myHolderL.large.setVisibility(View.GONE);
                            myHolderL.extralarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderL.empty.setVisibility(View.GONE);
                        myHolderL.medium.setVisibility(View.VISIBLE);
                        myHolderL.large.setVisibility(View.GONE);
                        myHolderL.extralarge.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                // The preview goes into the image field, the short-named
                                // counterpart of sampleImage.
                                requestBuilder.into(myHolderL.image);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                requestBuilder.into(myHolderL.image);
                            }
                        }
                    } else {
                        // getActivity must return non-null here, as in every other type.
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.into(myHolderL.image);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.into(myHolderL.image);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            selectedKey = "Tweleve";
                            // As in every row, selection row 1 is updated when present and
                            // inserted otherwise.
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    return;
                // Type 12 uses date and power; its click stores "Thirteen".
                case 12:
                    // Type 12 uses PickerRow13, built from raw_thirteen, and is bound the same way
                    // as type 11.
                    final PickerRow13 myHolderM = (PickerRow13) holder;
                    myHolderM.date.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderM.power);

                    // A level of 0, as before any broadcast arrives, shows only the empty icon.
                    if (batteryLevel <= 25) {
                        myHolderM.empty.setVisibility(View.VISIBLE);
                        myHolderM.medium.setVisibility(View.GONE);
                        myHolderM.large.setVisibility(View.GONE);
                        myHolderM.extralarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderM.empty.setVisibility(View.GONE);
                            myHolderM.medium.setVisibility(View.GONE);
                            myHolderM.large.setVisibility(View.VISIBLE);
                            myHolderM.extralarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderM.empty.setVisibility(View.GONE);
                            myHolderM.medium.setVisibility(View.GONE);
                            myHolderM.large.setVisibility(View.GONE);
                            myHolderM.extralarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderM.empty.setVisibility(View.GONE);
                        myHolderM.medium.setVisibility(View.VISIBLE);
                        myHolderM.large.setVisibility(View.GONE);
                        myHolderM.extralarge.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                // The image field receives the preview, as in type 11.
                                requestBuilder.into(myHolderM.image);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                requestBuilder.into(myHolderM.image);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.into(myHolderM.image);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.into(myHolderM.image);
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
                            // Opens the confirm dialog once the key is written.
                            refreshItems();
                        }
                    });
                    return;
                case 13:
                    // Type 13 returns to a PickerRowRaw holder, PickerRowRaw14 built from
                    // raw_fourteen, with the longer field names; its binding matches type 6.
                    final PickerRowRaw14 myHolderN = (PickerRowRaw14) holder;
                    myHolderN.currentDateText.setText(formattedDate);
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

                    // No branch of this type writes currentValue, so the confirm step reads what
                    // an earlier bind of types 0 to 5 left there.
                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // Key Fourteen.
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
                case 14:
                    // Type 14 uses PickerRowRaw15, built from raw_fifteen, and is bound like type
                    // 13.
                    final PickerRowRaw15 myHolderO = (PickerRowRaw15) holder;
                    myHolderO.currentDateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderO.remainingPowerText);

                    // Worked example: a level of 50 shows medium and 51 shows large.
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

                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                // A load that finishes here, even after other rows' loads, becomes
                                // the previewBitmap used on confirm.
                                requestBuilder.into(myHolderO.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // Key Fifteen.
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
                case 15:
                    // Type 15 uses PickerRowRaw16, built from raw_sixteen, and is bound like type
                    // 13.
                    final PickerRowRaw16 myHolderP = (PickerRowRaw16) holder;
                    myHolderP.currentDateText.setText(formattedDate);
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

                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                // Returning false in the listener above lets Glide still place the
                                // drawable into sampleImage.
                                requestBuilder.into(myHolderP.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // Key Sixteen.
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
                case 16:
                    // Type 16 uses PickerRowRaw17, built from raw_seventeen, and is bound like
                    // type 13.
                    final PickerRowRaw17 myHolderQ = (PickerRowRaw17) holder;
                    myHolderQ.currentDateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderQ.remainingPowerText);

                    // A level above 100 changes no icon here either; the holder keeps the
                    // visibility from its previous bind.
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

                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                // Preview target for type 16; requests for this view are cleared
                                // whenever the activity's lifecycle clears its Glide requests.
                                requestBuilder.into(myHolderQ.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // Key Seventeen.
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
                case 17:
                    // Type 17 uses PickerRowRaw18, built from raw_eighteen, and is bound like type
                    // 13.
                    final PickerRowRaw18 myHolderR = (PickerRowRaw18) holder;
                    myHolderR.currentDateText.setText(formattedDate);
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

                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                // Same names lookup as the other Wallpaper branches; an
                                // out-of-range index throws during the bind.
                                requestBuilder.into(myHolderR.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // Key Eighteen.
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
                case 18:
                    // Type 18 uses PickerRowRaw19, built from raw_nineteen, the last of the
                    // holders with the long field names.
                    final PickerRowRaw19 myHolderS = (PickerRowRaw19) holder;
                    myHolderS.currentDateText.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderS.remainingPowerText);

                    // A level of exactly 100 shows only the extra-large icon.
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

                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                // Preview for type 18 goes to sampleImage like the other
                                // long-named holders.
                                requestBuilder.into(myHolderS.sampleImage);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            // Key Nineteen.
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
                // Type 19 uses date and power; its click stores "Twenty".
                case 19:
                    // Type 19 uses PickerRow20, built from raw_twenty. From here through type 24,
                    // every holder uses the short field names.
                    final PickerRow20 myHolderT = (PickerRow20) holder;
                    myHolderT.date.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderT.power);

                    // Same four-way choice on empty, medium, large and extralarge as type 11.
                    if (batteryLevel <= 25) {
                        myHolderT.empty.setVisibility(View.VISIBLE);
                        myHolderT.medium.setVisibility(View.GONE);
                        myHolderT.large.setVisibility(View.GONE);
                        myHolderT.extralarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderT.empty.setVisibility(View.GONE);
                            myHolderT.medium.setVisibility(View.GONE);
                            myHolderT.large.setVisibility(View.VISIBLE);
                            myHolderT.extralarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderT.empty.setVisibility(View.GONE);
                            myHolderT.medium.setVisibility(View.GONE);
                            myHolderT.large.setVisibility(View.GONE);
                            myHolderT.extralarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderT.empty.setVisibility(View.GONE);
                        myHolderT.medium.setVisibility(View.VISIBLE);
                        myHolderT.large.setVisibility(View.GONE);
                        myHolderT.extralarge.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                // The short-named image field takes the preview.
                                requestBuilder.into(myHolderT.image);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                requestBuilder.into(myHolderT.image);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.into(myHolderT.image);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.into(myHolderT.image);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Key Twenty.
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
                // Type 20 uses date and power; its click stores "TwentyOne".
                case 20:
                    // Type 20 uses PickerRow21, built from raw_twentyone, and is bound like type
                    // 19.
                    final PickerRow21 myHolderU = (PickerRow21) holder;
                    myHolderU.date.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderU.power);

                    // A level of 30 shows the medium icon.
                    if (batteryLevel <= 25) {
                        myHolderU.empty.setVisibility(View.VISIBLE);
                        myHolderU.medium.setVisibility(View.GONE);
                        myHolderU.large.setVisibility(View.GONE);
                        myHolderU.extralarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderU.empty.setVisibility(View.GONE);
                            myHolderU.medium.setVisibility(View.GONE);
                            myHolderU.large.setVisibility(View.VISIBLE);
                            myHolderU.extralarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderU.empty.setVisibility(View.GONE);
                            myHolderU.medium.setVisibility(View.GONE);
                            myHolderU.large.setVisibility(View.GONE);
                            myHolderU.extralarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderU.empty.setVisibility(View.GONE);
                        myHolderU.medium.setVisibility(View.VISIBLE);
                        myHolderU.large.setVisibility(View.GONE);
                        myHolderU.extralarge.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                // Glide clears any earlier request aimed at this image view before
                                // starting this one.
                                requestBuilder.into(myHolderU.image);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                requestBuilder.into(myHolderU.image);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.into(myHolderU.image);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.into(myHolderU.image);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The key switches to camel case, TwentyOne, and is saved exactly as
                            // written.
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
                // Type 21 uses date and power; its click stores "TwentyTwo".
                case 21:
                    // Type 21 uses PickerRow22, built from raw_twentytwo, and is bound like type
                    // 19.
                    final PickerRow22 myHolderV = (PickerRow22) holder;
                    myHolderV.date.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderV.power);

                    if (batteryLevel <= 25) {
                        myHolderV.empty.setVisibility(View.VISIBLE);
                        myHolderV.medium.setVisibility(View.GONE);
                        myHolderV.large.setVisibility(View.GONE);
                        myHolderV.extralarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderV.empty.setVisibility(View.GONE);
                            myHolderV.medium.setVisibility(View.GONE);
                            myHolderV.large.setVisibility(View.VISIBLE);
                            myHolderV.extralarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderV.empty.setVisibility(View.GONE);
                            myHolderV.medium.setVisibility(View.GONE);
                            myHolderV.large.setVisibility(View.GONE);
                            myHolderV.extralarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderV.empty.setVisibility(View.GONE);
                        myHolderV.medium.setVisibility(View.VISIBLE);
                        myHolderV.large.setVisibility(View.GONE);
                        myHolderV.extralarge.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                // Same Wallpaper path: the parsed selection indexes names.
                                requestBuilder.into(myHolderV.image);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                requestBuilder.into(myHolderV.image);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.into(myHolderV.image);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.into(myHolderV.image);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Key TwentyTwo.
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
                // Type 22 uses date and power; its click stores "TwentyThree".
                case 22:
                    // Type 22 uses PickerRow23, built from raw_twentythree, and is bound like type
                    // 19.
                    final PickerRow23 myHolderW = (PickerRow23) holder;
                    myHolderW.date.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderW.power);

                    // A level of 10 shows the empty icon.
                    if (batteryLevel <= 25) {
                        myHolderW.empty.setVisibility(View.VISIBLE);
                        myHolderW.medium.setVisibility(View.GONE);
                        myHolderW.large.setVisibility(View.GONE);
                        myHolderW.extralarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderW.empty.setVisibility(View.GONE);
                            myHolderW.medium.setVisibility(View.GONE);
                            myHolderW.large.setVisibility(View.VISIBLE);
                            myHolderW.extralarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderW.empty.setVisibility(View.GONE);
                            myHolderW.medium.setVisibility(View.GONE);
                            myHolderW.large.setVisibility(View.GONE);
                            myHolderW.extralarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderW.empty.setVisibility(View.GONE);
                        myHolderW.medium.setVisibility(View.VISIBLE);
                        myHolderW.large.setVisibility(View.GONE);
                        myHolderW.extralarge.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                // Preview for type 22; the shared previewBitmap is updated when
                                // this load completes.
                                requestBuilder.into(myHolderW.image);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                requestBuilder.into(myHolderW.image);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.into(myHolderW.image);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.into(myHolderW.image);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Key TwentyThree.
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
                // Type 23 uses date and power; its click stores "TwentyFour".
                case 23:
                    // Type 23 uses PickerRow24, built from raw_twentyfour, and is bound like type
                    // 19.
                    final PickerRow24 myHolderX = (PickerRow24) holder;
                    myHolderX.date.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderX.power);

                    if (batteryLevel <= 25) {
                        myHolderX.empty.setVisibility(View.VISIBLE);
                        myHolderX.medium.setVisibility(View.GONE);
                        myHolderX.large.setVisibility(View.GONE);
                        myHolderX.extralarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderX.empty.setVisibility(View.GONE);
                            myHolderX.medium.setVisibility(View.GONE);
                            myHolderX.large.setVisibility(View.VISIBLE);
                            myHolderX.extralarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderX.empty.setVisibility(View.GONE);
                            myHolderX.medium.setVisibility(View.GONE);
                            myHolderX.large.setVisibility(View.GONE);
                            myHolderX.extralarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderX.empty.setVisibility(View.GONE);
                        myHolderX.medium.setVisibility(View.VISIBLE);
                        myHolderX.large.setVisibility(View.GONE);
                        myHolderX.extralarge.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                // The image field takes the Wallpaper preview here.
                                requestBuilder.into(myHolderX.image);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                requestBuilder.into(myHolderX.image);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.into(myHolderX.image);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.into(myHolderX.image);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Key TwentyFour.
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
                // Type 24 uses date and power; its click stores "TwentyFive".
                case 24:
                    // Type 24, the last view type, uses PickerRow25, built from raw_twentyfive,
                    // and is bound like type 19.
                    final PickerRow25 myHolderY = (PickerRow25) holder;
                    myHolderY.date.setText(formattedDate);
                    UiUtils.setTextFromParts(new StringBuilder(), this.batteryLevel, "%", myHolderY.power);

                    // A level of 75 shows the large icon.
                    if (batteryLevel <= 25) {
                        myHolderY.empty.setVisibility(View.VISIBLE);
                        myHolderY.medium.setVisibility(View.GONE);
                        myHolderY.large.setVisibility(View.GONE);
                        myHolderY.extralarge.setVisibility(View.GONE);
                    } else if (batteryLevel > 50) {
                        if (batteryLevel < 100) {
                            myHolderY.empty.setVisibility(View.GONE);
                            myHolderY.medium.setVisibility(View.GONE);
                            myHolderY.large.setVisibility(View.VISIBLE);
                            myHolderY.extralarge.setVisibility(View.GONE);
                        } else if (batteryLevel == 100) {
                            myHolderY.empty.setVisibility(View.GONE);
                            myHolderY.medium.setVisibility(View.GONE);
                            myHolderY.large.setVisibility(View.GONE);
                            myHolderY.extralarge.setVisibility(View.VISIBLE);
                        }
                    } else {
                        myHolderY.empty.setVisibility(View.GONE);
                        myHolderY.medium.setVisibility(View.VISIBLE);
                        myHolderY.large.setVisibility(View.GONE);
                        myHolderY.extralarge.setVisibility(View.GONE);
                    }

                    if (AppPrefs.getBoolean(activity, "activitystart")) {
                        String mainScreenActivity = database.getMainScreenActivity();
                        if (mainScreenActivity != null) {
                            if (mainScreenActivity.equals("Wallpaper")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                // Last Wallpaper branch; it follows every earlier one exactly.
                                requestBuilder.into(myHolderY.image);
                            } else if (mainScreenActivity.equals("Second")) {
                                RequestBuilder<Drawable> requestBuilder = Glide.with(activity)
                                        .load(AppPrefs.cachedBitmap)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(true);
                                requestBuilder.listener(new RequestListener<Drawable>() {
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
                                requestBuilder.into(myHolderY.image);
                            }
                        }
                    } else {
                        String activity = database.getActivity();
                        if (activity.equals("Default")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(names.get(Integer.parseInt(database.getWallpaperSelection())));
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.into(myHolderY.image);
                        } else if (activity.equals("Selection")) {
                            RequestBuilder<Drawable> requestBuilder = Glide.with(this.activity)
                                    .load(AppPrefs.cachedBitmap)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .skipMemoryCache(true);
                            requestBuilder.listener(new RequestListener<Drawable>() {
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
                            requestBuilder.into(myHolderY.image);
                        }
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // Key TwentyFive, the last of the keys.
                            selectedKey = "TwentyFive";
                            if (database.hasThemeSelection(String.valueOf(1))) {
                                database.updateThemeSelection(String.valueOf(1), selectedKey);
                            } else {
                                database.insertThemeSelection(selectedKey);
                            }
                            refreshItems();
                        }
                    });
                    // Ends the bind for the last covered type.
                    return;
                default:
                    // Only a type outside 0 to 24 lands here, and it binds nothing.
                    return;
            }
        }
    }

    // Adapter for the theme picker: the confirmation dialog that stores the chosen lock data and
    // images, and the view holders for the sample rows.

    public void refreshItems() {

        // Despite the name, this method builds and shows the confirmation dialog; the list itself
        // is not refreshed. Each call creates a new Dialog, so each tap opens a dialog of its own.
        Dialog alertDialog = new Dialog(activity);
        // layout_dialog must contain the four ids looked up below. findViewById returns null for a
        // missing id, and the following setText or listener call on it then throws.
        alertDialog.setContentView(R.layout.layout_dialog);

        Window window = alertDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows behind
        // the content.
        alertDialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));

        TextView title = (TextView)alertDialog.findViewById(R.id.custom_dialog_prac_title);
        // The title and message are fixed strings set in code rather than read from resources.
        title.setText("Touch Lock Screen");

        // Not cancelable: back presses and outside touches do not dismiss the dialog, so only the
        // two buttons close it.
        alertDialog.setCancelable(false);
        TextView message = (TextView)alertDialog.findViewById(R.id.custom_dialog_prac_message);
        message.setText("Click To Start Button Then Enjoy Touch Lock Screen");

        // The confirm control is a TextView and the deny control a Button; both get click
        // listeners below.
        TextView tryButton = (TextView)alertDialog.findViewById(R.id.custom_dialog_prac_done_tv);
        Button denyButton = (Button)alertDialog.findViewById(R.id.custom_dialog_prac_no_tv);

        denyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; the selection row written by the tap stays saved.
                alertDialog.cancel();

            }
        });

        tryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is closed first. All the saving below then runs synchronously on the
                // main thread inside this click.
                alertDialog.cancel();

                // Reads the stored touch rows; the cursor is closed after the loop whether or not
                // it had any rows.
                Cursor cursor = database.queryFinalTouch();

                // An empty cursor skips the loop, and selectedItems keeps whatever earlier
                // confirms added.
                if(cursor.getCount() != 0){
                    while(cursor.moveToNext()){

                        ThemeItem themeItem = new ThemeItem();
                        // Columns 1 to 6 are read as strings in a fixed order, and column 0 is not
                        // read. The writes below pass the six values back in the same order.
                        themeItem.setAxisX(cursor.getString(1));
                        themeItem.setLeftAxisX(cursor.getString(2));
                        themeItem.setRightAxisX(cursor.getString(3));
                        themeItem.setAxisY(cursor.getString(4));
                        themeItem.setLeftAxisY(cursor.getString(5));
                        themeItem.setRightAxisY(cursor.getString(6));
                        // Appended, never replaced: a second confirm through this adapter adds its
                        // rows after the first one's, so the size checks below see the combined
                        // count.
                        selectedItems.add(themeItem);
                    }

                }
                cursor.close();

                // The final recovery value is copied into recovery row 1, updating the row when
                // present and inserting otherwise. This runs whatever the number of coordinate
                // rows.
                String encryptedValue = database.getFinalRecoveryPass();
                if(database.hasRecoveryPass(String.valueOf(1))){
                    database.updateRecoveryPass(String.valueOf(1),encryptedValue);
                }else{
                    database.insertRecoveryPass(encryptedValue);
                }

                // Only sizes 4 and 2 write coordinate rows. Any other size, including 0, 3 or 8,
                // goes straight on to saving the image.
                if(selectedItems.size() == 4) {

                    for(int i=0;i<selectedItems.size();i++){
                        // Row ids are 1-based: list index i is stored as id i+1, so index 0 goes
                        // to row 1 and index 3 to row 4.
                        int k = i+1;


                        // Each id is updated when it exists and inserted otherwise, so later
                        // confirms reuse ids 1 to 4.
                        if(database.hasCustomScreenData(String.valueOf(k))){
                            database.updateCustomScreenData(String.valueOf(k),
                                    String.valueOf(selectedItems.get(i).getAxisX()),
                                    String.valueOf(selectedItems.get(i).getLeftAxisX()),
                                    String.valueOf(selectedItems.get(i).getRightAxisX()),
                                    String.valueOf(selectedItems.get(i).getAxisY()),
                                    String.valueOf(selectedItems.get(i).getLeftAxisY()),
                                    String.valueOf(selectedItems.get(i).getRightAxisY()));
                        }else{
                            // The insert is given the id k explicitly, unlike the selection,
                            // recovery and image inserts, which take no id.
                            database.insertCustomScreenData(String.valueOf(k),
                                    String.valueOf(selectedItems.get(i).getAxisX()),
                                    String.valueOf(selectedItems.get(i).getLeftAxisX()),
                                    String.valueOf(selectedItems.get(i).getRightAxisX()),
                                    String.valueOf(selectedItems.get(i).getAxisY()),
                                    String.valueOf(selectedItems.get(i).getLeftAxisY()),
                                    String.valueOf(selectedItems.get(i).getRightAxisY()));
                        }


                    }



                }else if(selectedItems.size() == 2) {

                    // Only two entries remain, so rows 3 and 4 are dropped
                    if(database.hasCustomScreenData(String.valueOf(3)) && database.hasCustomScreenData(String.valueOf(4))){
                        // The two deletions happen only when rows 3 and 4 both exist; if just one
                        // of them exists, neither is deleted and that row remains.
                        database.deleteCustomScreenData(String.valueOf(3));
                        database.deleteCustomScreenData(String.valueOf(4));

                    }

                    // With two entries, index 0 goes to row 1 and index 1 to row 2, each updated
                    // or inserted as in the four-entry loop.
                    for(int i=0;i<selectedItems.size();i++){
                        int k = i+1;

                        if(database.hasCustomScreenData(String.valueOf(k))){
                            database.updateCustomScreenData(String.valueOf(k),
                                    String.valueOf(selectedItems.get(i).getAxisX()),
                                    String.valueOf(selectedItems.get(i).getLeftAxisX()),
                                    String.valueOf(selectedItems.get(i).getRightAxisX()),
                                    String.valueOf(selectedItems.get(i).getAxisY()),
                                    String.valueOf(selectedItems.get(i).getLeftAxisY()),
                                    String.valueOf(selectedItems.get(i).getRightAxisY()));
                        }else{
                            database.insertCustomScreenData(String.valueOf(k),
                                    String.valueOf(selectedItems.get(i).getAxisX()),
                                    String.valueOf(selectedItems.get(i).getLeftAxisX()),
                                    String.valueOf(selectedItems.get(i).getRightAxisX()),
                                    String.valueOf(selectedItems.get(i).getAxisY()),
                                    String.valueOf(selectedItems.get(i).getLeftAxisY()),
                                    String.valueOf(selectedItems.get(i).getRightAxisY()));
                        }

                    }

                }


                // Read once, before the flags are set at the end of this click, so both image
                // blocks below follow the state as it was when confirm was pressed.
                boolean activityStart = AppPrefs.getBoolean(activity, "activitystart");


                // The same flag and tags that chose the preview source during binding decide what
                // is saved here, so the saved data follows the path the rows took as long as the
                // tags are unchanged since then.
                if (activityStart) {
                    String tagName = database.getMainScreenActivity();
                    // getMainScreenActivity must be non-null on this path, since equals is called
                    // on it directly.
                    if (tagName.equals("Wallpaper")) {

                        // Wallpaper saves currentValue as know-image row 1, inserting the row when
                        // it is missing and updating it otherwise.
                        if(!database.hasKnowImageRow(String.valueOf(1))){

                            database.insertKnowImage(currentValue);
                        }else{
                            database.updateKnowImage(String.valueOf(1),currentValue);
                        }



                    } else if (tagName.equals("Second")) {

                        // The Second branch tests the same row with update and insert in the
                        // opposite order; the outcome is the same.
                        if(database.hasKnowImageRow(String.valueOf(1))){

                            database.updateKnowImage(String.valueOf(1),currentValue);
                        }else{
                            database.insertKnowImage(currentValue);
                        }

                        // previewBitmap must have been set by a finished load, since compress is
                        // called on it directly. It holds the image of whichever row finished
                        // loading last.
                        final Bitmap bitmap = previewBitmap;
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // Writes a JPEG at quality 90 into an in-memory stream. JPEG has no alpha
                        // channel, so any transparency in the bitmap is not kept.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream );
                        byte[] imageBytes = byteArrayOutputStream.toByteArray();

                        // Base64.DEFAULT inserts a line break after every 76 output characters and
                        // one at the end.
                        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);


                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("themechangesimage",encodedImage);
                        // commit writes synchronously on this thread and returns a success flag,
                        // which is not checked here.
                        editor.commit();


                    }
                } else {
                    // With activitystart false, the activity tag picks between Default and
                    // Selection, matching the else branches of onBindViewHolder.
                    String tagName = database.getActivity();
                    if (tagName.equals("Default")) {

                        // Default saves currentValue the same way Wallpaper does above.
                        if(!database.hasKnowImageRow(String.valueOf(1))){

                            database.insertKnowImage(currentValue);
                        }else{
                            database.updateKnowImage(String.valueOf(1),currentValue);
                        }



                    } else if (tagName.equals("Selection")) {


                        // Selection saves currentValue and then the preview as a quality-90 JPEG
                        // under themechangesimage, exactly like Second.
                        if(database.hasKnowImageRow(String.valueOf(1))){

                            database.updateKnowImage(String.valueOf(1),currentValue);
                        }else{
                            database.insertKnowImage(currentValue);
                        }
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




                // Second block: separately from the first, the image is saved again under
                // image_data, this time as a quality-100 JPEG.
                if (activityStart) {

                    String tagName = database.getMainScreenActivity();
                    // A null tag here saves nothing under image_data.
                    if (tagName != null) {

                        if (tagName.equals("Wallpaper")) {

                            // Wallpaper stores previewBitmap, the image the rows loaded from
                            // names.
                            Bitmap bitmap = previewBitmap;
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // Quality 100 gives the largest JPEG; the themechangesimage copy above
                            // used 90.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                            String base64EncodedImage = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
                            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            // Stored under image_data in default SharedPreferences, separate from
                            // themechangesimage.
                            editor.putString("image_data", base64EncodedImage);
                            editor.commit();


                        } else if (tagName.equals("Second")) {

                            // The Second case stores AppPrefs.cachedBitmap rather than
                            // previewBitmap. For this tag both keys get written: themechangesimage
                            // from the loaded preview and image_data from the cached bitmap
                            // itself.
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


                    // Same split for the activity tag: Default stores previewBitmap, and Selection
                    // stores the cached bitmap.
                    String tagName = database.getActivity();
                    if (tagName.equals("Default")) {

                        Bitmap bitmap = previewBitmap;
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        String base64EncodedImage = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("image_data", base64EncodedImage);
                        editor.commit();



                    } else if (tagName.equals("Selection")) {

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


                // Four flags are set once all data is saved. Setting activitystart to true moves
                // later binds and confirms onto the main-screen tag.
                AppPrefs.putBoolean(activity, AppPrefs.pendingTitle, true);
                AppPrefs.putBoolean(activity, "setlock", true);
                AppPrefs.putBoolean(activity, "service", true);
                AppPrefs.putBoolean(activity, "activitystart", true);

                // Opens OptionSelectedMainActivity from the adapter's activity.
                Intent intent = new Intent(activity, OptionSelectedMainActivity.class);
                activity.startActivity(intent);
                // Finishes the picker activity; once it reports destroyed, each clock loop stops
                // at its next tick.
                activity.finish();






            }
        });

        // The listeners are wired before show. The dialog appears when refreshItems returns, and
        // everything else happens in the button callbacks.
        alertDialog.show();
    }

    /**
     * Returns the current local time as two-digit 24-hour hours, minutes and seconds, such as
     * 09:05:07, in the default locale; the clock rows call it once per tick.
     */
    public String currentTime(){
        String timeStamp = "";
        // A new SimpleDateFormat is created on each call, so no formatter instance is shared
        // between ticks.
        timeStamp = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());

        return timeStamp;
    }

    /**
     * Holder for type 9, built from raw_ten. Like every PickerRowRaw class without a clock, it
     * finds the same date, power and four battery ids and differs only in the image id suffix. A
     * static nested class keeps no reference to the adapter, and an id the layout lacks leaves its
     * field null.
     */
    public static class PickerRowRaw10 extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
        public TextView currentDateText, remainingPowerText;
        public ImageView emptyBatteryIcon, mediumBatteryIcon, largeBatteryIcon, extraLargeBatteryIcon;

        public PickerRowRaw10(View view) {
            super(view);
            // The image id carries the class number, 10 here, so the layout inflated for type 9
            // must define IV_SampleHomeScreenImageraw10.
            sampleImage = view.findViewById(R.id.IV_SampleHomeScreenImageraw10);
            // The date and power ids are the same in every row layout.
            currentDateText = view.findViewById(R.id.samplecurrentDate);
            remainingPowerText = view.findViewById(R.id.sampleremainingPower);
            emptyBatteryIcon = view.findViewById(R.id.iv_beatteryempty);
            mediumBatteryIcon = view.findViewById(R.id.iv_beatterymedium);
            largeBatteryIcon = view.findViewById(R.id.iv_beatterylarge);
            extraLargeBatteryIcon = view.findViewById(R.id.iv_beatteryextralarge);
        }
    }
    /**
     * Holder for type 15, built from raw_sixteen; the image id suffix is 16.
     */
    public static class PickerRowRaw16 extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
        public TextView currentDateText, remainingPowerText;
        public ImageView emptyBatteryIcon, mediumBatteryIcon, largeBatteryIcon, extraLargeBatteryIcon;

        public PickerRowRaw16(View view) {
            super(view);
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
     * Holder for type 5, built from raw_six; the image id suffix is 6.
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
     * Holder for type 16, built from raw_seventeen; the image id suffix is 17.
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
     * Holder for type 6, built from raw_seven; the image id suffix is 7.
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
     * Holder for type 18, built from raw_nineteen; the image id suffix is 19.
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
     * Holder for type 8, built from raw_nine; the image id suffix is 9.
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
     * Holder for type 13, built from raw_fourteen; the image id suffix is 14.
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
     * Holder for type 3, built from raw_four; it is the first clockless holder in type order.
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
     * Holder for type 4, built from raw_five; the image id suffix is 5.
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
     * Holder for type 0, built from raw_one. Its image id has no number suffix, unlike those of
     * the other classes.
     */
    public static class PickerRowRaw extends RecyclerView.ViewHolder {
        public ImageView sampleImage;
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
            // textClock1 is the view the type 0 bind loop rewrites every second; types 1 and 2
            // look up the same id in their own layouts.
            clockText = view.findViewById(R.id.textClock1);
        }
    }

    /**
     * Holder for type 14, built from raw_fifteen; the image id suffix is 15.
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
     * Holder for type 10, built from raw_eleven; the image id suffix is 11.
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
     * Holder for type 17, built from raw_eighteen; the image id suffix is 18.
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
     * Holder for type 7, built from raw_eight; the image id suffix is 8.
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
     * Holder for type 1, built from raw_two. clockText is declared on a line of its own but looked
     * up the same way as in PickerRowRaw.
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
            clockText = view.findViewById(R.id.textClock1);
        }
    }

    /**
     * Holder for type 2, built from raw_third; it is the third and last class with a clockText
     * field.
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
            clockText = view.findViewById(R.id.textClock1);
        }
    }

    /**
     * Holder for type 21, built from raw_twentytwo, one of the short-named classes. Its fields
     * match the PickerRowRaw ones one for one: image, date, power, then empty, medium, large and
     * extralarge, found by the same ids apart from the image suffix.
     */
    public static class PickerRow22 extends RecyclerView.ViewHolder {
        public ImageView image;

        public TextView date, power;
        public ImageView empty, medium, large, extralarge;


        public PickerRow22(View itemView) {
            super(itemView);

            // The image id suffix, 22, matches the class number rather than the type.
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
     * Holder for type 22, built from raw_twentythree; the image id suffix is 23.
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
     * Holder for type 20, built from raw_twentyone; the image id suffix is 21.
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
     * Holder for type 23, built from raw_twentyfour; the image id suffix is 24.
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
     * Holder for type 24, the last view type, built from raw_twentyfive; the image id suffix is
     * 25.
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
     * Holder for type 19, built from raw_twenty; the image id suffix is 20.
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
     * Holder for type 11, built from raw_tweleve; it is the first short-named class in type order.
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
     * Holder for type 12, built from raw_thirteen; the image id suffix is 13.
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
