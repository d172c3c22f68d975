package com.pritevel.wallpaper.staticwallpaper.mvp.model;

import b.c.b_2;

import c.a.a_2;

import com.jess.arms.integration.j;

/**
 * Every get() builds a new StaticWallpaperModel; nothing is cached.
 */
public final class StaticWallpaperModel_Factory implements b_2<StaticWallpaperModel> {
  private final a_2<j> appProvider;

  public StaticWallpaperModel_Factory(a_2<j> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public StaticWallpaperModel get() {
    return newInstance(appProvider);
  }

  public static StaticWallpaperModel_Factory create(a_2<j> appProvider) {
    return new StaticWallpaperModel_Factory(appProvider);
  }

  /**
   * The provider is resolved on each call, not when the factory is created.
   */
  public static StaticWallpaperModel newInstance(a_2<j> appProvider) {
    return new StaticWallpaperModel(appProvider.get());
  }
}
