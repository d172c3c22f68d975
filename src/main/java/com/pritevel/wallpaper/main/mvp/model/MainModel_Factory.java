package com.pritevel.wallpaper.main.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
    private final Provider<IRepositoryManager> provider;

    public MainModel_Factory(Provider<IRepositoryManager> provider2) {
        this.provider = provider2;
    }

    public static MainModel_Factory create(Provider<IRepositoryManager> provider2) {
        return new MainModel_Factory(provider2);
    }

    /**
     * provider2.get() runs on every call, so instances share one IRepositoryManager only if the provider is scoped.
     */
    public static MainModel newInstance(Provider<IRepositoryManager> provider2) {
        return new MainModel(provider2.get());
    }

    @Override
    public MainModel get() {
        return newInstance(provider);
    }
}
