/*
 * Turns WpTypeSetPicModule.provideContract into a Factory. Each get asks the model provider for a
 * WpTypeSetPicModel and returns it as a SetPicListModel. WpTypeSetPicComponent wraps this factory
 * in DoubleCheck, so there the contract is created once per component.
 */
package com.pritevel.wallpaper.di.module;

import com.pritevel.wallpaper.home.contract.SetPicListModel;
import com.pritevel.wallpaper.home.mvp.model.WpTypeSetPicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WpTypeSetPicContractFactory implements Factory<SetPicListModel> {
  private final WpTypeSetPicModule module;

  private final Provider<WpTypeSetPicModel> modelProvider;

  public WpTypeSetPicContractFactory(WpTypeSetPicModule module, Provider<WpTypeSetPicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetPicListModel get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Static equivalent of the constructor, used by WpTypeSetPicComponent.initialize.
   */
  public static WpTypeSetPicContractFactory create(WpTypeSetPicModule module, Provider<WpTypeSetPicModel> modelProvider) {
    return new WpTypeSetPicContractFactory(module, modelProvider);
  }

  /**
   * Pulls one model from the provider per call; nothing is cached at this level.
   */
  public static SetPicListModel provideInstance(WpTypeSetPicModule module, Provider<WpTypeSetPicModel> modelProvider) {
    return proxyProvideContract(module, modelProvider.get());
  }

  /**
   * A null from provideContract becomes a NullPointerException with this message; as shown, that
   * only happens for a null model.
   */
  public static SetPicListModel proxyProvideContract(WpTypeSetPicModule instance, WpTypeSetPicModel model) {
    return Preconditions.checkNotNull(
        instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
