/*
 * Setters that WpTypeModelFactory uses to put Gson and Application into a WpTypeModel by writing
 * its package-private fields.
 */
package com.pritevel.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class WpTypeModelMembersInjector implements MembersInjector<WpTypeModel> {
  /**
   * Injects nothing; these fields are set only through the static methods below.
   */
  @Override
  public void injectMembers(WpTypeModel instance) {
    // Do nothing
  }

  public static void injectGson(WpTypeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WpTypeModel instance, Application application) {
    instance.application = application;
  }
}
