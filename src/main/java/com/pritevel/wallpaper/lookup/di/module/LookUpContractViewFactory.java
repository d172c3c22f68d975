/*
 * Supplies the look-up screen's WpDetailView, which is whatever view the LookUpModule was built
 * with; the static methods give the same result without a factory instance.
 */
package com.pritevel.wallpaper.lookup.di.module;

import com.pritevel.wallpaper.detail.mvp.contract.WpDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Factory for the view provided by {@link LookUpModule}. */
public final class LookUpContractViewFactory implements Factory<WpDetailView> {
  private final LookUpModule module;

  public LookUpContractViewFactory(LookUpModule module) {
    this.module = module;
  }

  @Override
  public WpDetailView get() {
    // A module built with a null view makes this throw NullPointerException, not at construction
    // but at the first get.
    return Preconditions.checkNotNull(
        module.provideLookUpContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LookUpContractViewFactory create(LookUpModule module) {
    return new LookUpContractViewFactory(module);
  }

  public static WpDetailView provideInstance(LookUpModule module) {
    // Delegates to the proxy, so it applies the same null check.
    return proxyProvideLookUpContractView(module);
  }

  /** Proxies {@link LookUpModule#provideLookUpContractView()}. */
  public static WpDetailView proxyProvideLookUpContractView(LookUpModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLookUpContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
