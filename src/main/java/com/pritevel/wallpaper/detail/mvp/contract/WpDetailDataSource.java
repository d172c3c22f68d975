/*
 * Declares the data operations a WpDetail model must offer. Each returns an RxJava Observable of a
 * BaseResponse wrapping a list, so callers subscribe for results instead of receiving them
 * directly. Extending IModel lets an implementation act as the model in the MVPArms setup.
 */
package com.pritevel.wallpaper.detail.mvp.contract;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.bean.WpDetailModel;
import com.pritevel.wallpaper.db.entity.MyFavrite;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface WpDetailDataSource extends IModel {
    /**
     * Results are paged by pageIndex and pageSize and narrowed by wpType; the implementation
     * decides how these become a request.
     */
    Observable<BaseResponse<List<WpDetailModel>>> loadLatestWallpapers(int pageIndex, int pageSize, int wpType);

    Observable<BaseResponse<List<WpDetailModel>>> loadHotWallpapers(int pageIndex, int pageSize, int wpType);

    /**
     * Takes the kind id, and the uploader's id for one user's list (null otherwise).
     */
    Observable<BaseResponse<List<WpDetailModel>>> loadWallpapersByTag(int pageIndex, int pageSize, long kindId, String userId);

    // 加载某分类壁纸数据
    Observable<BaseResponse<List<WpDetailModel>>> loadWallpapersByKind(int pageIndex, int pageSize, long kindId, String userId);

    // 搜索壁纸数据
    Observable<BaseResponse<List<WpDetailModel>>> searchWallpapers(int pageIndex, int pageSize, String userId);

    // 加载收藏的壁纸列表
    Observable<BaseResponse<List<MyFavrite>>> loadFavorites(int type);

    // 根据壁纸ID加载壁纸列表
    Observable<BaseResponse<List<WpDetailModel>>> loadWallpapersByIds(List<String> ids);
}
