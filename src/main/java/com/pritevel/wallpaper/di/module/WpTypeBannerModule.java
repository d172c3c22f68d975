/*
 * Stores the list view given at construction and supplies it to WpTypeBannerViewFactory. It also
 * re-types the banner model as WallpaperListModel for WpTypeBannerContractFactory.
 */
package com.pritevel.wallpaper.di.module;

import com.pritevel.wallpaper.home.contract.WallpaperListModel;
import com.pritevel.wallpaper.home.contract.WallpaperListView;
import com.pritevel.wallpaper.home.mvp.model.WpTypeBannerModel;

/**
 * @Description: Module
 */
public class WpTypeBannerModule {
    
    private WallpaperListView view;

    public WpTypeBannerModule(WallpaperListView view) {
        this.view = view;
    }

    WallpaperListView provideView() {
        return view;
    }

    /**
     * Returns its argument unchanged; the banner model serves directly as the list contract.
     */
    WallpaperListModel provideContract(WpTypeBannerModel model) {
        return model;
    }
    
}
