/*
 * Produces the main model contract by taking a MainModel from its provider and passing it through
 * MainModule, which returns it unchanged. get delegates to the static provide method, which
 * resolves the provider, and the proxy method makes the module call and checks the result for
 * null.
 */
package com.pritevel.wallpaper.main.di.module;

import com.pritevel.wallpaper.main.mvp.contract.MainModelContract;
import com.pritevel.wallpaper.main.mvp.model.MainModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class MainModelFactory implements Factory<MainModelContract> {
  private final MainModule module;

  private final Provider<MainModel> implementationProvider;

  public MainModelFactory(MainModule module, Provider<MainModel> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public MainModelContract get() {
    return provideMainModelContract(module, implementationProvider);
  }

  public static MainModelFactory create(
      MainModule module, Provider<MainModel> implementationProvider) {
    return new MainModelFactory(module, implementationProvider);
  }

  public static MainModelContract provideMainModelContract(
      MainModule instance, Provider<MainModel> implementationProvider) {
    return proxyProvideMainModelContract(instance, implementationProvider.get());
  }

  /**
   * With MainModule returning its argument as is, this throws NullPointerException only when the
   * provider supplied a null model.
   */
  public static MainModelContract proxyProvideMainModelContract(
      MainModule instance, MainModel implementation) {
    return Preconditions.checkNotNull(
        instance.provideMainModelContract(implementation),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
