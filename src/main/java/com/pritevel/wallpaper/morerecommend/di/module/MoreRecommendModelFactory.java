/*
 * Supplies the WpListModel by taking a MoreRecommendModel from its provider and passing it through
 * MoreRecommendModule, which returns the same object typed as the contract. get calls the static
 * provide method, which resolves the provider, and the proxy method makes the module call and the
 * null check.
 */
package com.pritevel.wallpaper.morerecommend.di.module;

import dagger.internal.Preconditions;

import com.pritevel.wallpaper.morerecommend.mvp.contract.WpListModel;
import com.pritevel.wallpaper.morerecommend.mvp.model.MoreRecommendModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MoreRecommendModelFactory implements Factory<WpListModel> {
  private final MoreRecommendModule module;

  private final Provider<MoreRecommendModel> implementationProvider;

  public MoreRecommendModelFactory(MoreRecommendModule module,
      Provider<MoreRecommendModel> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public WpListModel get() {
    return provideMoreRecommendModelContract(module, implementationProvider);
  }

  public static MoreRecommendModelFactory create(MoreRecommendModule module,
      Provider<MoreRecommendModel> implementationProvider) {
    return new MoreRecommendModelFactory(module, implementationProvider);
  }

  /**
   * Calls implementationProvider.get on every use, so any caching comes from the provider passed
   * in, which the component wraps in DoubleCheck.
   */
  public static WpListModel provideMoreRecommendModelContract(MoreRecommendModule instance,
      Provider<MoreRecommendModel> implementationProvider) {
    return proxyProvideMoreRecommendModelContract(instance, implementationProvider.get());
  }

  /**
   * Throws NullPointerException only when the model is null, because the module returns its
   * argument as is.
   */
  public static WpListModel proxyProvideMoreRecommendModelContract(MoreRecommendModule instance,
      MoreRecommendModel implementation) {
    return Preconditions.checkNotNull(instance.provideMoreRecommendModelContract(implementation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
