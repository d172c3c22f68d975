/*
 * Pages fragments by title, builds each fragment through a callback and reports which page is
 * shown.
 */
package com.pritevel.baseproject.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * One page per title; the pages come from the callback and the primary page is reported.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    /**
     * The number of titles fixes the page count, so the callback must handle every position from 0
     * to length minus 1.
     */
    private final String[] titles;
    private final IFragmentCallback iFragmentCallback;
    private IFragmentPrimaryCallback iFragmentPrimaryCallback;

    public FragmentAdapter(FragmentManager fm, String[] titles, IFragmentCallback iFragmentCallback) {
        super(fm);
        this.titles = titles;
        this.iFragmentCallback = iFragmentCallback;
    }

    public void setiFragmentPrimaryCallback(IFragmentPrimaryCallback iFragmentPrimaryCallback) {
        this.iFragmentPrimaryCallback = iFragmentPrimaryCallback;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position is in the
        // FragmentManager yet, so the callback should return a new fragment each time.
        return iFragmentCallback.getFragment(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The base class must switch the visible fragment before the callback hears about it.
        super.setPrimaryItem(container, position, object);
        if (iFragmentPrimaryCallback != null) {
            // setPrimaryItem runs on every layout and swipe step, so the same position can be
            // reported many times. With no callback set, nothing is reported.
            iFragmentPrimaryCallback.primaryItem(position);
        }
    }

    public interface IFragmentCallback {
        Fragment getFragment(int position);
    }

    public interface IFragmentPrimaryCallback {
        void primaryItem(int position);
    }
}
