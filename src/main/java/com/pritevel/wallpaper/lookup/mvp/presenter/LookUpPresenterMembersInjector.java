/*
 * Sets the package-private rxPermissions and errorHandler fields of LookUpPresenter, which its
 * permission requests pass to PermissionUtil. The static setters are also called by
 * LookUpPresenterFactory after construction, so both paths fill the fields the same way.
 */
package com.pritevel.wallpaper.lookup.mvp.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LookUpPresenterMembersInjector implements MembersInjector<LookUpPresenter> {
  private final Provider<RxPermissions> rxPermissionsProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LookUpPresenterMembersInjector(Provider<RxPermissions> rxPermissionsProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(LookUpPresenter instance) {
    // Each provider is asked once for each injection.
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectRxPermissions(LookUpPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectErrorHandler(LookUpPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
