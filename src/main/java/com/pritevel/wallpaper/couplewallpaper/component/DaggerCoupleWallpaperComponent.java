package com.pritevel.wallpaper.couplewallpaper.component;

import b.c.d_2;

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
import com.jess.arms.a.a.a_2;
import com.jess.arms.integration.j;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the couple-wallpaper graph; create it through builder(), then call inject for each
 * CoupleWallpaperActivity.
 */
public final class DaggerCoupleWallpaperComponent implements CoupleWallpaperComponent {
  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private IntegrationProvider integrationProvider;

  private c.a.a_2<CoupleWallpaperModel> modelProvider;

  private c.a.a_2<CoupleWallpaperMvpModel> mvpModelProvider;

  private c.a.a_2<CoupleWallpaperMvpView> mvpViewProvider;

  private c.a.a_2<CoupleWallpaperPresenter> presenterProvider;

  private DaggerCoupleWallpaperComponent(CoupleWallpaperComponentBuilder builder) {
    initialize(builder);
  }

  public static CoupleWallpaperComponentBuilder builder() {
    return new CoupleWallpaperComponentBuilder();
  }

  /**
   * Order matters: each provider is built from the ones assigned before it, and presenterProvider
   * needs the model, view and error-handler providers.
   */
  private void initialize(final CoupleWallpaperComponentBuilder builder) {
    this.modelProvider =
        b.c.a_2.b(
            CoupleWallpaperModelFactory.create(
                integrationProvider = new IntegrationProvider(builder.appComponent)));
    this.mvpModelProvider =
        b.c.a_2.b(ProvideMvpModelFactory.create(builder.coupleWallpaperModule, modelProvider));
    this.mvpViewProvider =
        b.c.a_2.b(ProvideMvpViewFactory.create(builder.coupleWallpaperModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.presenterProvider =
        b.c.a_2.b(
            CoupleWallpaperPresenterFactory.create(
                mvpModelProvider, mvpViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(CoupleWallpaperActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each inject asks presenterProvider for a presenter and hands it, with the activity, to
   * com.jess.arms.base.b_2.a.
   */
  private CoupleWallpaperActivity injectActivity(CoupleWallpaperActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Reads from the app component on every get(), with no caching here.
   */
  private static class IntegrationProvider implements c.a.a_2<j> {
    private final a_2 appComponent;

    IntegrationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      return d_2.c(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as IntegrationProvider, for the error handler.
   */
  private static class RxErrorHandlerProvider implements c.a.a_2<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return d_2.c(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class CoupleWallpaperComponentBuilder {
    private a_2 appComponent;

    private CoupleWallpaperModule coupleWallpaperModule;

    private CoupleWallpaperComponentBuilder() {}

    /**
     * Both setters must run first; the module is checked before the app component, so with both
     * missing only the module is named.
     */
    public CoupleWallpaperComponent build() {
      if (coupleWallpaperModule == null) {
        throw new IllegalStateException(
            CoupleWallpaperModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoupleWallpaperComponent(this);
    }

    public CoupleWallpaperComponentBuilder coupleWallpaperModule(
        CoupleWallpaperModule coupleWallpaperModule) {
      this.coupleWallpaperModule = d_2.b(coupleWallpaperModule);
      return this;
    }

    public CoupleWallpaperComponentBuilder appComponent(a_2 appComponent) {
      this.appComponent = d_2.b(appComponent);
      return this;
    }
  }
}
