/*
 * Creates RxPermissions from the splash view by casting it to a FragmentActivity, so the view must
 * be one or the cast throws.
 */
package com.pritevel.wallpaper.splash.permission.di;

import androidx.fragment.app.FragmentActivity;

import com.pritevel.wallpaper.splash.contract.SplashView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class RxPermissionsModule {
    static RxPermissions provideRxPermissions(SplashView view){
        return new RxPermissions((FragmentActivity) view);
    }
}
