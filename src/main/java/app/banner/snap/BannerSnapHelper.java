/*
 * Snaps a RecyclerView driven by BannerLayoutManager so that one page ends centred, both after a
 * drag and after a fling. attachToRecyclerView registers this object as the fling listener and
 * also adds a scroll listener. Flings are turned into smoothScrollToPosition calls for a computed
 * page. Any other movement that ends idle triggers snapToCenter. The snapping flag is shared by
 * the listener and snapToCenter, so the snap's own scroll is not snapped again.
 */
package app.banner.snap;

import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

import com.renrolin.library.banner.layoutmanager.BannerLayoutManager;

public class BannerSnapHelper extends RecyclerView.OnFlingListener {
    /**
     * Used only to compute where a fling would end, never to animate; onFling reads getFinalX or
     * getFinalY from it.
     */
    public Scroller scroller;
    public RecyclerView recyclerView;
    // set while the scroll started by snapToCenter is running
    public boolean snapping = false;
    public final RecyclerView.OnScrollListener scrollListener = new SnapScrollListener();

    class SnapScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Set on any non-zero movement, so an idle state reached without moving, such as a tap,
         * does not start a snap.
         */
        boolean scrolled = false;

        SnapScrollListener() {
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            BannerLayoutManager layoutManager = (BannerLayoutManager) recyclerView.getLayoutManager();
            BannerLayoutManager.OnPageChangeListener onItemShowListener = layoutManager.onPageChangeListener;
            if (onItemShowListener != null) {
                onItemShowListener.onPageScrollStateChanged(newState);
            }
            // The snap's own scroll also ends idle; finding snapping
            // set, it clears the flag instead of snapping again, which would loop.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && this.scrolled) {
                scrolled = false;
                if (!snapping) {
                    snapping = true;
                    snapToCenter(layoutManager, onItemShowListener);
                } else {
                    snapping = false;
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (!(dx == 0 && dy == 0)) {
                scrolled = true;
            }
        }
    }

    public void detachRecyclerView() {
        this.recyclerView.removeOnScrollListener(this.scrollListener);
        this.recyclerView.setOnFlingListener(null);
    }

    /**
     * Does nothing when given the view already attached. Listeners and the scroller are set up
     * only when the layout manager is a BannerLayoutManager, and the current position is snapped
     * at once.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != recyclerView) {
            if (this.recyclerView != null) {
                detachRecyclerView();
            }
            this.recyclerView = recyclerView;
            if (this.recyclerView != null) {
                RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
                if (layoutManager instanceof BannerLayoutManager) {
                    // If another fling listener is already set this throws before the scroller is
                    // created, so onFling never runs without a scroller.
                    this.attachFlingListener();
                    this.scroller = new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());
                    BannerLayoutManager bannerLayoutManager = (BannerLayoutManager) layoutManager;
                    this.snapToCenter(bannerLayoutManager, bannerLayoutManager.onPageChangeListener);
                }
            }
        }
    }

    /**
     * Scrolls by the layout manager's offset along its orientation. With a zero offset no scroll
     * follows and no idle event would clear snapping, so it is cleared here. onPageSelected fires
     * on both paths, before any scroll finishes.
     */
    public void snapToCenter(BannerLayoutManager layoutManager, BannerLayoutManager.OnPageChangeListener onItemShowListener) {
        int distanceToCenter = layoutManager.getOffsetToCenter();
        if (distanceToCenter == 0) {
            snapping = false;
        } else if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            recyclerView.smoothScrollBy(0, distanceToCenter);
        } else {
            recyclerView.smoothScrollBy(distanceToCenter, 0);
        }
        if (onItemShowListener != null) {
            onItemShowListener.onPageSelected(layoutManager.getCurrentPosition());
        }
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        BannerLayoutManager layoutManager = (BannerLayoutManager) this.recyclerView.getLayoutManager();
        if (layoutManager == null || this.recyclerView.getAdapter() == null) {
            return false;
        }
        // a banner that does not loop cannot be flung past either end
        if (!layoutManager.isInfinite() && (layoutManager.offset == layoutManager.getMaxOffset() || layoutManager.offset == layoutManager.getMinOffset())) {
            return false;
        }
        int minFlingVelocity = this.recyclerView.getMinFlingVelocity();
        // Flings from the origin with no bounds, so the final X or Y is the signed distance in
        // pixels that the velocity would carry.
        this.scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        if (layoutManager.orientation == RecyclerView.VERTICAL && Math.abs(velocityY) > minFlingVelocity) {
            int currentItemPosition = layoutManager.getCurrentPosition();
            // Pages to move, from distance divided by interval and then by the distance ratio,
            // truncated. For example, finalY 900, interval 300 and ratio 1 give 3, so position 5
            // goes to 8, or to 2 in a reverse layout.
            int itemOffset = (int) ((this.scroller.getFinalY() / layoutManager.interval) / layoutManager.getDistanceRatio());
            this.recyclerView.smoothScrollToPosition(layoutManager.isReverseLayout() ? currentItemPosition - itemOffset : currentItemPosition + itemOffset);
            return true;
        } else if (layoutManager.orientation != RecyclerView.HORIZONTAL || Math.abs(velocityX) <= minFlingVelocity) {
            return true;
        } else {
            int currentItemPosition = layoutManager.getCurrentPosition();
            int itemOffset = (int) ((this.scroller.getFinalX() / layoutManager.interval) / layoutManager.getDistanceRatio());
            if (layoutManager.isReverseLayout()) {
                itemOffset = currentItemPosition - itemOffset;
            } else {
                itemOffset += currentItemPosition;
            }
            this.recyclerView.smoothScrollToPosition(itemOffset);
            return true;
        }
    }

    /**
     * Must run after recyclerView is set; detachRecyclerView undoes both registrations.
     */
    public void attachFlingListener() {
        if (this.recyclerView.getOnFlingListener() != null) {
            throw new IllegalStateException("An instance of OnFlingListener already set.");
        }
        this.recyclerView.addOnScrollListener(this.scrollListener);
        this.recyclerView.setOnFlingListener(this);
    }
}
