package com.pritevel.wallpaper.couplewallpaper.mvp.model;

import b.c.b_2;

import com.jess.arms.integration.j;

/**
 * Describe: 情侣壁纸model的实例工厂
 */
public final class CoupleWallpaperModelFactory implements b_2<CoupleWallpaperModel> {

  /**
   * Resolved on each get(), never stored as a value here.
   */
  private final c.a.a_2<j> provider;

  public CoupleWallpaperModelFactory(c.a.a_2<j> provider) {
    this.provider = provider;
  }

  public static CoupleWallpaperModelFactory create(c.a.a_2<j> provider) {
    return new CoupleWallpaperModelFactory(provider);
  }

  /**
   * Creates a new model on every call and asks the provider once per model.
   */
  public static CoupleWallpaperModel newInstance(c.a.a_2<j> provider) {
    return new CoupleWallpaperModel(provider.get());
  }

  @Override
  public CoupleWallpaperModel get() {
    return newInstance(provider);
  }
}
