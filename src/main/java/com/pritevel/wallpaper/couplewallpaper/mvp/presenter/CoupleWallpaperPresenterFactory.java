/*
 * Factory that builds a CoupleWallpaperPresenter on each get(). It pulls the model and view from
 * their providers, constructs the presenter, and then sets its RxErrorHandler field through
 * BasePresenter_MembersInjector. The three providers are fixed at construction and read again on
 * every call, so this class caches nothing, and two get() calls give two presenters.
 */
package com.pritevel.wallpaper.couplewallpaper.mvp.presenter;

import dagger.internal.Factory;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.couplewallpaper.mvp.contract.CoupleWallpaperMvpModel;
import com.pritevel.wallpaper.couplewallpaper.mvp.contract.CoupleWallpaperMvpView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * Describe: 情侣壁纸presenter的对象工厂
 */
public final class CoupleWallpaperPresenterFactory implements
        Factory<CoupleWallpaperPresenter> {

  /**
   * All three providers are read only inside newInstance, never at construction, so they may be
   * supplied before their targets exist.
   */
  private final Provider<CoupleWallpaperMvpModel> modelProvider;
  private final Provider<CoupleWallpaperMvpView> viewProvider;
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CoupleWallpaperPresenterFactory(
      Provider<CoupleWallpaperMvpModel> modelProvider,
      Provider<CoupleWallpaperMvpView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static CoupleWallpaperPresenterFactory create(
      Provider<CoupleWallpaperMvpModel> modelProvider,
      Provider<CoupleWallpaperMvpView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CoupleWallpaperPresenterFactory(
        modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static CoupleWallpaperPresenter newInstance(
      Provider<CoupleWallpaperMvpModel> modelProvider,
      Provider<CoupleWallpaperMvpView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Construction must come first because the handler is injected into a field of the finished
    // object, not passed to the constructor.
    CoupleWallpaperPresenter instance =
        new CoupleWallpaperPresenter(modelProvider.get(), viewProvider.get());
    // The instance is returned only after this assignment, so a caller of newInstance never
    // receives a presenter whose handler field is still unset.
    BasePresenter_MembersInjector.injectMRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    return instance;
  }

  @Override
  public CoupleWallpaperPresenter get() {
    // Delegates to the static path, so get() and direct newInstance callers follow the same
    // construct-then-inject order.
    return newInstance(modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
