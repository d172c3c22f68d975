/*
 * Marker model contract that adds nothing to the framework's IModel.
 */
package com.pritevel.wallpaper.home.contract;

import com.jess.arms.mvp.IModel;

public interface EmptyModel extends IModel {

}
