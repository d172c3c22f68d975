/*
 * Feeds a youth banner with one mixed list of BannerModel pictures and NativeUnifiedADData ads.
 * Every page inflates the same layout, which holds both a picture view and an ad container.
 * onBindView checks each item's runtime type to decide which of the two to fill.
 */
package com.pritevel.wallpaper.fombohome.mvp.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevel.basefram.imageloader.ImageConfigImpl;
import com.pritevel.basefram.imageloader.ImageLoaderUtil;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.BannerModel;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed on Object so pictures and ads can share one list. An item of any other type is bound with
 * nothing changed.
 */
public class CustomBannerAdapter extends BannerAdapter<Object, CustomBannerAdapter.BannerViewHolder> {


    public CustomBannerAdapter(List<Object> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Object data, int position, int size) {
        //绑定数据
        if (data instanceof BannerModel) {
            // Holders are reused across positions, so visibility is set on every bind; without
            // this, a holder last used for an ad would keep its picture hidden.
            holder.bannerImage.setVisibility(View.VISIBLE);
            BannerModel bannerBean = (BannerModel) data;
            ImageLoaderUtil.loadImg(ImageConfigImpl
                    .builder()
                    .context(holder.bannerImage.getContext())
                    .imageView(holder.bannerImage)
                    .url(bannerBean.getPicUrl())
                    .cacheKey(bannerBean.getPicCacheKey())
                    .scaleMode(1)
                    .build());
        } else if (data instanceof NativeUnifiedADData) {
            // INVISIBLE hides the picture but keeps its space in the layout.
            holder.bannerImage.setVisibility(View.INVISIBLE);
            NativeUnifiedADData adData = (NativeUnifiedADData) data;
            List<ImageView> imageViews = new ArrayList<>();
            imageViews.add(holder.adImage);
            adData.bindImageViews(imageViews, 0);
            List<View> viewList = new ArrayList<>();
            viewList.add(holder.adImage);
            // adImage is the only view in the list passed to bindAdToView, with adContainer as the
            // container and null as the third argument.
            adData.bindAdToView(holder.adImage.getContext(), holder.adContainer, null, viewList);
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView bannerImage;
        public ImageView adImage;
        public NativeAdContainer adContainer;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            adContainer = view.findViewById(R.id.adContainer);
            adImage = view.findViewById(R.id.adImage);
            // The banner layout must hold this id as well.
            bannerImage = view.findViewById(R.id.image);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image, parent, false);
        return new BannerViewHolder(view);
    }
}
