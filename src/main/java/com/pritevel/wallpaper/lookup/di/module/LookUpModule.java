/*
 * Holds the look-up screen's view and hands out that view, the model as WpDetailDataSource, and an
 * RxPermissions for the view's activity.
 */
package com.pritevel.wallpaper.lookup.di.module;

import androidx.fragment.app.FragmentActivity;

import com.pritevel.wallpaper.detail.mvp.contract.WpDetailDataSource;
import com.pritevel.wallpaper.detail.mvp.contract.WpDetailView;
import com.pritevel.wallpaper.lookup.mvp.model.LookUpModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class LookUpModule {
    private WpDetailView view;

    /**
     * 构建LookUpModule时,将view传入
     *
     * @param view
     */
    public LookUpModule(WpDetailView view) {
        this.view = view;
    }

    WpDetailView provideLookUpContractView() {
        return this.view;
    }

    WpDetailDataSource provideLookUpContractModel(LookUpModel model) {
        return model;
    }

    /**
     * The cast throws ClassCastException unless getActivity returns a FragmentActivity; a new
     * RxPermissions is built on each call.
     */
    static RxPermissions provideRxPermissions(WpDetailView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
