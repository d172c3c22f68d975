package com.pritevel.wallpaper.component;

import android.app.Application;

import com.pritevel.wallpaper.homepage.di.module.WpTypeModule;
import com.pritevel.wallpaper.homepage.di.module.WpTypeModule_ProvideRepositoryFactory;
import com.pritevel.wallpaper.homepage.di.module.WpTypeModule_ProvideViewFactory;
import com.pritevel.wallpaper.home.contract.WallpaperCategoryModel;
import com.pritevel.wallpaper.home.contract.WallpaperCategoryView;
import com.pritevel.wallpaper.home.mvp.model.WpTypeModel;
import com.pritevel.wallpaper.home.mvp.model.WpTypeModel_Factory;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypePresenter;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypePresenter_Factory;
import com.pritevel.wallpaper.home.mvp.view.fragment.WpTypeFragment;
import com.google.gson.e_2;
import com.jess.arms.a.a.a_2;
import com.jess.arms.integration.j;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the WpTypePresenter for WpTypeFragment from WpTypeModule and the app component.
 */
public final class DaggerWpTypeComponent implements WpTypeComponent {
  private AppManagerFactory appManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  private c.a.a_2<WpTypeModel> modelProvider;

  private c.a.a_2<WallpaperCategoryModel> viewProvider;

  private c.a.a_2<WallpaperCategoryView> repositoryProvider;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  private c.a.a_2<WpTypePresenter> presenterProvider;

  private DaggerWpTypeComponent(WpTypeComponentBuilder builder) {

    initialize(builder);
  }

  public static WpTypeComponentBuilder builder() {
    return new WpTypeComponentBuilder();
  }

  /**
   * Providers are created in dependency order, since each keeps the references it is given. The
   * app-level factories come first, then the model. Next comes the module's view provider, which
   * takes the model, then the repository provider. Last is the presenter provider, which takes the
   * view, repository and error handler.
   */
  private void initialize(final WpTypeComponentBuilder builder) {

    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.modelProvider =
        b.c.a_2.b(
            WpTypeModel_Factory.create(
                appManagerFactory, gsonFactory, applicationFactory));
    this.viewProvider =
        b.c.a_2.b(
            WpTypeModule_ProvideViewFactory.create(
                builder.wpTypeModule, modelProvider));
    this.repositoryProvider =
        b.c.a_2.b(
            WpTypeModule_ProvideRepositoryFactory.create(
                builder.wpTypeModule));
    // Created just before the presenter provider, its only consumer here.
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.presenterProvider =
        b.c.a_2.b(
            WpTypePresenter_Factory.create(
                viewProvider, repositoryProvider, rxErrorHandlerFactory));
  }

  /**
   * Each injection asks presenterProvider for the presenter at that moment.
   */
  private WpTypeFragment injectWpTypeFragment(WpTypeFragment instance) {
    com.jess.arms.base.d_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WpTypeFragment wpTypeFragment) {
    injectWpTypeFragment(wpTypeFragment);
  }

  public static final class WpTypeComponentBuilder {
    private WpTypeModule wpTypeModule;

    private a_2 appComponent;

    private WpTypeComponentBuilder() {}

    /**
     * Both wpTypeModule and appComponent must be supplied. The check names the first missing type
     * and stops before any provider is wired.
     */
    public WpTypeComponent build() {
      if (wpTypeModule == null) {
        throw new IllegalStateException(WpTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerWpTypeComponent(this);
    }

    public WpTypeComponentBuilder wpTypeModule(WpTypeModule wpTypeModule) {
      this.wpTypeModule = b.c.d_2.b(wpTypeModule);
      return this;
    }

    public WpTypeComponentBuilder appComponent(a_2 appComponent) {
      this.appComponent = b.c.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * Holds the app component and reads from it on each get() call, so nothing is fetched while the
   * graph is being built.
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
