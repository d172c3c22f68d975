/*
 * Supplies the look-up screen's WpDetailDataSource by passing the LookUpModel from its provider to
 * LookUpModule, which returns that model unchanged. The instance path serves the component's
 * provider chain, and the static methods give the same result without keeping a factory.
 */
package com.pritevel.wallpaper.lookup.di.module;

import com.pritevel.wallpaper.detail.mvp.contract.WpDetailDataSource;
import com.pritevel.wallpaper.lookup.mvp.model.LookUpModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/** Factory for the model provided by {@link LookUpModule}. */
public final class LookUpContractModelFactory implements Factory<WpDetailDataSource> {
  private final LookUpModule module;

  private final Provider<LookUpModel> lookUpModelProvider;

  public LookUpContractModelFactory(
      LookUpModule module, Provider<LookUpModel> lookUpModelProvider) {
    this.module = module;
    this.lookUpModelProvider = lookUpModelProvider;
  }

  @Override
  public WpDetailDataSource get() {
    // The model provider is read on each get; when it is memoized, as in the component, repeated
    // calls return the same LookUpModel. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLookUpContractModel(lookUpModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LookUpContractModelFactory create(
      LookUpModule module, Provider<LookUpModel> lookUpModelProvider) {
    return new LookUpContractModelFactory(module, lookUpModelProvider);
  }

  public static WpDetailDataSource provideInstance(
      LookUpModule module, Provider<LookUpModel> lookUpModelProvider) {
    // Goes through the static proxy so the null check matches get.
    return provideLookUpContractModel(module, lookUpModelProvider.get());
  }

  /**
   * Proxies {@link LookUpModule#provideLookUpContractModel(LookUpModel)}.
   */
  public static WpDetailDataSource provideLookUpContractModel(
      LookUpModule instance, LookUpModel lookUpModel) {
    return Preconditions.checkNotNull(
        instance.provideLookUpContractModel(lookUpModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
