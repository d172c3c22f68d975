/*
 * Turns HomeModule.provideView into a Factory. Each get returns the view stored in the module, so
 * repeated calls yield the same object without any caching here.
 */
package com.pritevel.wallpaper.di.module;

import com.pritevel.wallpaper.home.contract.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewFactory implements Factory<HomeView> {
  private final HomeModule module;

  public HomeViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeView get() {
    return provideInstance(module);
  }

  public static HomeViewFactory create(HomeModule module) {
    return new HomeViewFactory(module);
  }

  /**
   * Reads the module's view on each call, without creating any new object.
   */
  public static HomeView provideInstance(HomeModule module) {
    return proxyProvideView(module);
  }

  /**
   * A null view given to HomeModule's constructor surfaces here as a NullPointerException, not
   * when the module is constructed.
   */
  public static HomeView proxyProvideView(HomeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
