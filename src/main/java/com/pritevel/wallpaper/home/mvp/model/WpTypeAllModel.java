/*
 * Supplies the full lists of dynamic and static wallpaper kinds. Each call fetches WallpaperApi
 * from the repository manager and returns its Observable unchanged. Unlike the other models in
 * this package, it extends com.jess.arms.mvp.BaseModel directly, and its gson and application
 * fields are injected after construction and cleared in onDestroy.
 */
package com.pritevel.wallpaper.home.mvp.model;

import android.app.Application;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.api.WallpaperApi;
import com.pritevel.wallpaper.bean.WpType;
import com.pritevel.wallpaper.home.contract.TypeListModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class WpTypeAllModel extends BaseModel implements TypeListModel {

    Gson gson;
    Application application;

    public WpTypeAllModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes true to getAllDynamicWallpaperKinds. getStaticTypeList below asks for the static
     * kinds, with no flag.
     */
    @Override
    public Observable<BaseResponse<List<WpType>>> getDynamicTypeList() {
        return mRepositoryManager.obtainRetrofitService(WallpaperApi.class)
                .getAllDynamicWallpaperKinds(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, undoing what WpTypeAllModelMembersInjector set.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<WpType>>> getStaticTypeList() {
        // Returns the response wrapper as delivered; the static list gets no filtering or mapping
        // here.
        return mRepositoryManager.obtainRetrofitService(WallpaperApi.class)
                .getAllStaticWallpaperKinds();
    }
}
