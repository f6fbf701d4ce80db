/*
 * Wraps a Glide RequestManager in a small chained builder. with binds it to an activity, load
 * stores the path and returns the same object, and into starts Glide's request for that path into
 * the view.
 */
package app.image.load;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's image call, with(activity).load(path).into(view), done by Glide.
 */
public class ImageLoader {
    public final RequestManager glide;
    public String path;

    public ImageLoader(RequestManager glide) {
        this.glide = glide;
    }

    public static ImageLoader with(Activity activity) {
        return new ImageLoader(Glide.with(activity));
    }

    public ImageLoader load(String path) {
        this.path = path;
        return this;
    }

    public void into(ImageView view) {
        this.glide.load(this.path).into(view);
    }
}
