/*
 * Turns WpTypeTypeModule.provideContract into a Factory. Each get asks the model provider for a
 * WpTypeTypeModel and returns it as an EmptyModel. WpTypeTypeComponent wraps this factory in
 * DoubleCheck, so there one contract exists per component.
 */
package com.pritevel.wallpaper.di.module;

import com.pritevel.wallpaper.home.contract.EmptyModel;
import com.pritevel.wallpaper.home.mvp.model.WpTypeTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WpTypeTypeContractFactory implements Factory<EmptyModel> {
  private final WpTypeTypeModule module;

  private final Provider<WpTypeTypeModel> modelProvider;

  public WpTypeTypeContractFactory(WpTypeTypeModule module, Provider<WpTypeTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EmptyModel get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Static equivalent of the constructor, used by WpTypeTypeComponent.initialize.
   */
  public static WpTypeTypeContractFactory create(WpTypeTypeModule module, Provider<WpTypeTypeModel> modelProvider) {
    return new WpTypeTypeContractFactory(module, modelProvider);
  }

  /**
   * Pulls one model from the provider per call; nothing is cached at this level.
   */
  public static EmptyModel provideInstance(WpTypeTypeModule module, Provider<WpTypeTypeModel> modelProvider) {
    return proxyProvideContract(module, modelProvider.get());
  }

  /**
   * A null from provideContract becomes a NullPointerException with this message.
   */
  public static EmptyModel proxyProvideContract(WpTypeTypeModule instance, WpTypeTypeModel model) {
    return Preconditions.checkNotNull(
        instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
