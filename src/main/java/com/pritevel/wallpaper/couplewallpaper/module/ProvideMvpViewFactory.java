/*
 * Gets the MVP view from the module's provideMvpView through two static steps and throws if the
 * module returns null. It does not cache the view itself.
 */
package com.pritevel.wallpaper.couplewallpaper.module;

import dagger.internal.Preconditions;

import com.pritevel.wallpaper.couplewallpaper.mvp.contract.CoupleWallpaperMvpView;
import dagger.internal.Factory;

public final class ProvideMvpViewFactory implements Factory<CoupleWallpaperMvpView> {
  private final CoupleWallpaperModule module;

  public ProvideMvpViewFactory(CoupleWallpaperModule module) {
    this.module = module;
  }

  @Override
  public CoupleWallpaperMvpView get() {
    // Each call asks the module again; the module always returns the same stored view.
    return provideMvpViewFromModule(module);
  }

  public static ProvideMvpViewFactory create(CoupleWallpaperModule module) {
    return new ProvideMvpViewFactory(module);
  }

  /** Proxies {@link CoupleWallpaperModule#provideMvpView()}. */
  public static CoupleWallpaperMvpView provideMvpViewFromModule(CoupleWallpaperModule instance) {
    return provideMvpViewInstance(instance);
  }

  /** Proxies {@link CoupleWallpaperModule#provideMvpView()}. */
  public static CoupleWallpaperMvpView provideMvpViewInstance(CoupleWallpaperModule instance) {
    // A module built with a null view makes this throw whenever get is called.
    return Preconditions.checkNotNull(
        instance.provideMvpView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
