/*
 * Static setters that write the application, error handler and permissions fields straight onto a
 * WpTypeTypePresenter. The factory calls them right after construction. injectMembers itself sets
 * nothing.
 */
package com.pritevel.wallpaper.home.mvp.presenter;

import android.app.Application;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WpTypeTypePresenterMembersInjector implements MembersInjector<WpTypeTypePresenter> {
  @Override
  public void injectMembers(WpTypeTypePresenter instance) {
    // fields are set through the static inject methods
  }

  /**
   * Writes the field directly, so the presenter's fields must be visible from this package.
   */
  public static void injectApplication(WpTypeTypePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectErrorHandler(WpTypeTypePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectRxPermissions(WpTypeTypePresenter instance, RxPermissions rxPermissions) {
    instance.permissions = rxPermissions;
  }
}
