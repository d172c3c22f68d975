package com.pritevel.wallpaper.couplewallpaper.component;

import com.pritevel.wallpaper.couplewallpaper.mvp.view.activity.CoupleWallpaperActivity;

/**
 * 通过Dagger将Module和Component关联起来实现Module的注入
 */
public interface CoupleWallpaperComponent {
    // 注入CoupleWallpaperActivity
    void inject(CoupleWallpaperActivity activity);

}
