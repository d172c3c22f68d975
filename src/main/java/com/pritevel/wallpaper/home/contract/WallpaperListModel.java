/*
 * Model contract for paged wallpaper lists and banner details, each returned as an RxJava
 * Observable of a BaseResponse. Queries page by start page and page size, then narrow by user id,
 * kind id, local wallpaper type or banner id.
 */
package com.pritevel.wallpaper.home.contract;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.bean.BannerDetail;
import com.pritevel.wallpaper.bean.WpModel;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface WallpaperListModel extends IModel {
    Observable<BaseResponse<List<WpModel>>> getDynamicWallpapersOfUser(int startPage, int pageSize, long userId);

    Observable<BaseResponse<List<WpModel>>> getStaticWallpapersOfKind(int startPage, int pageSize, long kindId);

    Observable<BaseResponse<List<WpModel>>> getStaticWallpapersOfUser(int startPage, int pageSize, long userId);

    /**
     * The wallpaper type here is an int, unlike the long ids taken by the other queries.
     */
    Observable<BaseResponse<List<WpModel>>> getLocalWallpapers(int startPage, int pageSize, int wpType);

    Observable<BaseResponse<List<WpModel>>> getDynamicWallpapersOfKind(int startPage, int pageSize, long kindId);

    /**
     * Unlike the list queries, this wraps one BannerDetail rather than a list, though it still
     * takes the paging arguments.
     */
    Observable<BaseResponse<BannerDetail>> getBannerDetail(int startPage, int pageSize, long bannerId);
}
