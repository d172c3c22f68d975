/*
 * Marker model contract; it adds nothing to IModel.
 */
package com.pritevel.wallpaper.staticwallpaper.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface StaticWallpaperModelContract extends IModel {
}
