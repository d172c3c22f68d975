package com.pritevel.wallpaper.home.contract;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.bean.BannerModel;
import com.pritevel.wallpaper.bean.WpType;
import com.jess.arms.mvp.a_2;

import io.reactivex.Observable;

import java.util.List;

/**
 * Data source for the home screen: wallpaper types, recommended types and banners, each delivered
 * as a response stream.
 */
public interface HomeModel2 extends a_2 {
    Observable<BaseResponse<List<WpType>>> getWpTypes();

    Observable<BaseResponse<List<WpType>>> getRecommendWpTypes();

    Observable<BaseResponse<List<BannerModel>>> getBanners();
}
