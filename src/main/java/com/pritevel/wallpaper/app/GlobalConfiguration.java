/*
 * Supplies the app's settings to the com.jess.arms framework: network options through
 * applyOptions, and the lifecycle callbacks the framework registers for fragments, the application
 * and activities. applyOptions reads the static Config values isOnline and BASE_URL, so these must
 * be set before the framework calls it; MyApplication sets them ahead of super.onCreate.
 */
package com.pritevel.wallpaper.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.pritevel.basefram.imageloader.GlideImageLoader;
import com.pritevel.baseproject.Config;
import com.pritevel.baseproject.GlobalHttpHandlerImpl;
import com.pritevel.baseproject.ResponseErrorListenerImpl;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import com.jess.arms.integration.ConfigModule;

public class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Only online mode turns HTTP logging off; otherwise the builder's default log level
        // stays.
        if (Config.isOnline) {
            builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        }
        builder.baseurl(Config.BASE_URL)//域名
                .imageLoaderStrategy(new GlideImageLoader())
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .gsonConfiguration((context1, gsonBuilder) -> gsonBuilder.serializeNulls().enableComplexMapKeySerialization())
                .retrofitConfiguration((context1, retrofitBuilder) -> {

                })//这里可以自己自定义配置Retrofit的参数
                .okhttpConfiguration((context1, okhttpBuilder) -> {//这里可以自己自定义配置OkHttpClient的参数
                    // Read and write each time out after 15 seconds of inactivity; the connect
                    // timeout stays at the client default.
                    okhttpBuilder.readTimeout(15, TimeUnit.SECONDS);
                    okhttpBuilder.writeTimeout(15, TimeUnit.SECONDS);
                    // Adds RetrofitUrlManager's interceptor to the client, so request hosts can be
                    // switched at run time on top of the fixed base URL.
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);
                })

                .rxCacheConfiguration(RxCacheConfigModule.INSTANCE)
        ;
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());//用来观察Fragment
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        //向Application的生命周期中注入一些自定义逻辑
        lifecycles.add(new AppDelegate());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ToolbarLifecycleCallbacks());
        // Each listener is a new instance, so the ad listener's foreground count and background
        // flag start at their initial values.
        lifecycles.add(new ForegroundAdLifecycle());
    }
}
