/*
 * Shows photo albums in a RecyclerView, each row with a cover image and the album name, and opens
 * the album's photos when a row is tapped. The constructor builds one set of Universal Image
 * Loader display options, and every bind reuses it to load covers from local file paths. A tap
 * fills the static StorageUtils.selectedPaths list with the album's photo paths and then starts
 * AlbumImagesActivity. The intent carries only the album name and not the paths, so the list has
 * to be filled before the start.
 */
package app.album;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.UiUtils;
import app.album.model.PhotoAlbum;
import app.album.model.PhotoItem;
import app.storage.StorageUtils;

import com.appcolony.touchlock.screenpassword.security.R;
import com.renrolin.lock.screen.password.security.Acitivity.AlbumImagesActivity;
import com.renrolin.lock.screen.password.security.Acitivity.GalleryActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class PhotoAlbumAdapter extends RecyclerView.Adapter<PhotoAlbumAdapter.AlbumViewHolder> {


    /**
     * Rows come from this list; the constructor stores the caller's Vector here by reference, so
     * the adapter reads the caller's data and does not copy it.
     */
    public List<PhotoAlbum> albums=new ArrayList<PhotoAlbum>();
    public Context context;

    /**
     * Built once in the constructor: a placeholder shows while loading, images are cached in
     * memory and on disk, and RGB_565 uses 2 bytes per pixel instead of 4, which halves the memory
     * used by cover bitmaps.
     */
    public com.nostra13.universalimageloader.core.DisplayImageOptions displayOptions;
    @Override
    public int getItemCount() {
        return albums.size();
    }

    public PhotoAlbumAdapter(Context context, Vector<PhotoAlbum> albums) {
        new ArrayList<>();
        this.context = context;
        this.albums = albums;
        Log.e("logCheckForDeatials", "PhoneAlbumAdapter: " + albums.size());


        com.nostra13.universalimageloader.core.DisplayImageOptions.Builder optionsBuilder = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder();
        optionsBuilder.showImageOnLoading(R.drawable.progress_animation);
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.cacheOnDisk(true);
        optionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
        displayOptions = optionsBuilder.build();
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, final int position) {

        // Marks this holder as not recyclable, so RecyclerView keeps it out of its recycle pool.
        holder.setIsRecyclable(false);


        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage("file:///"+albums.get(position).getCoverPath(),
                holder.albumImageView,displayOptions);

        holder.albumNameView.setText(albums.get(position).getName());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cleared first so the shared list holds only this album's paths and none from an
                // album tapped earlier.
                StorageUtils.selectedPaths.clear();

                // Copies each photo's path in album order; every element of getPhotos() is cast to
                // PhotoItem, so any other element type throws ClassCastException.
                for (int i=0;i<albums.get(position).getPhotos().size();i++)
                    StorageUtils.selectedPaths.add(((PhotoItem) albums.get(position).getPhotos().get(i)).getPath());


                Intent intent = new Intent(context, AlbumImagesActivity.class);
                intent.putExtra("album_name", albums.get(position).getName());

                // The "activity" extra is passed on, with the fixed value "PhotoAlbum", only when
                // GalleryActivity's own intent has one; GalleryActivity.getInstance() must return
                // an instance at click time.
                if (GalleryActivity.getInstance().getIntent().hasExtra("activity"))
                    intent.putExtra("activity", "PhotoAlbum");

                context.startActivity(intent);

            }
        });
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent,
                                              int viewType) {
        return new AlbumViewHolder(UiUtils.inflateView(parent,
                R.layout.item_phone_photo, parent, false));
    }

    /**
     * Holds the cover image view and the album name view, looked up once for each inflated row.
     */
    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        public ImageView albumImageView;
        public TextView albumNameView;

        public AlbumViewHolder(View itemView) {
            super(itemView);

            albumNameView = (TextView) itemView.findViewById(R.id.tv_album_name);
            albumImageView = (ImageView) itemView.findViewById(R.id.iv_album_image);
        }
    }


}
