/*
 * Dagger factory that builds a new HomeModel on every get(). The repository manager goes to the
 * constructor, then the Gson and Application fields are written through HomeModelMembersInjector.
 * The three providers are kept and resolved again on each call, so each model receives whatever
 * they return at that moment.
 */
package com.pritevel.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeModelFactory implements Factory<HomeModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeModel get() {
    // Delegates to the static provideInstance so the instance path and the static path build
    // models the same way.
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static HomeModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new HomeModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static HomeModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Construction must come first because the injector writes fields of an existing instance; the
    // manager is the only constructor argument.
    HomeModel instance = new HomeModel(managerProvider.get());
    // Field injection happens after the constructor returns, so the constructor must not rely on
    // gson or application.
    HomeModelMembersInjector.injectGson(instance, gsonProvider.get());
    HomeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
