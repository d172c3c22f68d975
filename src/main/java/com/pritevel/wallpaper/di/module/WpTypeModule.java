/*
 * Stores the category view given at construction and supplies it to WpTypeViewFactory. It also
 * re-types WpTypeModel as WallpaperCategoryModel for WpTypeContractFactory.
 */
package com.pritevel.wallpaper.di.module;

import com.pritevel.wallpaper.home.contract.WallpaperCategoryModel;
import com.pritevel.wallpaper.home.contract.WallpaperCategoryView;
import com.pritevel.wallpaper.home.mvp.model.WpTypeModel;

/**
 * @Description: Module
 */
public class WpTypeModule {
    
    private WallpaperCategoryView view;

    public WpTypeModule(WallpaperCategoryView view) {
        this.view = view;
    }

    WallpaperCategoryView provideView() {
        return view;
    }

    /**
     * Returns its argument unchanged; only the static type changes to the category contract.
     */
    WallpaperCategoryModel provideContract(WpTypeModel model) {
        return model;
    }

}
