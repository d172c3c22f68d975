/*
 * Setters that WpTypeBannerModelFactory uses to write Gson and Application into a
 * WpTypeBannerModel through its package-private fields.
 */
package com.pritevel.wallpaper.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class WpTypeBannerModelMembersInjector implements MembersInjector<WpTypeBannerModel> {
  /**
   * Injects nothing; the fields are set only through the static methods below.
   */
  @Override
  public void injectMembers(WpTypeBannerModel instance) {
    // Do nothing
  }

  public static void injectGson(WpTypeBannerModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WpTypeBannerModel instance, Application application) {
    instance.application = application;
  }
}
