/*
 * Stores the set-picture view given at construction and supplies it to WpTypeSetPicViewFactory. It
 * also re-types the model as SetPicListModel for WpTypeSetPicContractFactory.
 */
package com.pritevel.wallpaper.di.module;

import com.pritevel.wallpaper.home.contract.SetPicListModel;
import com.pritevel.wallpaper.home.contract.SetPicListView;
import com.pritevel.wallpaper.home.mvp.model.WpTypeSetPicModel;

public class WpTypeSetPicModule {
    private SetPicListView view;

    public WpTypeSetPicModule(SetPicListView view) {
        this.view = view;
    }

    SetPicListView provideView() {
        return view;
    }

    /**
     * Returns its argument unchanged; only the static type widens.
     */
    SetPicListModel provideContract(WpTypeSetPicModel model) {
        return model;
    }
}
