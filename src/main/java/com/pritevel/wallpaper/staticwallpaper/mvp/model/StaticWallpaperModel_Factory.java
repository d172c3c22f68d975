package com.pritevel.wallpaper.staticwallpaper.mvp.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Every get() builds a new StaticWallpaperModel; nothing is cached.
 */
public final class StaticWallpaperModel_Factory implements Factory<StaticWallpaperModel> {
  private final Provider<IRepositoryManager> appProvider;

  public StaticWallpaperModel_Factory(Provider<IRepositoryManager> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public StaticWallpaperModel get() {
    return newInstance(appProvider);
  }

  public static StaticWallpaperModel_Factory create(Provider<IRepositoryManager> appProvider) {
    return new StaticWallpaperModel_Factory(appProvider);
  }

  /**
   * The provider is resolved on each call, not when the factory is created.
   */
  public static StaticWallpaperModel newInstance(Provider<IRepositoryManager> appProvider) {
    return new StaticWallpaperModel(appProvider.get());
  }
}
