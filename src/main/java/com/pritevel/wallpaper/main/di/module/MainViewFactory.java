/*
 * Hands out the view stored in MainModule after checking it is not null; get, provideMainView and
 * the proxy method form one delegation chain to MainModule.provideMainView.
 */
package com.pritevel.wallpaper.main.di.module;

import com.pritevel.wallpaper.main.mvp.contract.MainViewContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewFactory implements Factory<MainViewContract> {
  private final MainModule module;

  public MainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainViewContract get() {
    return provideMainView(module);
  }

  public static MainViewFactory create(MainModule module) {
    return new MainViewFactory(module);
  }

  public static MainViewContract provideMainView(MainModule instance) {
    return proxyProvideMainView(instance);
  }

  /**
   * A MainModule built with a null view makes this throw NullPointerException on the first
   * request.
   */
  public static MainViewContract proxyProvideMainView(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
