/*
 * Supplies the wallpaper list for the more-recommend screen by asking the repository manager for
 * the WallpaperApi Retrofit service and returning its random-wallpapers call as an Observable for
 * the presenter to subscribe to.
 */
package com.pritevel.wallpaper.morerecommend.mvp.model;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.baseproject.mvp.model.BaseModel;
import com.pritevel.wallpaper.api.WallpaperApi;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.morerecommend.mvp.contract.WpListModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

public class MoreRecommendModel extends BaseModel implements WpListModel {
	public MoreRecommendModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	@Override
	public Observable<BaseResponse<List<WpModel>>> getWallpapers() {
		// The service comes from the repository manager on every call, and no network work happens
		// here; the request runs only once the returned Observable is subscribed.
		return mRepositoryManager.obtainRetrofitService(WallpaperApi.class).getMoreRandomWallpapers();
	}
}
