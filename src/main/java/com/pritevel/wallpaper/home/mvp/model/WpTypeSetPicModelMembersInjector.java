/*
 * Setters that WpTypeSetPicModelFactory uses to write Gson and Application into a
 * WpTypeSetPicModel through its package-private fields.
 */
package com.pritevel.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class WpTypeSetPicModelMembersInjector implements MembersInjector<WpTypeSetPicModel> {
  /**
   * Injects nothing; the fields are set only by the static methods below.
   */
  @Override
  public void injectMembers(WpTypeSetPicModel instance) {
    // Do nothing
  }

  public static void injectGson(WpTypeSetPicModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WpTypeSetPicModel instance, Application application) {
    instance.application = application;
  }
}
