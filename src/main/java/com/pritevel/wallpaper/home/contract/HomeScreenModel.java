/*
 * An IModel contract, so implementations also get the framework's onDestroy. Each of its three
 * reads returns an Observable of a list wrapped in BaseResponse.
 */
package com.pritevel.wallpaper.home.contract;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.bean.BannerModel;
import com.pritevel.wallpaper.bean.WpType;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Data source for the home screen: dynamic wallpaper types, static types and banners, each delivered
 * as a response stream.
 */
public interface HomeScreenModel extends IModel {
    Observable<BaseResponse<List<WpType>>> getDynamicWpTypes();

    Observable<BaseResponse<List<WpType>>> getStaticWpTypes();

    Observable<BaseResponse<List<BannerModel>>> getBanners();
}
