package com.pritevel.wallpaper.userCenter.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters used by FeedbackModelFactory. They write package-private fields, so this class
 * must stay in the model's package.
 */
public final class FeedbackModelMembersInjector implements b.b_2<FeedbackModel> {
  /**
   * Proxies {@link FeedbackModel#gson}.
   */
  public static void injectGson(FeedbackModel instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Proxies {@link FeedbackModel#application}.
   */
  public static void injectApplication(FeedbackModel instance, Application application) {
    instance.application = application;
  }
}
