/*
 * Creates HomeModel objects for injection from a provider of IRepositoryManager; each get() builds
 * a new model.
 */
package com.pritevel.wallpaper.fombohome.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModel_Factory implements Factory<HomeModel> {
    private final Provider<IRepositoryManager> provider;

    public HomeModel_Factory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    public static HomeModel_Factory create(Provider<IRepositoryManager> provider) {
        return new HomeModel_Factory(provider);
    }

    /**
     * Resolves the provider at this moment, so each model receives whatever manager the provider
     * returns at that time.
     */
    public static HomeModel newInstance(Provider<IRepositoryManager> provider) {
        return new HomeModel(provider.get());
    }

    @Override
    public HomeModel get() {
        return newInstance(provider);
    }
}
