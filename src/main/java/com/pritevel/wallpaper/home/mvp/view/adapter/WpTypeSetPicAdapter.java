/*
 * Adapter for wallpaper sets, where each row shows two preview images with like and download
 * counts. A tap on either image reports that image with the row's position. A tap elsewhere on the
 * row asks the listener to show the set's details.
 */
package com.pritevel.wallpaper.home.mvp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.pritevel.basefram.imageloader.ImageConfigImpl;
import com.pritevel.basefram.imageloader.ImageLoaderUtil;
import com.pritevel.baseproject.mvp.adapter.BaseAdapter;
import com.pritevel.baseproject.mvp.adapter.BaseViewHolder;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.WpSetPicModel;
import com.pritevel.wallpaper.home.contract.SetPicListView;

/**
 * 套图
 */
public class WpTypeSetPicAdapter extends BaseAdapter<WpSetPicModel> {

    int itemWidth = 0;//itemView的宽度
    int itemHeight = 0;//itemView的高度


    SetPicListView listener;

    public WpTypeSetPicAdapter( SetPicListView listener, int itemId) {
        super(itemId);
        this.listener = listener;
        itemWidth = ScreenUtils.getScreenWidth() / 3;
        // Height follows a 170:252 ratio with integer division. For example, width 360 gives 360 ×
        // 252 / 170 = 533.
        itemHeight = itemWidth * 252 / 170;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WpSetPicModel wpSetPicModel) {
        ImageView mImageView1 = baseViewHolder.getView(R.id.item_wpsetpic_img_1);
        ImageView mImageView2 = baseViewHolder.getView(R.id.item_wpsetpic_img_2);
        TextView likeCountView = baseViewHolder.getView(R.id.item_wpset_like_count);
        TextView downCountView = baseViewHolder.getView(R.id.item_wpset_down_count);

        // The counts are placed into formatted string resources. The resource format must match
        // the type the getters return.
        likeCountView.setText(likeCountView.getContext().getString(R.string.like_count,
                wpSetPicModel.getLikeCount()));
        downCountView.setText(downCountView.getContext().getString(R.string.download_count,
                wpSetPicModel.getDownloadCount()));

        // Both images share the same override size, scale mode and image type. Each uses its own
        // URL and cache key.
        ImageLoaderUtil.loadImg(ImageConfigImpl.builder()
                .context(mImageView1.getContext())
                .imageView(mImageView1)
                .url(wpSetPicModel.getFirstPicUrl())
                .cacheKey(wpSetPicModel.getFirstPicCacheKey())
                .width(itemWidth)
                .height(itemHeight)
                .isOverride(true)
                .scaleMode(2)
                .imgType(1)
                .build());

        ImageLoaderUtil.loadImg(ImageConfigImpl.builder()
                .context(mImageView2.getContext())
                .imageView(mImageView2)
                .url(wpSetPicModel.getSecondPicUrl())
                .cacheKey(wpSetPicModel.getSecondPicCacheKey())
                .width(itemWidth)
                .height(itemHeight)
                .isOverride(true)
                .scaleMode(2)
                .imgType(1)
                .build());

        // Fires only for taps outside the two images, because the images have their own click
        // listeners and consume their taps.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showSetPicDetail(wpSetPicModel);
            }
        });

        mImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up from the model at tap time, so it follows later list
                // changes.
                listener.onSecondPicClick(wpSetPicModel, getItemPosition(wpSetPicModel));
            }
        });

        mImageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first image reports the same way as the second, through its own listener
                // method.
                listener.onFirstPicClick(wpSetPicModel, getItemPosition(wpSetPicModel));
            }
        });
    }
}
