/*
 * Creates WpTypePresenter instances for Dagger. get hands the stored providers to newInstance,
 * which builds the presenter from the model and view and then injects the error handler twice:
 * into the base presenter field and into WpTypePresenter's own errorHandler field. create is a
 * static shortcut to the constructor. The providers are only stored when the factory is built and
 * are read on every get.
 */
package com.pritevel.wallpaper.home.mvp.presenter;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.home.contract.WallpaperCategoryModel;
import com.pritevel.wallpaper.home.contract.WallpaperCategoryView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WpTypePresenter_Factory implements Factory<WpTypePresenter> {
  private final Provider<WallpaperCategoryModel> modelProvider;

  private final Provider<WallpaperCategoryView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WpTypePresenter_Factory(
      Provider<WallpaperCategoryModel> modelProvider,
      Provider<WallpaperCategoryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public WpTypePresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static WpTypePresenter_Factory create(
      Provider<WallpaperCategoryModel> modelProvider,
      Provider<WallpaperCategoryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WpTypePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static WpTypePresenter newInstance(
      Provider<WallpaperCategoryModel> modelProvider,
      Provider<WallpaperCategoryView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    WpTypePresenter instance = new WpTypePresenter(modelProvider.get(), viewProvider.get());
    BasePresenter_MembersInjector.injectMRxErrorHandler(
        instance, errorHandlerProvider.get());
    // The handler is fetched again rather than reused, so both fields match only when the provider
    // hands back one instance; onDestroy later nulls this field alone.
    WpTypePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
