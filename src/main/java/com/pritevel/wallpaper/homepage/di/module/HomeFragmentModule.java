/*
 * A plain module object that holds the view it was built with. The component calls provideView for
 * the presenter's view and provideModel to pass HomeModel on as a HomeDataSource.
 */
package com.pritevel.wallpaper.homepage.di.module;

import com.pritevel.wallpaper.fombohome.mvp.model.HomeModel;
import com.pritevel.wallpaper.home.mvp.contract.HomeDataSource;
import com.pritevel.wallpaper.home.mvp.contract.HomeView;

/**
 * Gives the home tab's view and its model as the presenter's data source.
 */
public class HomeFragmentModule {
    private HomeView view;

    public HomeFragmentModule(HomeView view) {
        this.view = view;
    }

    public HomeView provideView() {
        return view;
    }

    public HomeDataSource provideModel(HomeModel model) {
        return model;
    }
}
