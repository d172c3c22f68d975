/*
 * Supplies the home screen's data: the dynamic and static wallpaper kinds and the banners. Each
 * getter fetches the WallpaperApi service from the repository manager on every call and returns
 * that service's Observable unchanged, so scheduling and error handling belong to whoever
 * subscribes. The gson and application fields are set from outside after construction and cleared
 * again in onDestroy.
 */
package com.pritevel.wallpaper.home.mvp.model;

import android.app.Application;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.baseproject.mvp.model.BaseModel;
import com.pritevel.wallpaper.api.WallpaperApi;
import com.pritevel.wallpaper.bean.BannerModel;
import com.pritevel.wallpaper.bean.WpType;
import com.pritevel.wallpaper.home.contract.HomeScreenModel;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

public class HomeModel extends BaseModel implements HomeScreenModel {

    /**
     * Written by HomeModelMembersInjector.injectGson when HomeModelFactory builds the model, so it
     * is null inside the constructor.
     */
    Gson gson;
    Application application;

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<WpType>>> getDynamicWpTypes() {
        // No mapping or filtering here: the list arrives exactly as the API call wraps it in
        // BaseResponse.
        return mRepositoryManager.obtainRetrofitService(WallpaperApi.class)
                .getHomeDynamicWallpaperKinds();
    }

    @Override
    public Observable<BaseResponse<List<WpType>>> getStaticWpTypes() {
        return mRepositoryManager.obtainRetrofitService(WallpaperApi.class)
                .getHomeStaticWallpaperKinds();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops both injected references so a destroyed model no
        // longer holds the Application.
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<BannerModel>>> getBanners() {
        // Same pattern as the kind getters; a new service lookup happens on each call.
        return mRepositoryManager.obtainRetrofitService(WallpaperApi.class)
                .getHomeBanners();
    }
}
