/*
 * Factory that returns the view held by a StaticWallpaperModule: get() goes through
 * proxyProvideView to provideView, which reads module.getView() and null-checks it.
 */
package com.pritevel.wallpaper.staticwallpaper.di.module;

import dagger.internal.Preconditions;

import com.pritevel.wallpaper.staticwallpaper.mvp.contract.StaticWallpaperViewContract;
import dagger.internal.Factory;

public final class ProvideViewFactory implements Factory<StaticWallpaperViewContract> {
  private final StaticWallpaperModule module;

  public ProvideViewFactory(StaticWallpaperModule module) {
    this.module = module;
  }

  @Override
  public StaticWallpaperViewContract get() {
    return proxyProvideView(module);
  }

  public static ProvideViewFactory create(StaticWallpaperModule module) {
    return new ProvideViewFactory(module);
  }

  public static StaticWallpaperViewContract proxyProvideView(StaticWallpaperModule instance) {
    return provideView(instance);
  }

  public static StaticWallpaperViewContract provideView(StaticWallpaperModule module) {
    // A module built with a null view is accepted at construction but fails here with
    // NullPointerException on every get().
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
