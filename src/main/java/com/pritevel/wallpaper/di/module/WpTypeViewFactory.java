/*
 * Turns WpTypeModule.provideView into a Factory. Each get returns the category view held by the
 * module, so every call yields the same object without caching here.
 */
package com.pritevel.wallpaper.di.module;

import com.pritevel.wallpaper.home.contract.WallpaperCategoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WpTypeViewFactory implements Factory<WallpaperCategoryView> {
  private final WpTypeModule module;

  public WpTypeViewFactory(WpTypeModule module) {
    this.module = module;
  }

  @Override
  public WallpaperCategoryView get() {
    return provideInstance(module);
  }

  public static WpTypeViewFactory create(WpTypeModule module) {
    return new WpTypeViewFactory(module);
  }

  /**
   * Reads the module's view on each call and creates nothing.
   */
  public static WallpaperCategoryView provideInstance(WpTypeModule module) {
    return proxyProvideView(module);
  }

  /**
   * A null view passed to the WpTypeModule constructor is reported here as a NullPointerException
   * with this message.
   */
  public static WallpaperCategoryView proxyProvideView(WpTypeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
