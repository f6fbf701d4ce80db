/*
 * Shows local image paths in a grid, loads each one with Glide, and on a tap reports the path to a
 * listener and opens CropActivity, first showing an interstitial ad if one is ready. The
 * constructor calls initAds, which creates two Google interstitials and one Facebook interstitial.
 * Each ad's close callback starts cropIntent and finishes the activity, so openCropWithAd must
 * build cropIntent before it shows any ad. When an image fails to load, its row is tagged
 * "failed", and the click handler reads that tag to show an error dialog instead of opening the
 * crop screen. Tapped paths are also written to static fields in StorageUtils and AppPrefs.
 */
package app.album;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.UiUtils;
import app.storage.AppPrefs;
import app.storage.StorageUtils;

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
import com.renrolin.lock.screen.password.security.Acitivity.CropActivity;
import com.renrolin.lock.screen.password.security.MoreApp.MoreAppActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder> {

    /**
     * One image path per cell; the constructor replaces this list with the list it is given.
     */
    public List<String> paths = new ArrayList<>();
    public OnPathSelectedListener selectionListener;


    /**
     * Tried last by openCropWithAd, after both Google interstitials.
     */
    public InterstitialAd interstitialAd;
    /**
     * openCropWithAd tries these in order: primaryAd first, then secondaryAd.
     */
    public com.google.android.gms.ads.InterstitialAd primaryAd, secondaryAd;

    public Activity activity;
    /**
     * Rebuilt on every tap by openCropWithAd and read later by the ad close callbacks, so it
     * points at the image tapped most recently.
     */
    public Intent cropIntent;

    @Override
    public int getItemCount() {
        return paths.size();
    }



    /**
     * initAds runs here, so ad loading starts as soon as the adapter is made and all three ad
     * fields are set before any tap can happen.
     */
    public PhotoGridAdapter(Activity activity, ArrayList<String> paths,OnPathSelectedListener selectionListener) {
        this.activity = activity;
        this.paths = paths;
        this.selectionListener=selectionListener;
        initAds();

    }


    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(final PhotoViewHolder holder, final int position) {


        holder.setIsRecyclable(false);

        // The cell reuses the album row layout; the name text is hidden because grid cells show
        // only the image.
        holder.nameView.setVisibility(View.GONE);


        Glide.with(activity).load(paths.get(position)).into(holder.imageView);


        // Builds a bitmap request from the file: a placeholder shows while loading, all disk
        // caching is on, and the memory cache is skipped.
        RequestBuilder img = Glide.with(activity).asBitmap();

        img.load(new File(paths.get(position)));

        RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) img.placeholder(R.drawable.appicon))
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .skipMemoryCache(true);
        // Both callbacks return true, which tells Glide that the listener has handled the result;
        // Glide then does not update the target itself, so the callbacks switch the views by hand.
        request.listener(new RequestListener<Bitmap>() {

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model,
                                     Target<Bitmap> target,
                                     DataSource dataSource,
                                     boolean isFirstResource) {

                        // On success the spinner and the broken-image view are hidden and the
                        // decoded bitmap is shown.
                        holder.progressBar.setVisibility(View.GONE);
                        holder.currentImageView.setVisibility(View.GONE);
                        holder.imageView.setVisibility(View.VISIBLE);

                        holder.imageView.setImageBitmap(resource);
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e,
                                     final Object model,
                                     final Target<Bitmap> target,
                                     boolean isFirstResource) {

                        // On failure the broken-image view takes the place of the bitmap.
                        holder.progressBar.setVisibility(View.GONE);
                        holder.imageView.setVisibility(View.GONE);
                        holder.currentImageView.setVisibility(View.VISIBLE);

                        // The click handler checks for this tag and refuses to open the image.
                        holder.itemView.setTag("failed");


                        return true;

                    }
                });
        request.into(holder.imageView);



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told about every tap, including taps on images that failed to
                // load.
                selectionListener.onPathSelected(paths.get(position));
                // The clicked view is the row root, and it must be a RelativeLayout or this cast
                // throws.
                RelativeLayout parentLayout = (RelativeLayout) v;
                String tag = "";
                if (parentLayout.getTag() != null)
                    tag = parentLayout.getTag().toString();
                // A "failed" tag shows an error dialog and returns before selectedPath is set; any
                // other non-empty tag opens the crop screen and also sets selectedUri; with no
                // tag, the crop screen opens and selectedUri is left unchanged.
                if (tag != null && !tag.equals("")) {
                    if (tag.equals("failed")) {

                        StorageUtils.showMessageDialog(activity,activity.getString(R.string.app_name),
                                activity.getString(R.string.image_failed_error));
                        return;
                    }

                    openCropWithAd(position);

                    StorageUtils.selectedUri=Uri.parse("file:///"+paths.get(position));
                } else {
                    //if tag was not assigned, that means image was successfully loaded

                    openCropWithAd(position);
                }
                // Reached on every tap except a tap on an image tagged "failed".
                StorageUtils.selectedPath = paths.get(position);
            }
        });


    }

    /**
     * Builds the crop intent for the tapped image, then shows the first ad that is loaded, in the
     * order primaryAd, secondaryAd, Facebook interstitial. If none is loaded, it starts
     * CropActivity and finishes this activity straight away. When an ad is shown, the ad's close
     * callback does the start instead, so CropActivity is opened once either way.
     */
    @SuppressLint("WrongConstant")
    public void openCropWithAd(int position){


        // The same file URI is kept in AppPrefs.cropImageUri and passed to the intent as a string.
        AppPrefs.cropImageUri= Uri.parse("file:///"+paths.get(position));
        cropIntent = new Intent(activity, CropActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task before CropActivity starts,
        // so the crop screen becomes the task's root.
        cropIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        cropIntent.putExtra("imageUri", AppPrefs.cropImageUri.toString());
        cropIntent.putExtra("isFromGallery", true);

        if (primaryAd.isLoaded()) {
            primaryAd.show();
        } else if (secondaryAd.isLoaded()) {

            secondaryAd.show();

        } else {



            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();

            } else {
                activity.startActivity(cropIntent);
                activity.finish();

            }

        }

    }

    /**
     * Each ad starts loading as soon as it is created. Each close callback first loads a fresh ad,
     * so a later tap can find one ready, and then starts cropIntent and finishes the activity.
     */
    public final void initAds() {
        primaryAd = new com.google.android.gms.ads.InterstitialAd(activity);
        primaryAd.setAdUnitId(MoreAppActivity.googleInterstitialId);
        primaryAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        primaryAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                primaryAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                activity.startActivity(cropIntent);
                activity.finish();
            }
        });
        secondaryAd = new com.google.android.gms.ads.InterstitialAd(activity);
        secondaryAd.setAdUnitId(MoreAppActivity.googleInterstitialLowId);
        secondaryAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        secondaryAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {

                secondaryAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
                activity.startActivity(cropIntent);
                activity.finish();

            }
        });


        interstitialAd = new InterstitialAd(activity, MoreAppActivity.facebookInterstitialId);
        interstitialAd.loadAd();
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.loadAd();
                activity.startActivity(cropIntent);
                activity.finish();
            }

            // Errors are ignored here; openCropWithAd then sees isAdLoaded() as false and opens
            // the crop screen without this ad.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });


    }


    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent,
                                              int viewType) {
        return new PhotoViewHolder(UiUtils.inflateView(parent,
                R.layout.item_phone_photo, parent, false));
    }

    /**
     * Holds the image view, the broken-image view shown on failure, the spinner, and the name view
     * that onBindViewHolder hides.
     */
    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView, currentImageView;
        public TextView nameView;
        public ProgressBar progressBar;


        public PhotoViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_album_name);
            imageView = (ImageView) itemView.findViewById(R.id.iv_album_image);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            currentImageView = itemView.findViewById(R.id.iv_currpt_image);

        }
    }


    /**
     * Supplied by the owner of the grid; it receives the raw path string of each tapped cell.
     */
    public interface OnPathSelectedListener {
        void onPathSelected(String path);
    }


}
