/*
 * ViewPagerLayoutManager calls onFirstPageAttached once, then onPageReleased for the page left
 * before onPageSelected for the new one.
 */
package com.pritevel.wallpaper.widget.slidevetical;

/**
 * Page events of ViewPagerLayoutManager.
 */
public interface PageChangeListener {

    void onFirstPageAttached();

    void onPageReleased(boolean isNext, int position);

    void onPageSelected(int position, boolean isBottom);
}
