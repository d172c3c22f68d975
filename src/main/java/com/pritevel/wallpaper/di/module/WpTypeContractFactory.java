/*
 * Turns WpTypeModule.provideContract into a Factory. Each get asks the model provider for a
 * WpTypeModel and returns it through the module as a WallpaperCategoryModel. Nothing is cached
 * here, so repeated gets return whatever the given provider yields.
 */
package com.pritevel.wallpaper.di.module;

import com.pritevel.wallpaper.home.contract.WallpaperCategoryModel;
import com.pritevel.wallpaper.home.mvp.model.WpTypeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WpTypeContractFactory implements Factory<WallpaperCategoryModel> {
  private final WpTypeModule module;

  private final Provider<WpTypeModel> modelProvider;

  public WpTypeContractFactory(WpTypeModule module, Provider<WpTypeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WallpaperCategoryModel get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Static equivalent of the constructor; both arguments are stored as given.
   */
  public static WpTypeContractFactory create(WpTypeModule module, Provider<WpTypeModel> modelProvider) {
    return new WpTypeContractFactory(module, modelProvider);
  }

  /**
   * Calls modelProvider.get exactly once per call.
   */
  public static WallpaperCategoryModel provideInstance(WpTypeModule module, Provider<WpTypeModel> modelProvider) {
    return proxyProvideContract(module, modelProvider.get());
  }

  /**
   * A null from provideContract becomes a NullPointerException with this message. Since the module
   * returns its argument, this means the model was null.
   */
  public static WallpaperCategoryModel proxyProvideContract(WpTypeModule instance, WpTypeModel model) {
    return Preconditions.checkNotNull(
        instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
