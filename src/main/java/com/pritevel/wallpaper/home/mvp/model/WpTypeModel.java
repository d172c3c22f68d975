/*
 * Wallpaper data for a category screen. Remote pages by kind or by user are fetched from
 * WallpaperApi on each call and returned unchanged. getLocalWallpapers instead reads saved
 * MyWallpaper rows of one type from the local database and converts each row's JSON content into a
 * WpModel through toWpModel. The local result is wrapped in a BaseResponse with status 200 so it
 * has the same shape as a remote reply.
 */
package com.pritevel.wallpaper.home.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.StringUtils;
import com.pritevel.basefram.utils.JsonUtil;
import com.pritevel.baseproject.BaseResponse;
import com.pritevel.baseproject.mvp.model.BaseModel;
import com.pritevel.wallpaper.api.WallpaperApi;
import com.pritevel.wallpaper.app.DbHelperManager;
import com.pritevel.wallpaper.bean.WpDetailModel;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.db.entity.MyWallpaper;
import com.pritevel.wallpaper.db.entity.MyWallpaperDao;
import com.pritevel.wallpaper.home.contract.WallpaperCategoryModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class WpTypeModel extends BaseModel implements WallpaperCategoryModel {

    Gson gson;
    Application application;

    public WpTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<WpModel>>> getDynamicWallpapersOfUser(int page,
                                                                         int pageSize,
                                                                         long userId) {
        // Arguments are forwarded as given, and a new service lookup happens on every call.
        return mRepositoryManager.obtainRetrofitService(WallpaperApi.class)
                .getDynamicWallpapersOfUser(page,pageSize,userId);
    }

    @Override
    public Observable<BaseResponse<List<WpModel>>> getStaticWallpapersOfKind(int page,
                                                                              int pageSize,
                                                                              long typeId) {
        return mRepositoryManager.obtainRetrofitService(WallpaperApi.class)
                .getStaticWallpapersOfKind(page,pageSize,typeId);
    }

    @Override
    public Observable<BaseResponse<List<WpModel>>> getStaticWallpapersOfUser(int page,
                                                                               int pageSize,
                                                                               long userId) {
        return mRepositoryManager.obtainRetrofitService(WallpaperApi.class)
                .getStaticWallpapersOfUser(page,pageSize,userId);
    }

    @Override
    public Observable<BaseResponse<List<WpModel>>> getLocalWallpapers(int page,
                                                                               int pageSize,
                                                                               int wpType) {
        // The database read is deferred until subscription and repeats on each subscription,
        // running on the subscriber's chosen scheduler.
        return Observable.create(new ObservableOnSubscribe<BaseResponse<List<WpModel>>>() {
            // Pages count from 1: page 2 with pageSize 10 skips (2 - 1) * 10 = 10 rows and returns
            // up to 10, rows 11 to 20, among rows whose wpType column equals the argument.
            @Override
            public void subscribe(ObservableEmitter<BaseResponse<List<WpModel>>> e) throws Exception {
                // 从本地数据库按类型分页读取
                List<MyWallpaper> list = DbHelperManager.getDbHelper().queryBuilder(new MyWallpaper())
                        .where(MyWallpaperDao.Properties.WpType.eq(wpType))
                        .offset((page - 1) * pageSize)
                        .limit(pageSize)
                        .list();
                List<WpModel> result = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Only types 0 and 1 are converted; any other type gives an empty list even
                    // when rows match, still with status 200.
                    if (wpType == 0 || wpType == 1) {
                        result.add(toWpModel(list.get(i), wpType));
                    }
                }
                BaseResponse<List<WpModel>> response = new BaseResponse<>();
                response.setData(result);
                // The status is fixed at 200 for every local read, empty or not.
                response.setStatus(200);
                // One response, then completion. A failure while querying or parsing surfaces
                // through onError instead.
                e.onNext(response);
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<BaseResponse<List<WpModel>>> getDynamicWallpapersOfKind(int pageNo,
                                                                        int pageSize,
                                                                        long categoryId) {
        // The category id goes in as the kind id, and the last argument is always true.
        return mRepositoryManager.obtainRetrofitService(WallpaperApi.class)
                .getDynamicWallpapersOfKind(pageNo,pageSize,categoryId,true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, undoing WpTypeModelMembersInjector.
        this.gson = null;
        this.application = null;
    }

    private WpModel toWpModel(MyWallpaper wallpaper, int wpType) {
        // The content must parse as a single WpDetailModel object; wpType on the result comes from
        // the query filter, so it equals the row's type.
        WpDetailModel detailModel = JsonUtil.fromJson(wallpaper.getContent(), WpDetailModel.class);
        WpModel model = new WpModel();
        model.setWpType(wpType);
        model.setWallpaperId(String.valueOf(detailModel.getWallpaperId()));
        // A null or empty thumbnail URL switches both the URL and the cache key to the full
        // picture, keeping the pair consistent.
        if (StringUtils.isEmpty(detailModel.getThumbUrl())) {
            model.setThumbUrl(detailModel.getPicUrl());
            model.setThumbCacheKey(detailModel.getPicCacheKey());
        } else {
            model.setThumbUrl(detailModel.getThumbUrl());
            model.setThumbCacheKey(detailModel.getThumbCacheKey());
        }
        return model;
    }
}
