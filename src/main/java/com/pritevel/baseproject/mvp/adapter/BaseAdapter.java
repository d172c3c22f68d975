/*
 * A single-layout BaseQuickAdapter bound to the app's BaseViewHolder, with item lookup and size
 * taken from the adapter's backing list mData.
 */
package com.pritevel.baseproject.mvp.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * One-layout list adapter of the app, with positions looked up by item.
 */
public abstract class BaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Index of the item in the data, -1 when absent.
     */
    public int getItemPosition(T item) {
        // Matching uses equals, so when items are duplicated the first match wins.
        return mData.indexOf(item);
    }

    public int getDataSize() {
        return mData.size();
    }
}
