/*
 * Drives the recommendation list: requestRecommend passes the model's wallpaper Observable to the
 * base request method under a fixed request id, and the success callback forwards the payload to
 * the view only when that id comes back.
 */
package com.pritevel.wallpaper.morerecommend.mvp.presenter;

import com.pritevel.baseproject.mvp.presenter.BasePresenter;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.morerecommend.mvp.contract.WpListModel;
import com.pritevel.wallpaper.morerecommend.mvp.contract.WpListView;

import java.util.List;

public class MoreRecommendPresenter extends BasePresenter<WpListModel, WpListView> {
	public MoreRecommendPresenter(WpListModel model, WpListView rootView) {
		super(model, rootView);
	}
	public void requestRecommend(){
		// The same constant is tested in onDataOOrLSuccess; changing one without the other means
		// results never reach the view.
		request(mModel.getWallpapers(), -16777191);
	}

	@Override
	public void onDataOOrLSuccess(int reqId, Object data) {
		if (reqId == -16777191){
			mRootView.showWallpapers((List<WpModel>) data);
		}
	}
}
