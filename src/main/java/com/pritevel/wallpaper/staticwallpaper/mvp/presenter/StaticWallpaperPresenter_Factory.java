/*
 * Builds StaticWallpaperPresenter instances for Dagger from three providers: model, view and
 * RxErrorHandler. create only stores the providers, and each get calls newInstance, which draws
 * fresh values from all three and returns a new presenter, so nothing is cached here.
 */
package com.pritevel.wallpaper.staticwallpaper.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.staticwallpaper.mvp.contract.StaticWallpaperModelContract;
import com.pritevel.wallpaper.staticwallpaper.mvp.contract.StaticWallpaperViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StaticWallpaperPresenter_Factory implements Factory<StaticWallpaperPresenter> {
  private final Provider<StaticWallpaperModelContract> modelProvider;

  private final Provider<StaticWallpaperViewContract> viewProvider;

  /**
   * Not passed to the constructor; its value is only applied after construction, through
   * BasePresenter_MembersInjector.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public StaticWallpaperPresenter_Factory(
      Provider<StaticWallpaperModelContract> modelProvider,
      Provider<StaticWallpaperViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StaticWallpaperPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static StaticWallpaperPresenter_Factory create(
      Provider<StaticWallpaperModelContract> modelProvider,
      Provider<StaticWallpaperViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new StaticWallpaperPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static StaticWallpaperPresenter newInstance(
      Provider<StaticWallpaperModelContract> modelProvider,
      Provider<StaticWallpaperViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The constructor takes only the model and view; the error handler is injected into the base
    // presenter afterwards, so it is not yet set while the constructor runs.
    StaticWallpaperPresenter instance = new StaticWallpaperPresenter(modelProvider.get(), viewProvider.get());
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
