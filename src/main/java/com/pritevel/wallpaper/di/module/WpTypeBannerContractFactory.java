/*
 * Turns WpTypeBannerModule.provideContract into a Factory. Each get asks the model provider for a
 * WpTypeBannerModel and returns it through the module as a WallpaperListModel. Nothing is cached
 * here, so a fresh model comes back per get unless the given provider caches.
 */
package com.pritevel.wallpaper.di.module;

import com.pritevel.wallpaper.home.contract.WallpaperListModel;
import com.pritevel.wallpaper.home.mvp.model.WpTypeBannerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WpTypeBannerContractFactory implements Factory<WallpaperListModel> {
  private final WpTypeBannerModule module;

  private final Provider<WpTypeBannerModel> modelProvider;

  public WpTypeBannerContractFactory(WpTypeBannerModule module, Provider<WpTypeBannerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WallpaperListModel get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * Static equivalent of the constructor; the module and provider are kept as given.
   */
  public static WpTypeBannerContractFactory create(WpTypeBannerModule module, Provider<WpTypeBannerModel> modelProvider) {
    return new WpTypeBannerContractFactory(module, modelProvider);
  }

  /**
   * Calls modelProvider.get once per call, so any provider side effects repeat on each call.
   */
  public static WallpaperListModel provideInstance(WpTypeBannerModule module, Provider<WpTypeBannerModel> modelProvider) {
    return proxyProvideContract(module, modelProvider.get());
  }

  /**
   * A null from provideContract becomes a NullPointerException with this message; as shown, the
   * module returns null only for a null model.
   */
  public static WallpaperListModel proxyProvideContract(WpTypeBannerModule instance, WpTypeBannerModel model) {
    return Preconditions.checkNotNull(
        instance.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
