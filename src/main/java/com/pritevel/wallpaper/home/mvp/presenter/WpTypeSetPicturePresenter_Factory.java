/*
 * Supplies WpTypeSetPicturePresenter to Dagger from providers of a SetPicListModel, a
 * SetPicListView and an RxErrorHandler. get forwards to newInstance, which constructs the
 * presenter and, once the constructor has returned, fills both handler fields: the base one and
 * the presenter's own. create is the static counterpart of the constructor. The providers are kept
 * as given and read only when get runs.
 */
package com.pritevel.wallpaper.home.mvp.presenter;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.home.contract.SetPicListModel;
import com.pritevel.wallpaper.home.contract.SetPicListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WpTypeSetPicturePresenter_Factory
    implements Factory<WpTypeSetPicturePresenter> {
  private final Provider<SetPicListModel> modelProvider;

  private final Provider<SetPicListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WpTypeSetPicturePresenter_Factory(
      Provider<SetPicListModel> modelProvider,
      Provider<SetPicListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public WpTypeSetPicturePresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static WpTypeSetPicturePresenter_Factory create(
      Provider<SetPicListModel> modelProvider,
      Provider<SetPicListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WpTypeSetPicturePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static WpTypeSetPicturePresenter newInstance(
      Provider<SetPicListModel> modelProvider,
      Provider<SetPicListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    WpTypeSetPicturePresenter instance =
        new WpTypeSetPicturePresenter(modelProvider.get(), viewProvider.get());
    BasePresenter_MembersInjector.injectMRxErrorHandler(
        instance, errorHandlerProvider.get());
    // The error handler provider is read a second time here, so whether both fields share one
    // handler depends on that provider, and onDestroy clears only this field.
    WpTypeSetPicturePresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    return instance;
  }
}
