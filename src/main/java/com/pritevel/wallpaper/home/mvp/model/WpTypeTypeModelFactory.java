/*
 * Dagger factory for WpTypeTypeModel that needs only the repository manager provider. The model
 * has no injected fields, so building it is a single constructor call with no injector step.
 */
package com.pritevel.wallpaper.home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WpTypeTypeModelFactory implements Factory<WpTypeTypeModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public WpTypeTypeModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public WpTypeTypeModel get() {
    return provideInstance(managerProvider);
  }

  public static WpTypeTypeModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new WpTypeTypeModelFactory(managerProvider);
  }

  /**
   * Resolves the manager again on each call, so every get() returns a new model.
   */
  public static WpTypeTypeModel provideInstance(Provider<IRepositoryManager> managerProvider) {
    return new WpTypeTypeModel(managerProvider.get());
  }
}
