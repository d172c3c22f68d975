package com.pritevel.wallpaper.morerecommend.di.module;

import b.c.d_2;

import com.pritevel.wallpaper.morerecommend.mvp.contract.WpListModel;
import com.pritevel.wallpaper.morerecommend.mvp.model.MoreRecommendModel;

/**
 * Supplies WpListModel by passing a model from the implementation provider through the module. It
 * holds no model itself.
 */
public final class MoreRecommendModelFactory implements b.c.b_2<WpListModel> {
  private final MoreRecommendModule module;

  private final c.a.a_2<MoreRecommendModel> implementationProvider;

  /**
   * Both arguments are stored as given. A null provider only fails later, when get() is called.
   */
  public MoreRecommendModelFactory(MoreRecommendModule module,
      c.a.a_2<MoreRecommendModel> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public WpListModel get() {
    return provideMoreRecommendModelContract(module, implementationProvider);
  }

  public static MoreRecommendModelFactory create(MoreRecommendModule module,
      c.a.a_2<MoreRecommendModel> implementationProvider) {
    return new MoreRecommendModelFactory(module, implementationProvider);
  }

  public static WpListModel provideMoreRecommendModelContract(MoreRecommendModule instance,
      c.a.a_2<MoreRecommendModel> implementationProvider) {
    // Asks the implementation provider for a model on every call, so any reuse depends on that
    // provider.
    return proxyProvideMoreRecommendModelContract(instance, implementationProvider.get());
  }

  public static WpListModel proxyProvideMoreRecommendModelContract(MoreRecommendModule instance,
      MoreRecommendModel implementation) {
    return d_2.c(instance.provideMoreRecommendModelContract(implementation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
