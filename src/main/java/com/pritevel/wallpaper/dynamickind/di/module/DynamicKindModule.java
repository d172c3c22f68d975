/*
 * Holds the view that the dynamic-kind component injects, and supplies the model and view
 * contracts to DynamicKindModelFactory and DynamicKindViewFactory.
 */
package com.pritevel.wallpaper.dynamickind.di.module;

import com.pritevel.wallpaper.dynamickind.mvp.contract.DynamicKindModelContract;
import com.pritevel.wallpaper.dynamickind.mvp.contract.DynamicKindViewContract;
import com.pritevel.wallpaper.dynamickind.mvp.model.DynamicKindModel;

public class DynamicKindModule {

    private DynamicKindViewContract view;

    public DynamicKindModule(DynamicKindViewContract view) {
        this.view = view;
    }


    /**
     * Returns the model unchanged, which binds the concrete class to its contract type.
     */
    public DynamicKindModelContract provideModel(DynamicKindModel model) {
        return model;
    }

    /**
     * Returns the object given at construction; a null here is caught in DynamicKindViewFactory.
     */
    public DynamicKindViewContract provideView() {
        return view;
    }
}
