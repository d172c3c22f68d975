/*
 * Dagger factory that builds a new WpTypeSetPicModel on every get(). The repository manager goes
 * to the constructor, then Gson and Application are written through
 * WpTypeSetPicModelMembersInjector. The providers are held and resolved again on each call.
 */
package com.pritevel.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WpTypeSetPicModelFactory implements Factory<WpTypeSetPicModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WpTypeSetPicModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WpTypeSetPicModel get() {
    // Delegates to provideInstance so both the instance path and the static path build models the
    // same way.
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static WpTypeSetPicModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Stores the providers only; nothing is resolved until get().
    return new WpTypeSetPicModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static WpTypeSetPicModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model must exist before its fields can be written; the repository manager is the only
    // constructor argument.
    WpTypeSetPicModel instance = new WpTypeSetPicModel(managerProvider.get());
    // Gson and then Application are injected after construction, so the constructor cannot use
    // either.
    WpTypeSetPicModelMembersInjector.injectGson(instance, gsonProvider.get());
    WpTypeSetPicModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
