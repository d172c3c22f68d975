/*
 * Supplies a UserInfoModelContract for injection by taking a UserInfoModel from its provider and
 * passing it through UserCenterModule.provideUserInfo. get() goes through proxyProvideUserInfo,
 * which fetches the model from the provider, and then provideUserInfo, which throws a
 * NullPointerException with the given message if the module returns null.
 */
package com.pritevel.wallpaper.inject.usercenter;

import com.pritevel.wallpaper.userCenter.mvp.contract.UserInfoModelContract;
import com.pritevel.wallpaper.userCenter.model.UserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideUserInfoFactory implements Factory<UserInfoModelContract> {
  private final UserCenterModule module;

  private final Provider<UserInfoModel> userInfoProvider;

  public ProvideUserInfoFactory(UserCenterModule module, Provider<UserInfoModel> userInfoProvider) {
    this.module = module;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public UserInfoModelContract get() {
    return proxyProvideUserInfo(module, userInfoProvider);
  }

  public static ProvideUserInfoFactory create(UserCenterModule module, Provider<UserInfoModel> userInfoProvider) {
    return new ProvideUserInfoFactory (module, userInfoProvider);
  }

  /**
   * Calls userInfoProvider.get() anew on every get(), so whether callers share one model depends
   * on how that provider is scoped.
   */
  public static UserInfoModelContract proxyProvideUserInfo(UserCenterModule instance, Provider<UserInfoModel> userInfoProvider) {
    return provideUserInfo(instance, userInfoProvider.get());
  }

    public static UserInfoModelContract provideUserInfo(UserCenterModule instance, UserInfoModel userInfoModel) {
        return Preconditions.checkNotNull(instance.provideUserInfo(userInfoModel), "Cannot return null from a non-@Nullable @Provides method");
    }

}
