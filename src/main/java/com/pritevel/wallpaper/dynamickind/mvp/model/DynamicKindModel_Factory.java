/*
 * Dagger factory that makes a fresh DynamicKindModel from the injected repository manager each
 * time get is called.
 */
package com.pritevel.wallpaper.dynamickind.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicKindModel_Factory implements Factory<DynamicKindModel> {
    private final Provider<IRepositoryManager> managerProvider;

    public DynamicKindModel_Factory(Provider<IRepositoryManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public DynamicKindModel get() {
        return newInstance(managerProvider);
    }

    public static DynamicKindModel_Factory create(Provider<IRepositoryManager> managerProvider) {
        return new DynamicKindModel_Factory(managerProvider);
    }

    /**
     * Takes the provider rather than its value and calls get on it once, so the manager is
     * resolved as each model is built, not when the factory is created.
     */
    public static DynamicKindModel newInstance(Provider<IRepositoryManager> managerProvider) {
        return new DynamicKindModel(managerProvider.get());
    }
}
