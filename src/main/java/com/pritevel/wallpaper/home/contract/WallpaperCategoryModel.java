package com.pritevel.wallpaper.home.contract;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.bean.WpModel;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Paged category queries. All except the range query take a long lastId as the third argument.
 */
public interface WallpaperCategoryModel extends IModel {
    Observable<BaseResponse<List<WpModel>>> getCategoryWallpapers(int startPage, int pageSize, long lastId);

    Observable<BaseResponse<List<WpModel>>> getCategoryWallpapersByTag(int startPage, int pageSize, long lastId);

    Observable<BaseResponse<List<WpModel>>> getCategoryWallpapersByDate(int startPage, int pageSize, long lastId);

    /**
     * This query takes an int range instead of a lastId.
     */
    Observable<BaseResponse<List<WpModel>>> getCategoryWallpapersByRange(int startPage, int pageSize, int range);

    Observable<BaseResponse<List<WpModel>>> getCategoryFavorites(int startPage, int pageSize, long lastId);
}
