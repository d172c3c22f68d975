/*
 * Drives the splash screen. It checks the network, fetches and caches the ad configurations, loads
 * a splash ad, tells the view whether to show one, and opens the main screen when the ad closes.
 * It also seeds a free-use counter and starts analytics. Fields are injected after construction
 * and cleared in onDestroy, so methods that read application must run between the two.
 */
package com.pritevel.wallpaper.splash.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.pritevel.adlib.AdManager;
import com.pritevel.adlib.util.NetworkUtils;
import com.pritevel.adlib.model.ADModel;
import com.pritevel.adlib.model.AdListener;
import com.pritevel.baseproject.mvp.presenter.BasePresenter;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.app.MyApplication;
import com.pritevel.wallpaper.main.mvp.view.MainActivity;
import com.pritevel.wallpaper.splash.contract.SplashModelInterface;
import com.pritevel.wallpaper.splash.contract.SplashView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yuan.storage.KeyValueStore;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SplashPresenter extends BasePresenter<SplashModelInterface, SplashView>{

    RxErrorHandler errorHandler;
    RxPermissions rxPermissions;
    Application application;

    AppManager appManager;

    ImageLoader imageLoader;


    public SplashPresenter(SplashModelInterface model, SplashView rootView) {
        super(model, rootView);
    }

    /**
     * 显示广告
     */
    public void showAd(AdListener splashListener) {
        // application must be a MyApplication, whose channel value is passed to the ad loader; the
        // listener's callbacks decide what the view shows.
        MyApplication app = (MyApplication) application;
        //开屏广告
        AdManager.loadSplashAd(app, "YOUR_SPLASH_AD_ID", "\u9ad8\u6e05\u52a8\u6001\u58c1\u7eb8\u5927\u5168",
                "YOUR_AD_APP_ID", app.channel.value, splashListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 默认一次免费
     */
    public void initUseCount() {
        // The store is initialised before it is read. -1000 serves as the "no key yet" default, so
        // the counter is set to 1 only on first run, and any later value, including 0, is left
        // untouched.
        KeyValueStore.init(application.getApplicationContext(), "KeyValueStore");
        int count = KeyValueStore.getInt("wallpaperUseableCount", -1000);
        if (count == -1000) {
            KeyValueStore.putInt("wallpaperUseableCount", 1);
        }
    }

    public void initAnalytics() {
        String channelName = ((MyApplication) application).channel.channelName;
        UMConfigure.setLogEnabled(false);
        String umengKey = application.getApplicationContext().getString(R.string.umengappkey);
        // The key comes from string resources and the channel from MyApplication, and the
        // application context is passed for initialisation.
        UMConfigure.init(application.getApplicationContext(), umengKey, channelName,
                1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO); ///页面采集模式自动,
    }

    public void requestAds() {
        // The fetch runs on the IO scheduler and results arrive on the main thread. Binding to the
        // view lifecycle ends the subscription when the view goes away, so callbacks stop after
        // that.
        mModel.getADModels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<List<ADModel>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<ADModel> adModels) {
                        Log.d(TAG, adModels.toString());
                        // The whole list is cached under adModels; the cast requires the list
                        // implementation to be Serializable.
                        KeyValueStore.put("adModels", (Serializable) adModels);
                        // The listener closes over adModels, so the show-or-skip decision waits
                        // until the ad SDK reports the ad as loaded.
                        AdListener splashAdListener = new AdListener() {

                            @Override
                            public void onAdLoaded() {
                                // Picks the first model whose position is "splash"; if none
                                // matches, the view is told to show no ad.
                                for (ADModel adModel : adModels) {
                                    if ("splash".equals(adModel.position)) {
                                        mRootView.showSplashAd(true, adModel);
                                        return;
                                    }
                                }
                                mRootView.showSplashAd(false,null);
                            }

                            @Override
                            public void onAdClosed() {
                                MainActivity.start(mRootView.getContext());
                            }
                        };

                        //展示广告
                        showAd(splashAdListener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, String.valueOf(e.getMessage()));
                        // A failed fetch falls back to showing no splash ad instead of passing the
                        // error on.
                        mRootView.showSplashAd(false,null);
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    public void checkNetworkAndRequestAds() {
        // With no network, the request is skipped and the view is told at once that no ad will
        // show.
        if (NetworkUtils.isNetworkAvailable(mRootView.getContext())) {
            requestAds();
        }else{
            mRootView.showSplashAd(false,null);
        }
    }
}
