/*
 * Main model contract adding no methods beyond those of IModel.
 */
package com.pritevel.wallpaper.main.mvp.contract;

import com.jess.arms.mvp.IModel;

public interface MainModelContract extends IModel {
    /**
     * Model层的契约类,用于放model实现类要实现接口的方法
     */
}
