/*
 * Grid adapter for a category's wallpapers that can also hold native express ads. insertAd adds an
 * ad row into the backing list, and removeAd takes a row out and refreshes positions. convert
 * shows each row either as a hosted ad view or as a thumbnail. The listener is told about each
 * bound ad and each wallpaper tap along with the item's current position.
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
import com.pritevel.wallpaper.home.contract.WallpaperCategoryView;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * 壁纸 adapter
 */
public class WpTypeAdapter extends BaseAdapter<WpModel> {

    /**
     * Width is a third of the screen and height follows a 112:168 ratio. On a 1080 px screen that
     * gives 360 × 540.
     */
    int itemWidth = 0;//itemView的宽度
    int itemHeight = 0;//itemView的高度

    /**
     * May be null. The ad branch checks for this before calling it.
     */
    WallpaperCategoryView itemListener;

    public WpTypeAdapter(WallpaperCategoryView itemListener, int layoutId) {
        super(layoutId);
        this.itemListener = itemListener;
        itemWidth = ScreenUtils.getScreenWidth() / 3;
        itemHeight = itemWidth * 168 / 112;
    }

    /**
     * Only inserts when 0 <= index < size, so an ad can never be appended at the very end. It
     * changes the backing list only; no notify call is made here.
     */
    public void insertAd(int index,NativeExpressADView adView) {
        if (index >= 0 && index < mData.size() && adView != null) {
            WpModel wpModel = new WpModel();
            wpModel.setIsAdType(1);
            wpModel.setExpressAdView(adView);
            mData.add(index, wpModel);
        }
    }

    /**
     * Removes by position alone. The range notify rebinds every row so positions captured in later
     * callbacks match the shortened list.
     */
    public void removeAd(int position,NativeExpressADView adView) {
        mData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(0,mData.size());
    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, WpModel wpModel) {
        FrameLayout mInfoContainer = holder.getView(R.id.info_container);
        ImageView mImageView = holder.getView(R.id.item_wallpaper);
        // Both areas are hidden first because recycled holders may still show the previous row's
        // state.
        mInfoContainer.setVisibility(View.GONE);
        mImageView.setVisibility(View.GONE);
        if (wpModel.getIsAdType() == 1) {
            mInfoContainer.setVisibility(View.VISIBLE);
            // Position of the model in the data list, passed to the listener with the ad view.
            int viewPosition = getItemPosition(wpModel);
            NativeExpressADView item = wpModel.getExpressAdView();
            if (itemListener != null) {
                itemListener.addCategoryAdView(item, viewPosition);
            }
            //可能是广告
            if (mInfoContainer.getChildCount() > 0 && mInfoContainer.getChildAt(0) == item) {
                return;
            }
            if (mInfoContainer.getChildCount() > 0) {
                mInfoContainer.removeAllViews();
            }

            // A View can have only one parent. An ad view that is still attached to an older
            // holder must be detached before addView, or addView throws.
            if (item.getParent() != null) {
                ((ViewGroup) item.getParent()).removeView(item);
            }

            mInfoContainer.addView(item);
            /** 调用render方法后sdk才会开始展示广告*/
            item.render();
        } else {
            //正常的
            mImageView.setVisibility(View.VISIBLE);
            // Colour index cycles by position modulo 5. For example, position 7 uses entry 2, so
            // the array needs at least five colours.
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
                    .radius((int)mImageView.getContext().getResources().getDimension(R.dimen.common_dp_12))
                    .isWithCrossFade(true)//图片 fadeIn
                    .build());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up at tap time, not bind time, so it reflects ads
                    // inserted or removed since binding.
                    itemListener.onCategoryWallpaperClick(wpModel, getItemPosition(wpModel));
                }
            });
        }
    }

}
