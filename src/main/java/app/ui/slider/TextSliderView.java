package app.ui.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c.d.a.a.g.a_2;

import com.appcolony.touchlock.screenpassword.security.R;

/**
 * Slider page with an image view and a description text.
 */
public class TextSliderView extends a_2 {

    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    public View e() {
        // Inflated with a null parent, so the root's layout params are not applied.
        View v = LayoutInflater.from(a()).inflate(R.layout.layout_render_type_text, null);
        ImageView target = (ImageView) v.findViewById(R.id.daimajia_slider_image);
        TextView description = (TextView) v.findViewById(R.id.description);
        description.setText(b());

        a(v, target);
        return v;
    }
}
