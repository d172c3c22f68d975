package com.pritevel.wallpaper.lookup.di.module;

import com.pritevel.wallpaper.detail.mvp.contract.WpDetailView;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Factory for the {@link RxPermissions} provided by {@link LookUpModule}.
 */
public final class RxPermissionsFactory implements b.c.b_2<RxPermissions> {
  /**
   * Holds a provider rather than a view, so the view is looked up on each get.
   */
  private final c.a.a_2<WpDetailView> viewProvider;

  public RxPermissionsFactory(c.a.a_2<WpDetailView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return b.c.d_2.c(
        LookUpModule.provideRxPermissions(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxPermissionsFactory create(
      c.a.a_2<WpDetailView> viewProvider) {
    return new RxPermissionsFactory(viewProvider);
  }

  /**
   * Static equivalent of get that goes through the proxy below.
   */
  public static RxPermissions provideInstance(c.a.a_2<WpDetailView> viewProvider) {
    return provideRxPermissions(viewProvider.get());
  }

  /**
   * Proxies {@link LookUpModule#provideRxPermissions(WpDetailView)}.
   */
  public static RxPermissions provideRxPermissions(WpDetailView view) {
    return b.c.d_2.c(
        LookUpModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
