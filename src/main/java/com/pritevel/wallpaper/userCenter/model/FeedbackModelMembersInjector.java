/*
 * Sets the gson and application fields on an already constructed FeedbackModel. injectMembers
 * reads each provider once and assigns gson first, then application. The public static helpers let
 * FeedbackModelFactory assign fields without creating an injector.
 */
package com.pritevel.wallpaper.userCenter.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeedbackModelMembersInjector implements MembersInjector<FeedbackModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public FeedbackModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(FeedbackModel instance) {
    // Whether get() returns a shared or new object depends entirely on the provider passed in.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Proxies {@link FeedbackModel#gson}.
   */
  public static void injectGson(FeedbackModel instance, Gson gson) {
    // Writes the package-private field directly, so this class must stay in FeedbackModel's
    // package.
    instance.gson = gson;
  }

  /**
   * Proxies {@link FeedbackModel#application}.
   */
  public static void injectApplication(FeedbackModel instance, Application application) {
    instance.application = application;
  }
}
