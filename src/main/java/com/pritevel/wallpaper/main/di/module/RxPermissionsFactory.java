package com.pritevel.wallpaper.main.di.module;

import com.pritevel.wallpaper.main.mvp.contract.MainViewContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Builds a new RxPermissions on each get(), from the activity of whatever view the provider
 * returns.
 */
public final class RxPermissionsFactory implements b.c.b_2<RxPermissions> {
  private final c.a.a_2<MainViewContract> viewProvider;

  public RxPermissionsFactory(c.a.a_2<MainViewContract> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider);
  }

  public static RxPermissionsFactory create(c.a.a_2<MainViewContract> viewProvider) {
    return new RxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideRxPermissions(c.a.a_2<MainViewContract> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  /**
   * Throws ClassCastException when the view's activity is not a FragmentActivity.
   */
  public static RxPermissions proxyProvideRxPermissions(MainViewContract view) {
    return b.c.d_2.c(
        MainModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
