/*
 * Creates FeedbackPresenter instances for dependency injection from six providers. The model and
 * view contracts go to the constructor, and the error handler, Application, ImageLoader and
 * AppManager are then set through FeedbackPresenterMembersInjector's static helpers. get()
 * forwards to provideInstance, so each call builds a new presenter and queries every provider
 * once.
 */
package com.pritevel.wallpaper.userCenter.presenter;

import android.app.Application;

import com.pritevel.wallpaper.userCenter.mvp.contract.FeedbackModelContract;
import com.pritevel.wallpaper.userCenter.mvp.contract.FeedbackViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  /**
   * Supplies the model contract, which becomes the presenter's first constructor argument.
   */
  private final Provider<FeedbackModelContract> contractModelProvider;

  /**
   * Supplies the view contract, which becomes the second constructor argument and the target of
   * all view callbacks.
   */
  private final Provider<FeedbackViewContract> contractViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FeedbackPresenterFactory(Provider<FeedbackModelContract> contractModelProvider,
      Provider<FeedbackViewContract> contractViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.contractModelProvider = contractModelProvider;
    this.contractViewProvider = contractViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static FeedbackPresenterFactory create(
      Provider<FeedbackModelContract> contractModelProvider,
      Provider<FeedbackViewContract> contractViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only stores the providers, and no dependency is fetched until get() or provideInstance runs.
    return new FeedbackPresenterFactory(
        contractModelProvider,
        contractViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static FeedbackPresenter provideInstance(
      Provider<FeedbackModelContract> contractModelProvider,
      Provider<FeedbackViewContract> contractViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Both contracts are fetched before any field value, because the instance must exist to
    // receive the fields.
    FeedbackPresenter instance = new FeedbackPresenter(
        contractModelProvider.get(), contractViewProvider.get());
    // Fields are assigned in the order error handler, application, image loader, app manager, and
    // each helper performs a single field assignment.
    FeedbackPresenterMembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    FeedbackPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    FeedbackPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    FeedbackPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  @Override
  public FeedbackPresenter get() {
    // Returns a fresh presenter every time, since this factory keeps no instance.
    return provideInstance(
        contractModelProvider,
        contractViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
