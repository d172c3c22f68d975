/*
 * Dagger factory that builds a new WpTypeBannerModel on every get(). The repository manager goes
 * to the constructor, then Gson and Application are written through
 * WpTypeBannerModelMembersInjector. The providers are held and resolved again on each call.
 */
package com.pritevel.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WpTypeBannerModelFactory implements Factory<WpTypeBannerModel> {
  private final Provider<IRepositoryManager> managerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WpTypeBannerModelFactory(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WpTypeBannerModel get() {
    // Delegates to provideInstance so both the instance path and the static path build models the
    // same way.
    return provideInstance(managerProvider, gsonProvider, applicationProvider);
  }

  public static WpTypeBannerModelFactory create(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Stores the providers only; nothing is resolved until get().
    return new WpTypeBannerModelFactory(managerProvider, gsonProvider, applicationProvider);
  }

  public static WpTypeBannerModel provideInstance(
      Provider<IRepositoryManager> managerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The model must exist before its fields can be written; the repository manager is the sole
    // constructor argument.
    WpTypeBannerModel instance = new WpTypeBannerModel(managerProvider.get());
    // Gson and then Application are injected after the constructor returns, so neither is set
    // during construction.
    WpTypeBannerModelMembersInjector.injectGson(instance, gsonProvider.get());
    WpTypeBannerModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
