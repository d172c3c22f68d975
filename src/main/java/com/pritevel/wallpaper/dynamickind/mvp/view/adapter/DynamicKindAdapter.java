/*
 * Binds each WpType in the list to one row of the given layout, loading its thumbnail and showing
 * its kind name.
 */
package com.pritevel.wallpaper.dynamickind.mvp.view.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritevel.basefram.imageloader.ImageConfigImpl;
import com.pritevel.basefram.imageloader.ImageLoaderUtil;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.WpType;

import java.util.List;

//动态壁纸种类
public class DynamicKindAdapter extends BaseQuickAdapter<WpType, BaseViewHolder> {

    /**
     * layoutResId must name a layout holding the item_wallpaper_thumb ImageView and the
     * item_wallpaper_title text view, which convert looks up in every row.
     */
    public DynamicKindAdapter(int layoutResId, @Nullable List<WpType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WpType item) {
        // convert runs again whenever a row is reused, so both the image and the title are set on
        // every call for the current item.
        ImageView imageView = helper.getView(R.id.item_wallpaper_thumb);
        ImageLoaderUtil.loadImg(ImageConfigImpl
                .builder()
                .context(imageView.getContext())
                .imageView(imageView)
                .url(item.getThumbUrl())
                .cacheKey(item.getThumbCacheKey())
                .isWithCrossFade(true)
                .build()
        );
        helper.setText(R.id.item_wallpaper_title, item.getKindName());
    }
}
