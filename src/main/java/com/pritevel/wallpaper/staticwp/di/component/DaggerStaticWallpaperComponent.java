package com.pritevel.wallpaper.staticwp.di.component;

import com.pritevel.wallpaper.staticwallpaper.mvp.model.StaticWallpaperModel;
import com.pritevel.wallpaper.staticwallpaper.mvp.model.StaticWallpaperModel_Factory;
import com.pritevel.wallpaper.staticwallpaper.mvp.presenter.StaticWallpaperPresenter;
import com.pritevel.wallpaper.staticwallpaper.mvp.presenter.StaticWallpaperPresenter_Factory;
import com.pritevel.wallpaper.staticwallpaper.mvp.view.activity.StaticWallpaperActivity;
import com.pritevel.wallpaper.staticwallpaper.di.module.ProvideModelFactory;
import com.pritevel.wallpaper.staticwallpaper.di.module.ProvideViewFactory;
import com.pritevel.wallpaper.staticwallpaper.di.module.StaticWallpaperModule;
import com.pritevel.wallpaper.staticwallpaper.mvp.contract.StaticWallpaperModelContract;
import com.pritevel.wallpaper.staticwallpaper.mvp.contract.StaticWallpaperViewContract;
import com.jess.arms.integration.j;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the provider graph that supplies StaticWallpaperActivity with its presenter.
 */
@SuppressWarnings("unchecked")
public final class DaggerStaticWallpaperComponent implements StaticWallpaperComponent {
  private c.a.a_2<StaticWallpaperModel> modelProvider;

  private c.a.a_2<StaticWallpaperModelContract> interactorProvider;

  private c.a.a_2<StaticWallpaperViewContract> repositoryProvider;

  private IntegrationServiceProvider integrationServiceProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private c.a.a_2<StaticWallpaperPresenter> presenterProvider;

  private DaggerStaticWallpaperComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is built from the ones created above it: the integration
   * provider feeds the model, the model and module feed the model contract, and the presenter is
   * built last from the model contract, view contract and error handler providers.
   */
  private void initialize(final Builder builder) {
    this.integrationServiceProvider = new IntegrationServiceProvider(builder.appComponent);
    this.modelProvider = b.c.a_2
        .b(
            StaticWallpaperModel_Factory.create(
                integrationServiceProvider));

    this.interactorProvider = b.c.a_2
        .b(ProvideModelFactory.create(builder.module, modelProvider));


    this.repositoryProvider =
        b.c.a_2.b(ProvideViewFactory.create(builder.module));


    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.presenterProvider = b.c.a_2
        .b(
            StaticWallpaperPresenter_Factory.create(
                interactorProvider, repositoryProvider, rxErrorHandlerProvider));
  }

  /**
   * Hands the presenter obtained from presenterProvider to the activity.
   */
  private StaticWallpaperActivity injectActivity(StaticWallpaperActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StaticWallpaperActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private StaticWallpaperModule module;

    private com.jess.arms.a.a.a_2 appComponent;

    private Builder() {}

    /**
     * Both module and appComponent are required. A missing one throws IllegalStateException naming
     * its type, and the component is never built.
     */
    public StaticWallpaperComponent build() {
      if (module == null) {
        throw new IllegalStateException(StaticWallpaperModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerStaticWallpaperComponent(this);
    }

    public Builder module(StaticWallpaperModule module) {
      this.module = b.c.d_2.b(module);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = b.c.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * Asks the app component again on every get call instead of keeping the first result.
   */
  private static class IntegrationServiceProvider implements c.a.a_2<j> {
    private final com.jess.arms.a.a.a_2 appComponent;

    IntegrationServiceProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      return b.c.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like IntegrationServiceProvider, this reads the error handler from the app component on every
   * get call.
   */
  private static class RxErrorHandlerProvider implements c.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return b.c.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
