/*
 * Couple wallpaper presenter with no logic of its own that hands the model and view contracts to
 * BasePresenter.
 */
package com.pritevel.wallpaper.couplewallpaper.mvp.presenter;

import com.pritevel.baseproject.mvp.presenter.BasePresenter;
import com.pritevel.wallpaper.couplewallpaper.mvp.contract.CoupleWallpaperMvpModel;
import com.pritevel.wallpaper.couplewallpaper.mvp.contract.CoupleWallpaperMvpView;

/**
 * Describe: 情侣壁纸Presenter
 */
public class CoupleWallpaperPresenter extends BasePresenter<CoupleWallpaperMvpModel, CoupleWallpaperMvpView> {

    /**
     * The RxErrorHandler is not a constructor argument; CoupleWallpaperPresenterFactory sets it
     * after construction.
     */
    public CoupleWallpaperPresenter(CoupleWallpaperMvpModel model, CoupleWallpaperMvpView view) {
        super(model, view);
    }
}
