/*
 * Declares the single injection entry point, which DaggerStaticWallpaperComponent implements.
 */
package com.pritevel.wallpaper.staticwp.di.component;

import com.pritevel.wallpaper.staticwallpaper.mvp.view.activity.StaticWallpaperActivity;

public interface StaticWallpaperComponent {

    void inject(StaticWallpaperActivity activity);
}
