/*
 * A LinearLayoutManager that attaches a PagerSnapHelper to its RecyclerView and keeps the current
 * page in lastPosition. The page changes either when a scroll settles, found through the snap
 * helper, or when scrollToPositionWithOffset is called. Both paths report onPageReleased for the
 * old page before onPageSelected for the new one and then update lastPosition. The first real item
 * laid out fires onFirstPageAttached once, and an optional ScrollGate is asked on every
 * scroll-direction query.
 */
package com.pritevel.wallpaper.widget.slidevetical;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * One item a page: a linear list that snaps to whole pages and reports the page shown, the page
 * left and the first page laid out. A scroll gate can hold the list on the current page.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private PageChangeListener pageListener;
    private ScrollGate scrollGate;
    /**
     * NO_POSITION means no page has been reported yet, so the first selection sends no release.
     */
    private int lastPosition = RecyclerView.NO_POSITION;
    private boolean firstAttached;

    public interface ScrollGate {
        boolean canScroll();
    }

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setPageListener(PageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setScrollGate(ScrollGate scrollGate) {
        this.scrollGate = scrollGate;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper is attached when this manager's RecyclerView joins the window; it makes
        // a fling come to rest on one item.
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // The first page is the first list item laid out, not the adapter's empty view.
        if (!firstAttached && getChildCount() > 0 && pageListener != null && getItemViewType(getChildAt(0)) != BaseQuickAdapter.EMPTY_VIEW) {
            // Set once and never reset, so later layouts, even after the data changes, do not fire
            // onFirstPageAttached again.
            firstAttached = true;
            lastPosition = getPosition(getChildAt(0));
            pageListener.onFirstPageAttached();
        }
    }

    @Override
    public boolean canScrollVertically() {
        // While the gate returns false, the list cannot be dragged in either direction; it is
        // asked on each query, so its answer can change between gestures.
        return super.canScrollVertically() && (scrollGate == null || scrollGate.canScroll());
    }

    @Override
    public boolean canScrollHorizontally() {
        return super.canScrollHorizontally() && (scrollGate == null || scrollGate.canScroll());
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a list that has come to rest reports a page; dragging and settling are ignored.
        if (state != RecyclerView.SCROLL_STATE_IDLE || pageListener == null) return;
        View snap = snapHelper.findSnapView(this);
        if (snap == null) return;
        int position = getPosition(snap);
        // isNext is true when moving to a higher position, for example from 3 to 4; settling again
        // on the same page sends no release but still calls onPageSelected.
        if (position != lastPosition && lastPosition != RecyclerView.NO_POSITION) {
            pageListener.onPageReleased(position > lastPosition, lastPosition);
        }
        lastPosition = position;
        // isBottom marks the last adapter item, for example position 24 of 25 items.
        pageListener.onPageSelected(position, position == getItemCount() - 1);
    }

    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        super.scrollToPositionWithOffset(position, offset);
        // Jumping to the current page does nothing, so the listener is not told twice; this path
        // reports the requested position at once, without waiting for the scroll to settle.
        if (pageListener != null && position != lastPosition) {
            if (lastPosition != RecyclerView.NO_POSITION) pageListener.onPageReleased(position > lastPosition, lastPosition);
            lastPosition = position;
            pageListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }
}
