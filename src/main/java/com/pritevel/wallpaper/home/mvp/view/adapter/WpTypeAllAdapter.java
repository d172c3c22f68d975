/*
 * Grid adapter for wallpaper kinds. Each row loads the kind's thumbnail, shows its name with a
 * fixed suffix, and forwards taps to the TypeListView.
 */
package com.pritevel.wallpaper.home.mvp.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pritevel.basefram.imageloader.ImageConfigImpl;
import com.pritevel.basefram.imageloader.ImageLoaderUtil;
import com.pritevel.baseproject.mvp.adapter.BaseAdapter;
import com.pritevel.baseproject.mvp.adapter.BaseViewHolder;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.WpType;
import com.pritevel.wallpaper.home.contract.TypeListView;

public class WpTypeAllAdapter extends BaseAdapter<WpType> {

    /**
     * Receives each tapped WpType. It is called without a null check.
     */
    TypeListView listener;

    public WpTypeAllAdapter(TypeListView listener, int layoutResId) {
        super(layoutResId);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final WpType wpType) {
        ImageView mImageView = baseViewHolder.getView(R.id.item_wallpaper);
        TextView title = baseViewHolder.getView(R.id.item_wptype_title);

        // No width, height or override is given here, so the loader's default sizing applies with
        // scale mode 1.
        ImageLoaderUtil.loadImg(ImageConfigImpl.builder()
                .context(mImageView.getContext())
                .imageView(mImageView)
                .url(wpType.getThumbUrl())
                .cacheKey(wpType.getThumbCacheKey())
                .scaleMode(1)
                .build());
        // The kind name is concatenated with a fixed suffix. A null name shows as "null" followed
        // by the suffix.
        title.setText(wpType.getKindName() + "壁纸");
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTypeClick(wpType);
            }
        });
    }
}
