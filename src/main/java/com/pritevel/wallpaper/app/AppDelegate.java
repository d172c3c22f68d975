package com.pritevel.wallpaper.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;
import com.pritevel.baseproject.Config;
import com.jess.arms.base.f.e_2;

import e.a.a_2;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import xyz.doikki.videoplayer.ijk.b_2;

/**
 * Startup hooks for the app; attachBaseContext and c are left empty, so all setup happens in b.
 */
public class AppDelegate implements e_2 {

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void b(@NonNull Application application) {
        RetrofitUrlManager.getInstance().startAdvancedModel(Config.BASE_URL);
        RetrofitUrlManager.getInstance().startAdvancedModel(Config.BASE_URL);
        // Registers a second base URL under the name "adDomain"; requests tagged with that domain
        // go to Config.AD_BASE_URL instead.
        RetrofitUrlManager.getInstance().putDomain("adDomain", Config.AD_BASE_URL);
        //视频播放器
        xyz.doikki.videoplayer.player.h.d(xyz.doikki.videoplayer.player.g.a()
                .k(false)
                .m(b_2.b())
                .l(true)
                .j());
        // Debug-only setup, skipped entirely when Config.isOnline is true.
        if (!Config.isOnline) {
            a_2.e(new a_2.b_2());
            ButterKnife.setDebug(true);
        }

        //工具类初始化
        Utils.init(application);

        initAutoSize();
    }

    @Override
    public void c(@NonNull Application application) {

    }

    /**
     * 设置屏幕适配规则
     */
    private void initAutoSize() {
        AutoSizeConfig.getInstance().setCustomFragment(true).getUnitsManager()
                .setSupportDP(true)
                .setSupportSubunits(Subunits.MM);
    }
}
