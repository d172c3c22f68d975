/*
 * Dagger factory that builds a new WpTypeModel on every get(). The repository manager goes to the
 * constructor, then Gson and Application are written through WpTypeModelMembersInjector. The
 * providers are kept and resolved again on each call.
 */
package com.pritevel.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WpTypeModelFactory implements Factory<WpTypeModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WpTypeModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WpTypeModel get() {
    // Delegates to provideInstance so both the instance path and the static path build models the
    // same way.
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static WpTypeModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only stores the providers; none is resolved until get().
    return new WpTypeModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static WpTypeModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction precedes injection because the injector writes fields of an existing instance.
    WpTypeModel instance = new WpTypeModel(managerProvider.get());
    // Gson and then Application are set after the constructor returns, so neither exists during
    // construction.
    WpTypeModelMembersInjector.injectGson(instance, gsonProvider.get());
    WpTypeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
