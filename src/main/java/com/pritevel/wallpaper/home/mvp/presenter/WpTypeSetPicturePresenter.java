/*
 * Loads pages of set-picture entries for a refreshable list and chooses the network or the local
 * store from the view's user type. getAdapterData is the page hook of BaseRefreshPresenter: it
 * builds one query from the requested page and page size and starts it under code -16777216, and
 * results and errors pass unchanged to the base class. The errorHandler field is filled by the
 * injectors and cleared in onDestroy, and refreshData only hides the view's set-picture loading
 * indicator.
 */
package com.pritevel.wallpaper.home.mvp.presenter;

import com.pritevel.basefram.eventbus.BaseEvent;
import com.pritevel.baseproject.BaseResponse;
import com.pritevel.baseproject.mvp.QueryParams;
import com.pritevel.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.pritevel.baseproject.network.exception.ApiException;
import com.pritevel.wallpaper.bean.WpSetPicModel;
import com.pritevel.wallpaper.home.contract.SetPicListModel;
import com.pritevel.wallpaper.home.contract.SetPicListView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Set-picture list presenter. Only the view's user type picks the source. The wallpaper type is
 * used only by the local query.
 */
public class WpTypeSetPicturePresenter extends BaseRefreshPresenter<SetPicListModel, SetPicListView> {

    /**
     * Set by WpTypeSetPicturePresenter_MembersInjector after construction and nulled in onDestroy,
     * so it is null before injection and after teardown.
     */
    RxErrorHandler errorHandler;

    public WpTypeSetPicturePresenter(SetPicListModel model, SetPicListView rootView) {
        super(model, rootView);
    }

    @Override
    protected void getAdapterData(QueryParams query) {
        Observable<BaseResponse<List<WpSetPicModel>>> observable;
        // User type 0 loads all, 1 reads the local store and 2 loads by user. Other
        // values make no request.
        if(mRootView.getUserType() == 0){
            observable =  mModel.getSetPics(query.getRequestPage(), query.getSizePerPage());
        }else if(mRootView.getUserType() == 1){
            // requestDb uses the same code as the network path, so the base list handling treats
            // local and remote pages alike.
            requestDb(mModel.getLocalSetPics(query.getRequestPage(), query.getSizePerPage(), mRootView.getWpType()), -16777216);
            return;
        }else{
            if(mRootView.getUserType() == 2){
                // This query is filtered by the view's user id, and its page and size come from
                // the same query as the other sources.
                observable = mModel.getSetPicsByUser(query.getRequestPage(), query.getSizePerPage(), mRootView.getUserId());
            }else {
                return;
            }
        }

        request(observable, -16777216);
    }

    @Override
    public void receiveEvent(BaseEvent event) {
        super.receiveEvent(event);

    }

    @Override
    public void onRequestComplete(int code) {
        super.onRequestComplete(code);

    }

    public void refreshData(){
        mRootView.hideSetPicLoading();
    }

    @Override
    public void onDataOOrLSuccess(int code, Object data) {
        super.onDataOOrLSuccess(code, data);

    }

    @Override
    public void onErrorData(int code, ApiException error) {
        super.onErrorData(code, error);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

}
