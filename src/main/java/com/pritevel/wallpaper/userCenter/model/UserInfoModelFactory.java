package com.pritevel.wallpaper.userCenter.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.j;

/**
 * Builds a new UserInfoModel on every get(). Nothing is cached here, so any single-instance
 * scoping has to come from the component.
 */
public final class UserInfoModelFactory implements b.c.b_2<UserInfoModel> {
  private final c.a.a_2<j> repositoryManagerProvider;

  private final c.a.a_2<Gson> gsonProvider;

  private final c.a.a_2<Application> applicationProvider;

  public UserInfoModelFactory(c.a.a_2<j> repositoryManagerProvider,
      c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static UserInfoModelFactory create(c.a.a_2<j> repositoryManagerProvider,
      c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
    return new UserInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The constructor runs first and the fields are injected afterwards. gson and application are
   * therefore still null inside the constructor, which must not use them.
   */
  public static UserInfoModel provideInstance(c.a.a_2<j> repositoryManagerProvider,
      c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
    UserInfoModel instance = new UserInfoModel(repositoryManagerProvider.get());
    UserInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    UserInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public UserInfoModel get() {
    // The providers are read again on each call.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
