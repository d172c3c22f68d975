/*
 * Serves the wallpaper detail screens from two sources. Tag, kind, couple and id queries go to
 * WallpaperApi through the repository manager. The latest, hot and favourite lists are read from
 * local greenDAO tables, and local wraps each result in a status-200 BaseResponse, so presenters
 * handle both sources alike. gson must be non-null whenever history is read.
 */
package com.pritevel.wallpaper.lookup.mvp.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.IRepositoryManager;
import com.pritevel.baseproject.BaseResponse;
import com.pritevel.baseproject.mvp.model.BaseModel;
import com.pritevel.wallpaper.api.WallpaperApi;
import com.pritevel.wallpaper.app.DbHelperManager;
import com.pritevel.wallpaper.bean.WpDetailModel;
import com.pritevel.wallpaper.db.entity.MyFavrite;
import com.pritevel.wallpaper.db.entity.MyFavriteDao;
import com.pritevel.wallpaper.db.entity.MyWallpaper;
import com.pritevel.wallpaper.db.entity.MyWallpaperDao;
import com.pritevel.wallpaper.detail.mvp.contract.WpDetailDataSource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The viewer's data: the detail lists from the server, and the local history (MyWallpaper) and
 * favourites (MyFavrite) by wpType.
 */
public class LookUpModel extends BaseModel implements WpDetailDataSource {

    /**
     * Used by loadHistory to parse row content; onDestroy drops the reference.
     */
    Gson gson;

    public LookUpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private WallpaperApi api() {
        return mRepositoryManager.obtainRetrofitService(WallpaperApi.class);
    }

    @Override
    public Observable<BaseResponse<List<WpDetailModel>>> loadLatestWallpapers(int pageIndex, int pageSize, int wpType) {
        // Latest and hot share one local query by wpType.
        return loadHistory(pageIndex, pageSize, wpType);
    }

    @Override
    public Observable<BaseResponse<List<WpDetailModel>>> loadHotWallpapers(int pageIndex, int pageSize, int wpType) {
        return loadHistory(pageIndex, pageSize, wpType);
    }

    @Override
    public Observable<BaseResponse<List<WpDetailModel>>> loadWallpapersByTag(int pageIndex, int pageSize, long kindId, String userId) {
        return api().getDynamicWallpaperDetails(pageIndex, pageSize, kindId, userId);
    }

    @Override
    public Observable<BaseResponse<List<WpDetailModel>>> loadWallpapersByKind(int pageIndex, int pageSize, long kindId, String userId) {
        return api().getStaticWallpaperDetails(pageIndex, pageSize, kindId, userId);
    }

    @Override
    public Observable<BaseResponse<List<WpDetailModel>>> searchWallpapers(int pageIndex, int pageSize, String userId) {
        return api().getCoupleWallpaperDetails(pageIndex, pageSize, userId);
    }

    @Override
    public Observable<BaseResponse<List<MyFavrite>>> loadFavorites(int type) {
        // Returns every favourite of the type in a single list, without paging.
        return local(() -> DbHelperManager.getDbHelper().queryBuilder(new MyFavrite())
                .where(MyFavriteDao.Properties.WpType.eq(type)).list());
    }

    @Override
    public Observable<BaseResponse<List<WpDetailModel>>> loadWallpapersByIds(List<String> ids) {
        // Ids are joined with commas; for example, [3, 8, 15] is sent as 3,8,15.
        return api().getWallpaperDetails(TextUtils.join(",", ids));
    }

    /** One page of the local history; a couple row holds the JSON list of its pictures. */
    private Observable<BaseResponse<List<WpDetailModel>>> loadHistory(int page, int pageSize, int wpType) {
        return local(() -> {
            List<MyWallpaper> rows = DbHelperManager.getDbHelper().queryBuilder(new MyWallpaper())
                    .where(MyWallpaperDao.Properties.WpType.eq(wpType))
                    .offset((page - 1) * pageSize).limit(pageSize).list();
            List<WpDetailModel> result = new ArrayList<>();
            for (MyWallpaper row : rows) {
                // Type 2 rows each hold a list, and all of its items are added, so a page can
                // yield more details than rows; for example, 20 rows of 3 give 60.
                if (wpType == 2) {
                    // The TypeToken subclass keeps the generic element type, so Gson builds
                    // WpDetailModel objects rather than maps.
                    result.addAll(gson.<List<WpDetailModel>>fromJson(row.getContent(), new TypeToken<List<WpDetailModel>>() { }.getType()));
                } else {
                    result.add(gson.fromJson(row.getContent(), WpDetailModel.class));
                }
            }
            return result;
        });
    }

    /**
     * Wraps a database read as a one-item Observable. The read runs on subscribe, on whatever
     * scheduler the subscriber picks; its result becomes data with status 200, and any exception
     * it throws reaches onError.
     */
    private static <T> Observable<BaseResponse<T>> local(Callable<T> read) {
        return Observable.fromCallable(() -> {
            BaseResponse<T> response = new BaseResponse<>();
            response.setData(read.call());
            response.setStatus(200);
            return response;
        });
    }

    @Override
    public void onDestroy() {
        // The framework's onDestroy runs first, then the parser reference is dropped.
        super.onDestroy();
        this.gson = null;
    }
}
