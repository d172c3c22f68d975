/*
 * Binds each WpModel in a recommendation list by loading its thumbnail URL into ivContent with a
 * cross-fade, using the model's thumbnail cache key.
 */
package com.pritevel.wallpaper.fombohome.mvp.view.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritevel.basefram.imageloader.ImageConfigImpl;
import com.pritevel.basefram.imageloader.ImageLoaderUtil;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.WpModel;

import java.util.List;

public class DayRecommendAdapter extends BaseQuickAdapter<WpModel, BaseViewHolder> {

    public DayRecommendAdapter(int layoutResId, @Nullable List<WpModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WpModel item) {
        ImageView recommendImage = helper.itemView.findViewById(R.id.ivContent);
        // Unlike AvatarHomeAdapter and ThemeWallpaperAdapter, this adapter sets no background
        // colour on the image.
        ImageLoaderUtil.loadImg(ImageConfigImpl
                .builder()
                .context(recommendImage.getContext())
                .imageView(recommendImage)
                .url(item.getThumbUrl())
                .cacheKey(item.getThumbCacheKey())
                .scaleMode(1)
                .isWithCrossFade(true)
                .build());
    }
}
