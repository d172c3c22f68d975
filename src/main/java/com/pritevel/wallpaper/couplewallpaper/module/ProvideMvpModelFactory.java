/*
 * Gets the MVP model by asking modelProvider for a CoupleWallpaperModel and passing it through the
 * module's provideMvpModel. It then rejects a null result. get keeps nothing between calls, so any
 * reuse comes from the provider that wraps this factory.
 */
package com.pritevel.wallpaper.couplewallpaper.module;

import dagger.internal.Preconditions;

import com.pritevel.wallpaper.couplewallpaper.mvp.contract.CoupleWallpaperMvpModel;
import com.pritevel.wallpaper.couplewallpaper.mvp.model.CoupleWallpaperModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideMvpModelFactory implements Factory<CoupleWallpaperMvpModel> {
  private final CoupleWallpaperModule module;

  /**
   * Queried on every get, so a memoized provider here gives one shared model.
   */
  private final Provider<CoupleWallpaperModel> modelProvider;

  public ProvideMvpModelFactory(
      CoupleWallpaperModule module, Provider<CoupleWallpaperModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoupleWallpaperMvpModel get() {
    // Each call goes through provideMvpModelFromModule and then provideMvpModelInstance.
    return provideMvpModelFromModule(module, modelProvider);
  }

  public static ProvideMvpModelFactory create(
      CoupleWallpaperModule module, Provider<CoupleWallpaperModel> modelProvider) {
    return new ProvideMvpModelFactory(module, modelProvider);
  }

  /** Proxies {@link CoupleWallpaperModule#provideMvpModel(CoupleWallpaperModel)}. */
  public static CoupleWallpaperMvpModel provideMvpModelFromModule(
      CoupleWallpaperModule instance, Provider<CoupleWallpaperModel> modelProvider) {
    // Pulls the model from the provider before the module sees it.
    return provideMvpModelInstance(instance, modelProvider.get());
  }

  /** Proxies {@link CoupleWallpaperModule#provideMvpModel(CoupleWallpaperModel)}. */
  public static CoupleWallpaperMvpModel provideMvpModelInstance(
      CoupleWallpaperModule instance, CoupleWallpaperModel model) {
    return Preconditions.checkNotNull(
        instance.provideMvpModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
