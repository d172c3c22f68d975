package com.pritevel.wallpaper.couplewallpaper.mvp.contract;

import com.jess.arms.mvp.IModel;

/**
 * Declares nothing of its own; implementers only owe what IModel requires.
 */
public interface CoupleWallpaperMvpModel extends IModel {

}
