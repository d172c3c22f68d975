/*
 * Assigns the gson and application fields of an existing UserInfoModel. injectMembers pulls one
 * value from each provider, gson before application. The static helpers let UserInfoModelFactory
 * perform the same single assignments right after construction.
 */
package com.pritevel.wallpaper.userCenter.model;

import android.app.Application;

import com.google.gson.Gson;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserInfoModelMembersInjector implements MembersInjector<UserInfoModel> {
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UserInfoModelMembersInjector(Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public void injectMembers(UserInfoModel instance) {
    // A second call overwrites both fields with whatever the providers return at that time.
    injectGson(instance, gsonProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Proxies {@link UserInfoModel#gson}.
   */
  public static void injectGson(UserInfoModel instance, Gson gson) {
    // Direct field access relies on this class sharing UserInfoModel's package, since the field
    // has default access.
    instance.gson = gson;
  }

  /**
   * Proxies {@link UserInfoModel#application}.
   */
  public static void injectApplication(UserInfoModel instance, Application application) {
    instance.application = application;
  }
}
