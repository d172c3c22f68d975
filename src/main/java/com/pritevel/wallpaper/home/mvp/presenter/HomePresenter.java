/*
 * Loads home screen banners and wallpaper type lists and hands each result to the view.
 * requestBanners and loadTypes start a model request tagged with a code, and onDataOOrLSuccess
 * uses that code to send the returned data to showBanners or showWpTypes. For view type 2,
 * loadTypes skips the model and, after a delay, feeds a one-item local list into the same
 * callback.
 */
package com.pritevel.wallpaper.home.mvp.presenter;

import android.os.Handler;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.baseproject.mvp.presenter.BasePresenter;
import com.pritevel.wallpaper.bean.WpType;
import com.pritevel.wallpaper.home.contract.HomeScreenModel;
import com.pritevel.wallpaper.home.contract.HomeView;
import com.pritevel.wallpaper.R;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeScreenModel, HomeView> {

    public HomePresenter(HomeScreenModel model, HomeView rootView) {
        super(model, rootView);
    }

    public void requestBanners(){
        // This code must match the showBanners branch in onDataOOrLSuccess, or the banners are
        // dropped.
        request(mModel.getBanners(), -16777209);
    }

    /**
     * The view's type picks the source: 0 loads static types, 1 loads dynamic types and 2
     * posts one local entry. Any other value loads nothing.
     */
    public void loadTypes(){
        Observable<BaseResponse<List<WpType>>> observable;
        if(mRootView.getType() == 0){
            observable = mModel.getStaticWpTypes();
        }else if(mRootView.getType() == 1){
            observable = mModel.getDynamicWpTypes();
        }else if(mRootView.getType() == 2){
            // Type 2 gets a single local entry after a short delay instead of a request
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    List<WpType> wpTypes = new ArrayList<>();
                    WpType wpType = new WpType();
                    wpType.setKindId(-1);
                    // This runs 500 ms after loadTypes, so the view's context is read then, not
                    // when loadTypes is called.
                    wpType.setKindName(mRootView.getContext().getString(R.string.couple_wallpaper));
                    wpTypes.add(wpType);
                    // This uses the same code as the network path below, so the view receives this
                    // list through showWpTypes just as it receives fetched types.
                    onDataOOrLSuccess(-16777213, wpTypes);
                }
            }, 500);
            return;
        }else{
            return;
        }

        request(observable, -16777213);
    }

    @Override
    public void onDataOOrLSuccess(int code, Object data) {
        if(code == -16777213){
            mRootView.showWpTypes((List<WpType>) data);
        }else if(code == -16777209){
            mRootView.showBanners((List) data);
        }

    }

}
