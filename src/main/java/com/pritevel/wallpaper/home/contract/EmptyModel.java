package com.pritevel.wallpaper.home.contract;

import com.jess.arms.mvp.a_2;

/**
 * Declares no methods beyond the ones it extends.
 */
public interface EmptyModel extends a_2 {

}
