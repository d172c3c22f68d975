/*
 * Presenter that ties the static wallpaper model contract to its view contract; it declares
 * nothing beyond the constructor, so all its behaviour comes from BasePresenter.
 */
package com.pritevel.wallpaper.staticwallpaper.mvp.presenter;

import com.pritevel.baseproject.mvp.presenter.BasePresenter;
import com.pritevel.wallpaper.staticwallpaper.mvp.contract.StaticWallpaperModelContract;
import com.pritevel.wallpaper.staticwallpaper.mvp.contract.StaticWallpaperViewContract;

public class StaticWallpaperPresenter extends BasePresenter<StaticWallpaperModelContract, StaticWallpaperViewContract> {
    public StaticWallpaperPresenter(StaticWallpaperModelContract model, StaticWallpaperViewContract rootView) {
        super(model, rootView);
    }

}
