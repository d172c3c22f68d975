package com.pritevel.wallpaper.component;

import android.app.Application;

import com.pritevel.wallpaper.homepage.di.module.HomeModule;
import com.pritevel.wallpaper.homepage.di.module.HomeModule_ProvideRepositoryFactory;
import com.pritevel.wallpaper.homepage.di.module.HomeModule_ProvideViewFactory;
import com.pritevel.wallpaper.home.contract.HomeModel2;
import com.pritevel.wallpaper.home.contract.HomeView;
import com.pritevel.wallpaper.home.mvp.model.HomeModel;
import com.pritevel.wallpaper.home.mvp.model.HomeModel_Factory;
import com.pritevel.wallpaper.home.mvp.presenter.HomePresenter;
import com.pritevel.wallpaper.home.mvp.presenter.HomePresenter_Factory;
import com.pritevel.wallpaper.home.mvp.view.fragment.HomeFragment;
import com.google.gson.e_2;
import com.jess.arms.a.a.a_2;
import com.jess.arms.integration.j;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the home presenter graph once per component and injects it into HomeFragment.
 */
public final class DaggerHomeComponent implements HomeComponent {
  private AppManagerFactory appManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  private c.a.a_2<HomeModel> homeModelProvider;

  private c.a.a_2<HomeModel2> homeViewProvider;

  private c.a.a_2<HomeView> homeRepositoryProvider;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  private c.a.a_2<HomePresenter> homePresenterProvider;

  private DaggerHomeComponent(HomeComponentBuilder builder) {

    initialize(builder);
  }

  public static HomeComponentBuilder builder() {
    return new HomeComponentBuilder();
  }

  /**
   * Order matters. Each provider is passed by reference to the ones created after it, so a
   * provider built before its inputs would capture null. The model needs the three app-level
   * factories, the view provider needs the model, and the presenter needs the view, repository and
   * error-handler providers.
   */
  private void initialize(final HomeComponentBuilder builder) {

    // These factories only keep appComponent. They query it on each get(), not here.
    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.homeModelProvider =
        b.c.a_2.b(
            HomeModel_Factory.create(
                appManagerFactory, gsonFactory, applicationFactory));
    this.homeViewProvider =
        b.c.a_2.b(
            HomeModule_ProvideViewFactory.create(
                builder.homeModule, homeModelProvider));
    this.homeRepositoryProvider =
        b.c.a_2.b(
            HomeModule_ProvideRepositoryFactory.create(builder.homeModule));
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.homePresenterProvider =
        b.c.a_2.b(
            HomePresenter_Factory.create(
                homeViewProvider, homeRepositoryProvider, rxErrorHandlerFactory));
  }

  /**
   * The presenter is fetched from homePresenterProvider on every injection.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    com.jess.arms.base.d_2.a(instance, homePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  public static final class HomeComponentBuilder {
    private HomeModule homeModule;

    private a_2 appComponent;

    private HomeComponentBuilder() {}

    /**
     * Both homeModule and appComponent are required. A missing one fails here with an
     * IllegalStateException naming its type, before any provider is built.
     */
    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public HomeComponentBuilder homeModule(HomeModule homeModule) {
      this.homeModule = b.c.d_2.b(homeModule);
      return this;
    }

    public HomeComponentBuilder appComponent(a_2 appComponent) {
      this.appComponent = b.c.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * Reads the value from the app component every time get() is called. Nothing is cached in this
   * class.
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
