/*
 * Builds UserInfoModel instances for dependency injection. The repository manager becomes the
 * constructor argument, and Gson and Application are then assigned through
 * UserInfoModelMembersInjector's static helpers. get() delegates to provideInstance, so every call
 * yields a new model and queries each provider once.
 */
package com.pritevel.wallpaper.userCenter.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserInfoModelFactory implements Factory<UserInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static UserInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Only captures the providers, and nothing is fetched until get() or provideInstance runs.
    return new UserInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static UserInfoModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The constructor dependency is resolved first, since the fields can only be set on an
    // existing instance.
    UserInfoModel instance = new UserInfoModel(repositoryManagerProvider.get());
    UserInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    UserInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public UserInfoModel get() {
    // No instance is kept, so two get() calls return two distinct models.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
