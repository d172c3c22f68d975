/*
 * Turns WpTypeTypeModule.provideView into a Factory. Each get returns the view held by the module,
 * so every call yields the same object. WpTypeTypeComponent uses it for both the presenter and
 * RxPermissions.
 */
package com.pritevel.wallpaper.di.module;

import com.pritevel.wallpaper.home.contract.ActivityContextView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WpTypeTypeViewFactory implements Factory<ActivityContextView> {
  private final WpTypeTypeModule module;

  public WpTypeTypeViewFactory(WpTypeTypeModule module) {
    this.module = module;
  }

  @Override
  public ActivityContextView get() {
    return provideInstance(module);
  }

  public static WpTypeTypeViewFactory create(WpTypeTypeModule module) {
    return new WpTypeTypeViewFactory(module);
  }

  /**
   * Reads the module's view each call and builds nothing new.
   */
  public static ActivityContextView provideInstance(WpTypeTypeModule module) {
    return proxyProvideView(module);
  }

  /**
   * A null view passed to the WpTypeTypeModule constructor surfaces here as a
   * NullPointerException, at first get rather than at construction.
   */
  public static ActivityContextView proxyProvideView(WpTypeTypeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
