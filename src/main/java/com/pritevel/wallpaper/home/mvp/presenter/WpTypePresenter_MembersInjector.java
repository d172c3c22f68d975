/*
 * Assigns the errorHandler field of WpTypePresenter, reading the provider on each injectMembers
 * call; the factory skips the provider and calls injectErrorHandler with a handler it already
 * holds.
 */
package com.pritevel.wallpaper.home.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WpTypePresenter_MembersInjector implements MembersInjector<WpTypePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WpTypePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(WpTypePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(WpTypePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
