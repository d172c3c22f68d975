/*
 * Builds MainModel instances for dependency injection by holding a provider of IRepositoryManager
 * and reading it each time a model is requested. The constructor and create are interchangeable,
 * and get delegates to the static newInstance.
 */
package com.pritevel.wallpaper.main.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory<MainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public MainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static MainModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MainModel_Factory(repositoryManagerProvider);
    }

    /**
     * repositoryManagerProvider.get() runs on every call, so instances share one IRepositoryManager only if the provider is scoped.
     */
    public static MainModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new MainModel(repositoryManagerProvider.get());
    }

    @Override
    public MainModel get() {
        // Each call returns a new MainModel; no instance is cached here.
        return newInstance(repositoryManagerProvider);
    }
}
