package com.pritevel.wallpaper.couplewallpaper.mvp.presenter;

import b.c.b_2;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.couplewallpaper.mvp.contract.CoupleWallpaperMvpModel;
import com.pritevel.wallpaper.couplewallpaper.mvp.contract.CoupleWallpaperMvpView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Describe: 情侣壁纸presenter的对象工厂
 */
public final class CoupleWallpaperPresenterFactory implements
        b_2<CoupleWallpaperPresenter> {

  private final c.a.a_2<CoupleWallpaperMvpModel> modelProvider;
  private final c.a.a_2<CoupleWallpaperMvpView> viewProvider;
  private final c.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  public CoupleWallpaperPresenterFactory(
      c.a.a_2<CoupleWallpaperMvpModel> modelProvider,
      c.a.a_2<CoupleWallpaperMvpView> viewProvider,
      c.a.a_2<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static CoupleWallpaperPresenterFactory create(
      c.a.a_2<CoupleWallpaperMvpModel> modelProvider,
      c.a.a_2<CoupleWallpaperMvpView> viewProvider,
      c.a.a_2<RxErrorHandler> rxErrorHandlerProvider) {
    return new CoupleWallpaperPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  /**
   * Each call builds a new presenter and resolves all three providers once.
   */
  public static CoupleWallpaperPresenter newInstance(
      c.a.a_2<CoupleWallpaperMvpModel> modelProvider,
      c.a.a_2<CoupleWallpaperMvpView> viewProvider,
      c.a.a_2<RxErrorHandler> rxErrorHandlerProvider) {
    // The constructor receives only model and view, so code running inside it cannot yet use the
    // RxErrorHandler.
    CoupleWallpaperPresenter instance =
        new CoupleWallpaperPresenter(modelProvider.get(), viewProvider.get());
    // Must follow construction; the error handler is set only through this member injection.
    BasePresenter_MembersInjector.injectMRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  @Override
  public CoupleWallpaperPresenter get() {
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
