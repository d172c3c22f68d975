/*
 * Marks the couple wallpaper screen's view type, adding nothing to BaseView.
 */
package com.pritevel.wallpaper.couplewallpaper.mvp.contract;

import com.pritevel.baseproject.mvp.view.BaseView;

public interface CoupleWallpaperMvpView extends BaseView {
}
