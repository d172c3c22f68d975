package com.pritevel.wallpaper.main.mvp.model;

import com.jess.arms.integration.j;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
    private final Provider<j> provider;

    public MainModel_Factory(Provider<j> provider2) {
        this.provider = provider2;
    }

    public static MainModel_Factory create(Provider<j> provider2) {
        return new MainModel_Factory(provider2);
    }

    /**
     * provider2.get() runs on every call, so instances share one j only if the provider is scoped.
     */
    public static MainModel newInstance(Provider<j> provider2) {
        return new MainModel(provider2.get());
    }

    @Override
    public MainModel get() {
        return newInstance(provider);
    }
}
