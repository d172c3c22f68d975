/*
 * Binds each BannerModel to a cell that shows its desc text in tvCategory and its picture in
 * ivContent. The picture loads with a cross-fade over a background colour picked by position.
 */
package com.pritevel.wallpaper.fombohome.mvp.view.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritevel.basefram.imageloader.ImageConfigImpl;
import com.pritevel.basefram.imageloader.ImageLoaderUtil;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.BannerModel;

import java.util.List;

public class ThemeWallpaperAdapter extends BaseQuickAdapter<BannerModel, BaseViewHolder> {

    public ThemeWallpaperAdapter(int layoutId, @Nullable List<BannerModel> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerModel item) {
        helper.setText(R.id.tvCategory, item.getDesc());
        ImageView recommendImage = helper.itemView.findViewById(R.id.ivContent);
        int[] colors = mContext.getResources().getIntArray(R.array.home_item_color);
        // Uses the same five-colour cycle as AvatarHomeAdapter: position modulo 5 selects the
        // colour, so position 5 wraps back to colors[0], and home_item_color needs at least five
        // entries.
        recommendImage.setBackgroundColor(colors[helper.getAdapterPosition() % 5]);
        ImageLoaderUtil.loadImg(ImageConfigImpl
                .builder()
                .context(recommendImage.getContext())
                .imageView(recommendImage)
                .url(item.getPicUrl())
                .cacheKey(item.getPicCacheKey())
                .scaleMode(1)
                .isWithCrossFade(true)
                .build());
    }
}
