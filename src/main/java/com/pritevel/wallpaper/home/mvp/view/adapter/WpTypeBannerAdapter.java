/*
 * Wallpaper grid adapter for the banner fragment, which can hold native express ads the same way
 * WpTypeAdapter does. It differs in that the item count includes header rows, removeAd refreshes
 * up to that count, and callbacks go to a WallpaperListView. Thumbnails use a 16 dp radius and
 * image type 1.
 */
package com.pritevel.wallpaper.home.mvp.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.pritevel.basefram.imageloader.ImageConfigImpl;
import com.pritevel.basefram.imageloader.ImageLoaderUtil;
import com.pritevel.baseproject.mvp.adapter.BaseAdapter;
import com.pritevel.baseproject.mvp.adapter.BaseViewHolder;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.home.contract.WallpaperListView;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * BannerType 的壁纸adapter
 */
public class WpTypeBannerAdapter extends BaseAdapter<WpModel> {

    /**
     * A third of the screen wide at a 112:168 ratio. For example, a 720 px screen gives 240 × 360.
     */
    int itemWidth = 0;//itemView的宽度
    int itemHeight = 0;//itemView的高度

    WallpaperListView itemListener;

    public WpTypeBannerAdapter(WallpaperListView itemListener, int layoutResId) {
        super(layoutResId);
        this.itemListener = itemListener;
        itemWidth = ScreenUtils.getScreenWidth() / 3;
        itemHeight = itemWidth * 168 / 112;
    }

    /**
     * Ad rows as in WpTypeAdapter, for WpTypeBannerFragment.
     */
    public void insertAd(int index, NativeExpressADView adView) {
        // The insert is bounded by the data list size, which excludes headers. Index 0 is
        // therefore the first data row, not a header. No notify call is made here.
        if (index >= 0 && index < mData.size() && adView != null) {
            WpModel wpModel = new WpModel();
            wpModel.setIsAdType(1);
            wpModel.setExpressAdView(adView);
            mData.add(index, wpModel);
        }
    }

    public void removeAd(int position, NativeExpressADView adView) {
        mData.remove(position);
        notifyItemRemoved(position);
        // The refresh range uses getItemCount, which includes headers, so header rows are rebound
        // as well.
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            // Adds the header count so headers and data rows are both counted. For example, 20
            // wallpapers with one header gives 21.
            return mData.size() + getHeaderLayoutCount();
        }
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, WpModel wpModel) {
        FrameLayout mInfoContainer = holder.getView(R.id.info_container);
        ImageView mImageView = holder.getView(R.id.item_wallpaper);
        // Both areas are reset to hidden because holders are recycled between ad and wallpaper
        // rows.
        mInfoContainer.setVisibility(View.GONE);
        mImageView.setVisibility(View.GONE);
        if (wpModel.getIsAdType() == 1) {
            mInfoContainer.setVisibility(View.VISIBLE);
            int viewPosition = getItemPosition(wpModel);
            NativeExpressADView item = wpModel.getExpressAdView();
            if (itemListener != null) {
                itemListener.addAdView(item, viewPosition);
            }
            //可能是广告
            if (mInfoContainer.getChildCount() > 0 && mInfoContainer.getChildAt(0) == item) {
                return;
            }
            if (mInfoContainer.getChildCount() > 0) {
                mInfoContainer.removeAllViews();
            }

            // The ad view is detached from any previous holder, since a View with a parent cannot
            // be added again.
            if (item.getParent() != null) {
                ((ViewGroup) item.getParent()).removeView(item);
            }

            mInfoContainer.addView(item);
            /** 调用render方法后sdk才会开始展示广告*/
            item.render();
        } else {
            //正常的
            mImageView.setVisibility(View.VISIBLE);
            // The adapter position counts headers. With one header, the first wallpaper is at
            // position 1 and gets colour entry 1.
            mImageView.setBackgroundColor(mContext.getResources().getIntArray(R.array.home_item_color)[holder.getAdapterPosition() % 5]);
            ImageLoaderUtil.loadImg(ImageConfigImpl.builder()
                    .context(mImageView.getContext())
                    .imageView(mImageView)
                    .url(wpModel.getThumbUrl())
                    .cacheKey(wpModel.getThumbCacheKey())
                    .width(itemWidth)
                    .height(itemHeight)
                    .isOverride(true)
                    .scaleMode(2)
                    .imgType(1)
                    .isWithCrossFade(true)
                    .radius((int)mImageView.getContext()
                            .getResources().getDimension(R.dimen.common_dp_16))
                    .build());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is resolved when the tap happens, so it stays correct after ads
                    // are inserted or removed.
                    itemListener.onWallpaperClick(wpModel, getItemPosition(wpModel));
                }
            });
        }

    }

}
