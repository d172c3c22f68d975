/*
 * Builds the presenter graph for WpTypeBannerFragment. The builder gathers a WpTypeBannerModule
 * and the AppComponent. initialize chains the AppComponent adapters into the model provider and
 * feeds that model through the module to get the WallpaperListModel contract. It takes the
 * WallpaperListView from the module and combines it with the contract and the error handler in the
 * presenter provider. DoubleCheck makes the model, contract, view and presenter single per
 * component instance, and delays creating them until inject first asks for the presenter.
 */
package com.pritevel.wallpaper.component;

import android.app.Application;

import com.pritevel.wallpaper.di.module.WpTypeBannerModule;
import com.pritevel.wallpaper.di.module.WpTypeBannerViewFactory;
import com.pritevel.wallpaper.di.module.WpTypeBannerContractFactory;
import com.pritevel.wallpaper.home.contract.WallpaperListModel;
import com.pritevel.wallpaper.home.contract.WallpaperListView;
import com.pritevel.wallpaper.home.mvp.model.WpTypeBannerModel;
import com.pritevel.wallpaper.home.mvp.model.WpTypeBannerModelFactory;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypeBannerPresenter;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypeBannerPresenter_Factory;
import com.pritevel.wallpaper.home.mvp.view.fragment.WpTypeBannerFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import com.jess.arms.base.BaseFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Wires WpTypeBannerPresenter for WpTypeBannerFragment. WpTypeBannerModule supplies both the view
 * and the contract.
 */
public final class DaggerWpTypeBannerComponent implements WpTypeBannerComponent {
  private RepositoryManagerFactory repositoryManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * The concrete model. Only the module's contract provider reads it, so the presenter sees it
   * only through contractProvider.
   */
  private Provider<WpTypeBannerModel> modelProvider;

  /**
   * Held as the WallpaperListModel interface, the type the presenter provider is built from.
   */
  private Provider<WallpaperListModel> contractProvider;

  private Provider<WallpaperListView> viewProvider;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  private Provider<WpTypeBannerPresenter> presenterProvider;

  /**
   * Reached only through the builder's build, which guarantees that bannerModule and appComponent
   * are both non-null here.
   */
  private DaggerWpTypeBannerComponent(WpTypeBannerComponentBuilder builder) {

    initialize(builder);
  }

  public static WpTypeBannerComponentBuilder builder() {
    return new WpTypeBannerComponentBuilder();
  }

  /**
   * Creation follows dependencies. The module's contract provider takes modelProvider, so the model
   * must exist first. The presenter provider then takes both module providers and the
   * error-handler factory.
   */
  private void initialize(final WpTypeBannerComponentBuilder builder) {

    this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            WpTypeBannerModelFactory.create(
                repositoryManagerFactory, gsonFactory, applicationFactory));
    this.contractProvider =
        DoubleCheck.provider(
            WpTypeBannerContractFactory.create(
                builder.bannerModule, modelProvider));
    // Uses the same bannerModule as the contract provider, so the view and the contract both come
    // from one module object.
    this.viewProvider =
        DoubleCheck.provider(
            WpTypeBannerViewFactory.create(
                builder.bannerModule));
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            WpTypeBannerPresenter_Factory.create(
                contractProvider, viewProvider, rxErrorHandlerFactory));
  }

  /**
   * The first presenter get() constructs the contract, the model, the view and the presenter. Each
   * later injection through this component reuses all four.
   */
  private WpTypeBannerFragment injectWpTypeBannerFragment(WpTypeBannerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WpTypeBannerFragment fragment) {
    injectWpTypeBannerFragment(fragment);
  }

  /**
   * Setters fail fast on null with a NullPointerException. build checks bannerModule first, then
   * appComponent, and throws an IllegalStateException naming whichever is missing first. Each
   * build gives a fresh component whose cached objects are separate from those of earlier builds.
   */
  public static final class WpTypeBannerComponentBuilder {
    private WpTypeBannerModule bannerModule;

    private AppComponent appComponent;

    private WpTypeBannerComponentBuilder() {}

    public WpTypeBannerComponent build() {
      if (bannerModule == null) {
        throw new IllegalStateException(WpTypeBannerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWpTypeBannerComponent(this);
    }

    public WpTypeBannerComponentBuilder bannerModule(WpTypeBannerModule bannerModule) {
      this.bannerModule = Preconditions.checkNotNull(bannerModule);
      return this;
    }

    public WpTypeBannerComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * No caching here: each get() calls AppComponent.repositoryManager() again and turns a null
   * result into a NullPointerException with the message below. GsonFactory, ApplicationFactory and
   * RxErrorHandlerFactory repeat this for their own AppComponent getters.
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
