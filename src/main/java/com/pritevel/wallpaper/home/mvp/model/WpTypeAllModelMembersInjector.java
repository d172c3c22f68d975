/*
 * Setters that WpTypeAllModelFactory uses to place Gson and Application into a WpTypeAllModel by
 * writing its package-private fields directly.
 */
package com.pritevel.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class WpTypeAllModelMembersInjector implements MembersInjector<WpTypeAllModel> {
  /**
   * Injects nothing; the fields are set only by the static methods below.
   */
  @Override
  public void injectMembers(WpTypeAllModel instance) {
    // Do nothing
  }

  public static void injectGson(WpTypeAllModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WpTypeAllModel instance, Application application) {
    instance.application = application;
  }
}
