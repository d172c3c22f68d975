// Stand-in for MVPArms' AppModule: the Gson configuration hook and the Gson it builds.
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class AppModule {
    private AppModule() {
    }

    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public static Gson provideGson(Application application, GlobalConfigModule module) {
        GsonBuilder builder = new GsonBuilder();
        if (module.gsonConfiguration != null) module.gsonConfiguration.configGson(application, builder);
        return builder.create();
    }
}
