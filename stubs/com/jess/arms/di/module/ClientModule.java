// Stand-in for MVPArms' ClientModule: configuration hooks and the OkHttp client and Retrofit they shape.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.http.log.RequestInterceptor;

import io.rx_cache2.internal.RxCache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ClientModule {
    private ClientModule() {
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    /**
     * Nothing here builds an RxCache with this hook, unlike MVPArms, whose ClientModule provides
     * one through it.
     */
    public interface RxCacheConfiguration {
        RxCache configRxCache(Context context, RxCache.Builder builder);
    }

    public static Retrofit provideRetrofit(Application application, GlobalConfigModule module, Gson gson) {
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(module.handler, module.printHttpLogLevel));
        if (module.okhttpConfiguration != null) module.okhttpConfiguration.configOkhttp(application, client);
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(module.apiUrl).client(client.build());
        if (module.retrofitConfiguration != null) module.retrofitConfiguration.configRetrofit(application, builder);
        return builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
    }
}
