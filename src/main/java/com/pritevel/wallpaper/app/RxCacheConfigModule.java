/*
 * Singleton RxCache setting passed to the framework by GlobalConfiguration; it lets RxCache serve
 * expired cached data when the loader cannot supply fresh data, and returns null.
 */
package com.pritevel.wallpaper.app;

import android.content.Context;

import io.rx_cache2.internal.RxCache;
import com.jess.arms.di.module.ClientModule;

public final class RxCacheConfigModule implements ClientModule.RxCacheConfiguration {

    public static final RxCacheConfigModule INSTANCE = new RxCacheConfigModule();

    private RxCacheConfigModule() {

    }


    @Override
    public final RxCache configRxCache(Context context, RxCache.Builder builder) {
        builder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }
}
