/*
 * Shows each WallpaperKind as a row with its icon and title. No image loading is involved, since
 * the icon is a local resource set directly.
 */
package com.pritevel.wallpaper.fombohome.mvp.view.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.fombohome.mvp.model.WallpaperKind;

import java.util.List;

public class WallpaperKindAdapter extends BaseQuickAdapter<WallpaperKind, BaseViewHolder> {
    public WallpaperKindAdapter(int layoutId, @Nullable List<WallpaperKind> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WallpaperKind item) {
        ImageView ivIcon = helper.itemView.findViewById(R.id.ivIcon);
        // iconRes must be a valid drawable resource id, because setImageResource resolves it
        // directly.
        ivIcon.setImageResource(item.iconRes);
        helper.setText(R.id.tvTitle, item.title);
    }
}
