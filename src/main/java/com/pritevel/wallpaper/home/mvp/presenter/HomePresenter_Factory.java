/*
 * Builds HomePresenter instances for Dagger from providers of the model, the view and an
 * RxErrorHandler. get delegates to newInstance, which calls the constructor with the model and
 * view and then sets the base class's error handler through BasePresenter_MembersInjector. create
 * is a static way to build the factory. Each get reads every provider again, so whether presenters
 * share a model or view depends on those providers.
 */
package com.pritevel.wallpaper.home.mvp.presenter;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.home.contract.HomeScreenModel;
import com.pritevel.wallpaper.home.contract.HomeView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeScreenModel> modelProvider;

  private final Provider<HomeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HomePresenter_Factory(
      Provider<HomeScreenModel> modelProvider,
      Provider<HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public HomePresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static HomePresenter_Factory create(
      Provider<HomeScreenModel> modelProvider,
      Provider<HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HomePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static HomePresenter newInstance(
      Provider<HomeScreenModel> modelProvider,
      Provider<HomeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
    // The handler arrives only after the constructor returns, so constructor code cannot rely on
    // this value.
    BasePresenter_MembersInjector.injectMRxErrorHandler(
        instance, errorHandlerProvider.get());

    return instance;
  }
}
