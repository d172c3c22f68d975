package com.pritevel.wallpaper.di.module;

import com.pritevel.wallpaper.home.contract.HomeModel2;
import com.pritevel.wallpaper.home.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get asks the model provider again and returns the result as HomeModel2. Any caching comes
 * from the provider passed in.
 */
public final class HomeContractFactory implements Factory<HomeModel2> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeContractFactory(HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeModel2 get() {
    return provideInstance(module, modelProvider);
  }

  public static HomeContractFactory create(HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeContractFactory(module, modelProvider);
  }

  public static HomeModel2 provideInstance(HomeModule module, Provider<HomeModel> modelProvider) {
    return proxyProvideContract(module, modelProvider.get());
  }

  /**
   * Throws NullPointerException if the module returns null for the contract.
   */
  public static HomeModel2 proxyProvideContract(HomeModule instance, HomeModel model) {
    return Preconditions.checkNotNull(
        instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
