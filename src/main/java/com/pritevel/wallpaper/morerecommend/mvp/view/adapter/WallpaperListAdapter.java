/*
 * Fills each grid cell by loading the WpModel's thumbnail into the cell's image view through the
 * project's image loader.
 */
package com.pritevel.wallpaper.morerecommend.mvp.view.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritevel.basefram.imageloader.ImageConfigImpl;
import com.pritevel.basefram.imageloader.ImageLoaderUtil;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.WpModel;

import java.util.List;

public class WallpaperListAdapter extends BaseQuickAdapter<WpModel, BaseViewHolder> {
	public WallpaperListAdapter(int layoutResId, @Nullable List<WpModel> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, WpModel item) {
		ImageView imageView = helper.itemView.findViewById(R.id.iv_profile_wp_item);
		// Each bind builds a new config from the item's thumbnail URL and cache key with
		// cross-fade on and scaleMode passed as 1, so a recycled cell gets a fresh load request
		// for its current item.
		ImageConfigImpl config = ImageConfigImpl.builder()
		.context(imageView.getContext())
		.imageView(imageView)
		.url(item.getThumbUrl())
		.cacheKey(item.getThumbCacheKey())
		.scaleMode(1)
		.isWithCrossFade(true)
		.build();
		ImageLoaderUtil.loadImg(config);
	}
}
