/*
 * Both Builder setters must be called before build; the component that build returns is then given
 * the activity whose fields inject fills.
 */
package com.pritevel.wallpaper.splash.di.component;

import com.pritevel.wallpaper.splash.contract.SplashView;
import com.pritevel.wallpaper.splash.mvp.view.SplashActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * Injects SplashActivity; the builder needs the app component and the splash view.
 */
public interface SplashComponent {
    void inject(SplashActivity activity);

    interface Builder {
        Builder appComponent(AppComponent appComponent);
        Builder view(SplashView view);
        SplashComponent build();
    }
}
