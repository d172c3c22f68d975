/*
 * Creates an RxPermissions for the activity of the view from the supplied provider, through
 * WpTypeTypeModule's static method, so no module instance is held. Each get reads the view
 * provider again and makes a new RxPermissions. WpTypeTypeComponent wraps this factory in
 * DoubleCheck to keep a single one.
 */
package com.pritevel.wallpaper.di.module;

import com.pritevel.wallpaper.home.contract.ActivityContextView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<ActivityContextView> viewProvider;

  public RxPermissionsFactory(Provider<ActivityContextView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  public static RxPermissionsFactory create(Provider<ActivityContextView> viewProvider) {
    return new RxPermissionsFactory(viewProvider);
  }

  /**
   * Reads the view provider once per call and builds one new RxPermissions from it.
   */
  public static RxPermissions provideInstance(Provider<ActivityContextView> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  /**
   * A ClassCastException from the module's FragmentActivity cast propagates from here before the
   * null check is reached.
   */
  public static RxPermissions proxyProvideRxPermissions(ActivityContextView view) {
    return Preconditions.checkNotNull(
        WpTypeTypeModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
