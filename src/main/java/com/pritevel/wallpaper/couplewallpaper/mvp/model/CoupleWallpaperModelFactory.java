/*
 * Factory that builds a fresh CoupleWallpaperModel on every get(). It asks the stored provider for
 * the repository manager at that moment, not when the factory is constructed.
 */
package com.pritevel.wallpaper.couplewallpaper.mvp.model;

import dagger.internal.Factory;

import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

/**
 * Describe: 情侣壁纸model的实例工厂
 */
public final class CoupleWallpaperModelFactory implements Factory<CoupleWallpaperModel> {

  private final Provider<IRepositoryManager> provider;

  public CoupleWallpaperModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static CoupleWallpaperModelFactory create(Provider<IRepositoryManager> provider) {
    return new CoupleWallpaperModelFactory(provider);
  }

  public static CoupleWallpaperModel newInstance(Provider<IRepositoryManager> provider) {
    // Nothing is cached here, so each call makes a new model holding whatever instance the
    // provider returns on that call.
    return new CoupleWallpaperModel(provider.get());
  }

  @Override
  public CoupleWallpaperModel get() {
    return newInstance(provider);
  }
}
