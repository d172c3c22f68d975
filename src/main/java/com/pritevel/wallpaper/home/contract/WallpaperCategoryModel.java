package com.pritevel.wallpaper.home.contract;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.bean.WpModel;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Paged wallpaper queries. All except the local query take a long kind or user id as the third
 * argument.
 */
public interface WallpaperCategoryModel extends IModel {
    Observable<BaseResponse<List<WpModel>>> getDynamicWallpapersOfUser(int startPage, int pageSize, long userId);

    Observable<BaseResponse<List<WpModel>>> getStaticWallpapersOfKind(int startPage, int pageSize, long kindId);

    Observable<BaseResponse<List<WpModel>>> getStaticWallpapersOfUser(int startPage, int pageSize, long userId);

    /**
     * This query takes an int wallpaper type instead of an id.
     */
    Observable<BaseResponse<List<WpModel>>> getLocalWallpapers(int startPage, int pageSize, int wpType);

    Observable<BaseResponse<List<WpModel>>> getDynamicWallpapersOfKind(int startPage, int pageSize, long kindId);
}
