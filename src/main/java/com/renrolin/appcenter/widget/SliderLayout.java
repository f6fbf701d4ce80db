package com.renrolin.appcenter.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app center's banner slider: AndroidImageSlider's SliderLayout under the app's own name.
 */
public class SliderLayout extends com.daimajia.slider.library.SliderLayout {
    public SliderLayout(Context context) {
        super(context);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SliderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
