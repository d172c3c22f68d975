package com.pritevel.wallpaper.lookup.mvp.presenter;

import b.c.b_2;

import c.a.a_2;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.detail.mvp.contract.WpDetailDataSource;
import com.pritevel.wallpaper.detail.mvp.contract.WpDetailView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LookUpPresenter from four providers. Each get() makes a new instance.
 */
public final class LookUpPresenterFactory implements b_2<LookUpPresenter> {
  private final a_2<WpDetailDataSource> modelProvider;

  private final a_2<WpDetailView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<RxPermissions> permissionsProvider;

  public LookUpPresenterFactory(a_2<WpDetailDataSource> modelProvider, a_2<WpDetailView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<RxPermissions> permissionsProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public LookUpPresenter get() {
    return provideInstance(modelProvider, viewProvider, errorHandlerProvider, permissionsProvider);
  }

  public static LookUpPresenterFactory create(a_2<WpDetailDataSource> modelProvider,
      a_2<WpDetailView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<RxPermissions> permissionsProvider) {
    return new LookUpPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, permissionsProvider);
  }

  public static LookUpPresenter provideInstance(a_2<WpDetailDataSource> modelProvider,
      a_2<WpDetailView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<RxPermissions> permissionsProvider) {
    LookUpPresenter instance = new LookUpPresenter(modelProvider.get(), viewProvider.get());
    // The error handler provider is read twice: once for the base presenter field and once for
    // errorHandler, which the permission calls use.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    LookUpPresenterMembersInjector.injectRxPermissions(instance, permissionsProvider.get());
    LookUpPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
