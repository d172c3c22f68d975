package com.pritevel.wallpaper.dynamickind.di.module;

import b.c.b_2;
import b.c.d_2;

import com.pritevel.wallpaper.dynamickind.mvp.contract.DynamicKindModelContract;
import com.pritevel.wallpaper.dynamickind.mvp.model.DynamicKindModel;

/**
 * Each get() resolves modelProvider afresh and passes the result through the module's
 * provideModel.
 */
public final class DynamicKindModelFactory implements b_2<DynamicKindModelContract> {

  private final DynamicKindModule module;
  private final c.a.a_2<DynamicKindModel> modelProvider;

  public DynamicKindModelFactory(
      DynamicKindModule module, c.a.a_2<DynamicKindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static DynamicKindModelFactory create(
      DynamicKindModule module, c.a.a_2<DynamicKindModel> modelProvider) {
    return new DynamicKindModelFactory(module, modelProvider);
  }

  /**
   * Takes the provider; proxyProvideModel below takes an already resolved model.
   */
  public static DynamicKindModelContract provideModelProxy(
      DynamicKindModule instance, c.a.a_2<DynamicKindModel> modelProvider) {
    return proxyProvideModel(instance, modelProvider.get());
  }

  public static DynamicKindModelContract proxyProvideModel(
      DynamicKindModule instance, DynamicKindModel model) {
    // The error text names the rule: provideModel must not return null.
    return d_2.c(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DynamicKindModelContract get() {
    return provideModelProxy(module, modelProvider);
  }
}
