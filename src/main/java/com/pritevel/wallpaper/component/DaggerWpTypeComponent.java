/*
 * Supplies WpTypeFragment with its WpTypePresenter. A WpTypeComponentBuilder collects a
 * WpTypeModule and the AppComponent. initialize links the AppComponent adapters, the WpTypeModel,
 * the module's WallpaperCategoryModel contract and WallpaperCategoryView, and the presenter, and
 * inject then sets the fragment's presenter. Each provider wrapped in DoubleCheck creates its
 * object once, on first request, and returns it afterwards, so one component instance yields one
 * presenter, contract, view and model.
 */
package com.pritevel.wallpaper.component;

import android.app.Application;

import com.pritevel.wallpaper.di.module.WpTypeModule;
import com.pritevel.wallpaper.di.module.WpTypeViewFactory;
import com.pritevel.wallpaper.di.module.WpTypeContractFactory;
import com.pritevel.wallpaper.home.contract.WallpaperCategoryModel;
import com.pritevel.wallpaper.home.contract.WallpaperCategoryView;
import com.pritevel.wallpaper.home.mvp.model.WpTypeModel;
import com.pritevel.wallpaper.home.mvp.model.WpTypeModelFactory;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypePresenter;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypePresenter_Factory;
import com.pritevel.wallpaper.home.mvp.view.fragment.WpTypeFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import com.jess.arms.base.BaseFragment_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerWpTypeComponent implements WpTypeComponent {
  private RepositoryManagerFactory repositoryManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * The concrete model, which the presenter reaches only through the module's contract.
   */
  private Provider<WpTypeModel> modelProvider;

  private Provider<WallpaperCategoryModel> contractProvider;

  private Provider<WallpaperCategoryView> viewProvider;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  private Provider<WpTypePresenter> presenterProvider;

  private DaggerWpTypeComponent(WpTypeComponentBuilder builder) {

    initialize(builder);
  }

  /**
   * The builder's constructor is private, so this is the only way to obtain one.
   */
  public static WpTypeComponentBuilder builder() {
    return new WpTypeComponentBuilder();
  }

  /**
   * Providers are created in dependency order, since each keeps the references it is given. The
   * app-level factories come first, then the model. Next comes the module's contract provider, which
   * takes the model, then the view provider. Last is the presenter provider, which takes the
   * contract, view and error handler.
   */
  private void initialize(final WpTypeComponentBuilder builder) {

    this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            WpTypeModelFactory.create(
                repositoryManagerFactory, gsonFactory, applicationFactory));
    this.contractProvider =
        DoubleCheck.provider(
            WpTypeContractFactory.create(
                builder.wpTypeModule, modelProvider));
    this.viewProvider =
        DoubleCheck.provider(
            WpTypeViewFactory.create(
                builder.wpTypeModule));
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            WpTypePresenter_Factory.create(
                contractProvider, viewProvider, rxErrorHandlerFactory));
  }

  /**
   * Construction actually happens at the first presenterProvider.get(). The contract, model, view
   * and presenter are created then and cached for any later injection through this same component.
   */
  private WpTypeFragment injectWpTypeFragment(WpTypeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WpTypeFragment wpTypeFragment) {
    injectWpTypeFragment(wpTypeFragment);
  }

  /**
   * Both inputs are required. A null passed to a setter fails right away with a
   * NullPointerException, and an input never set makes build throw IllegalStateException, with
   * wpTypeModule checked first. The builder keeps the last value given to each setter and can
   * build more than one component.
   */
  public static final class WpTypeComponentBuilder {
    private WpTypeModule wpTypeModule;

    private AppComponent appComponent;

    private WpTypeComponentBuilder() {}

    public WpTypeComponent build() {
      if (wpTypeModule == null) {
        throw new IllegalStateException(WpTypeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWpTypeComponent(this);
    }

    public WpTypeComponentBuilder wpTypeModule(WpTypeModule wpTypeModule) {
      this.wpTypeModule = Preconditions.checkNotNull(wpTypeModule);
      return this;
    }

    public WpTypeComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Looks up the repository manager from AppComponent on every get(), with no caching. If
   * AppComponent returns null, checkNotNull throws a NullPointerException carrying the message
   * below. The other three adapter classes work the same way for Gson, Application and
   * RxErrorHandler.
   */
  private static class RepositoryManagerFactory implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), 
                 "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), 
                 "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationFactory implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), 
                 "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerFactory implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerFactory(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), 
                 "Cannot return null from a non-@Nullable component method");
    }
  }
}
