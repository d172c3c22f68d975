/*
 * Supplies the WpListView held by MoreRecommendModule through a chain from get to
 * provideMoreRecommendView to the proxy method, which checks the value.
 */
package com.pritevel.wallpaper.morerecommend.di.module;

import dagger.internal.Preconditions;

import com.pritevel.wallpaper.morerecommend.mvp.contract.WpListView;
import dagger.internal.Factory;

public final class MoreRecommendViewFactory implements Factory<WpListView> {
  private final MoreRecommendModule module;

  public MoreRecommendViewFactory(MoreRecommendModule module) {
    this.module = module;
  }

  @Override
  public WpListView get() {
    return provideMoreRecommendView(module);
  }

  public static MoreRecommendViewFactory create(MoreRecommendModule module) {
    return new MoreRecommendViewFactory(module);
  }

  public static WpListView provideMoreRecommendView(MoreRecommendModule instance) {
    return proxyProvideMoreRecommendView(instance);
  }

  /**
   * A module built with a null view makes this throw NullPointerException with the message below
   * on the first request.
   */
  public static WpListView proxyProvideMoreRecommendView(MoreRecommendModule instance) {
    return Preconditions.checkNotNull(instance.provideMoreRecommendView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
