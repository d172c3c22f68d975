package com.pritevel.wallpaper.staticwallpaper.di.module;

import b.c.d_2;

import com.pritevel.wallpaper.staticwallpaper.mvp.contract.StaticWallpaperModelContract;
import com.pritevel.wallpaper.staticwallpaper.mvp.model.StaticWallpaperModel;

/**
 * Builds the model contract from the module plus a model source; every get call asks modelProvider
 * for a model again, nothing is kept.
 */
public final class ProvideModelFactory implements b.c.b_2<StaticWallpaperModelContract> {
  private final StaticWallpaperModule module;

  private final c.a.a_2<StaticWallpaperModel> modelProvider;

  public ProvideModelFactory(StaticWallpaperModule module, c.a.a_2<StaticWallpaperModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StaticWallpaperModelContract get() {
    return proxyProvideModel(module, modelProvider);
  }

  public static ProvideModelFactory create(StaticWallpaperModule module, c.a.a_2<StaticWallpaperModel> modelProvider) {
    return new ProvideModelFactory(module, modelProvider);
  }

  /**
   * Same result as provideModel, but first pulls the model from modelProvider; the result goes
   * through d_2.c with a message about null returns.
   */
  public static StaticWallpaperModelContract proxyProvideModel(StaticWallpaperModule instance, c.a.a_2<StaticWallpaperModel> modelProvider) {
    return d_2.c(instance.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * For callers that already hold a model; modelProvider is not involved.
   */
  public static StaticWallpaperModelContract provideModel(StaticWallpaperModule module, StaticWallpaperModel model) {
    return d_2.c(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
