/*
 * Builds LookUpModel instances for dependency injection from two providers: the repository manager
 * is passed to the constructor, and the Gson instance is assigned to the model's gson field once
 * the object exists.
 */
package com.pritevel.wallpaper.lookup.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. get() creates a new LookUpModel on every call.
 */
public final class LookUpModel_Factory implements Factory<LookUpModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private LookUpModel_Factory(Provider<IRepositoryManager> managerProvider, Provider<Gson> gsonProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LookUpModel get() {
    LookUpModel instance = new LookUpModel(managerProvider.get());
    // The field is set after construction, so the LookUpModel constructor runs before gson is
    // assigned and cannot read it.
    instance.gson = gsonProvider.get();
    return instance;
  }

  public static LookUpModel_Factory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LookUpModel_Factory(managerProvider, gsonProvider);
  }
}
