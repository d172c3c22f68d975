/*
 * Factory that turns a DynamicKindModel into the DynamicKindModelContract by way of
 * DynamicKindModule.provideModel. get() pulls a model from the provider, passes it to the module
 * and rejects a null result. It holds no instance itself; sharing comes only from the DoubleCheck
 * wrapper the component puts around it.
 */
package com.pritevel.wallpaper.dynamickind.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.pritevel.wallpaper.dynamickind.mvp.contract.DynamicKindModelContract;
import com.pritevel.wallpaper.dynamickind.mvp.model.DynamicKindModel;
import javax.inject.Provider;

public final class DynamicKindModelFactory implements Factory<DynamicKindModelContract> {

  private final DynamicKindModule module;
  private final Provider<DynamicKindModel> modelProvider;

  public DynamicKindModelFactory(
      DynamicKindModule module, Provider<DynamicKindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static DynamicKindModelFactory create(
      DynamicKindModule module, Provider<DynamicKindModel> modelProvider) {
    return new DynamicKindModelFactory(module, modelProvider);
  }

  /**
   * Splits the work into two steps. This one resolves the provider, and proxyProvideModel does the
   * module call and the null check, so a caller that already holds a model can skip the provider.
   */
  public static DynamicKindModelContract provideModelProxy(
      DynamicKindModule instance, Provider<DynamicKindModel> modelProvider) {
    return proxyProvideModel(instance, modelProvider.get());
  }

  public static DynamicKindModelContract proxyProvideModel(
      DynamicKindModule instance, DynamicKindModel model) {
    // With the module as written, provideModel returns its argument, so this check fails only when
    // the model provider itself yields null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DynamicKindModelContract get() {
    return provideModelProxy(module, modelProvider);
  }
}
