package com.pritevel.wallpaper.home.contract;

import com.pritevel.baseproject.mvp.view.BaseRefreshView;
import com.pritevel.wallpaper.bean.WpModel;
import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * Category counterpart of WallpaperListView, with its own click, ad and loading callbacks.
 */
public interface WallpaperCategoryView extends BaseRefreshView {
    void onCategoryWallpaperClick(WpModel wpModel, int position);

    long getSubWpType();

    int getWpType();

    int getUserType();

    void addCategoryAdView(NativeExpressADView nativeExpressADView, int position);

    long getUserId();

    void hideCategoryLoading();
}
