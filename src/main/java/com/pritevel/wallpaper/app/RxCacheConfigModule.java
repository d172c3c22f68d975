package com.pritevel.wallpaper.app;

import android.content.Context;

import io.rx_cache2.internal.a_2;

public final class RxCacheConfigModule implements com.jess.arms.a.b.f.d_2 {

    /**
     * Single stateless instance shared through INSTANCE; the constructor is private.
     */
    public static final RxCacheConfigModule INSTANCE = new RxCacheConfigModule();

    private RxCacheConfigModule() {

    }


    @Override
    public final a_2 a(Context context, a_2.b_2 builder) {
        builder.b(true);
        return null;
    }
}
