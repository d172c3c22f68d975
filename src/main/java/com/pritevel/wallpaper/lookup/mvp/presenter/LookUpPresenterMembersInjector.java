package com.pritevel.wallpaper.lookup.mvp.presenter;

import b.b_2;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the fields directly, so rxPermissions and errorHandler in LookUpPresenter must stay
 * visible within the package.
 */
public final class LookUpPresenterMembersInjector implements b_2<LookUpPresenter> {
  public static void injectRxPermissions(LookUpPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectErrorHandler(LookUpPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
