/*
 * Presenter for the dynamic kind screen: requestKinds hands the model's request to the base class
 * under a flag, and the base calls back onDataOOrLSuccess, which passes the kind list to the view.
 */
package com.pritevel.wallpaper.dynamickind.mvp.presenter;

import com.pritevel.baseproject.mvp.presenter.BasePresenter;
import com.pritevel.wallpaper.bean.WpType;
import com.pritevel.wallpaper.dynamickind.mvp.contract.DynamicKindModelContract;
import com.pritevel.wallpaper.dynamickind.mvp.contract.DynamicKindViewContract;

import java.util.List;

/**
 * 动画种类的P
 */
public class DynamicKindPresenter extends BasePresenter<DynamicKindModelContract, DynamicKindViewContract> {
    public DynamicKindPresenter(DynamicKindModelContract model, DynamicKindViewContract rootView) {
        super(model, rootView);
    }


    public void requestKinds() {
        // The same flag must appear in the switch below, since only a matching flag routes the
        // result to showWpTypes.
        request(mModel.getWpTypes(), -0xFFFFFC);
    }

    @Override
    public void onDataOOrLSuccess(int flag, Object o) {
        // The base handling runs first; results under any other flag fall through the switch and
        // reach no view method here.
        super.onDataOOrLSuccess(flag, o);
        switch (flag) {
            case -0xFFFFFC:
                List<WpType> data = (List<WpType>) o;
                mRootView.showWpTypes(data);
                break;
        }
    }
}
