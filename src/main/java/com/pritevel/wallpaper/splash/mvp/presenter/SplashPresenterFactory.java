package com.pritevel.wallpaper.splash.mvp.presenter;

import android.app.Application;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.splash.contract.SplashModelInterface;
import com.pritevel.wallpaper.splash.contract.SplashView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new SplashPresenter on every get(); all seven providers are read only at that point.
 */
public final class SplashPresenterFactory implements b.c.b_2<SplashPresenter> {
  private final c.a.a_2<SplashModelInterface> modelProvider;

  private final c.a.a_2<SplashView> rootViewProvider;

  private final c.a.a_2<RxErrorHandler> errorHandlerProvider;

  private final c.a.a_2<RxPermissions> rxPermissionsProvider;

  private final c.a.a_2<Application> applicationProvider;

  private final c.a.a_2<c_2> appManagerProvider;

  private final c.a.a_2<f> repositoryManagerProvider;

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public SplashPresenterFactory(c.a.a_2<SplashModelInterface> modelProvider,
      c.a.a_2<SplashView> rootViewProvider, c.a.a_2<RxErrorHandler> errorHandlerProvider,
      c.a.a_2<RxPermissions> rxPermissionsProvider, c.a.a_2<Application> applicationProvider,
      c.a.a_2<c_2> appManagerProvider, c.a.a_2<f> repositoryManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, rxPermissionsProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  public static SplashPresenterFactory create(c.a.a_2<SplashModelInterface> modelProvider,
      c.a.a_2<SplashView> rootViewProvider,
      c.a.a_2<RxErrorHandler> errorHandlerProvider,
      c.a.a_2<RxPermissions> rxPermissionsProvider,
      c.a.a_2<Application> applicationProvider, c.a.a_2<c_2> appManagerProvider,
      c.a.a_2<f> repositoryManagerProvider) {
    return new SplashPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, rxPermissionsProvider, applicationProvider, appManagerProvider, repositoryManagerProvider);
  }

  public static SplashPresenter newInstance(c.a.a_2<SplashModelInterface> modelProvider,
      c.a.a_2<SplashView> rootViewProvider, c.a.a_2<RxErrorHandler> errorHandlerProvider,
      c.a.a_2<RxPermissions> rxPermissionsProvider,
      c.a.a_2<Application> applicationProvider, c.a.a_2<c_2> appManagerProvider,
      c.a.a_2<f> repositoryManagerProvider) {
    // Order: the constructor arguments first, then the base-class field, then this class's fields.
    // Injected fields are still null inside the constructor.
    SplashPresenter instance =
        new SplashPresenter(modelProvider.get(), rootViewProvider.get());
    // get() is called twice on errorHandlerProvider, once for each field; the two fields hold the
    // same instance only if that provider returns the same object each call.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    SplashPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SplashPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SplashPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    return instance;
  }
}
