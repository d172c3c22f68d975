package com.pritevel.wallpaper.component;

import android.app.Application;

import com.pritevel.wallpaper.homepage.di.module.WpTypeBannerModule;
import com.pritevel.wallpaper.homepage.di.module.WpTypeBannerModule_ProvideRepositoryFactory;
import com.pritevel.wallpaper.homepage.di.module.WpTypeBannerModule_ProvideViewFactory;
import com.pritevel.wallpaper.home.contract.WallpaperListModel;
import com.pritevel.wallpaper.home.contract.WallpaperListView;
import com.pritevel.wallpaper.home.mvp.model.WpTypeBannerModel;
import com.pritevel.wallpaper.home.mvp.model.WpTypeBannerModel_Factory;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypeBannerPresenter;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypeBannerPresenter_Factory;
import com.pritevel.wallpaper.home.mvp.view.fragment.WpTypeBannerFragment;
import com.google.gson.e_2;
import com.jess.arms.a.a.a_2;
import com.jess.arms.integration.j;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires WpTypeBannerPresenter for WpTypeBannerFragment. WpTypeBannerModule supplies both the view
 * and the repository.
 */
public final class DaggerWpTypeBannerComponent implements WpTypeBannerComponent {
  private AppManagerFactory appManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  private c.a.a_2<WpTypeBannerModel> modelProvider;

  private c.a.a_2<WallpaperListModel> viewProvider;

  private c.a.a_2<WallpaperListView> repositoryProvider;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  private c.a.a_2<WpTypeBannerPresenter> presenterProvider;

  private DaggerWpTypeBannerComponent(WpTypeBannerComponentBuilder builder) {

    initialize(builder);
  }

  public static WpTypeBannerComponentBuilder builder() {
    return new WpTypeBannerComponentBuilder();
  }

  /**
   * Creation follows dependencies. The module's view provider takes modelProvider, so the model
   * must exist first. The presenter provider then takes both module providers and the
   * error-handler factory.
   */
  private void initialize(final WpTypeBannerComponentBuilder builder) {

    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.modelProvider =
        b.c.a_2.b(
            WpTypeBannerModel_Factory.create(
                appManagerFactory, gsonFactory, applicationFactory));
    // Uses the builder's dynamicKindModule field, which holds the WpTypeBannerModule passed to
    // bannerModule.
    this.viewProvider =
        b.c.a_2.b(
            WpTypeBannerModule_ProvideViewFactory.create(
                builder.dynamicKindModule, modelProvider));
    this.repositoryProvider =
        b.c.a_2.b(
            WpTypeBannerModule_ProvideRepositoryFactory.create(
                builder.dynamicKindModule));
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.presenterProvider =
        b.c.a_2.b(
            WpTypeBannerPresenter_Factory.create(
                viewProvider, repositoryProvider, rxErrorHandlerFactory));
  }

  /**
   * The presenter comes from presenterProvider each time a fragment is injected.
   */
  private WpTypeBannerFragment injectWpTypeBannerFragment(WpTypeBannerFragment instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WpTypeBannerFragment fragment) {
    injectWpTypeBannerFragment(fragment);
  }

  public static final class WpTypeBannerComponentBuilder {
    /**
     * Set only through bannerModule. The field name differs from the setter's.
     */
    private WpTypeBannerModule dynamicKindModule;

    private a_2 appComponent;

    private WpTypeBannerComponentBuilder() {}

    /**
     * Fails with IllegalStateException if bannerModule or appComponent was never called. The
     * module is checked first.
     */
    public WpTypeBannerComponent build() {
      if (dynamicKindModule == null) {
        throw new IllegalStateException(WpTypeBannerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerWpTypeBannerComponent(this);
    }

    public WpTypeBannerComponentBuilder bannerModule(WpTypeBannerModule dynamicKindModule) {
      this.dynamicKindModule = b.c.d_2.b(dynamicKindModule);
      return this;
    }

    public WpTypeBannerComponentBuilder appComponent(a_2 appComponent) {
      this.appComponent = b.c.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * Keeps only the app component and reads from it on every get().
   */
  private static class AppManagerFactory implements c.a.a_2<j> {
    private final a_2 appComponent;

    AppManagerFactory(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      return b.c.d_2.c(appComponent.h(), 
                 "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements c.a.a_2<e_2> {
    private final a_2 appComponent;

    GsonFactory(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return b.c.d_2.c(appComponent.b(), 
                 "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationFactory implements c.a.a_2<Application> {
    private final a_2 appComponent;

    ApplicationFactory(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return b.c.d_2.c(appComponent.a(), 
                 "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerFactory implements c.a.a_2<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerFactory(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return b.c.d_2.c(appComponent.c(), 
                 "Cannot return null from a non-@Nullable component method");
    }
  }
}
