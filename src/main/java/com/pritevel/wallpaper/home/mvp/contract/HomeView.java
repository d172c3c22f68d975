/*
 * The calls a home presenter makes on its fragment, one per block of the tab: carousel, wallpaper
 * types, paged grid, theme banners and daily picks, each handed over as a list.
 */
package com.pritevel.wallpaper.home.mvp.contract;

import com.pritevel.baseproject.mvp.view.BaseView;
import com.pritevel.wallpaper.bean.BannerModel;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.bean.WpType;

import java.util.List;

/**
 * View of the home tab (fombohome HomeFragment, driven by its HomePresenter).
 */
public interface HomeView extends BaseView {
    void showBanners(List<BannerModel> models);

    void showWallpaperTypes(List<WpType> wpTypes);

    void showWallpapers(List<WpModel> wpModels, boolean isRefresh);

    void showThemeBanners(List<BannerModel> models);

    void showDayRecommend(List<WpModel> models);
}
