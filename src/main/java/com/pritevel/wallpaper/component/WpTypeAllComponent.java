/*
 * Describes a component that injects WpTypeAllActivity. Its nested Builder contract takes the
 * app-wide AppComponent and a TypeListView, then builds the component.
 */
package com.pritevel.wallpaper.component;

import com.pritevel.wallpaper.home.contract.TypeListView;
import com.pritevel.wallpaper.home.mvp.view.activity.WpTypeAllActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * @Description: Component
 */
public interface WpTypeAllComponent {

    interface Builder {

        WpTypeAllComponent.Builder appComponent(AppComponent appComponent);

        WpTypeAllComponent.Builder view(TypeListView view);

        WpTypeAllComponent build();

    }

    void inject(WpTypeAllActivity activity);

}
