package com.pritevel.wallpaper.main.mvp.contract;

/**
 * MainModel must implement this, since the module returns it unchanged as the contract.
 */
public interface MainModelContract extends com.jess.arms.mvp.a_2 {
    /**
     * Model层的契约类,用于放model实现类要实现接口的方法
     */
}
