package com.pritevel.wallpaper.splash.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes package-visible fields of SplashPresenter directly, so they must stay non-private and in
 * this package. No null check is made, so a null value is stored as is.
 */
public final class SplashPresenterMembersInjector implements b.b_2<SplashPresenter> {

  public static void injectRepositoryManager(SplashPresenter instance, f repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectApplication(SplashPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(SplashPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectAppManager(SplashPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxPermissions(SplashPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
