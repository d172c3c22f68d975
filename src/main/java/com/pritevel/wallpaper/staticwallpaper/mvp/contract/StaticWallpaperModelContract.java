package com.pritevel.wallpaper.staticwallpaper.mvp.contract;

/**
 * Model side of the static wallpaper screen; declares nothing beyond its parent.
 */
public interface StaticWallpaperModelContract extends com.jess.arms.mvp.a_2 {
}
