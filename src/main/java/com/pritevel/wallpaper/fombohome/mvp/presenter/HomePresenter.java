/*
 * Starts home-screen requests through the inherited request method and tags each one with a
 * numeric id. onDataOOrLSuccess uses that same id to route the result to the matching view method.
 * requestStart and requestEnd show and hide the loading indicator around a request.
 */
package com.pritevel.wallpaper.fombohome.mvp.presenter;

import com.pritevel.baseproject.mvp.presenter.BasePresenter;
import com.pritevel.wallpaper.home.mvp.contract.HomeDataSource;
import com.pritevel.wallpaper.home.mvp.contract.HomeView;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeDataSource, HomeView> {
    public HomePresenter(HomeDataSource model, HomeView rootView) {
        super(model, rootView);
    }

    // 加载主题Banner
    public void requestThemeBanners() {
        request(mModel.loadThemeBanners(), -16777209);
    }

    // 每日推荐
    public void requestDayRecommend() {
        request(mModel.loadDayRecommend(), -16777192);
    }

    // 请求轮播Banner
    public void requestCarouselBanners() {
        request(mModel.loadCarouselBanners(), -16777205);
    }

    // 加载壁纸列表，第一页与后续页使用不同的请求标识
    public void requestWallpapers(Long userId, int pageIndex, int pageSize) {
        // Page 1 gets its own id, so its result reaches showWallpapers with true; any other page
        // gets false. For example, pageIndex 2 maps to -16777206, which leads to
        // showWallpapers(data, false).
        int requestId = pageIndex == 1 ? -16777207 : -16777206;
        request(mModel.loadWallpapers(userId, pageIndex, pageSize), requestId);
    }

    @Override
    public void requestStart(int requestId) {
        mRootView.showLoading();
    }

    @Override
    public void requestEnd(int requestId) {
        mRootView.hideLoading();
    }

    // 请求数据成功
    @Override
    public void onDataOOrLSuccess(int requestId, Object data) {
        // Calls the base handling first, then picks the view method by request id. An id that
        // matches no branch is ignored here, and each raw List cast assumes the id matches the
        // data type of its request.
        super.onDataOOrLSuccess(requestId, data);
        if (requestId == -16777209) {
            mRootView.showThemeBanners((List) data);
        } else if (requestId == -16777208) {
            mRootView.showBanners((List) data);
        } else if (requestId == -16777207) {
            mRootView.showWallpapers((List) data, true);
        } else if (requestId == -16777206) {
            mRootView.showWallpapers((List) data, false);
        } else if (requestId == -16777205) {
            mRootView.showBanners((List) data);
        } else if (requestId == -16777192) {
            mRootView.showDayRecommend((List) data);
        }
    }
}
