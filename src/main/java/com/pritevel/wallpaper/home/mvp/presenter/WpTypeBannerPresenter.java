package com.pritevel.wallpaper.home.mvp.presenter;

import com.pritevel.basefram.eventbus.BaseEvent;
import com.pritevel.baseproject.mvp.QueryParams;
import com.pritevel.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.pritevel.baseproject.network.exception.ApiException;
import com.pritevel.wallpaper.bean.BannerDetail;
import com.pritevel.wallpaper.home.contract.WallpaperListModel;
import com.pritevel.wallpaper.home.contract.WallpaperListView;

import io.reactivex.Observable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wallpaper list presenter. The view's user type and wallpaper type together choose the source, and
 * every source reports under the same code.
 */
public class WpTypeBannerPresenter extends BaseRefreshPresenter<WallpaperListModel, WallpaperListView> {

    RxErrorHandler errorHandler;

    public WpTypeBannerPresenter(WallpaperListModel model, WallpaperListView rootView) {
        super(model, rootView);
    }

    @Override
    protected void getAdapterData(QueryParams query) {
        Observable observable;
        // With user type 0, wallpaper type 0 loads the static and 1 the dynamic wallpapers of a
        // kind, and 100 the banner detail. User type 1 reads the local store. With user type 2,
        // wallpaper type 0 loads the static and 1 the dynamic wallpapers of the user. Any other
        // pair makes no request.
        if(mRootView.getUserType() == 0){
            if(mRootView.getWpType() == 0){
                observable = mModel.getStaticWallpapersOfKind(query.getRequestPage(), query.getSizePerPage(), mRootView.getSubWpType());
            }else{
                if(mRootView.getWpType() == 1){
                    observable = mModel.getDynamicWallpapersOfKind(query.getRequestPage(), query.getSizePerPage(), mRootView.getSubWpType());
                }else{
                    if(mRootView.getWpType() == 100){
                        observable = mModel.getBannerDetail(query.getRequestPage(), query.getSizePerPage(), mRootView.getBannerId());
                        request(observable, -16777216);
                        return;
                    }else{
                        return;
                    }
                }
            }
        }else if(mRootView.getUserType() == 1){
            // Goes through requestDb, with the view's wallpaper type as the third argument, and returns
            // so no network request is made.
            requestDb(mModel.getLocalWallpapers(query.getRequestPage(), query.getSizePerPage(), mRootView.getWpType()), -16777216);
            return;
        }else{
            if(mRootView.getUserType() == 2){
                if(mRootView.getWpType() == 0){
                    observable = mModel.getStaticWallpapersOfUser(query.getRequestPage(), query.getSizePerPage(), mRootView.getUserId());
                }else{
                    if(mRootView.getWpType() == 1){
                        observable = mModel.getDynamicWallpapersOfUser(query.getRequestPage(), query.getSizePerPage(), mRootView.getUserId());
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
     * Index of the first item of the current page, counting from 0. Page 3 with 20 per page gives
     * 40.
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
     * Only hides the loading indicator and requests nothing.
     */
    public void refreshData(){
        mRootView.hideLoading();
    }

    @Override
    public void onDataOOrLSuccess(int code, Object data) {
        // A BannerDetail's wallpaper list goes to the base list handling and the detail itself goes
        // to the view; the other sources' lists go to the base list handling as they are. Other
        // codes are dropped.
        if(code == -16777216){
            if(!(data instanceof BannerDetail)){
                super.onDataOOrLSuccess(code, data);
                return;
            }
            BannerDetail bannerDetail = (BannerDetail) data;
            mRootView.showBannerDetail(bannerDetail);
            super.onDataOOrLSuccess(code, bannerDetail.getWallpaperOutputList());
        }

    }

    @Override
    public void onErrorData(int code, ApiException error) {
        super.onErrorData(code, error);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the handler is not held once the presenter is gone.
        this.errorHandler = null;
    }

}
