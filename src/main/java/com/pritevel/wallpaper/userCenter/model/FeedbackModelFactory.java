/*
 * Builds FeedbackModel instances for dependency injection. The repository manager goes to the
 * constructor, and then the Gson and Application fields are set through
 * FeedbackModelMembersInjector's static helpers. get() forwards to provideInstance, which creates
 * a new model on each call and asks each provider once per build.
 */
package com.pritevel.wallpaper.userCenter.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedbackModelFactory implements Factory<FeedbackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedbackModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static FeedbackModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // A static alternative to the constructor that only stores the three providers and calls none
    // of them.
    return new FeedbackModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FeedbackModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The repository manager is fetched first because the instance must exist before its fields
    // can be assigned.
    FeedbackModel instance = new FeedbackModel(repositoryManagerProvider.get());
    FeedbackModelMembersInjector.injectGson(instance, gsonProvider.get());
    FeedbackModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public FeedbackModel get() {
    // Nothing is cached here, so each get() returns a freshly built FeedbackModel.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
