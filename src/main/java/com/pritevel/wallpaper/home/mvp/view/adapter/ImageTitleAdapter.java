/*
 * Banner adapter that shows a rounded image with a caption for each BannerModel. A tap opens
 * WpTypeTypeActivity with theme 100, the banner's kind id and its description as the title.
 * Holders come from the banner_image_title layout.
 */
package com.pritevel.wallpaper.home.mvp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.pritevel.basefram.imageloader.ImageConfigImpl;
import com.pritevel.basefram.imageloader.ImageLoaderUtil;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.BannerModel;
import com.pritevel.wallpaper.home.mvp.view.activity.WpTypeTypeActivity;
import com.pritevel.wallpaper.home.mvp.view.widget.ImageTitleHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTitleAdapter extends BannerAdapter<BannerModel, ImageTitleHolder> {

    public ImageTitleAdapter(List<BannerModel> data) {
        super(data);
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int holderType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ImageTitleHolder(inflater.inflate(R.layout.banner_image_title, parent, false));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, final BannerModel data, int position, int size) {
        // The image is requested at a fixed 320x160 dp override size with 16 dp corner radius, and
        // uses the banner's own cache key.
        ImageLoaderUtil.loadImg(ImageConfigImpl.builder()
                .context(holder.imageView.getContext())
                .imageView(holder.imageView)
                .url(data.getPicUrl())
                .cacheKey(data.getPicCacheKey())
                .width(ConvertUtils.dp2px(320))
                .height(ConvertUtils.dp2px(160))
                .isOverride(true)
                .scaleMode(2)
                .imgType(1)
                .radius((int)holder.imageView.getContext()
                        .getResources().getDimension(R.dimen.common_dp_16))
                .build());
        holder.titleView.setText(data.getDesc());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses launch rather than launchWithBanner, so the opened activity sees bannerId
                // as -1. The description is used as both the caption and the title.
                WpTypeTypeActivity.launch(holder.imageView.getContext(), 100,
                        data.getBannerKindId(),
                        data.getDesc());
            }
        });
    }
}
