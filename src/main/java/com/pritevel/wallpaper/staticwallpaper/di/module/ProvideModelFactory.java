/*
 * Factory for the static wallpaper model contract. get() asks modelProvider for a
 * StaticWallpaperModel, passes it to StaticWallpaperModule.provideModel and null-checks the
 * result. The factory keeps no value of its own, so whether repeated get() calls return one
 * instance depends only on modelProvider.
 */
package com.pritevel.wallpaper.staticwallpaper.di.module;

import dagger.internal.Preconditions;

import com.pritevel.wallpaper.staticwallpaper.mvp.contract.StaticWallpaperModelContract;
import com.pritevel.wallpaper.staticwallpaper.mvp.model.StaticWallpaperModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideModelFactory implements Factory<StaticWallpaperModelContract> {
  private final StaticWallpaperModule module;

  private final Provider<StaticWallpaperModel> modelProvider;

  public ProvideModelFactory(StaticWallpaperModule module, Provider<StaticWallpaperModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StaticWallpaperModelContract get() {
    // modelProvider.get() is called again on every get(); no result is stored in this factory.
    return proxyProvideModel(module, modelProvider);
  }

  public static ProvideModelFactory create(StaticWallpaperModule module, Provider<StaticWallpaperModel> modelProvider) {
    return new ProvideModelFactory(module, modelProvider);
  }

  /**
   * Same result as provideModel, but first pulls the model from modelProvider; the result goes
   * through Preconditions.checkNotNull with a message about null returns.
   */
  public static StaticWallpaperModelContract proxyProvideModel(StaticWallpaperModule instance, Provider<StaticWallpaperModel> modelProvider) {
    return Preconditions.checkNotNull(instance.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes a model the caller already holds. The module returns its argument unchanged, so a null
   * model fails here with NullPointerException carrying the message.
   */
  public static StaticWallpaperModelContract provideModel(StaticWallpaperModule module, StaticWallpaperModel model) {
    return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
