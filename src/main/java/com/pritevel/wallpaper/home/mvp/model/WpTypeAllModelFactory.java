/*
 * Dagger factory that builds a new WpTypeAllModel on every get(). The repository manager goes to
 * the constructor, then Gson and Application are written through WpTypeAllModelMembersInjector.
 * The three providers are held and resolved again on each call.
 */
package com.pritevel.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WpTypeAllModelFactory implements Factory<WpTypeAllModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WpTypeAllModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WpTypeAllModel get() {
    // Delegates to provideInstance so both the instance path and the static path build models the
    // same way.
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static WpTypeAllModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only stores the providers; none is resolved until get().
    return new WpTypeAllModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static WpTypeAllModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The instance must exist before the injector can write its fields; the manager is the only
    // constructor argument.
    WpTypeAllModel instance = new WpTypeAllModel(managerProvider.get());
    // Gson and then Application are set after the constructor returns, so neither is available
    // during construction.
    WpTypeAllModelMembersInjector.injectGson(instance, gsonProvider.get());
    WpTypeAllModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
