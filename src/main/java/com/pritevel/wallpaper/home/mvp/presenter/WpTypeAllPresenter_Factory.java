/*
 * Builds WpTypeAllPresenter instances for Dagger. get and the static newInstance take the model
 * and view from their providers, construct the presenter, and then inject an RxErrorHandler into
 * the base class field through BasePresenter_MembersInjector. create wraps the three providers in
 * a new factory. No provider is read until get is called, and each call reads all three again.
 */
package com.pritevel.wallpaper.home.mvp.presenter;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.home.contract.TypeListModel;
import com.pritevel.wallpaper.home.contract.TypeListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WpTypeAllPresenter_Factory implements Factory<WpTypeAllPresenter> {
  private final Provider<TypeListModel> modelProvider;

  private final Provider<TypeListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WpTypeAllPresenter_Factory(
      Provider<TypeListModel> modelProvider,
      Provider<TypeListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public WpTypeAllPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static WpTypeAllPresenter_Factory create(
      Provider<TypeListModel> modelProvider,
      Provider<TypeListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new WpTypeAllPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static WpTypeAllPresenter newInstance(
      Provider<TypeListModel> modelProvider,
      Provider<TypeListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Nothing here calls setMode, so a caller that wants dynamic types must set it before the
    // first page load.
    WpTypeAllPresenter instance = new WpTypeAllPresenter(modelProvider.get(), viewProvider.get());
    BasePresenter_MembersInjector.injectMRxErrorHandler(
        instance, errorHandlerProvider.get());

    return instance;
  }
}
