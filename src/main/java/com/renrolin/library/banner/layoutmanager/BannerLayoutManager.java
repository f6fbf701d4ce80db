package com.renrolin.library.banner.layoutmanager;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A horizontal carousel: the current page stands in the middle at full size and its neighbours
 * beside it, smaller the further they are from the middle. Scrolling moves offset, in pixels;
 * each page is interval pixels further than the one before, so page i is centred when offset is
 * i * interval.
 */
public class BannerLayoutManager extends RecyclerView.LayoutManager {
    // size of a page one interval away from the middle
    public static final float sideScale = 0.8f;

    public OnPageChangeListener onPageChangeListener;
    public float offset;
    public float interval;
    // only the horizontal layout is made
    public final int orientation = RecyclerView.HORIZONTAL;

    public interface OnPageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        // the first page's width sets the interval
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        interval = Math.max(1, getDecoratedMeasuredWidth(first));
        detachAndScrapView(first, recycler);
        offset = Math.max(getMinOffset(), Math.min(getMaxOffset(), offset));
        fill(recycler);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || interval == 0) {
            return 0;
        }
        float target = Math.max(getMinOffset(), Math.min(getMaxOffset(), offset + dx * getDistanceRatio()));
        int consumed = (int) ((target - offset) / getDistanceRatio());
        offset = target;
        fill(recycler);
        return consumed;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        int page = Math.max(0, Math.min(getItemCount() - 1, position));
        recyclerView.smoothScrollBy((int) ((page * interval - offset) / getDistanceRatio()), 0);
    }

    /**
     * Lays out the pages that can be seen at the present offset and recycles the others.
     */
    public void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int centre = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2;
        int reach = (int) Math.ceil(getWidth() / 2f / interval) + 1;
        int current = getCurrentPosition();
        int from = Math.max(0, current - reach);
        int to = Math.min(getItemCount() - 1, current + reach);
        for (int i = from; i <= to; i++) {
            float distance = i * interval - offset;
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = centre + (int) distance - width / 2;
            int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            float scale = 1f - (1f - sideScale) * Math.min(1f, Math.abs(distance) / interval);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        List<RecyclerView.ViewHolder> scrap = recycler.getScrapList();
        for (int i = scrap.size() - 1; i >= 0; i--) {
            recycler.recycleView(scrap.get(i).itemView);
        }
    }

    /**
     * Pixels to scroll to bring the current page to the middle.
     */
    public int getOffsetToCenter() {
        return (int) ((getCurrentPosition() * interval - offset) / getDistanceRatio());
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * The page nearest the middle.
     */
    public int getCurrentPosition() {
        if (interval == 0) {
            return 0;
        }
        return Math.max(0, Math.min(getItemCount() - 1, Math.round(offset / interval)));
    }

    // the carousel stops at its first and last page
    public boolean isInfinite() {
        return false;
    }

    public float getMaxOffset() {
        return Math.max(0, getItemCount() - 1) * interval;
    }

    public float getMinOffset() {
        return 0;
    }

    // offset moved per pixel scrolled
    public float getDistanceRatio() {
        return 1f;
    }

    public boolean isReverseLayout() {
        return false;
    }
}
