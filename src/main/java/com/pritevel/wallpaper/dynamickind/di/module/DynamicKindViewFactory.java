/*
 * Factory that hands out the view held by DynamicKindModule behind a null check; every get()
 * yields the object the module was constructed with.
 */
package com.pritevel.wallpaper.dynamickind.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.pritevel.wallpaper.dynamickind.mvp.contract.DynamicKindViewContract;

public final class DynamicKindViewFactory implements Factory<DynamicKindViewContract> {
  private final DynamicKindModule module;

  public DynamicKindViewFactory(DynamicKindModule module) {
    this.module = module;
  }

  public static DynamicKindViewFactory create(DynamicKindModule module) {
    return new DynamicKindViewFactory(module);
  }

  /**
   * Takes no provider because the view comes straight from the module; it only forwards to
   * proxyProvideView.
   */
  public static DynamicKindViewContract provideViewProxy(DynamicKindModule instance) {
    return proxyProvideView(instance);
  }

  public static DynamicKindViewContract proxyProvideView(DynamicKindModule instance) {
    // Throws NullPointerException when the module was built with a null view, so a null view is
    // never handed on.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DynamicKindViewContract get() {
    return provideViewProxy(module);
  }
}
