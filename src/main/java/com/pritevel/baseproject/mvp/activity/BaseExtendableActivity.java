package com.pritevel.baseproject.mvp.activity;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.pritevel.basefram.eventbus.BaseEvent;

/**
 * Base of the app's screens.
 */
public abstract class BaseExtendableActivity<P extends IPresenter> extends BaseActivity<P> {

    /**
     * An event for this screen; screens that take events override it.
     */
    protected void receiveEvent(BaseEvent event) {
    }
}
