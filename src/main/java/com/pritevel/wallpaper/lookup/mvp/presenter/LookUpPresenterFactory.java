/*
 * Dagger factory that builds a LookUpPresenter from four providers. It constructs the presenter
 * with the model and view, then sets the base class error handler and this class's rxPermissions
 * and errorHandler fields. Because injection follows construction, the constructor cannot use
 * these fields. The error handler provider is called twice, so whether both fields hold one
 * instance depends on that provider's scope.
 */
package com.pritevel.wallpaper.lookup.mvp.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.detail.mvp.contract.WpDetailDataSource;
import com.pritevel.wallpaper.detail.mvp.contract.WpDetailView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LookUpPresenterFactory implements Factory<LookUpPresenter> {
  private final Provider<WpDetailDataSource> modelProvider;

  private final Provider<WpDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<RxPermissions> permissionsProvider;

  public LookUpPresenterFactory(Provider<WpDetailDataSource> modelProvider, Provider<WpDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<RxPermissions> permissionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public LookUpPresenter get() {
    // Each call builds and injects a new presenter rather than reusing one.
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, permissionsProvider);
  }

  public static LookUpPresenterFactory create(Provider<WpDetailDataSource> modelProvider,
      Provider<WpDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxPermissions> permissionsProvider) {
    return new LookUpPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, permissionsProvider);
  }

  public static LookUpPresenter provideInstance(Provider<WpDetailDataSource> modelProvider,
      Provider<WpDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxPermissions> permissionsProvider) {
    // Construction must come first, because the injectors write into the created instance.
    LookUpPresenter instance = new LookUpPresenter(modelProvider.get(), viewProvider.get());
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    LookUpPresenterMembersInjector.injectRxPermissions(instance, permissionsProvider.get());
    LookUpPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
