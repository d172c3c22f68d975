package com.pritevel.wallpaper.home.contract;

import com.pritevel.baseproject.mvp.view.BaseRefreshView;
import com.pritevel.wallpaper.bean.BannerDetail;
import com.pritevel.wallpaper.bean.WpModel;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * Refreshable wallpaper list whose getters supply the user type, wallpaper type, sub-type, banner
 * id and user id that choose what is requested.
 */
public interface WallpaperListView extends BaseRefreshView {
    void onWallpaperClick(WpModel wpModel, int position);

    int getWpType();

    int getUserType();

    long getSubWpType();

    int getBannerId();

    /**
     * Receives an ad view together with the list position it is meant for.
     */
    void addAdView(NativeExpressADView nativeExpressADView, int position);

    long getUserId();

    void showBannerDetail(BannerDetail bannerDetail);

    void hideLoading();
}
