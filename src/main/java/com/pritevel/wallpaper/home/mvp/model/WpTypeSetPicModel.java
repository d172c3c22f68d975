/*
 * Supplies two-picture wallpaper entries (WpSetPicModel), either from the server through the
 * getCoupleWallpapers calls or from the local MyWallpaper table. Each local row stores a JSON
 * array of WpDetailModel. toWpSetPicModel treats the first two entries as the pair and takes the
 * counts from the first. Local results are wrapped in a BaseResponse with status 200 so they match
 * the remote shape.
 */
package com.pritevel.wallpaper.home.mvp.model;

import android.app.Application;

import com.pritevel.basefram.utils.JsonUtil;
import com.pritevel.baseproject.BaseResponse;
import com.pritevel.baseproject.mvp.model.BaseModel;
import com.pritevel.wallpaper.api.WallpaperApi;
import com.pritevel.wallpaper.app.DbHelperManager;
import com.pritevel.wallpaper.bean.WpDetailModel;
import com.pritevel.wallpaper.bean.WpSetPicModel;
import com.pritevel.wallpaper.db.entity.MyWallpaper;
import com.pritevel.wallpaper.db.entity.MyWallpaperDao;
import com.pritevel.wallpaper.home.contract.SetPicListModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class WpTypeSetPicModel extends BaseModel implements SetPicListModel {
    Gson gson;
    Application application;

    public WpTypeSetPicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<WpSetPicModel>>> getSetPics(int page, int pageSize) {
        // Unfiltered remote pages; page and size are passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(WallpaperApi.class)
                .getCoupleWallpapers(page,pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<WpSetPicModel>>> getSetPicsByUser(int page, int pageSize, long userId) {
        // Same list limited to one user's uploads, looked up by user id.
        return mRepositoryManager.obtainRetrofitService(WallpaperApi.class)
                .getCoupleWallpapersOfUser(page,pageSize,userId);
    }

    @Override
    public Observable<BaseResponse<List<WpSetPicModel>>> getLocalSetPics(int page, int pageSize, int type) {
        // The query runs only when subscribed and again for each subscription, on the subscriber's
        // scheduler.
        return Observable.create(new ObservableOnSubscribe<BaseResponse<List<WpSetPicModel>>>() {
            // Pages count from 1: page 1 with pageSize 12 uses offset 0 and returns up to 12 rows
            // whose wpType column equals type.
            @Override
            public void subscribe(ObservableEmitter<BaseResponse<List<WpSetPicModel>>> e) throws Exception {
                // 从本地数据库按类型分页读取
                List<MyWallpaper> list = DbHelperManager.getDbHelper().queryBuilder(new MyWallpaper())
                        .where(MyWallpaperDao.Properties.WpType.eq(type))
                        .offset((page - 1) * pageSize)
                        .limit(pageSize)
                        .list();
                List<WpSetPicModel> result = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Only type 2 is converted. Any other type returns an empty list with status
                    // 200, even when rows match.
                    if (type == 2) {
                        result.add(toWpSetPicModel(list.get(i)));
                    }
                }
                // The status is fixed at 200 for every local read, including an empty page.
                BaseResponse<List<WpSetPicModel>> response = new BaseResponse<>();
                response.setData(result);
                response.setStatus(200);
                // One response, then completion. A parse failure or a short content array thrown
                // inside subscribe reaches the subscriber as onError.
                e.onNext(response);
                e.onComplete();
            }
        });
    }

    /**
     * Builds one entry from a row: the pictures come from the row's content, the id from the row
     * itself.
     */
    private WpSetPicModel toWpSetPicModel(MyWallpaper wallpaper) {
        // The content must be a JSON array with at least two entries; with fewer, get(1) throws.
        List<WpDetailModel> list = JsonUtil.fromJson(wallpaper.getContent(), new TypeToken<List<WpDetailModel>>(){}.getType());
        WpDetailModel firstDetailModel = list.get(0);
        WpDetailModel secondDetailModel = list.get(1);
        WpSetPicModel model = new WpSetPicModel();
        // Download and like counts come from the first entry only; the second contributes just its
        // picture URL and cache key.
        model.setDownloadCount(firstDetailModel.getDownloadCount());
        model.setLikeCount(firstDetailModel.getLikeCount());
        model.setFirstPicCacheKey(firstDetailModel.getPicCacheKey());
        model.setFirstPicUrl(firstDetailModel.getPicUrl());
        model.setSecondPicCacheKey(secondDetailModel.getPicCacheKey());
        model.setSecondPicUrl(secondDetailModel.getPicUrl());
        // The id is read from the database row, not from the parsed entries.
        model.setId(String.valueOf(wallpaper.getWallpaperId()));
        return model;
    }
}
