package com.pritevel.wallpaper.userCenter.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for FeedbackPresenter's package-private fields, so this class must sit in the
 * presenter's package. Each setter stores the value as given, null included.
 */
public final class FeedbackPresenterMembersInjector implements b.b_2<FeedbackPresenter> {
  /**
   * Proxies {@link FeedbackPresenter#rxErrorHandler}.
   */
  public static void injectRxErrorHandler(FeedbackPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  /**
   * Proxies {@link FeedbackPresenter#appManager}.
   */
  public static void injectAppManager(FeedbackPresenter instance, f appManager) {
    instance.appManager = appManager;
  }

  /**
   * Proxies {@link FeedbackPresenter#imageLoader}.
   */
  public static void injectImageLoader(FeedbackPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Proxies {@link FeedbackPresenter#application}.
   */
  public static void injectApplication(FeedbackPresenter instance, Application application) {
    instance.application = application;
  }
}
