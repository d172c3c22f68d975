package com.pritevel.wallpaper.inject.usercenter;

import com.pritevel.wallpaper.userCenter.mvp.contract.UserInfoViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideComponentFactory implements Factory<UserInfoViewContract> {
  private final UserCenterModule module;

  public ProvideComponentFactory(UserCenterModule module) {
    this.module = module;
  }

  @Override
  public UserInfoViewContract get() {
    return proxyProvideComponent(module);
  }

  public static ProvideComponentFactory create(UserCenterModule module) {
    return new ProvideComponentFactory(module);
  }

  public static UserInfoViewContract proxyProvideComponent(UserCenterModule instance) {
    return provideComponent(instance);
  }

    /**
     * Returns the view passed to the module constructor; a module built with null only fails here,
     * with NullPointerException.
     */
    public static UserInfoViewContract provideComponent(UserCenterModule instance) {
        return Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
