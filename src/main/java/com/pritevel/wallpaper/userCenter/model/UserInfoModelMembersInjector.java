package com.pritevel.wallpaper.userCenter.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters used by UserInfoModelFactory. They write package-private fields, so this class
 * must stay in the model's package.
 */
public final class UserInfoModelMembersInjector implements b.b_2<UserInfoModel> {
  /**
   * Proxies {@link UserInfoModel#gson}.
   */
  public static void injectGson(UserInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Proxies {@link UserInfoModel#application}.
   */
  public static void injectApplication(UserInfoModel instance, Application application) {
    instance.application = application;
  }
}
