/*
 * Lists what a screen showing WpDetailModel items must provide. The getters supply the paging,
 * sort, keyword, user and selection values a caller needs to build requests. The action methods
 * each take the WpDetailModel they act on, and two callbacks report that favourites or a load have
 * finished.
 */
package com.pritevel.wallpaper.detail.mvp.contract;

import android.app.Activity;

import com.pritevel.baseproject.mvp.view.BaseRefreshView;
import com.pritevel.wallpaper.bean.WpDetailModel;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.List;

/**
 * Extends BaseRefreshView, so an implementer must also provide every method that interface
 * declares.
 */
public interface WpDetailView extends BaseRefreshView {
    // 获取壁纸id
    long getWallpaperId();
    // 获取用户ID
    long getQueryUserId();
    // 获取页面index
    int getPageIndex();
    // 获取页面数量
    int getPageSize();
    // 获取排序类型
    int getSortType();
    // 获取关键字
    String getKeyword();
    // 获取当前页面的Activity
    Activity getActivity();
    // 获取选中的ID列表
    List<String> getSelectedIds();
    // 添加广告
    void insertAdView(NativeExpressADView adView, int position);
    // 是否是收藏
    boolean isFavorite(WpDetailModel wallpaperModel);
    // 保存壁纸
    void saveWallpaper(WpDetailModel wallpaperModel);
    // 打开上传者主页
    void openUploaderProfile(WpDetailModel wallpaperModel);
    // 设置来电显示
    void setCallWallpaper(WpDetailModel wallpaperModel);
    // 分享壁纸
    void shareWallpaper(WpDetailModel wallpaperModel);
    // 切换收藏
    void toggleFavorite(WpDetailModel wallpaperModel);
    // 下载壁纸
    void downloadWallpaper(WpDetailModel wallpaperModel);
    // 预览壁纸
    void previewWallpaper(WpDetailModel wallpaperModel);
    // 收藏列表已加载
    void onFavoritesLoaded();
    // 加载完成，去除刷新/加载布局
    void onLoadFinished();
}
