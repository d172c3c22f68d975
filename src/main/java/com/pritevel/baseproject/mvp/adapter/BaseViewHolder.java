/*
 * A row holder that only passes its view on to the library's BaseViewHolder.
 */
package com.pritevel.baseproject.mvp.adapter;

import android.view.View;

/**
 * Row holder of the app's list adapters.
 */
public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
