/*
 * Home screen view contract: it reports a type value and displays wallpaper type lists and banner
 * lists.
 */
package com.pritevel.wallpaper.home.contract;

import com.pritevel.baseproject.mvp.view.BaseView;
import com.pritevel.wallpaper.bean.BannerModel;
import com.pritevel.wallpaper.bean.WpType;

import java.util.List;

public interface HomeView extends BaseView {
    int getType();

    void showWpTypes(List<WpType> wpTypeList);

    void showBanners(List<BannerModel> bannerList);
}
