/*
 * Wallpaper list data from several sources. Pages by kind, by user or by banner come straight from
 * WallpaperApi. getLocalWallpapers reads saved MyWallpaper rows from the local database and wraps
 * them in the same BaseResponse shape with status 200, so callers can treat local and remote lists
 * alike. Local rows become WpModel items through toWpModel, which parses each row's JSON content.
 */
package com.pritevel.wallpaper.home.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.StringUtils;
import com.pritevel.basefram.utils.JsonUtil;
import com.pritevel.baseproject.BaseResponse;
import com.pritevel.baseproject.mvp.model.BaseModel;
import com.pritevel.wallpaper.api.WallpaperApi;
import com.pritevel.wallpaper.app.DbHelperManager;
import com.pritevel.wallpaper.bean.BannerDetail;
import com.pritevel.wallpaper.bean.WpDetailModel;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.db.entity.MyWallpaper;
import com.pritevel.wallpaper.db.entity.MyWallpaperDao;
import com.pritevel.wallpaper.home.contract.WallpaperListModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>description：壁纸列表页Model层 </p>
 */
public class WpTypeBannerModel extends BaseModel implements WallpaperListModel {

    Gson gson;
    Application application;

    public WpTypeBannerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<WpModel>>> getDynamicWallpapersOfUser(int page,
                                                                 int pageSize,
                                                                 long userId) {
        // Page, size and user id are passed through unchanged; a new service lookup happens on
        // each call.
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
        // Observable.create defers the query until subscription, so the database read runs on
        // whichever scheduler the subscriber chooses and runs again for each subscription.
        return Observable.create(new ObservableOnSubscribe<BaseResponse<List<WpModel>>>() {
            // Local pages count from 1: page 3 with pageSize 20 skips (3 - 1) * 20 = 40 rows and
            // returns at most 20, rows 41 to 60, taken only from rows whose wpType column equals
            // the argument.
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
                    // Only types 0 and 1 are mapped. For any other wpType, matching rows are read
                    // but the result stays empty; for example, wpType 2 yields an empty list with
                    // status 200.
                    if (wpType == 0 || wpType == 1) {
                        result.add(toWpModel(list.get(i), wpType));
                    }
                }
                // Built here rather than parsed from a server reply, so the status is fixed at 200
                // for every local read, including an empty page.
                BaseResponse<List<WpModel>> response = new BaseResponse<>();
                response.setData(result);
                response.setStatus(200);
                // Emits exactly one response and then completes. An exception thrown by the query
                // or by JSON parsing leaves subscribe and reaches the subscriber through onError.
                e.onNext(response);
                e.onComplete();
            }
        });
    }

    @Override
    public Observable<BaseResponse<List<WpModel>>> getDynamicWallpapersOfKind(int pageNo,
                                                                        int pageSize,
                                                                        long typeId) {
        // The fourth argument is always true; callers of this method cannot choose it.
        return mRepositoryManager.obtainRetrofitService(WallpaperApi.class)
                .getDynamicWallpapersOfKind(pageNo,pageSize,typeId,true);
    }

    @Override
    public Observable<BaseResponse<BannerDetail>> getBannerDetail(int page,
                                                                  int pageSize,
                                                                  long bannerId) {
        // Unlike the list getters, this returns a single BannerDetail for one banner id and page.
        return mRepositoryManager.obtainRetrofitService(WallpaperApi.class)
                .getBannerDetail(page,pageSize,bannerId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, undoing WpTypeBannerModelMembersInjector.
        this.gson = null;
        this.application = null;
    }

    /**
     * Parses the row's content JSON as one WpDetailModel. The wpType set on the result is the
     * query argument, which the query filter guarantees equals the row's own type.
     */
    private WpModel toWpModel(MyWallpaper wallpaper, int wpType) {
        WpDetailModel detailModel = JsonUtil.fromJson(wallpaper.getContent(), WpDetailModel.class);
        WpModel model = new WpModel();
        model.setWpType(wpType);
        model.setWallpaperId(String.valueOf(detailModel.getWallpaperId()));
        // StringUtils.isEmpty is true for both null and "". In that case the full picture URL and
        // its cache key are used, and the URL and key always come from the same source so they
        // stay paired.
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
