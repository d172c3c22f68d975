package com.pritevel.wallpaper.splash.permission.di;

import b.c.d_2;

import com.pritevel.wallpaper.splash.contract.SplashView;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Builds a new RxPermissions on every get(), bound to whatever view the provider yields then.
 */
public final class RxPermissionsFactory implements b.c.b_2<RxPermissions> {
  private final c.a.a_2<SplashView> viewProvider;

  public RxPermissionsFactory(c.a.a_2<SplashView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider);
  }

  public static RxPermissionsFactory create(c.a.a_2<SplashView> viewProvider) {
    return new RxPermissionsFactory(viewProvider);
  }

  /**
   * The view is resolved only now, not when the factory is constructed.
   */
  public static RxPermissions provideRxPermissions(c.a.a_2<SplashView> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static RxPermissions proxyProvideRxPermissions(SplashView view) {
    return d_2.c(
        RxPermissionsModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
