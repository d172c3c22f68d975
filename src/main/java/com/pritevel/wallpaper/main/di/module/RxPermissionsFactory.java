/*
 * Builds an RxPermissions for the main view by fetching the view from its provider and calling
 * MainModule's static method, so no module instance is needed.
 */
package com.pritevel.wallpaper.main.di.module;

import com.pritevel.wallpaper.main.mvp.contract.MainViewContract;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class RxPermissionsFactory implements Factory<RxPermissions> {
  private final Provider<MainViewContract> viewProvider;

  public RxPermissionsFactory(Provider<MainViewContract> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideRxPermissions(viewProvider);
  }

  public static RxPermissionsFactory create(Provider<MainViewContract> viewProvider) {
    return new RxPermissionsFactory(viewProvider);
  }

  /**
   * Each call fetches the view again and creates a new RxPermissions; the component wraps this
   * factory in DoubleCheck so that, per component, this runs once.
   */
  public static RxPermissions provideRxPermissions(Provider<MainViewContract> viewProvider) {
    return proxyProvideRxPermissions(viewProvider.get());
  }

  public static RxPermissions proxyProvideRxPermissions(MainViewContract view) {
    return Preconditions.checkNotNull(
        MainModule.provideRxPermissions(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
