// Stand-in for MVPArms' GlobalConfigModule: the options a ConfigModule sets through its Builder.
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;

public final class GlobalConfigModule {
    HttpUrl apiUrl;
    BaseImageLoaderStrategy loaderStrategy;
    GlobalHttpHandler handler;
    ResponseErrorListener errorListener;
    AppModule.GsonConfiguration gsonConfiguration;
    ClientModule.RetrofitConfiguration retrofitConfiguration;
    ClientModule.OkhttpConfiguration okhttpConfiguration;
    ClientModule.RxCacheConfiguration rxCacheConfiguration;
    RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.ALL;

    private GlobalConfigModule() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public BaseImageLoaderStrategy provideImageLoaderStrategy() {
        return loaderStrategy;
    }

    /**
     * This gives null when no listener was set, where MVPArms falls back to
     * ResponseErrorListener.EMPTY.
     */
    public ResponseErrorListener provideResponseErrorListener() {
        return errorListener;
    }

    public static final class Builder {
        private final GlobalConfigModule m = new GlobalConfigModule();

        public Builder baseurl(String baseUrl) { m.apiUrl = HttpUrl.get(baseUrl); return this; }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy strategy) { m.loaderStrategy = strategy; return this; }

        public Builder globalHttpHandler(GlobalHttpHandler handler) { m.handler = handler; return this; }

        public Builder responseErrorListener(ResponseErrorListener listener) { m.errorListener = listener; return this; }

        public Builder gsonConfiguration(AppModule.GsonConfiguration c) { m.gsonConfiguration = c; return this; }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration c) { m.retrofitConfiguration = c; return this; }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration c) { m.okhttpConfiguration = c; return this; }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration c) { m.rxCacheConfiguration = c; return this; }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) { m.printHttpLogLevel = level; return this; }

        /**
         * This returns the builder's own module, so setter calls made after build still change it,
         * while MVPArms builds a new module.
         */
        public GlobalConfigModule build() { return m; }
    }
}
