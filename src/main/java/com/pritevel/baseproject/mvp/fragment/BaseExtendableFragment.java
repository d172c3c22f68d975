package com.pritevel.baseproject.mvp.fragment;

import com.jess.arms.mvp.IPresenter;

/**
 * Base of the fragments that subclasses extend further.
 */
public abstract class BaseExtendableFragment<P extends IPresenter> extends BaseFragment<P> {
}
