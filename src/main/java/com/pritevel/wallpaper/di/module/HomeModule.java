package com.pritevel.wallpaper.di.module;

import com.pritevel.wallpaper.home.contract.HomeModel2;
import com.pritevel.wallpaper.home.contract.HomeView;
import com.pritevel.wallpaper.home.mvp.model.HomeModel;

/**
 * @Description: Module
 */
public class HomeModule {
    
    /**
     * May be null here; HomeViewFactory rejects it when the view is requested.
     */
    private HomeView view;

    public HomeModule(HomeView view) {
        this.view = view;
    }

    HomeView provideView() {
        return view;
    }

    HomeModel2 provideContract(HomeModel model) {
        return model;
    }
    
}
