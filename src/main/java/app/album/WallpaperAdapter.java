/*
 * Shows wallpaper images in a grid and saves the index of the tapped one as the chosen wallpaper.
 * The constructor reads the display size once, and each bind loads the image with Glide and sizes
 * the cell to a third of the screen in each direction. A tap writes the selection to
 * TouchDatabase, then starts SetPasswordActivity and finishes WallpaperActivity.
 */
package app.album;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.touch.db.TouchDatabase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.lock.screen.password.security.Acitivity.SetPasswordActivity;
import com.renrolin.lock.screen.password.security.Acitivity.WallpaperActivity;

import java.util.ArrayList;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.WallpaperViewHolder>{
    public WallpaperActivity activity;
    /**
     * Pixel size of the default display, read once in the constructor and not refreshed
     * afterwards, for example after a rotation.
     */
    public int screenHeight,screenWidth;
    public ArrayList<String> wallpapers;
    /**
     * Store for the chosen wallpaper, opened once for each adapter.
     */
    public TouchDatabase wallpaperPrefs;
    public WallpaperAdapter(WallpaperActivity activity, ArrayList<String> wallpapers)
    {

        this.activity = activity;
        this.wallpapers = wallpapers;
        wallpaperPrefs=new TouchDatabase(activity);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    @Override
    public void onBindViewHolder(final WallpaperViewHolder holder, final int position) {


        holder.setIsRecyclable(false);

        RequestBuilder request = Glide.with(activity)
                .load(wallpapers.get(position));
        request.thumbnail(0.5F);
        ((RequestBuilder) ((RequestBuilder) request
        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .skipMemoryCache(true))
                .into(holder.wallpaperView);

        // Integer division truncates, so a 1080×2340 screen gives 360×780 cells, and a width of
        // 1081 still gives 360.
        holder.wallpaperView.getLayoutParams().width = screenWidth / 3;
        holder.wallpaperView.getLayoutParams().height = screenHeight / 3;



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { onWallpaperClick(position, v); } });

    }

    /**
     * If a selection already exists under key "1" it is overwritten; otherwise a new one is
     * inserted. Either way the saved value is the position as a string, for example "4" for the
     * fifth wallpaper, so it names the same image only while the list keeps its order.
     */
    public void onWallpaperClick(int position, View v) {

        if(wallpaperPrefs.hasWallpaperSelection(String.valueOf(1))) {
            wallpaperPrefs.updateWallpaperSelection(String.valueOf(1), String.valueOf(position));
        } else {
            wallpaperPrefs.insertWallpaperSelection(String.valueOf(position));
        }


        // Finishing the activity removes the picker from the back stack once a choice has been
        // saved.
        activity.startActivity(new Intent(activity, SetPasswordActivity.class));
        activity.finish();

    }

    @Override
    public WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.raw_wallpaper,
                parent, false);
        WallpaperViewHolder holder = new WallpaperViewHolder(view);
        return holder;
    }

    public class WallpaperViewHolder extends RecyclerView.ViewHolder {

        public ImageView wallpaperView;

        public WallpaperViewHolder(View itemView) {
            super(itemView);
            wallpaperView = (ImageView)itemView.findViewById(R.id.iv_wallpaper);
        }
    }
}
