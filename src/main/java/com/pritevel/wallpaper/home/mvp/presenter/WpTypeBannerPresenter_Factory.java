/*
 * Builds WpTypeBannerPresenter instances for Dagger from providers of the model, the view and an
 * RxErrorHandler. newInstance, which get calls, constructs the presenter and then fills two
 * handler fields: the base class's field through BasePresenter_MembersInjector and the presenter's
 * own errorHandler through WpTypeBannerPresenter_MembersInjector. Both are set after construction,
 * so the constructor cannot rely on either.
 */
package com.pritevel.wallpaper.home.mvp.presenter;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.home.contract.WallpaperListModel;
import com.pritevel.wallpaper.home.contract.WallpaperListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WpTypeBannerPresenter_Factory implements Factory<WpTypeBannerPresenter> {
  private final Provider<WallpaperListModel> modelProvider;

  private final Provider<WallpaperListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WpTypeBannerPresenter_Factory(
      Provider<WallpaperListModel> modelProvider,
      Provider<WallpaperListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public WpTypeBannerPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static WpTypeBannerPresenter_Factory create(
      Provider<WallpaperListModel> modelProvider,
      Provider<WallpaperListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WpTypeBannerPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static WpTypeBannerPresenter newInstance(
      Provider<WallpaperListModel> modelProvider,
      Provider<WallpaperListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    WpTypeBannerPresenter instance =
        new WpTypeBannerPresenter(modelProvider.get(), viewProvider.get());
    BasePresenter_MembersInjector.injectMRxErrorHandler(
        instance, errorHandlerProvider.get());
    // This is a second get call on the same provider, so the two fields hold one object only if
    // the provider returns the same instance each time; onDestroy clears only this field.
    WpTypeBannerPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
