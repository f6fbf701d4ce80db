package app.ui.crop;

/**
 * The screens that lead to the crop screen (MainActivity, OptionSelectedMainActivity,
 * GalleryActivity) implement Callback; it has no method.
 */
public class CropHandler {

    public interface Callback {
    }
}
