/*
 * Builds the ad-configuration request for the splash screen from the app's package name, version
 * name and channel name, then fetches it through a Retrofit service obtained from the repository
 * manager. The gson and application fields are set after construction by the members injector and
 * cleared in onDestroy, so getADModels must run between injection and destruction.
 */
package com.pritevel.wallpaper.splash.mvp.model;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.pritevel.adlib.network.api.AdApi;
import com.pritevel.adlib.model.ADModel;
import com.pritevel.baseproject.mvp.model.BaseModel;
import com.pritevel.wallpaper.app.MyApplication;
import com.pritevel.wallpaper.splash.contract.SplashModelInterface;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;

public class SplashModel extends BaseModel implements SplashModelInterface {
    Gson gson;
    Application application;

    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 获取广告的配置列表
     *
     * @return Observable<List<ADModel>>
     */
    @Override
    public Observable<List<ADModel>> getADModels() {
        MyApplication app = (MyApplication) application;
        String packageName = app.getPackageName();
        try {
            PackageManager pm = app.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            String versionName = pi.versionName;
            // For example, package a.b, version 1.2 and channel x give the path a.b.1.2.x.json.
            String path = packageName + "." + versionName + "." + app.channel.channelName + ".json";
            return mRepositoryManager.obtainRetrofitService(AdApi.class).fetchADModels(path);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // When the app's own package cannot be looked up, this returns null rather than an
            // Observable.
            return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
