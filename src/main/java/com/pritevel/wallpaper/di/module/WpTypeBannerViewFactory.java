/*
 * Turns WpTypeBannerModule.provideView into a Factory. Each get returns the view stored in the
 * module, so every call yields the same object without caching here.
 */
package com.pritevel.wallpaper.di.module;

import com.pritevel.wallpaper.home.contract.WallpaperListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WpTypeBannerViewFactory implements Factory<WallpaperListView> {
  private final WpTypeBannerModule module;

  public WpTypeBannerViewFactory(WpTypeBannerModule module) {
    this.module = module;
  }

  @Override
  public WallpaperListView get() {
    return provideInstance(module);
  }

  public static WpTypeBannerViewFactory create(WpTypeBannerModule module) {
    return new WpTypeBannerViewFactory(module);
  }

  /**
   * Reads the module's view on each call and creates nothing new.
   */
  public static WallpaperListView provideInstance(WpTypeBannerModule module) {
    return proxyProvideView(module);
  }

  /**
   * A null view passed to the WpTypeBannerModule constructor is reported here as a
   * NullPointerException, at first get rather than at construction.
   */
  public static WallpaperListView proxyProvideView(WpTypeBannerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
