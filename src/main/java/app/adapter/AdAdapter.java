/*
 * Shows a list of ItemInfo entries as icon rows, each inflated from dialog_row_ad_data, sized from
 * AppData.screenWidth, filled by a Glide load of the entry's icon URL, and opening the entry's URL
 * in a viewer when tapped. onCreateViewHolder builds the holder, which looks up the views once.
 * onBindViewHolder then sizes those views, starts the image load, hides the progress bar when the
 * load ends and attaches the click handler.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.util.AppData;
import app.model.ItemInfo;

import com.appcolony.touchlock.screenpassword.security.R;

import java.util.ArrayList;
import java.util.List;

public class AdAdapter extends RecyclerView.Adapter<AdAdapter.AdViewHolder>
{
	public String			TAG			= AdAdapter.class.getSimpleName();
	public Context			context;
	/**
	 * Replaced by the list given to the constructor, so the adapter reads the caller's list
	 * directly.
	 */
	public List<ItemInfo>	items		= new ArrayList<>();
	
	public AdAdapter(Context context, List<ItemInfo> items)
	{
		this.context = context;
		this.items = items;
	}
	
	@Override
	public int getItemCount()
	{
		return items.size();
	}
	
	@SuppressLint("CheckResult")
	@Override
	public void onBindViewHolder(final AdViewHolder holder, final int position)
	{
		// Holders are marked not recyclable, so each bound row keeps its own sizes, Glide request
		// and click listener.
		holder.setIsRecyclable(false);
		final String url = items.get(position).getIcon();
		
		// Icon side is 23% of screen width and the ad badge is half of that. For example, a width
		// of 1080 gives an icon of 248 and a badge width of 124, and the badge height is
		// 124*105/125 = 104 after integer division.
		int iconSize = (int) (AppData.screenWidth * .23);
		int adSize = (iconSize / 2);
		holder.icon.getLayoutParams().width = iconSize;
		holder.icon.getLayoutParams().height = iconSize;
		holder.downloadCount.getLayoutParams().width = iconSize;
		
		holder.adImage.getLayoutParams().width = adSize;
		holder.adImage.getLayoutParams().height = (int)((adSize*105)/125);
		
		RequestBuilder<Drawable> requestBuilder = Glide.with(context)
				.load(url);
		// The cardbg drawable is loaded as a thumbnail request, so it shows in the icon until the
		// URL image arrives.
		requestBuilder.thumbnail(Glide.with(context)
				.load(Integer.valueOf(R.drawable.cardbg)));
		
		// Both callbacks return false, so Glide still delivers the result or error to the
		// ImageView itself. The progress bar is hidden whether the load succeeds or fails.
		requestBuilder.listener(new RequestListener<Drawable>()
		{
			@SuppressLint("WrongConstant")
			@Override
			public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource)
			{
				holder.progressBar.setVisibility(View.GONE);
				return false;
			}
			
			@SuppressLint("WrongConstant")
			@Override
			public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource)
			{
				holder.progressBar.setVisibility(View.GONE);
				
				return false;
			}
		});
		
		requestBuilder.into(holder.icon);
		
		holder.itemView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The entry is looked up at tap time by the bound position and its URL is opened
				// with ACTION_VIEW.
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(items.get(position)
						.getUrl())));
			}
		});
	}
	
	@Override
	public AdViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return new AdViewHolder(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.dialog_row_ad_data, parent, false));
	}
	
	public class AdViewHolder extends RecyclerView.ViewHolder
	{
		public ProgressBar	progressBar;
		public ImageView	icon, adImage;
		public TextView		downloadCount;
		
		public AdViewHolder(View itemView)
		{
			super(itemView);
			icon = (ImageView) itemView.findViewById(R.id.iv_icon);
			downloadCount = (TextView) itemView.findViewById(R.id.tv_download);
			progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
			adImage = (ImageView) itemView.findViewById(R.id.iv_ad);
		}
	}
}
