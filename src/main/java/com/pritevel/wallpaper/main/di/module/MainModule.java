/*
 * Holds the main view and supplies what the main component's factories ask for: the view itself,
 * the model typed as its contract, and an RxPermissions for the view's activity.
 */
package com.pritevel.wallpaper.main.di.module;

import androidx.fragment.app.FragmentActivity;

import com.pritevel.wallpaper.main.mvp.contract.MainModelContract;
import com.pritevel.wallpaper.main.mvp.contract.MainViewContract;
import com.pritevel.wallpaper.main.mvp.model.MainModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class MainModule {
    private MainViewContract view;

    public MainModule(MainViewContract view) {
        this.view = view;
    }

    MainViewContract provideMainView() {
        return view;
    }

    MainModelContract provideMainModelContract(MainModel model) {
        return model;
    }

    /**
     * Requires getActivity to return a FragmentActivity; any other Activity makes the cast throw
     * ClassCastException.
     */
    static RxPermissions provideRxPermissions(MainViewContract view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

}
