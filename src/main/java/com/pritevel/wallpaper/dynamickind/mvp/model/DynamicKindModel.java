/*
 * Supplies the dynamic wallpaper kind list to the presenter by calling the remote WallpaperApi
 * through the repository manager.
 */
package com.pritevel.wallpaper.dynamickind.mvp.model;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.baseproject.mvp.model.BaseModel;
import com.pritevel.wallpaper.api.WallpaperApi;
import com.pritevel.wallpaper.bean.WpType;
import com.pritevel.wallpaper.dynamickind.mvp.contract.DynamicKindModelContract;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

/**
 * 动态壁纸种类模型
 */

public class DynamicKindModel extends BaseModel implements DynamicKindModelContract {
    public DynamicKindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<WpType>>> getWpTypes() {
        // The service is fetched from the repository manager on each call, and the request is made
        // only once the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(WallpaperApi.class).getAllDynamicWallpaperKinds(true);
    }
}
