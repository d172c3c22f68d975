package com.pritevel.wallpaper.couplewallpaper.module;

import b.c.d_2;

import com.pritevel.wallpaper.couplewallpaper.mvp.contract.CoupleWallpaperMvpModel;
import com.pritevel.wallpaper.couplewallpaper.mvp.model.CoupleWallpaperModel;

/**
 * Each get() asks modelProvider for a value and passes it through
 * CoupleWallpaperModule.provideMvpModel.
 */
public final class ProvideMvpModelFactory implements b.c.b_2<CoupleWallpaperMvpModel> {
  private final CoupleWallpaperModule module;

  private final c.a.a_2<CoupleWallpaperModel> modelProvider;

  public ProvideMvpModelFactory(
      CoupleWallpaperModule module, c.a.a_2<CoupleWallpaperModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CoupleWallpaperMvpModel get() {
    return provideMvpModelFromModule(module, modelProvider);
  }

  /**
   * Static entry used by the component; builds a new factory on every call.
   */
  public static ProvideMvpModelFactory create(
      CoupleWallpaperModule module, c.a.a_2<CoupleWallpaperModel> modelProvider) {
    return new ProvideMvpModelFactory(module, modelProvider);
  }

  /** Proxies {@link CoupleWallpaperModule#provideMvpModel(CoupleWallpaperModel)}. */
  public static CoupleWallpaperMvpModel provideMvpModelFromModule(
      CoupleWallpaperModule instance, c.a.a_2<CoupleWallpaperModel> modelProvider) {
    // Whether the model is shared between calls depends only on the provider passed in, not on
    // this factory.
    return provideMvpModelInstance(instance, modelProvider.get());
  }

  /** Proxies {@link CoupleWallpaperModule#provideMvpModel(CoupleWallpaperModel)}. */
  public static CoupleWallpaperMvpModel provideMvpModelInstance(
      CoupleWallpaperModule instance, CoupleWallpaperModel model) {
    return d_2.c(
        instance.provideMvpModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
