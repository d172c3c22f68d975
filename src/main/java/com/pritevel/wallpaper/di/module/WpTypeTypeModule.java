/*
 * Stores the activity-backed view given at construction and supplies it to WpTypeTypeViewFactory.
 * It re-types the model as EmptyModel, and builds RxPermissions from the view's activity for
 * RxPermissionsFactory.
 */
package com.pritevel.wallpaper.di.module;

import androidx.fragment.app.FragmentActivity;

import com.pritevel.wallpaper.home.contract.ActivityContextView;
import com.pritevel.wallpaper.home.contract.EmptyModel;
import com.pritevel.wallpaper.home.mvp.model.WpTypeTypeModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class WpTypeTypeModule {
    private ActivityContextView view;

    public WpTypeTypeModule(ActivityContextView view) {
        this.view = view;
    }

    ActivityContextView provideView() {
        return view;
    }

    /**
     * Returns its argument unchanged; only the static type changes.
     */
    EmptyModel provideContract(WpTypeTypeModel model) {
        return model;
    }

    /**
     * Static, so RxPermissionsFactory calls it without a module instance. view.getActivity() must
     * return a FragmentActivity; any other type throws ClassCastException from the cast.
     */
    static RxPermissions provideRxPermissions(ActivityContextView view) {
        return new RxPermissions(((FragmentActivity)view.getActivity()));
    }
}
