/*
 * Fills WpTypeSetPicturePresenter's errorHandler field, either from its provider when
 * injectMembers runs or from a given handler through the static injectErrorHandler that the
 * factory uses.
 */
package com.pritevel.wallpaper.home.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WpTypeSetPicturePresenter_MembersInjector
    implements MembersInjector<WpTypeSetPicturePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WpTypeSetPicturePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(WpTypeSetPicturePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(
      WpTypeSetPicturePresenter instance, RxErrorHandler errorHandler) {
    // Writes the package-visible field directly, so the presenter must stay in this package.
    instance.errorHandler = errorHandler;
  }
}
