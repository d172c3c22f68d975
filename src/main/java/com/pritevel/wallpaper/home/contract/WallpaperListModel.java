package com.pritevel.wallpaper.home.contract;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.bean.BannerDetail;
import com.pritevel.wallpaper.bean.WpModel;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Paged wallpaper queries. Every method takes the start page and page size first; the meaning of
 * the third argument differs per query.
 */
public interface WallpaperListModel extends IModel {
    Observable<BaseResponse<List<WpModel>>> getWallpapers(int startPage, int pageSize, long userId);

    Observable<BaseResponse<List<WpModel>>> getWallpapersByTag(int startPage, int pageSize, long id);

    Observable<BaseResponse<List<WpModel>>> getWallpapersByCategory(int startPage, int pageSize, long id);

    /**
     * The date here is an int, unlike the long ids and user ids taken by the other queries.
     */
    Observable<BaseResponse<List<WpModel>>> getWallpapersByDate(int startPage, int pageSize, int date);

    Observable<BaseResponse<List<WpModel>>> getFavoriteWallpapers(int startPage, int pageSize, long userId);

    /**
     * Returns a single BannerDetail rather than a list, yet still takes paging arguments.
     */
    Observable<BaseResponse<BannerDetail>> getBannerDetail(int startPage, int pageSize, long userId);
}
