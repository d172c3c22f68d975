/*
 * Performs all app startup setup in onCreate, in this order: Retrofit base URLs, then the global
 * video player, then debug-only logging, then the utility library and screen-size adaptation. The
 * video player uses the Ijk engine, has logging turned off and may play on mobile networks. The
 * debug steps run only when Config.isOnline is false.
 */
package com.pritevel.wallpaper.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;
import com.pritevel.baseproject.Config;
import com.jess.arms.base.delegate.AppLifecycles;

import timber.log.Timber;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewManager;
import xyz.doikki.videoplayer.player.VideoViewConfig;

/**
 * Startup hooks for the app; attachBaseContext and onTerminate are left empty, so all setup happens in onCreate.
 */
public class AppDelegate implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Starts RetrofitUrlManager's advanced mode with Config.BASE_URL as the base address.
        RetrofitUrlManager.getInstance().startAdvancedModel(Config.BASE_URL);
        RetrofitUrlManager.getInstance().startAdvancedModel(Config.BASE_URL);
        // Registers Config.AD_BASE_URL under the domain name "adDomain", so requests tagged with
        // that name go to the ad host instead of the base URL.
        RetrofitUrlManager.getInstance().putDomain("adDomain", Config.AD_BASE_URL);
        //视频播放器
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setLogEnabled(false)
                .setPlayerFactory(IjkPlayerFactory.create())
                .setPlayOnMobileNetwork(true)
                .build());
        if (!Config.isOnline) {
            Timber.plant(new Timber.DebugTree());
            ButterKnife.setDebug(true);
        }

        //工具类初始化
        Utils.init(application);

        // Runs after Utils.init, as the last setup step.
        initAutoSize();
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }

    /**
     * 设置屏幕适配规则
     */
    private void initAutoSize() {
        // Enables custom fragment adaptation and turns on dp as well as the millimetre subunit.
        AutoSizeConfig.getInstance().setCustomFragment(true).getUnitsManager()
                .setSupportDP(true)
                .setSupportSubunits(Subunits.MM);
    }
}
