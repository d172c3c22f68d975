/*
 * Binds WpDetailModel items into pages that are each as tall as the list. The model's ad type and
 * the listener's page index choose what a page shows: an express ad, a unified native ad, or a
 * wallpaper as a picture or a video. Every user action goes back through the WpDetailView
 * listener, which also receives each express ad view and its position whenever that ad is bound.
 * Ads enter the data list through insertAdItem and leave through removeAdItem, which then rebinds
 * every remaining row. A static helper builds the video options used for native ad media.
 */
package com.pritevel.wallpaper.lookup.mvp.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pritevel.basefram.imageloader.ImageConfigImpl;
import com.pritevel.basefram.imageloader.ImageLoaderUtil;
import com.pritevel.baseproject.mvp.adapter.BaseAdapter;
import com.pritevel.baseproject.mvp.adapter.BaseViewHolder;
import com.pritevel.baseproject.mvp.util.AdapterHelpUtil;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.WpDetailModel;
import com.pritevel.wallpaper.detail.mvp.contract.WpDetailView;
import com.pritevel.wallpaper.setter.PrivilegeUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

public class LookupAdapter extends BaseAdapter<WpDetailModel> {

    /**
     * Receives every click from this adapter; convert also reads its page index and favorite state
     * while binding.
     */
    private WpDetailView listener;

    public LookupAdapter(int layoutRes, WpDetailView listener) {
        super(layoutRes);
        this.listener = listener;
    }

    /**
     * Options for unified native ad media: autoplay policy 1, sound on in both the feed and the
     * detail page, cover image and progress bar shown, detail page enabled and user control turned
     * off.
     */
    public static VideoOption createVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayPolicy(1).setAutoPlayMuted(false).setDetailPageMuted(false).setNeedCoverImage(true).setNeedProgressBar(true).setEnableDetailPage(true).setEnableUserControl(false);
        return builder.build();
    }

    /**
     * Wraps the express ad in a new model flagged with ad type 1 and inserts it before the item
     * now at position. Only positions 0 to size-1 are accepted, so with 5 items position 5 is
     * ignored; a null adView is ignored too. No notify call is made here.
     */
    public void insertAdItem(int position, NativeExpressADView adView) {
        if (position >= 0 && position < mData.size() && adView != null) {
            WpDetailModel model = new WpDetailModel();
            model.setIsAdType(1);
            model.setExpressAdView(adView);
            mData.add(position, model);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, final WpDetailModel model) {
        FrameLayout expressFrame = (FrameLayout) holder.getView(R.id.item_wp_detail_ad_container);
        TextView downloadText = (TextView) holder.getView(R.id.item_wp_detail_download);
        TextView likeText = (TextView) holder.getView(R.id.item_wp_detail_like);
        ImageView avatarIv = (ImageView) holder.getView(R.id.item_wp_detail_avatar);
        ImageView picIv = (ImageView) holder.getView(R.id.item_wp_detail_pic);
        TextView skipText = (TextView) holder.getView(R.id.item_wp_detail_skip);
        TextView fvText = (TextView) holder.getView(R.id.item_wp_detail_favorite);
        FrameLayout vv = (VideoView) holder.getView(R.id.item_wp_detail_vv);
        FrameLayout vvrf = (FrameLayout) holder.getView(R.id.item_wp_detail_vv_root_frame);
        NativeAdContainer nativeAdContainer = (NativeAdContainer) holder.getView(R.id.item_wp_detail_unified_container);
        // Hidden for every item type; no later step in this method shows it again.
        fvText.setVisibility(View.GONE);
        // Deferred with post so it runs after layout, once the RecyclerView has a height; each row
        // then fills the list, giving one page per item.
        holder.itemView.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                lp.height = getRecyclerView().getHeight();
                holder.itemView.setLayoutParams(lp);
            }
        });

        // Set for every item type, including ads, where the same view carries the skip label; a
        // click always hands the bound model to saveWallpaper.
        skipText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.saveWallpaper(model);
                }
            }
        });
        // Ad type 1: of the item's views, only the express ad frame and the skip label stay
        // visible.
        if (model.getIsAdType() == 1) {
            nativeAdContainer.setVisibility(View.INVISIBLE);
            expressFrame.setVisibility(View.VISIBLE);
            picIv.setVisibility(View.GONE);
            vv.setVisibility(View.GONE);
            vvrf.setVisibility(View.GONE);
            avatarIv.setVisibility(View.INVISIBLE);
            downloadText.setVisibility(View.INVISIBLE);
            likeText.setVisibility(View.INVISIBLE);
            skipText.setVisibility(View.VISIBLE);
            skipText.setText("跳过");
            skipText.setBackgroundResource(R.drawable.item_wp_detail_skip_bg2);
            // The listener gets the ad view and its current position on every bind, not only the
            // first.
            int position = getItemPosition(model);
            NativeExpressADView adView = model.getExpressAdView();
            if (listener != null) {
                listener.insertAdView(adView, position);
            }
            // If this exact ad view is already the frame's first child, return without re-adding
            // or re-rendering it; the restriction check at the end is skipped as well.
            final int childCount = expressFrame.getChildCount();
            if (childCount > 0 && expressFrame.getChildAt(0) == adView) {
                return;
            }
            if (childCount > 0) {
                expressFrame.removeAllViews();
            }
            // A view can have only one parent, so an ad view still attached to another holder's
            // frame is detached first; addView would otherwise throw.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            expressFrame.addView(adView);
            adView.render();
        } else if (model.getIsAdType() == 3) {
            picIv.setVisibility(View.GONE);
            vv.setVisibility(View.GONE);
            vvrf.setVisibility(View.GONE);
            avatarIv.setVisibility(View.INVISIBLE);
            downloadText.setVisibility(View.INVISIBLE);
            likeText.setVisibility(View.INVISIBLE);
            skipText.setVisibility(View.VISIBLE);
            skipText.setText("跳过");
            skipText.setBackgroundResource(R.drawable.item_wp_detail_skip_bg2);
            MediaView mediaView = (MediaView) nativeAdContainer.findViewById(R.id.friendRec_apk_img);
            RelativeLayout rl = (RelativeLayout) nativeAdContainer.findViewById(R.id.friendRec_apk_rl);
            ImageView largeImageView = (ImageView) nativeAdContainer.findViewById(R.id.friendRec_apk_largeImg);
            TextView titleText = (TextView) nativeAdContainer.findViewById(R.id.appName);
            TextView bodyText = (TextView) nativeAdContainer.findViewById(R.id.app_body);
            Button btn = (Button) nativeAdContainer.findViewById(R.id.friendRec_apk_download);
            NativeUnifiedADData adData = model.getUnifiedAdData();
            String imageUrl;
            // Uses the icon URL unless it is empty; in that case the main image URL goes into the
            // large image view.
            if (adData.getIconUrl().isEmpty()) {
                imageUrl = adData.getImgUrl();
            } else {
                imageUrl = adData.getIconUrl();
            }
            ImageConfigImpl imageConfig = ImageConfigImpl.builder().context(mContext).imageView(largeImageView).url(imageUrl).scaleMode(2).build();
            ImageLoaderUtil.loadImg(imageConfig);
            titleText.setText(adData.getTitle());
            bodyText.setText(adData.getDesc());
            mediaView.setVisibility(View.VISIBLE);
            rl.setBackgroundColor(Color.parseColor("#00000000"));
            // Only the download button is registered as clickable for the ad.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdContainer.findViewById(R.id.friendRec_apk_download));
            // The container is made visible before the ad is bound to it; the media view is then
            // attached with the shared video options.
            nativeAdContainer.setVisibility(View.VISIBLE);
            adData.bindAdToView(mContext, nativeAdContainer, null, clickableViews);
            VideoOption videoOption = createVideoOption();
            adData.bindMediaView(mediaView, videoOption, null);
        } else {
            // Any other type is a wallpaper: the skip view turns into the apply button and both ad
            // areas are hidden.
            nativeAdContainer.setVisibility(View.INVISIBLE);
            skipText.setVisibility(View.VISIBLE);
            skipText.setClickable(true);
            skipText.setText(R.string.tips_apply);
            skipText.setBackgroundResource(R.drawable.item_wp_detail_skip_bg);
            expressFrame.setVisibility(View.GONE);

            // Type 2 hides the stats and avatar and picks picture or video from the page index on
            // its own. It then returns before the shared steps below, so it gets no like, avatar
            // or download handlers and no favorite icon. A page index other than 0 or 1 leaves the
            // picture and video visibility as the recycled views had them.
            if (model.getIsAdType() == 2) {
                likeText.setVisibility(View.INVISIBLE);
                downloadText.setVisibility(View.INVISIBLE);
                avatarIv.setVisibility(View.INVISIBLE);
                matchParentVertically(picIv);
                if (listener.getPageIndex() == 0) {
                    picIv.setVisibility(View.VISIBLE);
                    vv.setVisibility(View.GONE);
                    vvrf.setVisibility(View.GONE);
                    ImageConfigImpl imageConfig = ImageConfigImpl.builder().context(picIv.getContext()).imageView(picIv).url(model.getPicUrl()).scaleMode(2).build();
                    ImageLoaderUtil.loadImg(imageConfig);
                } else if (listener.getPageIndex() == 1) {
                    picIv.setVisibility(View.INVISIBLE);
                    vv.setVisibility(View.VISIBLE);
                    vvrf.setVisibility(View.VISIBLE);
                }
                fvText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.setCallWallpaper(model);
                        }
                    }
                });
                return;
            } else {
                likeText.setVisibility(View.VISIBLE);
                downloadText.setVisibility(View.VISIBLE);
                avatarIv.setVisibility(View.VISIBLE);
                matchParentVertically(picIv);
                // Each count is formatted into its string resource as the single argument.
                likeText.setText(downloadText.getContext().getString(R.string.item_wp_detail_like, model.getLikeCount()));
                downloadText.setText(likeText.getContext().getString(R.string.item_wp_detail_download, model.getDownloadCount()));
                // The avatar loads at the square size given by item_wp_detail_size1, is cropped to
                // a circle and is cached under the model's avatar cache key.
                ImageConfigImpl imageConfig = ImageConfigImpl.builder().context(avatarIv.getContext()).imageView(avatarIv).url(model.getAvatarUrl()).cacheKey(model.getAvatarCacheKey()).width((int) (avatarIv.getContext().getResources().getDimension(R.dimen.item_wp_detail_size1))).height((int) (avatarIv.getContext().getResources().getDimension(R.dimen.item_wp_detail_size1))).isOverride(true).isCircleCrop(true).scaleMode(2).build();
                ImageLoaderUtil.loadImg(imageConfig);
            }

            // The picture shows unless the page index is exactly 1; at index 1 the video view and
            // its root frame are shown instead. This picture load also passes the picture cache
            // key, which the type 2 path does not.
            if (listener.getPageIndex() == 0 || listener.getPageIndex() != 1) {
                picIv.setVisibility(View.VISIBLE);
                vv.setVisibility(View.GONE);
                vvrf.setVisibility(View.GONE);
                ImageConfigImpl imageConfig = ImageConfigImpl.builder().context(picIv.getContext()).imageView(picIv).url(model.getPicUrl()).cacheKey(model.getPicCacheKey()).scaleMode(2).build();
                ImageLoaderUtil.loadImg(imageConfig);
            } else {
                picIv.setVisibility(View.INVISIBLE);
                vv.setVisibility(View.VISIBLE);
                vvrf.setVisibility(View.VISIBLE);
            }

            // The favorite icon is read from the listener's current state on each bind, so calling
            // refreshItem after a change rebinds the row and updates the icon.
            if (listener != null) {
                Drawable favorite = null;
                if (listener.isFavorite(model)) {
                    favorite = likeText.getContext().getResources().getDrawable(R.mipmap.item_wp_detail_favorite_y);
                } else {
                    favorite = likeText.getContext().getResources().getDrawable(R.mipmap.item_wp_detail_favorite_n);
                }
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
                // to its intrinsic size first; without them the icon would not appear.
                favorite.setBounds(0, 0, favorite.getIntrinsicWidth(), favorite.getIntrinsicHeight());
                likeText.setCompoundDrawables(null, favorite, null, null);
            }

            // downloadText's handler, previewWallpaper, saves to the album.
            likeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.toggleFavorite(model);
                    }
                }
            });

            fvText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.setCallWallpaper(model);
                    }
                }
            });

            avatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.openUploaderProfile(model);
                    }
                }
            });

            downloadText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.previewWallpaper(model);
                    }
                }
            });
        }
        // Reached by every item except type 2 wallpapers and type 1 ads whose view was already
        // attached, since both of those paths return earlier.
        if (PrivilegeUtil.isRestricted()) {
            fvText.setVisibility(View.GONE);
        }
    }

    /**
     * Constrains the view's top and bottom to its parent, run after layout via post; the view's
     * layout params must be ConstraintLayout params, or the cast throws.
     */
    private void matchParentVertically(View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                lp.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                view.setLayoutParams(lp);
            }
        });
    }

    /**
     * Exposes the base adapter's position lookup for a model to callers outside the adapter.
     */
    public int findItemPosition(WpDetailModel model) {
        return getItemPosition(model);
    }

    /**
     * Rebinds the single row for the model; nothing is notified if the lookup gives a negative
     * position or the list is empty.
     */
    public void refreshItem(WpDetailModel model) {
        final int itemPosition = getItemPosition(model);
        if (itemPosition < 0) {
            return;
        }
        if (mData.size() > 0) {
            notifyItemChanged(itemPosition);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Removes the row at adPos, then notifies every remaining row as changed, so the positions
     * those rows hand to the listener are refreshed. adPos must be a valid index into the data
     * list.
     */
    public void removeAdItem(int adPos, NativeExpressADView adView) {
        mData.remove(adPos);
        notifyItemRemoved(adPos);
        notifyItemRangeChanged(0, mData.size());
    }

    /**
     * After the base sets the empty view, it is resized with the item_wp_detail_size1 dimension;
     * this needs the adapter to be attached to a RecyclerView already, because that view's context
     * is used.
     */
    @Override
    public void setEmptyView(View emptyView) {
        super.setEmptyView(emptyView);
        AdapterHelpUtil.resizeAdapterEmptyViewUnHead(this, (int) (getRecyclerView().getContext().getResources().getDimension(R.dimen.item_wp_detail_size1)));
    }

}
