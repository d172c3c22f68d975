package com.pritevel.wallpaper.couplewallpaper.mvp.contract;

import com.jess.arms.mvp.a_2;

/**
 * Declares nothing of its own; implementers only owe what a_2 requires.
 */
public interface CoupleWallpaperMvpModel extends a_2 {

}
