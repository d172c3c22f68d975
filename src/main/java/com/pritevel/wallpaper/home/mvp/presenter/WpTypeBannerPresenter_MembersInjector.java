/*
 * Sets WpTypeBannerPresenter's package-visible errorHandler field, either for a whole instance
 * through injectMembers or directly through the static injectErrorHandler, which the factory
 * calls.
 */
package com.pritevel.wallpaper.home.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WpTypeBannerPresenter_MembersInjector
    implements MembersInjector<WpTypeBannerPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public WpTypeBannerPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public void injectMembers(WpTypeBannerPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(
      WpTypeBannerPresenter instance, RxErrorHandler errorHandler) {
    // This is a direct field write, so this class must stay in the presenter's package.
    instance.errorHandler = errorHandler;
  }
}
