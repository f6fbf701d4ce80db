/*
 * Slider page that inflates a layout holding an image and a description text. It sets the text
 * from the base class's description and then lets the base class fill and wire the image view.
 */
package app.ui.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

import com.appcolony.touchlock.screenpassword.security.R;

public class TextSliderView extends BaseSliderView {

    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        // Inflated with no parent, so the root's layout params from XML are not applied here.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_render_type_text, null);
        ImageView target = (ImageView) v.findViewById(R.id.daimajia_slider_image);
        TextView description = (TextView) v.findViewById(R.id.description);
        description.setText(getDescription());

        bindEventAndShow(v, target);
        return v;
    }
}
