/*
 * A Dagger factory for the user-center view. get, the static proxy and provideView all lead to the
 * module's provideView, whose result is null-checked.
 */
package com.pritevel.wallpaper.inject.usercenter;

import com.pritevel.wallpaper.userCenter.mvp.contract.UserInfoViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state except the module, so every get asks the module again and nothing is cached.
 */
public final class ProvideViewFactory implements Factory<UserInfoViewContract> {
  private final UserCenterModule module;

  public ProvideViewFactory(UserCenterModule module) {
    this.module = module;
  }

  @Override
  public UserInfoViewContract get() {
    return proxyProvideView(module);
  }

  public static ProvideViewFactory create(UserCenterModule module) {
    return new ProvideViewFactory(module);
  }

  /**
   * The static entry points give the view without creating a factory.
   */
  public static UserInfoViewContract proxyProvideView(UserCenterModule instance) {
    return provideView(instance);
  }

    /**
     * Returns the view passed to the module constructor; a module built with null only fails here,
     * with NullPointerException.
     */
    public static UserInfoViewContract provideView(UserCenterModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
