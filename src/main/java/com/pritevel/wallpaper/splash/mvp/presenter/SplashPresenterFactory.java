/*
 * Dagger factory for SplashPresenter. Each get() constructs a presenter from the model and view
 * providers, then injects the base error handler and the presenter's five own fields. Providers
 * are held from construction and queried on every get(), so each presenter receives whatever those
 * providers return at that moment.
 */
package com.pritevel.wallpaper.splash.mvp.presenter;

import android.app.Application;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.splash.contract.SplashModelInterface;
import com.pritevel.wallpaper.splash.contract.SplashView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final Provider<SplashModelInterface> modelProvider;

  private final Provider<SplashView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SplashPresenterFactory(Provider<SplashModelInterface> modelProvider,
      Provider<SplashView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    // get() delegates to newInstance, so both paths build presenters identically.
    return newInstance(modelProvider, rootViewProvider, errorHandlerProvider, rxPermissionsProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * create only stores the providers; none of them is queried until get() is called.
   */
  public static SplashPresenterFactory create(Provider<SplashModelInterface> modelProvider,
      Provider<SplashView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SplashPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, rxPermissionsProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static SplashPresenter newInstance(Provider<SplashModelInterface> modelProvider,
      Provider<SplashView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and view go through the constructor because the base presenter receives them
    // there. Everything else is assigned afterward, so the presenter is not ready until
    // newInstance returns.
    SplashPresenter instance =
        new SplashPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler provider is queried twice, once for the base presenter's field and once
    // for SplashPresenter's own errorHandler. Both fields hold the same object only if the
    // provider returns the same instance each time.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenterMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    SplashPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SplashPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SplashPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SplashPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
