/*
 * Shows a list of strings, one per row, in a BaseQuickAdapter that inflates layoutResId for every
 * row.
 */
package com.pritevel.wallpaper.userCenter.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritevel.wallpaper.R;

import java.util.List;

public class UserCenterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UserCenterAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Each row layout must contain a view with id text, which receives the item string.
        helper.setText(R.id.text,item);
    }

}
