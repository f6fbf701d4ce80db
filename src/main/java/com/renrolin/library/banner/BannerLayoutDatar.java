/*
 * Builds a whole carousel in its constructor. It creates a RecyclerView that fills the frame,
 * gives it a BannerLayoutManager and attaches a BannerSnapHelper. setAdapter then passes the pages
 * straight to that inner RecyclerView.
 */
package com.renrolin.library.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.banner.snap.BannerSnapHelper;

import com.renrolin.library.banner.layoutmanager.BannerLayoutManager;

/**
 * A carousel of pages: a RecyclerView laid out by BannerLayoutManager, whose nearest page
 * BannerSnapHelper centres after each scroll.
 */
public class BannerLayoutDatar extends FrameLayout {
    public RecyclerView recyclerView;
    public BannerLayoutManager layoutManager;
    public BannerSnapHelper snapHelper;

    public BannerLayoutDatar(Context context) {
        // The one- and two-argument constructors chain to the three-argument one, so code creation
        // and XML inflation get the same setup.
        this(context, null);
    }

    public BannerLayoutDatar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayoutDatar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        layoutManager = new BannerLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        snapHelper = new BannerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Items go to the inner RecyclerView; the frame has no other child.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }
}
