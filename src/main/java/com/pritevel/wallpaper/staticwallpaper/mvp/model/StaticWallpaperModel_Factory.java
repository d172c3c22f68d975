/*
 * Supplies StaticWallpaperModel objects through Dagger's Factory interface. create only wraps a
 * repository-manager provider, and every get goes through newInstance, which asks the provider for
 * a manager and builds a new model from it, so no instance is cached here.
 */
package com.pritevel.wallpaper.staticwallpaper.mvp.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

public final class StaticWallpaperModel_Factory implements Factory<StaticWallpaperModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StaticWallpaperModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StaticWallpaperModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static StaticWallpaperModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StaticWallpaperModel_Factory(repositoryManagerProvider);
  }

  public static StaticWallpaperModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StaticWallpaperModel(repositoryManagerProvider.get());
  }
}
