/*
 * Supplies RxPermissions for the look-up screen by reading the view from its provider and passing
 * it to LookUpModule's static builder. The instance get serves the component, and the static
 * methods give the same result from a view or a view provider directly.
 */
package com.pritevel.wallpaper.lookup.di.module;

import com.pritevel.wallpaper.detail.mvp.contract.WpDetailView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Factory for the {@link RxPermissions} provided by {@link LookUpModule}.
 */
public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<WpDetailView> viewProvider;

  public RxPermissionsFactory(Provider<WpDetailView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    // Each get asks the view provider again and builds a new RxPermissions; the component wraps
    // this factory in DoubleCheck to keep one. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        LookUpModule.provideRxPermissions(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxPermissionsFactory create(
      Provider<WpDetailView> viewProvider) {
    return new RxPermissionsFactory(viewProvider);
  }

  public static RxPermissions provideInstance(Provider<WpDetailView> viewProvider) {
    return provideRxPermissions(viewProvider.get());
  }

  /**
   * Proxies {@link LookUpModule#provideRxPermissions(WpDetailView)}.
   */
  public static RxPermissions provideRxPermissions(WpDetailView view) {
    return Preconditions.checkNotNull(
        LookUpModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
