/*
 * Connects StaticWallpaperActivity to its presenter. The Builder collects a StaticWallpaperModule
 * and an AppComponent, and build refuses to continue if either is missing. The constructor then
 * builds a chain of providers once, and inject hands the activity a presenter from the end of that
 * chain. The model, both contracts and the presenter are wrapped in DoubleCheck, so each is
 * created on first use and reused by later inject calls on the same component. The repository
 * manager and error handler are instead read from the app component on each get call.
 */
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
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerStaticWallpaperComponent implements StaticWallpaperComponent {
  /**
   * Every provider field is assigned only in initialize, during construction.
   */
  private Provider<StaticWallpaperModel> modelProvider;

  private Provider<StaticWallpaperModelContract> modelContractProvider;

  private Provider<StaticWallpaperViewContract> viewContractProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<StaticWallpaperPresenter> presenterProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked both inputs.
   */
  private DaggerStaticWallpaperComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is built from the ones created above it: the repository
   * provider feeds the model, the model and module feed the model contract, and the presenter is
   * built last from the model contract, view contract and error handler providers.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // DoubleCheck.provider caches the first result, so every get returns the same model instance.
    this.modelProvider = DoubleCheck
        .provider(
            StaticWallpaperModel_Factory.create(
                repositoryManagerProvider));

    this.modelContractProvider = DoubleCheck
        .provider(ProvideModelFactory.create(builder.module, modelProvider));


    this.viewContractProvider =
        DoubleCheck.provider(ProvideViewFactory.create(builder.module));


    this.rxErrorHandlerProvider =
        new RxErrorHandlerProvider(builder.appComponent);
    this.presenterProvider = DoubleCheck
        .provider(
            StaticWallpaperPresenter_Factory.create(
                modelContractProvider, viewContractProvider, rxErrorHandlerProvider));
  }

  private StaticWallpaperActivity injectActivity(StaticWallpaperActivity instance) {
    // The presenter is cached, so two activities injected through one component receive the same
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StaticWallpaperActivity activity) {
    // The activity returned by injectActivity is not used.
    injectActivity(activity);
  }

  public static final class Builder {
    private StaticWallpaperModule module;

    private AppComponent appComponent;

    private Builder() {}

    public StaticWallpaperComponent build() {
      // The module is checked first, so when both inputs are missing the error message names the
      // module.
      if (module == null) {
        throw new IllegalStateException(StaticWallpaperModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStaticWallpaperComponent(this);
    }

    public Builder module(StaticWallpaperModule module) {
      // checkNotNull throws NullPointerException on null, so a null argument fails at this call
      // rather than later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not cached, so each get asks the app component again for the repository manager.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null return from the app component becomes a NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like RepositoryManagerProvider, this reads the error handler from the app component on every
   * get call.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
