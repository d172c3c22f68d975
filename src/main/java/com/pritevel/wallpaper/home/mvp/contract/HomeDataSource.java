/*
 * The home presenter's model contract, provided by HomeFragmentModule from HomeModel. Every method
 * returns an Observable of a list wrapped in BaseResponse.
 */
package com.pritevel.wallpaper.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.bean.BannerModel;
import com.pritevel.wallpaper.bean.WpModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Data of the home tab: carousel, theme banners, daily picks and the paged wallpaper grid.
 */
public interface HomeDataSource extends IModel {
    Observable<BaseResponse<List<BannerModel>>> loadCarouselBanners();

    /**
     * pageIndex and pageSize page the grid; userId is boxed, so it can be null.
     */
    Observable<BaseResponse<List<WpModel>>> loadWallpapers(Long userId, int pageIndex, int pageSize);

    Observable<BaseResponse<List<WpModel>>> loadDayRecommend();

    Observable<BaseResponse<List<BannerModel>>> loadThemeBanners();
}
