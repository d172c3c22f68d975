/*
 * Supplies the home screen's data. On every call it fetches the WallpaperApi Retrofit service from
 * the repository manager and returns that service's Observable unchanged. Nothing is cached in
 * this class.
 */
package com.pritevel.wallpaper.fombohome.mvp.model;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.baseproject.mvp.model.BaseModel;
import com.pritevel.wallpaper.api.WallpaperApi;
import com.pritevel.wallpaper.bean.BannerModel;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.home.mvp.contract.HomeDataSource;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

public class HomeModel extends BaseModel implements HomeDataSource {

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<BannerModel>>> loadCarouselBanners() {
        // Carousel banners come from getHomeThemes, while loadThemeBanners below uses
        // getHomeBanners.
        return mRepositoryManager.obtainRetrofitService(WallpaperApi.class)
                .getHomeThemes();
    }

    @Override
    public Observable<BaseResponse<List<WpModel>>> loadWallpapers(Long userId, int pageIndex, int pageSize) {
        // Reorders the arguments for the API: page index and size come first, then the boxed
        // userId, which is passed through even when null, then a fixed false.
        return mRepositoryManager
                .obtainRetrofitService(WallpaperApi.class)
                .getDynamicWallpapersOfKind(pageIndex, pageSize, userId, false);
    }

    @Override
    public Observable<BaseResponse<List<WpModel>>> loadDayRecommend() {
        return mRepositoryManager.obtainRetrofitService(WallpaperApi.class)
                .getDayRecommendWallpapers();
    }

    @Override
    public Observable<BaseResponse<List<BannerModel>>> loadThemeBanners() {
        return mRepositoryManager.obtainRetrofitService(WallpaperApi.class).getHomeBanners();
    }
}
