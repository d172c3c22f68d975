/*
 * Builds a wallpaper-type presenter by hand in the style of a Dagger factory. Five providers are
 * held, and each get() call runs injectPresenter. That method constructs the presenter from the
 * model and view, then sets the base error handler followed by the presenter's own permissions,
 * error handler and application fields, using the static setters of
 * WpTypeTypePresenterMembersInjector.
 */
package com.pritevel.wallpaper.home.mvp.presenter;

import android.app.Application;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.home.contract.ActivityContextView;
import com.pritevel.wallpaper.home.contract.EmptyModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only providers, not instances, so each get() pulls fresh values from them and builds a new
 * presenter.
 */
public final class WpTypeTypePresenterFactory implements Factory<WpTypeTypePresenter> {
  private final Provider<EmptyModel> modelProvider;

  private final Provider<ActivityContextView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<Application> applicationProvider;

  public WpTypeTypePresenterFactory(Provider<EmptyModel> modelProvider,
                                    Provider<ActivityContextView> viewProvider,
                                    Provider<RxErrorHandler> errorHandlerProvider,
                                    Provider<RxPermissions> rxPermissionsProvider,
                                    Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point with the same effect as the constructor, matching the shape Dagger
   * components expect from a factory.
   */
  public static WpTypeTypePresenterFactory create(
      Provider<EmptyModel> modelProvider,
      Provider<ActivityContextView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Application> applicationProvider) {
    return new WpTypeTypePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        rxPermissionsProvider,
        applicationProvider);
  }

  /**
   * The presenter is constructed first because the setters below need an instance. The error
   * handler provider is queried twice, once for the base field and once for the presenter's own
   * field. Whether both fields get the same object depends on how that provider is scoped.
   */
  public static WpTypeTypePresenter injectPresenter(
      Provider<EmptyModel> modelProvider,
      Provider<ActivityContextView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<Application> applicationProvider) {
    WpTypeTypePresenter instance =
        new WpTypeTypePresenter(modelProvider.get(), viewProvider.get());
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    WpTypeTypePresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    WpTypeTypePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WpTypeTypePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Delegates to the static builder, so the component path and any direct static call yield
   * presenters wired the same way.
   */
  @Override
  public WpTypeTypePresenter get() {
    return injectPresenter(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        rxPermissionsProvider,
        applicationProvider);
  }
}
