/*
 * Setters that HomeModelFactory uses to put Gson and Application into a HomeModel by writing its
 * package-private fields directly.
 */
package com.pritevel.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class HomeModelMembersInjector implements MembersInjector<HomeModel> {
  /**
   * Injects nothing; these fields are set only through the static methods below.
   */
  @Override
  public void injectMembers(HomeModel instance) {
    // Do nothing
  }

  public static void injectGson(HomeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HomeModel instance, Application application) {
    instance.application = application;
  }
}
