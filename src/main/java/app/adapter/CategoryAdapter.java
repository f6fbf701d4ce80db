/*
 * Builds a store-style page for either "Home" or one named category from the shared
 * AppData.featuredGroups and AppData.groups lists. Position 0 is always a banner slider made from
 * items that have a non-empty banner. For Home, each later position shows one featured group's
 * first three items as compact cells. For a category, position 1 shows the matching group's first
 * three items and each later position shows one further item as a rated row. Every position
 * inflates the same rv_layout and switches its header and body sections on or off, so getItemCount
 * and onBindViewHolder must agree on this position-to-item mapping.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import app.model.AppItem;
import app.util.AppData;
import app.util.AppLauncher;
import app.model.ItemGroup;
import app.ui.slider.TextSliderView;

import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.appcenter.widget.SliderLayout;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>
{
	public Context	context;
	/**
	 * Compared case-insensitively with "Home" and with group titles; any other value selects
	 * category mode.
	 */
	public String	category;
	
	public CategoryAdapter(Context context, String category)
	{
		this.context = context;
		this.category = category;
	}
	
	@Override
	public int getItemCount()
	{
		// Home returns one header plus one row per featured group, so 4 featured groups give 5
		// positions.
		if (category.equalsIgnoreCase("Home"))
			return AppData.featuredGroups.size() + 1;
		else
		{
			// Group titles match case-insensitively, and if several groups match, the last one
			// sets the count. With no matching title the count stays 1 and the method returns 2.
			int count = 1;
			for (int i = 0; i < AppData.groups.size(); i++)
			{
				ItemGroup group = AppData.groups.get(i);
				if (group.getTitle().equalsIgnoreCase(category))
					count = group.getItems().size();
			}
			// An empty group shows only the header. A group of 1 to 3 items gives header plus top
			// row (2). A larger group gives count - 1: for 5 items that is header, top row (items
			// 0–2), then rows at positions 2 and 3 for items 3 and 4.
			if (count == 0)
				return 1;
			else
			{
				// first header layout item, second is for category featured,
				// remaining is for other items
				if (count > 3)
					return count - 3 + 2;
				else
					return 2;
			}
		}
	}
	
	/**
	 * One holder carries all three sections of rv_layout: the banner header, the Home body
	 * (ll_body) and the category body (ll_body1). Binding shows only the section the position
	 * needs.
	 */
	public class CategoryViewHolder extends RecyclerView.ViewHolder
	{
		public LinearLayout	headerLayout;
		public LinearLayout	bodyLayout;
		public LinearLayout	bodyLayout2;
		public LinearLayout	firstRowLayout;
		public SliderLayout	bannerSlider;
		public TextView		headerText;
		public View			firstItem, secondItem, thirdItem, ratedAppRow;
		public View			secondRowFirstItem, secondRowSecondItem, secondRowThirdItem;
		
		public CategoryViewHolder(View itemView)
		{
			super(itemView);
			headerLayout = (LinearLayout) itemView.findViewById(R.id.ll_header);
			bodyLayout = (LinearLayout) itemView.findViewById(R.id.ll_body);
			bodyLayout2 = (LinearLayout) itemView.findViewById(R.id.ll_body1);
			bannerSlider = (SliderLayout) itemView.findViewById(R.id.banner_slider);
			headerText = (TextView) itemView.findViewById(R.id.tv_header_text);
			firstItem = itemView.findViewById(R.id.view1);
			secondItem = itemView.findViewById(R.id.view2);
			thirdItem = itemView.findViewById(R.id.view3);
			secondRowFirstItem = itemView.findViewById(R.id.view11);
			secondRowSecondItem = itemView.findViewById(R.id.view22);
			secondRowThirdItem = itemView.findViewById(R.id.view33);
			firstRowLayout = (LinearLayout) itemView.findViewById(R.id.ll_first_row);
			ratedAppRow = itemView.findViewById(R.id.hori_view);
		}
	}
	
	@SuppressLint("WrongConstant")
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void onBindViewHolder(final CategoryViewHolder holder, final int position)
	{
		if (position == 0)
		{
			holder.headerLayout.setVisibility(View.VISIBLE);
			holder.bodyLayout.setVisibility(View.GONE);
			holder.bodyLayout2.setVisibility(View.GONE);
			
			ViewGroup.LayoutParams params = holder.bannerSlider.getLayoutParams();
			// The banner height is a quarter of the screen height; for example, 1920 gives 480.
			params.height = (int) (AppData.screenHeight * 0.25);
			
			holder.bannerSlider.setPresetTransformer(SliderLayout.Transformer.Default);
			holder.bannerSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
			
			// Taps on the header open the current slide's description. Category slides set that to
			// the item name, while Home slides set no description.
			holder.headerLayout.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					AppLauncher.open(context, holder.bannerSlider.getCurrentSlider().getDescription());
				}
			});
			
			// Existing slides and indicator dots are cleared first, so binding the header again
			// does not append duplicates.
			holder.bannerSlider.removeAllSliders();
			holder.bannerSlider.getPagerIndicator()
					.removeAllViews();
			
			// Home banner slider
			if (category.equalsIgnoreCase("Home"))
			{
				for (int i = 0; i < AppData.featuredGroups.size(); i++)
				{
					ItemGroup group = AppData.featuredGroups.get(i);
					
					for (int j = 0; j < group.getItems().size(); j++)
					{
						final AppItem item = group.getItems().get(j);
						
						// Only items with a non-empty banner become slides; getBanner must not
						// return null here.
						if (!item.getBanner().equalsIgnoreCase(""))
						{
							String image = item.getBanner();
							
							BaseSliderView textSliderView = new TextSliderView(context);
							textSliderView.image(image);
							textSliderView.setScaleType(BaseSliderView.ScaleType.Fit);
							textSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener()
							{
								@Override
								public void onSliderClick(BaseSliderView slider)
								{
									// Each slide captures its own item, so a tap opens that item's
									// link rather than the header's.
									AppLauncher.open(context, item.getLink());
								}
							});
							holder.bannerSlider.addSlider(textSliderView);
						}
					}
				}
			}
			else
			// Category Banner Slider
			{
				for (int i = 0; i < AppData.groups.size(); i++)
				{
					ItemGroup group = AppData.groups.get(i);
					
					// Every group whose title matches contributes its bannered items to the same
					// slider.
					if (group.getTitle().equalsIgnoreCase(category))
					{
						for (int j = 0; j < group.getItems().size(); j++)
						{
							final AppItem item = group.getItems().get(j);
							
							if (!item.getBanner().equalsIgnoreCase(""))
							{
								String image = item.getBanner();
								
								BaseSliderView textSliderView = new TextSliderView(context.getApplicationContext());
								textSliderView.image(image);
								textSliderView.setScaleType(BaseSliderView.ScaleType.Fit);
								textSliderView.description(item.getName());
								
								textSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener()
								{
									@Override
									public void onSliderClick(BaseSliderView slider)
									{
										AppLauncher.open(context, item.getLink());
									}
								});
								
								holder.bannerSlider.addSlider(textSliderView);
							}
						}
					}
				}
			}
		}
		else
		{
			holder.headerLayout.setVisibility(View.GONE);
			
			if (category.equalsIgnoreCase("Home"))
			{
				holder.bodyLayout.setVisibility(View.VISIBLE);
				holder.bodyLayout2.setVisibility(View.GONE);
				// Position 1 maps to featured group 0 because position 0 is the header.
				int mPos = position - 1;
				holder.headerText.setText(AppData.featuredGroups.get(mPos)
						.getTitle());
				
				for (int j = 0; j < AppData.featuredGroups.get(mPos)
						.getItems()
						.size(); j++)
				{
					AppItem item = AppData.featuredGroups.get(mPos)
							.getItems()
							.get(j);
					
					// Only items 0–2 are bound; later items are skipped. Item 0 hides the second
					// and third cells and items 1 and 2 reveal them again, so a one-item group
					// shows a single cell.
					if (j == 0)
					{
						bindCompactApp(holder.firstItem, item);
						holder.secondItem.setVisibility(View.GONE);
						holder.thirdItem.setVisibility(View.GONE);
					}
					else
					{
						if (j == 1)
						{
							bindCompactApp(holder.secondItem, item);
							holder.secondItem.setVisibility(View.VISIBLE);
						}
						else
						{
							if (j == 2)
							{
								bindCompactApp(holder.thirdItem, item);
								holder.thirdItem.setVisibility(View.VISIBLE);
							}
						}
					}
					
					// For groups under 3 items, the first two cells get a fixed width of 32% of
					// screen width (345 on a 1080-wide screen) instead of the weighted thirds.
					if (AppData.featuredGroups.get(mPos)
							.getItems()
							.size() < 3)
					{
						Log.e("sdsdsd", "sdfasda");
						
						holder.firstItem.setLayoutParams(new LinearLayout.LayoutParams((int) (AppData.screenWidth * 0.32), LinearLayout.LayoutParams.WRAP_CONTENT));
						holder.secondItem.setLayoutParams(new LinearLayout.LayoutParams((int) (AppData.screenWidth * 0.32), LinearLayout.LayoutParams.WRAP_CONTENT));
					}
					else
					{
						// A full group shares the row in equal thirds again, as rv_layout gives it.
						holder.firstItem.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
						holder.secondItem.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
					}
				}
			}
			else
			// category row layout
			{
				holder.bodyLayout2.setVisibility(View.VISIBLE);
				holder.bodyLayout.setVisibility(View.GONE);
				// The category's top row uses the second-row cells with the same show-and-hide
				// pattern as the Home body.
				if (position == 1)
				{
					holder.ratedAppRow.setVisibility(View.GONE);
					holder.firstRowLayout.setVisibility(View.VISIBLE);
					
					for (int i = 0; i < AppData.groups.size(); i++)
					{
						ItemGroup group = AppData.groups.get(i);
						if (group.getTitle().equalsIgnoreCase(category))
						{
							for (int j = 0; j < group.getItems().size(); j++)
							{
								if (j == 0)
								{
									bindCompactApp(holder.secondRowFirstItem, group.getItems().get(j));
									holder.secondRowSecondItem.setVisibility(View.GONE);
									holder.secondRowThirdItem.setVisibility(View.GONE);
								}
								else
								{
									if (j == 1)
									{
										bindCompactApp(holder.secondRowSecondItem, group.getItems().get(j));
										holder.secondRowSecondItem.setVisibility(View.VISIBLE);
									}
									else
									{
										if (j == 2)
										{
											bindCompactApp(holder.secondRowThirdItem, group.getItems().get(j));
											holder.secondRowThirdItem.setVisibility(View.VISIBLE);
										}
									}
								}
								
								// A category group under 3 items gets the same fixed 32% cell
								// width.
								if (group.getItems().size() < 3)
								{
									holder.secondRowFirstItem.setLayoutParams(new LinearLayout.LayoutParams((int) (AppData.screenWidth * 0.32), LinearLayout.LayoutParams.WRAP_CONTENT));
									holder.secondRowSecondItem.setLayoutParams(new LinearLayout.LayoutParams((int) (AppData.screenWidth * 0.32), LinearLayout.LayoutParams.WRAP_CONTENT));
								}
							}
						}
					}
				}
				else
				{
					// Rows from position 2 onward each show one rated item at index position + 1,
					// so position 2 shows item 3 and position 3 shows item 4.
					holder.ratedAppRow.setVisibility(View.VISIBLE);
					holder.firstRowLayout.setVisibility(View.GONE);
					for (int i = 0; i < AppData.groups.size(); i++)
					{
						ItemGroup group = AppData.groups.get(i);
						if (group.getTitle().equalsIgnoreCase(category))
						{
							// This size check skips the row when index position + 1 would fall
							// outside the group's items.
							if (group.getItems()
									.size() > position + 1)
								for (int j = 3; j < group.getItems().size(); j++)
								{
									bindRatedApp(holder.ratedAppRow, group.getItems().get(position + 1));
								}
						}
					}
				}
			}
		}
	}
	
	@Override
	public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// viewType is ignored; every position gets the same rv_layout and relies on visibility
		// toggling.
		return new CategoryViewHolder(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.rv_layout, parent, false));
	}
	
	/**
	 * Fills a rated row with the icon, name, star image, install text and a tap that opens the
	 * item link through AppLauncher.
	 */
	public void bindRatedApp(View itemView, final AppItem item)
	{
		final ImageView icon = (ImageView) itemView.findViewById(R.id.iv_icon);
		TextView download = (TextView) itemView.findViewById(R.id.tv_download);
		TextView appName = (TextView) itemView.findViewById(R.id.tv_appname);
		ImageView ivStar = (ImageView) itemView.findViewById(R.id.iv_star);
		TextView tvInstall = (TextView) itemView.findViewById(R.id.tv_installs);
		
		// The icon and the download label share a width of 23% of screen width.
		int iconSize = (int) (AppData.screenWidth * .23);
		icon.getLayoutParams().height = iconSize;
		icon.getLayoutParams().width = iconSize;
		
		download.getLayoutParams().width = iconSize;
		
		// The cardbg drawable serves as a thumbnail until the item icon loads.
		RequestBuilder<Drawable> requestBuilder = Glide.with(context)
				.load(item.getIcon());
		requestBuilder.thumbnail(Glide.with(context)
				.load(Integer.valueOf(R.drawable.cardbg)));
		requestBuilder.into(icon);
		
		appName.setText(item.getName());
		// Star images follow rating bands: up to 3, up to 3.5, up to 4, up to 4.5 and up to 5. For
		// example, 4.2 falls in the fourth band and shows ic_sada_char. A rating above 5 sets no
		// image, leaving whatever the view already showed.
		if (Float.valueOf(item.getRating()) <= 3)
		{
			ivStar.setImageDrawable(context.getResources()
					.getDrawable(R.mipmap.ic_tran));
		}
		else
		{
			if (Float.valueOf(item.getRating()) <= 3.5)
			{
				ivStar.setImageDrawable(context.getResources()
						.getDrawable(R.mipmap.ic_sada_tran));
			}
			else
			{
				if (Float.valueOf(item.getRating()) <= 4)
				{
					ivStar.setImageDrawable(context.getResources()
							.getDrawable(R.mipmap.ic_char));
				}
				else
				{
					if (Float.valueOf(item.getRating()) <= 4.5)
					{
						ivStar.setImageDrawable(context.getResources()
								.getDrawable(R.mipmap.ic_sada_char));
					}
					else
					{
						if (Float.valueOf(item.getRating()) <= 5)
						{
							ivStar.setImageDrawable(context.getResources()
									.getDrawable(R.mipmap.ic_panch));
						}
					}
				}
			}
		}
		tvInstall.setText(item.getInstalls());
		
		itemView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				AppLauncher.open(context, item.getLink());
			}
		});
	}
	
	/**
	 * Fills a compact cell with the icon and name, pinning the icon, download label and name to
	 * the same 23%-of-width size so that cells line up.
	 */
	public void bindCompactApp(View itemView, final AppItem item)
	{
		ImageView icon = (ImageView) itemView.findViewById(R.id.iv_icon);
		TextView download = (TextView) itemView.findViewById(R.id.tv_download);
		TextView appName = (TextView) itemView.findViewById(R.id.tv_appname);
		
		int iconSize = (int) (AppData.screenWidth * .23);
		icon.getLayoutParams().height = iconSize;
		icon.getLayoutParams().width = iconSize;
		
		download.getLayoutParams().width = iconSize;
		appName.getLayoutParams().width = iconSize;
		
		RequestBuilder<Drawable> requestBuilder = Glide.with(context)
				.load(item.getIcon());
		requestBuilder.thumbnail(Glide.with(context)
				.load(Integer.valueOf(R.drawable.cardbg)));
		requestBuilder.into(icon);
		
		appName.setText(item.getName());
		
		// The listener is replaced on each bind, so a reused cell opens the item bound most
		// recently.
		itemView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				AppLauncher.open(context, item.getLink());
			}
		});
	}
}
