/*
 * Finds the AdapterEmpty behind an adapter's empty view so its text can be changed, and sizes that
 * empty view to fit under a header once the list has a height.
 */
package com.pritevel.baseproject.mvp.util;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritevel.baseproject.mvp.adapter.AdapterEmpty;

/**
 * Helpers for the AdapterEmpty the list screens give their adapters.
 */
public class AdapterHelpUtil {

    /**
     * Sets the AdapterEmpty status (see AdapterEmpty) when the adapter has one.
     */
    public static void toggleEmptyStatus(BaseQuickAdapter adapter, int status) {
        // A null adapter or a missing empty view ends as a no-op, because null fails both
        // instanceof checks.
        View view = adapter == null ? null : adapter.getEmptyView();
        // Looks one level down, at the first child, so an AdapterEmpty inside a wrapping layout is
        // still found.
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        if (view instanceof AdapterEmpty) {
            ((AdapterEmpty) view).setStatus(status);
        }
    }

    /**
     * Makes the empty view as tall as its list less headHeight, once the list is laid out.
     */
    public static void resizeAdapterEmptyViewUnHead(BaseQuickAdapter adapter, int headHeight) {
        View empty = adapter.getEmptyView();
        if (empty == null) {
            return;
        }
        // post defers the read until after layout, when the parent's height is known. For example,
        // a 1200 px list with a 300 px header gives the empty view 900 px.
        empty.post(() -> {
            if (empty.getParent() instanceof View) {
                ViewGroup.LayoutParams lp = empty.getLayoutParams();
                lp.height = ((View) empty.getParent()).getHeight() - headHeight;
                empty.setLayoutParams(lp);
            }
        });
    }
}
