package com.pritevel.wallpaper.lookup.di.module;

import com.pritevel.wallpaper.detail.mvp.contract.WpDetailDataSource;
import com.pritevel.wallpaper.lookup.mvp.model.LookUpModel;

/** Factory for the model provided by {@link LookUpModule}. */
public final class LookUpContractModelFactory implements b.c.b_2<WpDetailDataSource> {
  /**
   * Holds a model provider rather than a model, so a model is requested on every get.
   */
  private final LookUpModule module;

  private final c.a.a_2<LookUpModel> lookUpModelProvider;

  public LookUpContractModelFactory(
      LookUpModule module, c.a.a_2<LookUpModel> lookUpModelProvider) {
    this.module = module;
    this.lookUpModelProvider = lookUpModelProvider;
  }

  /**
   * Fetches a model, passes it through the module and attaches a null message for a missing
   * result.
   */
  @Override
  public WpDetailDataSource get() {
    return b.c.d_2.c(
        module.provideLookUpContractModel(lookUpModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LookUpContractModelFactory create(
      LookUpModule module, c.a.a_2<LookUpModel> lookUpModelProvider) {
    return new LookUpContractModelFactory(module, lookUpModelProvider);
  }

  /**
   * Static equivalent of get that needs no factory instance and uses the same null message.
   */
  public static WpDetailDataSource provideInstance(
      LookUpModule module, c.a.a_2<LookUpModel> lookUpModelProvider) {
    return provideLookUpContractModel(module, lookUpModelProvider.get());
  }

  /**
   * Proxies {@link LookUpModule#provideLookUpContractModel(LookUpModel)}.
   */
  public static WpDetailDataSource provideLookUpContractModel(
      LookUpModule instance, LookUpModel lookUpModel) {
    // Uses the same message as get, so a null result reads the same whichever path produced it.
    return b.c.d_2.c(
        instance.provideLookUpContractModel(lookUpModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
