package com.pritevel.wallpaper.userCenter.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.j;

/**
 * Builds a new FeedbackModel on every get(). Nothing is cached here, so any single-instance
 * scoping has to come from the component.
 */
public final class FeedbackModelFactory implements b.c.b_2<FeedbackModel> {
  private final c.a.a_2<j> repositoryManagerProvider;

  private final c.a.a_2<Gson> gsonProvider;

  private final c.a.a_2<Application> applicationProvider;

  public FeedbackModelFactory(c.a.a_2<j> repositoryManagerProvider,
      c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static FeedbackModelFactory create(c.a.a_2<j> repositoryManagerProvider,
      c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
    return new FeedbackModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The constructor runs first and the fields are injected afterwards. gson and application are
   * therefore still null inside the constructor, which must not use them.
   */
  public static FeedbackModel provideInstance(c.a.a_2<j> repositoryManagerProvider,
      c.a.a_2<Gson> gsonProvider, c.a.a_2<Application> applicationProvider) {
    FeedbackModel instance = new FeedbackModel(repositoryManagerProvider.get());
    FeedbackModelMembersInjector.injectGson(instance, gsonProvider.get());
    FeedbackModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  @Override
  public FeedbackModel get() {
    // The providers are read again on each call.
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
