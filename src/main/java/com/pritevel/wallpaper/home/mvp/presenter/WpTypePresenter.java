package com.pritevel.wallpaper.home.mvp.presenter;

import com.pritevel.basefram.eventbus.BaseEvent;
import com.pritevel.baseproject.BaseResponse;
import com.pritevel.baseproject.mvp.QueryParams;
import com.pritevel.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.pritevel.baseproject.network.exception.ApiException;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.home.contract.WallpaperCategoryModel;
import com.pritevel.wallpaper.home.contract.WallpaperCategoryView;

import io.reactivex.Observable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Category wallpaper list presenter. The view's user type and wallpaper type choose the
 * source, and all sources report under one code.
 */
public class WpTypePresenter extends BaseRefreshPresenter<WallpaperCategoryModel, WallpaperCategoryView> {

    RxErrorHandler errorHandler;

    public WpTypePresenter(WallpaperCategoryModel model, WallpaperCategoryView rootView) {
        super(model, rootView);
    }

    @Override
    protected void getAdapterData(QueryParams query) {
        Observable<BaseResponse<List<WpModel>>> observable;
        // With user type 0, wallpaper type 0 loads the static and 1 the dynamic wallpapers of a
        // kind. User type 1 reads the local store. With user type 2, wallpaper type 0 loads the
        // static and 1 the dynamic wallpapers of the user. Other pairs make no request.
        if(mRootView.getUserType() == 0){
            if(mRootView.getWpType() == 0){
                observable =  mModel.getStaticWallpapersOfKind(query.getRequestPage(), query.getSizePerPage(), mRootView.getSubWpType());
            }else{
                if(mRootView.getWpType() == 1){
                    observable = mModel.getDynamicWallpapersOfKind(query.getRequestPage(), query.getSizePerPage(), mRootView.getSubWpType());
                }else{
                    return;
                }
            }
        }else if(mRootView.getUserType() == 1){
            // The wallpaper type becomes the third argument of the local query. The
            // early return skips the network request.
            requestDb(mModel.getLocalWallpapers(query.getRequestPage(), query.getSizePerPage(), mRootView.getWpType()), -16777216);
            return;
        }else{
            if(mRootView.getUserType() == 2){

                if(mRootView.getWpType() == 0){
                    observable = mModel.getStaticWallpapersOfUser(query.getRequestPage(), query.getSizePerPage(), mRootView.getUserId());
                }else{
                    if(mRootView.getWpType() == 1){
                        observable =  mModel.getDynamicWallpapersOfUser(query.getRequestPage(), query.getSizePerPage(), mRootView.getUserId());
                    }else{
                        return;
                    }
                }
            }else {
                return;
            }
        }

        request(observable, -16777216);
    }

    /**
     * Offset of the current page, counting from 0. Page 2 with 30 per page gives 30.
     */
    public int getOffset() {
        return (query.getCurrentPage() - 1) * query.getSizePerPage();
    }

    @Override
    public void receiveEvent(BaseEvent event) {
        super.receiveEvent(event);

    }

    @Override
    public void onRequestComplete(int code) {
        super.onRequestComplete(code);

    }

    /**
     * Only hides the category loading indicator.
     */
    public void refreshData(){
        mRootView.hideCategoryLoading();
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
        // Released after super.onDestroy so the handler does not outlive the presenter.
        this.errorHandler = null;
    }

}
