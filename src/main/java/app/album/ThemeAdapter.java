package app.album;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.util.UiUtils;
import app.touch.db.TouchDatabase;
import app.model.BannerItem;
import app.model.ThemeItem;

import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.lock.screen.password.security.Acitivity.ConfirmPasswordActivity;
import com.renrolin.lock.screen.password.security.Acitivity.ThemeActivity;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Adapter that shows each BannerItem with one of 25 row layouts, chosen by the item's type, and
 * tracks the latest battery level it receives.
 */
public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public Activity activity;
	public int batteryLevel;
	public Bitmap previewBitmap;
	public ArrayList<String> names;
	public ArrayList<BannerItem> items;
	public TouchDatabase database;
	public static String selectedKey = "";
	public String currentValue = "";
	public ArrayList<ThemeItem> selectedItems;
	public String currentTheme;
	public BroadcastReceiver batteryReceiver = new BroadcastReceiver(){

		@Override
		public void onReceive(Context context, Intent intent) {
			// The raw "level" extra is kept without dividing by the "scale" extra, and is 0 when
			// the extra is absent.
			ThemeAdapter.this.batteryLevel = intent.getIntExtra("level", 0);
		}
	};

	public ThemeAdapter(ThemeActivity mActivity, ArrayList<BannerItem> itemList, ArrayList<String> nameList) {
		this.activity = mActivity;
		this.items = itemList;
		this.names = nameList;

		itemList.size();
		this.database = new TouchDatabase(mActivity);
		// If registering the receiver throws, the adapter is still built and batteryLevel stays 0
		// until a broadcast arrives.
		try {
			IntentFilter filter;
			// BATTERY_CHANGED can only be received through a runtime registration, and registering
			// returns the current sticky value at once.
			filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
			mActivity.registerReceiver(this.batteryReceiver, filter);

		} catch (Exception ex) {
		}

		this.selectedItems = new ArrayList<>();
		int vHeight = ConfirmPasswordActivity.viewHeight;
		int vWidth = ConfirmPasswordActivity.viewWidth;
		int pHeight = ConfirmPasswordActivity.previewHeight;
		int pWidth = ConfirmPasswordActivity.previewWidth;
		int pHeight1 = ConfirmPasswordActivity.secondPreviewHeight;
		int pWidth1 = ConfirmPasswordActivity.secondPreviewWidth;
		// Month abbreviation, two spaces, two-digit day and four-digit year in the default locale;
		// day 5 prints as "05".
		this.currentTheme = (new SimpleDateFormat("MMM  dd, yyyy")).format(System.currentTimeMillis());
	}

	@Override
	public int getItemCount() {
		// The count follows items only, so names is not consulted for the size.
		return items.size();
	}

	/**
	 * selectedKey is static, so the "First" choice is visible to every adapter instance; row id
	 * "1" is updated if it exists, otherwise a new selection is inserted.
	 */
	public void onFirstClick(final View view) {
		selectedKey = "First";
		if (this.database.hasThemeSelection(String.valueOf(1))) {
			this.database.updateThemeSelection(String.valueOf(1), selectedKey);
		} else {
			this.database.insertThemeSelection(selectedKey);
		}
		refreshItems();

	}

	/**
	 * The view type equals the item's type field, so onCreateViewHolder can switch on it directly.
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
				return -1;
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
		// Each case must stay in step with getItemViewType; type N inflates the layout for row
		// N+1.
		switch (type) {
			case 0: {
				return new PickerRowOne(UiUtils.inflateView(parent, R.layout.raw_one, parent, false));
			}

			case 1: {
				return new PickerRowTwo(UiUtils.inflateView(parent, R.layout.raw_two, parent, false));
			}

			case 2: {
				return new PickerRowThree(UiUtils.inflateView(parent, R.layout.raw_third, parent, false));
			}

			case 3: {
				return new PickerRowFour(UiUtils.inflateView(parent, R.layout.raw_four, parent, false));
			}

			case 4: {
				return new PickerRowFive(UiUtils.inflateView(parent, R.layout.raw_five, parent, false));
			}

			case 5: {
				return new PickerRowSix(UiUtils.inflateView(parent, R.layout.raw_six, parent, false));
			}

			case 6: {
				return new PickerRowSeven(UiUtils.inflateView(parent, R.layout.raw_seven, parent, false));
			}

			case 7: {
				return new PickerRowEight(UiUtils.inflateView(parent, R.layout.raw_eight, parent, false));
			}

			case 8: {
				return new PickerRowNine(UiUtils.inflateView(parent, R.layout.raw_nine, parent, false));
			}

			case 9: {
				return new PickerRowTen(UiUtils.inflateView(parent, R.layout.raw_ten, parent, false));
			}

			case 10: {
				return new PickerRowEleven(UiUtils.inflateView(parent, R.layout.raw_eleven, parent, false));
			}

			case 11: {
				return new PickerRowTwelve(UiUtils.inflateView(parent, R.layout.raw_tweleve, parent, false));
			}

			case 12: {
				return new PickerRowThirteen(UiUtils.inflateView(parent, R.layout.raw_thirteen, parent, false));
			}

			case 13: {
				return new PickerRowFourteen(UiUtils.inflateView(parent, R.layout.raw_fourteen, parent, false));
			}

			case 14: {
				return new PickerRowFifteen(UiUtils.inflateView(parent, R.layout.raw_fifteen, parent, false));
			}

			case 15: {
				return new PickerRowSixteen(UiUtils.inflateView(parent, R.layout.raw_sixteen, parent, false));
			}

			case 16: {
				return new PickerRowSeventeen(UiUtils.inflateView(parent, R.layout.raw_seventeen, parent, false));
			}

			case 17: {
				return new PickerRowEighteen(UiUtils.inflateView(parent, R.layout.raw_eighteen, parent, false));
			}

			case 18: {
				return new PickerRowNineteen(UiUtils.inflateView(parent, R.layout.raw_nineteen, parent, false));
			}

			case 19: {
				return new PickerRowTwenty(UiUtils.inflateView(parent, R.layout.raw_twenty, parent, false));
			}

			case 20: {
				return new PickerRowTwentyOne(UiUtils.inflateView(parent, R.layout.raw_twentyone, parent, false));
			}

			case 21: {
				return new PickerRowTwentyTwo(UiUtils.inflateView(parent, R.layout.raw_twentytwo, parent, false));
			}

			case 22: {
				return new PickerRowTwentyThree(UiUtils.inflateView(parent, R.layout.raw_twentythree, parent, false));
			}

			case 23: {
				return new PickerRowTwentyFour(UiUtils.inflateView(parent, R.layout.raw_twentyfour, parent, false));
			}

			case 24: {
				return new PickerRowTwentyFive(UiUtils.inflateView(parent, R.layout.raw_twentyfive, parent, false));
			}
		}
		return null;
	}
}
