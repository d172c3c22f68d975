/*
 * Builds the dependency graph for the couple wallpaper screen and injects its presenter into the
 * activity. The builder needs an AppComponent and a CoupleWallpaperModule. initialize then chains
 * the providers: the repository manager feeds the model, the model feeds the MVP model, and that
 * together with the module's view and the app's error handler feeds the presenter. All four
 * chained providers are wrapped in DoubleCheck, so each component instance creates its presenter
 * once and reuses it on every later inject.
 */
package com.pritevel.wallpaper.couplewallpaper.component;

import dagger.internal.Preconditions;

import com.pritevel.wallpaper.couplewallpaper.module.CoupleWallpaperModule;
import com.pritevel.wallpaper.couplewallpaper.module.ProvideMvpModelFactory;
import com.pritevel.wallpaper.couplewallpaper.module.ProvideMvpViewFactory;
import com.pritevel.wallpaper.couplewallpaper.mvp.contract.CoupleWallpaperMvpModel;
import com.pritevel.wallpaper.couplewallpaper.mvp.contract.CoupleWallpaperMvpView;
import com.pritevel.wallpaper.couplewallpaper.mvp.model.CoupleWallpaperModel;
import com.pritevel.wallpaper.couplewallpaper.mvp.model.CoupleWallpaperModelFactory;
import com.pritevel.wallpaper.couplewallpaper.mvp.presenter.CoupleWallpaperPresenter;
import com.pritevel.wallpaper.couplewallpaper.mvp.presenter.CoupleWallpaperPresenterFactory;
import com.pritevel.wallpaper.couplewallpaper.mvp.view.activity.CoupleWallpaperActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import com.jess.arms.base.BaseActivity_MembersInjector;

public final class DaggerCoupleWallpaperComponent implements CoupleWallpaperComponent {
  /**
   * The two app-level providers read from the AppComponent on each get and cache nothing.
   */
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * These providers are assigned once in initialize and read by inject afterwards.
   */
  private Provider<CoupleWallpaperModel> modelProvider;

  private Provider<CoupleWallpaperMvpModel> mvpModelProvider;

  private Provider<CoupleWallpaperMvpView> mvpViewProvider;

  private Provider<CoupleWallpaperPresenter> presenterProvider;

  /**
   * Only build calls this, after it has checked that both builder inputs are present.
   */
  private DaggerCoupleWallpaperComponent(CoupleWallpaperComponentBuilder builder) {
    initialize(builder);
  }

  public static CoupleWallpaperComponentBuilder builder() {
    return new CoupleWallpaperComponentBuilder();
  }

  /**
   * Providers are created in dependency order, because each factory takes the providers made
   * before it.
   */
  private void initialize(final CoupleWallpaperComponentBuilder builder) {
    // The repository manager provider is created and stored in its field inside the same argument
    // expression that hands it to the model factory.
    this.modelProvider =
        DoubleCheck.provider(
            CoupleWallpaperModelFactory.create(
                repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent)));
    // Hands the module's provideMvpModel the memoized model, so the model is built once per
    // component.
    this.mvpModelProvider =
        DoubleCheck.provider(ProvideMvpModelFactory.create(builder.coupleWallpaperModule, modelProvider));
    // Returns the view that was passed into the module's constructor.
    this.mvpViewProvider =
        DoubleCheck.provider(ProvideMvpViewFactory.create(builder.coupleWallpaperModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // DoubleCheck memoizes the presenter, so a second inject on the same component hands over the
    // same presenter instance.
    this.presenterProvider =
        DoubleCheck.provider(
            CoupleWallpaperPresenterFactory.create(
                mvpModelProvider, mvpViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(CoupleWallpaperActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each inject asks presenterProvider for a presenter and hands it, with the activity, to
   * BaseActivity_MembersInjector.injectMPresenter.
   */
  private CoupleWallpaperActivity injectActivity(CoupleWallpaperActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Reads the repository manager from the AppComponent on each get and fails with a
   * NullPointerException if it is null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // checkNotNull throws with this message when the AppComponent returns null.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as RepositoryManagerProvider, for the error handler.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The setters can be called in any order, but build rejects a builder that is missing either
   * value.
   */
  public static final class CoupleWallpaperComponentBuilder {
    private AppComponent appComponent;

    private CoupleWallpaperModule coupleWallpaperModule;

    private CoupleWallpaperComponentBuilder() {}

    public CoupleWallpaperComponent build() {
      // Fails fast with IllegalStateException naming the missing type, before any provider is
      // made.
      if (coupleWallpaperModule == null) {
        throw new IllegalStateException(
            CoupleWallpaperModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoupleWallpaperComponent(this);
    }

    public CoupleWallpaperComponentBuilder coupleWallpaperModule(
        CoupleWallpaperModule coupleWallpaperModule) {
      // A null module fails here with a NullPointerException, at set time rather than at build.
      this.coupleWallpaperModule = Preconditions.checkNotNull(coupleWallpaperModule);
      return this;
    }

    public CoupleWallpaperComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
