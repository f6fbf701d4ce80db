/*
 * Lays out children like a RelativeLayout but measures its height with the width spec, so a
 * parent's width decides both dimensions.
 */
package com.renrolin.appcenter.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument RelativeLayout constructor exists only on API 21 and later, hence the
     * annotation.
     */
    @TargetApi(21)
    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // The width spec is used for both dimensions so the layout stays square
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If the parent offers EXACTLY 300px wide and 500px tall, both dimensions are measured
        // with the 300px spec, giving 300x300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
