/*
 * Turns HomeModule.provideContract into a Factory. get takes a HomeModel from the given provider
 * and passes it through the module, which returns it unchanged as a HomeScreenModel.
 */
package com.pritevel.wallpaper.di.module;

import com.pritevel.wallpaper.home.contract.HomeScreenModel;
import com.pritevel.wallpaper.home.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get asks the model provider again and returns the result as HomeScreenModel. Any caching comes
 * from the provider passed in.
 */
public final class HomeContractFactory implements Factory<HomeScreenModel> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeContractFactory(HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeScreenModel get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Static equivalent of the constructor, so callers can hand the result straight to a caching
   * wrapper.
   */
  public static HomeContractFactory create(HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeContractFactory(module, modelProvider);
  }

  /**
   * Lets callers get a value without a factory instance; it pulls exactly one model per call.
   */
  public static HomeScreenModel provideInstance(HomeModule module, Provider<HomeModel> modelProvider) {
    return proxyProvideContract(module, modelProvider.get());
  }

  /**
   * A null from provideContract becomes a NullPointerException with this message. With HomeModule
   * as shown, that happens only when the model itself is null.
   */
  public static HomeScreenModel proxyProvideContract(HomeModule instance, HomeModel model) {
    return Preconditions.checkNotNull(
        instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
