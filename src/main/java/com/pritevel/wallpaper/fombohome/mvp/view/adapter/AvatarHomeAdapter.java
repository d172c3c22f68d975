/*
 * Binds each WpModel to a home list cell by loading its thumbnail into ivHome with a cross-fade,
 * over a background colour chosen by position.
 */
package com.pritevel.wallpaper.fombohome.mvp.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritevel.basefram.imageloader.ImageConfigImpl;
import com.pritevel.basefram.imageloader.ImageLoaderUtil;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.WpModel;

public class AvatarHomeAdapter extends BaseQuickAdapter<WpModel, BaseViewHolder> {

    public AvatarHomeAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WpModel item) {
        ImageView ivHome = helper.itemView.findViewById(R.id.ivHome);
        // The colour array is read from resources on every bind rather than stored in the adapter.
        int[] colors = mContext.getResources().getIntArray(R.array.home_item_color);
        // Cycles through the first five colours of home_item_color by position, so the array needs
        // at least five entries; for example, position 7 uses colors[2].
        ivHome.setBackgroundColor(colors[helper.getAdapterPosition() % 5]);
        ImageLoaderUtil.loadImg(ImageConfigImpl
                .builder()
                .context(ivHome.getContext())
                .imageView(ivHome)
                .url(item.getThumbUrl())
                .cacheKey(item.getThumbCacheKey())
                .scaleMode(1)
                .isWithCrossFade(true)
                .build());
    }
}
