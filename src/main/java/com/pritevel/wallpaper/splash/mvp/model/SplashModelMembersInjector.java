package com.pritevel.wallpaper.splash.mvp.model;

import android.app.Application;

import com.google.gson.e_2;

/**
 * Assigns package-visible fields directly, so they must stay non-private in SplashModel.
 */
public final class SplashModelMembersInjector implements b.b_2<SplashModel> {

  public static void injectGson(SplashModel instance, e_2 gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SplashModel instance, Application application) {
    instance.application = application;
  }
}
