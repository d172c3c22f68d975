/*
 * Splash screen view contract, told whether to show a splash ad and which configuration to use.
 */
package com.pritevel.wallpaper.splash.contract;

import com.pritevel.adlib.model.ADModel;
import com.pritevel.baseproject.mvp.view.BaseView;

public interface SplashView extends BaseView {

    void showSplashAd(Boolean isShow, ADModel adModel);
}
