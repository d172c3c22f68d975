/*
 * Stores the view passed at construction and supplies it to HomeViewFactory. It also hands the
 * model, re-typed as HomeScreenModel, to HomeContractFactory.
 */
package com.pritevel.wallpaper.di.module;

import com.pritevel.wallpaper.home.contract.HomeScreenModel;
import com.pritevel.wallpaper.home.contract.HomeView;
import com.pritevel.wallpaper.home.mvp.model.HomeModel;

/**
 * @Description: Module
 */
public class HomeModule {
    
    private HomeView view;

    public HomeModule(HomeView view) {
        this.view = view;
    }

    HomeView provideView() {
        return view;
    }

    /**
     * Returns its argument unchanged; only the static type widens to the interface.
     */
    HomeScreenModel provideContract(HomeModel model) {
        return model;
    }
    
}
