/*
 * Marker view contract; it adds nothing to BaseView.
 */
package com.pritevel.wallpaper.staticwallpaper.mvp.contract;

import com.pritevel.baseproject.mvp.view.BaseView;

public interface StaticWallpaperViewContract extends BaseView {
}
