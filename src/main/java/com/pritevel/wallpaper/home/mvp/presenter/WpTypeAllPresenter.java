package com.pritevel.wallpaper.home.mvp.presenter;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.baseproject.mvp.QueryParams;
import com.pritevel.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.pritevel.wallpaper.bean.WpType;
import com.pritevel.wallpaper.home.contract.TypeListModel;
import com.pritevel.wallpaper.home.contract.TypeListView;

import io.reactivex.Observable;

import java.util.List;

/**
 * List presenter whose source depends on mode. mode stays 0 (static types) until setMode is
 * called.
 */
public class WpTypeAllPresenter extends BaseRefreshPresenter<TypeListModel, TypeListView> {

    private int mode;

    public WpTypeAllPresenter(TypeListModel model, TypeListView rootView) {
        super(model, rootView);
    }

    @Override
    protected void getAdapterData(QueryParams query) {
        Observable<BaseResponse<List<WpType>>> observable;
        // Mode 0 loads static types and 1 loads dynamic types. Any other mode makes no request.
        if(mode == 0){
            observable = mModel.getStaticTypeList();
        }else{
            if(mode == 1){
                observable = mModel.getDynamicTypeList();
            }else{
                return;
            }
        }

        request(observable, -16777216);
    }

    /**
     * Applies from the next getAdapterData call on.
     */
    public void setMode(int mode){
        this.mode = mode;
    }

    @Override
    public void onDataOOrLSuccess(int code, Object data) {
        super.onDataOOrLSuccess(code, data);

    }

}
