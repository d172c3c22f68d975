package com.pritevel.wallpaper.splash.mvp.model;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.integration.j;

/**
 * Creates a fresh SplashModel on every get(); the providers are read at that moment, not at
 * construction.
 */
public final class SplashModelFactory implements b.c.b_2<SplashModel> {
  private final c.a.a_2<j> repositoryManagerProvider;

  private final c.a.a_2<e_2> gsonProvider;

  private final c.a.a_2<Application> applicationProvider;

  public SplashModelFactory(c.a.a_2<j> repositoryManagerProvider, c.a.a_2<e_2> gsonProvider,
      c.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SplashModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SplashModelFactory create(c.a.a_2<j> repositoryManagerProvider,
      c.a.a_2<e_2> gsonProvider, c.a.a_2<Application> applicationProvider) {
    return new SplashModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The constructor argument comes first, then the field injections; gson and application stay
   * null until both inject calls have run.
   */
  public static SplashModel newInstance(c.a.a_2<j> repositoryManagerProvider,
      c.a.a_2<e_2> gsonProvider, c.a.a_2<Application> applicationProvider) {
    SplashModel instance = new SplashModel(repositoryManagerProvider.get());
    SplashModelMembersInjector.injectGson(instance, gsonProvider.get());
    SplashModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
