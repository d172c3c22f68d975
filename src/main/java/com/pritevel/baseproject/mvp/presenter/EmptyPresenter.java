/*
 * Concrete presenter with no behavior of its own, for screens that need a BasePresenter but define
 * no hooks.
 */
package com.pritevel.baseproject.mvp.presenter;

import com.pritevel.baseproject.mvp.model.BaseModel;
import com.pritevel.baseproject.mvp.view.BaseView;

public class EmptyPresenter extends BasePresenter<BaseModel, BaseView> {
    public EmptyPresenter(BaseModel model, BaseView rootView) {
        super(model, rootView);
    }
}
