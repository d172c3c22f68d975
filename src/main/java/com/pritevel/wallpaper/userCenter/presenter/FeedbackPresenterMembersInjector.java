/*
 * Fills the four injectable fields of an existing FeedbackPresenter: error handler, app manager,
 * image loader and application. injectMembers fetches one value from each provider and assigns it.
 * Each public static helper performs one assignment, and FeedbackPresenterFactory also uses them
 * right after constructing a presenter.
 */
package com.pritevel.wallpaper.userCenter.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackPresenterMembersInjector implements MembersInjector<FeedbackPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;
  private final Provider<AppManager> appManagerProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<Application> applicationProvider;

  public FeedbackPresenterMembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<AppManager> appManagerProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Application> applicationProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(FeedbackPresenter instance) {
    // Assignments overwrite existing values, so a repeated injection replaces every field with
    // what the providers return then.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Proxies {@link FeedbackPresenter#rxErrorHandler}.
   */
  public static void injectRxErrorHandler(FeedbackPresenter instance, RxErrorHandler rxErrorHandler) {
    // Writing the default-access field works only because this class shares FeedbackPresenter's
    // package.
    instance.rxErrorHandler = rxErrorHandler;
  }

  /**
   * Proxies {@link FeedbackPresenter#appManager}.
   */
  public static void injectAppManager(FeedbackPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Proxies {@link FeedbackPresenter#imageLoader}.
   */
  public static void injectImageLoader(FeedbackPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Proxies {@link FeedbackPresenter#application}.
   */
  public static void injectApplication(FeedbackPresenter instance, Application application) {
    // This is the field onError reads to load its message text, so it must be set before a
    // submission can fail.
    instance.application = application;
  }
}
