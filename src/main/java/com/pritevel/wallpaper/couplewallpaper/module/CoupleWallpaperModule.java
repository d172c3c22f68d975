/*
 * Holds the view passed into its constructor and gives it out as the screen's MVP view. It also
 * exposes the concrete CoupleWallpaperModel as the model interface. The generated factories call
 * these two methods.
 */
package com.pritevel.wallpaper.couplewallpaper.module;

import com.pritevel.wallpaper.couplewallpaper.mvp.contract.CoupleWallpaperMvpModel;
import com.pritevel.wallpaper.couplewallpaper.mvp.contract.CoupleWallpaperMvpView;
import com.pritevel.wallpaper.couplewallpaper.mvp.model.CoupleWallpaperModel;

public class CoupleWallpaperModule {
    private CoupleWallpaperMvpView view;

    /**
     * 构建CoupleWallpaperModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CoupleWallpaperModule(CoupleWallpaperMvpView view) {
        this.view = view;
    }

    /**
     * Returns whatever view was passed in; the factory that calls this rejects a null result.
     */
    public CoupleWallpaperMvpView provideMvpView() {
        return view;
    }

    /**
     * Returns the model as passed, typed as the contract interface.
     */
    public CoupleWallpaperMvpModel provideMvpModel(CoupleWallpaperModel model) {
        return model;
    }
}
