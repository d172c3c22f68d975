/*
 * Retrofit service interface for the wallpaper backend: each method is a GET on a path relative to
 * the configured base URL, with its @Query parameters added to the query string. Every call
 * returns an RxJava Observable wrapping a BaseResponse, and the request is only sent when that
 * Observable is subscribed. Paged endpoints take currentPage and pageSize, kind, banner and user
 * lookups take numeric ids, and the detail-list calls pass userId as a String.
 */
package com.pritevel.wallpaper.api;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.bean.BannerDetail;
import com.pritevel.wallpaper.bean.BannerModel;
import com.pritevel.wallpaper.bean.UserInfo;
import com.pritevel.wallpaper.bean.WpDetailModel;
import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.bean.WpSetPicModel;
import com.pritevel.wallpaper.bean.WpType;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WallpaperApi {

    /**
     * The Boolean is boxed, so passing null leaves isPritevel out of the query, as Retrofit omits
     * null query values.
     */
    @GET("dynamic/v1.1/inquireAllDynamicWallpaperKind")
    Observable<BaseResponse<List<WpType>>> getAllDynamicWallpaperKinds(@Query("isPritevel") Boolean isPritevel);

    /**
     * 获取首页动态壁纸分类列表
     */
    @GET("dynamic/v1.1/inquireHomeDynamicWallpaperKind")
    Observable<BaseResponse<List<WpType>>> getHomeDynamicWallpaperKinds();

    /**
     * 获取全部静态壁纸分类
     */
    @GET("static/v1.0/inquireAllStaticWallpaperKind")
    Observable<BaseResponse<List<WpType>>> getAllStaticWallpaperKinds();
    /**
     * 获取首页静态壁纸分类列表
     */
    @GET("static/v1.0/inquireHomeStaticWallpaperKind")
    Observable<BaseResponse<List<WpType>>> getHomeStaticWallpaperKinds();

    /**
     * 静态壁纸分类详情列表
     */
    @GET("static/v1.0/inquireStaitcWallpaperDetailList")
    Observable<BaseResponse<List<WpDetailModel>>> getStaticWallpaperDetails(@Query("currentPage") int current, @Query("pageSize") int size, @Query("kindId") long kindId, @Query("userId") String userId);

    /**
     * 动态壁纸分类详情列表
     */
    @GET("dynamic/v1.0/inquireDynamicWallpaperDetailList")
    Observable<BaseResponse<List<WpDetailModel>>> getDynamicWallpaperDetails(@Query("currentPage") int current, @Query("pageSize") int size, @Query("kindId") long kindId, @Query("userId") String userId);

    /**
     * 获取每日精选动态壁纸图片
     */
    @GET("dynamic/v1.0/inquireDayRecommendDynamicWallpaper")
    Observable<BaseResponse<List<WpModel>>> getDayRecommendWallpapers();

    /**
     * Home banners; the response has the same BannerModel list shape as getHomeThemes.
     */
    @GET("dynamic/v1.1/inquirePritevelHomeBanner")
    Observable<BaseResponse<List<BannerModel>>> getHomeBanners();

    /**
     * Paged detail of one banner; unlike the list calls, the payload is a single BannerDetail
     * object.
     */
    @GET("dynamic/v1.1/inquireBannerDetail")
    Observable<BaseResponse<BannerDetail>> getBannerDetail(@Query("currentPage") int curr, @Query("pageSize") int size, @Query("bannerId") long bannerId);

    /**
     * Same element type as getHomeBanners, so both can feed one BannerModel-based view.
     */
    @GET("dynamic/v1.0/inquirePritevelHomeTheme")
    Observable<BaseResponse<List<BannerModel>>> getHomeThemes();

    /**
     * Takes no parameters and returns a WpModel list, the same type as getDayRecommendWallpapers.
     */
    @GET("dynamic/v1.0/inquireMoreRandomWallpaper")
    Observable<BaseResponse<List<WpModel>>> getMoreRandomWallpapers();

    /**
     * ids is sent as one string that the caller formats, and Retrofit URL-encodes it; the result
     * is a list of details.
     */
    @GET("dynamic/v1.0/inquireWallpaperDetail")
    Observable<BaseResponse<List<WpDetailModel>>> getWallpaperDetails(@Query("ids") String ids);

    /**
     * @param curr 当前页码
     * @param size 页大小
     */
    @GET("couple/v1.0/inquireCoupleWallpaper")
    Observable<BaseResponse<List<WpSetPicModel>>> getCoupleWallpapers(@Query("currentPage") int curr, @Query("pageSize") int size);

    /**
     * 动态壁纸分类-》壁纸列表
     */
    @GET("dynamic/v1.0/inquireDynamicWallpaperOfKind")
    Observable<BaseResponse<List<WpModel>>> getDynamicWallpapersOfKind(@Query("currentPage") int curr, @Query("pageSize") int size, @Query("kindId") long kindId, @Query("isReverseOrder") Boolean isReverseOrder);

    /**
     * 静态壁纸分类-》壁纸列表
     */
    @GET("static/v1.0/inquireStaticWallpaperOfKind")
    Observable<BaseResponse<List<WpModel>>> getStaticWallpapersOfKind(@Query("currentPage") int curr, @Query("pageSize") int size, @Query("kindId") long kindId);

    /**
     * Couple details are filtered by a String userId, while getCoupleWallpapersOfUser takes a
     * long.
     */
    @GET("couple/v1.0/inquireCoupleWallpaperDetailList")
    Observable<BaseResponse<List<WpDetailModel>>> getCoupleWallpaperDetails(@Query("currentPage") int current, @Query("pageSize") int size, @Query("userId") String userId);

    /**
     * Returns a single UserInfo object keyed by the numeric user id.
     */
    @GET("user/v1.0/inquireUserInfo")
    Observable<BaseResponse<UserInfo>> getUserInfo(@Query("userId") long userId);

    /**
     * The three per-user lists share the paging parameters and a long userId, and differ only in
     * path and item type.
     */
    @GET("couple/v1.0/inquireCoupleWallpaperOfUser")
    Observable<BaseResponse<List<WpSetPicModel>>> getCoupleWallpapersOfUser(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("userId") long userId);

    @GET("dynamic/v1.0/inquireDynamicWallpaperOfUser")
    Observable<BaseResponse<List<WpModel>>> getDynamicWallpapersOfUser(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("userId") long userId);

    @GET("static/v1.0/inquireStaticWallpaperOfUser")
    Observable<BaseResponse<List<WpModel>>> getStaticWallpapersOfUser(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize, @Query("userId") long userId);


}
