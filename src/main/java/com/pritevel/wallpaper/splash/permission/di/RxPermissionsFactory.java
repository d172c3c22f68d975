/*
 * Dagger factory that produces RxPermissions for the splash view. get() pulls the view from its
 * provider and hands it to RxPermissionsModule, creating a new instance on every call.
 */
package com.pritevel.wallpaper.splash.permission.di;

import dagger.internal.Preconditions;

import com.pritevel.wallpaper.splash.contract.SplashView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<SplashView> viewProvider;

  public RxPermissionsFactory(Provider<SplashView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider);
  }

  public static RxPermissionsFactory create(Provider<SplashView> viewProvider) {
    return new RxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(Provider<SplashView> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static RxPermissions proxyProvideRxPermissions(SplashView view) {
    // checkNotNull throws with this message if the module ever returns null, so null never leaves
    // the factory.
    return Preconditions.checkNotNull(
        RxPermissionsModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
