/*
 * Holds the screen's view from construction and returns it from getView; provideModel exposes a
 * concrete StaticWallpaperModel as its contract type.
 */
package com.pritevel.wallpaper.staticwallpaper.di.module;

import com.pritevel.wallpaper.staticwallpaper.mvp.contract.StaticWallpaperModelContract;
import com.pritevel.wallpaper.staticwallpaper.mvp.contract.StaticWallpaperViewContract;
import com.pritevel.wallpaper.staticwallpaper.mvp.model.StaticWallpaperModel;

public class StaticWallpaperModule {

    private StaticWallpaperViewContract view;

    /**
     * 构建StaticWallpaperModule时,将StaticWallpaperViewContract传入
     */
    public StaticWallpaperModule(StaticWallpaperViewContract view) {
        // Stored without a null check; a null view only surfaces later, in
        // ProvideViewFactory.provideView.
        this.view = view;
    }

    public StaticWallpaperModelContract provideModel(StaticWallpaperModel model) {
        // Identity mapping: the same object, typed as the contract.
        return model;
    }

    public StaticWallpaperViewContract getView() {
        return this.view;
    }

}
