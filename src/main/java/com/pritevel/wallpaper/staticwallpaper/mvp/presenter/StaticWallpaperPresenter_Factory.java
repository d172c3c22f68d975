package com.pritevel.wallpaper.staticwallpaper.mvp.presenter;

import b.c.b_2;

import c.a.a_2;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.staticwallpaper.mvp.contract.StaticWallpaperModelContract;
import com.pritevel.wallpaper.staticwallpaper.mvp.contract.StaticWallpaperViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new presenter on every get(). The three providers are stored and only resolved when a
 * presenter is built.
 */
public final class StaticWallpaperPresenter_Factory implements b_2<StaticWallpaperPresenter> {
  private final a_2<StaticWallpaperModelContract> modelProvider;

  private final a_2<StaticWallpaperViewContract> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  public StaticWallpaperPresenter_Factory(
      a_2<StaticWallpaperModelContract> modelProvider,
      a_2<StaticWallpaperViewContract> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StaticWallpaperPresenter get() {
    // Delegates to newInstance so both creation paths wire the presenter the same way.
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static StaticWallpaperPresenter_Factory create(
      a_2<StaticWallpaperModelContract> modelProvider,
      a_2<StaticWallpaperViewContract> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    return new StaticWallpaperPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static StaticWallpaperPresenter newInstance(
      a_2<StaticWallpaperModelContract> modelProvider,
      a_2<StaticWallpaperViewContract> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider) {
    // The constructor takes only the model and view. The error handler is set right after, so it
    // is not yet available inside the constructor.
    StaticWallpaperPresenter instance = new StaticWallpaperPresenter(modelProvider.get(), viewProvider.get());
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
