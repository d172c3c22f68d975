/*
 * Turns WpTypeSetPicModule.provideView into a Factory. Each get returns the view held by the
 * module, so every call yields the same object. WpTypeSetPicComponent uses it to feed the
 * presenter.
 */
package com.pritevel.wallpaper.di.module;

import com.pritevel.wallpaper.home.contract.SetPicListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WpTypeSetPicViewFactory implements Factory<SetPicListView> {
  private final WpTypeSetPicModule module;

  public WpTypeSetPicViewFactory(WpTypeSetPicModule module) {
    this.module = module;
  }

  @Override
  public SetPicListView get() {
    return provideInstance(module);
  }

  public static WpTypeSetPicViewFactory create(WpTypeSetPicModule module) {
    return new WpTypeSetPicViewFactory(module);
  }

  /**
   * Reads the module's view each call without creating anything.
   */
  public static SetPicListView provideInstance(WpTypeSetPicModule module) {
    return proxyProvideView(module);
  }

  /**
   * A null view given to the WpTypeSetPicModule constructor shows up here as a
   * NullPointerException with this message.
   */
  public static SetPicListView proxyProvideView(WpTypeSetPicModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
