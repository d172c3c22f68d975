package com.pritevel.wallpaper.userCenter.presenter;

import android.app.Application;

import com.pritevel.wallpaper.userCenter.mvp.contract.FeedbackModelContract;
import com.pritevel.wallpaper.userCenter.mvp.contract.FeedbackViewContract;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new FeedbackPresenter on every get() from six providers; no instance is cached here.
 */
public final class FeedbackPresenterFactory implements b.c.b_2<FeedbackPresenter> {
  private final c.a.a_2<FeedbackModelContract> contractModelProvider;

  private final c.a.a_2<FeedbackViewContract> contractViewProvider;

  private final c.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final c.a.a_2<Application> applicationProvider;

  private final c.a.a_2<c_2> imageLoaderProvider;

  private final c.a.a_2<f> appManagerProvider;

  public FeedbackPresenterFactory(c.a.a_2<FeedbackModelContract> contractModelProvider,
      c.a.a_2<FeedbackViewContract> contractViewProvider,
      c.a.a_2<RxErrorHandler> rxErrorHandlerProvider,
      c.a.a_2<Application> applicationProvider,
      c.a.a_2<c_2> imageLoaderProvider,
      c.a.a_2<f> appManagerProvider) {
    this.contractModelProvider = contractModelProvider;
    this.contractViewProvider = contractViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static FeedbackPresenterFactory create(
      c.a.a_2<FeedbackModelContract> contractModelProvider,
      c.a.a_2<FeedbackViewContract> contractViewProvider,
      c.a.a_2<RxErrorHandler> rxErrorHandlerProvider,
      c.a.a_2<Application> applicationProvider,
      c.a.a_2<c_2> imageLoaderProvider,
      c.a.a_2<f> appManagerProvider) {
    return new FeedbackPresenterFactory(
        contractModelProvider,
        contractViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static FeedbackPresenter provideInstance(
      c.a.a_2<FeedbackModelContract> contractModelProvider,
      c.a.a_2<FeedbackViewContract> contractViewProvider,
      c.a.a_2<RxErrorHandler> rxErrorHandlerProvider,
      c.a.a_2<Application> applicationProvider,
      c.a.a_2<c_2> imageLoaderProvider,
      c.a.a_2<f> appManagerProvider) {
    // Model and view go through the constructor. The other four values are injected afterwards, so
    // they are null while the constructor runs.
    FeedbackPresenter instance = new FeedbackPresenter(
        contractModelProvider.get(), contractViewProvider.get());
    // Each call sets a separate field, so these four calls can run in any order.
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
    // Delegates to the static method so that both paths build the presenter the same way.
    return provideInstance(
        contractModelProvider,
        contractViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
