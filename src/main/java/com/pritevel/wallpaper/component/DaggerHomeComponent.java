/*
 * Builds the object graph for HomeFragment. The builder collects a HomeModule and the app-wide
 * AppComponent, initialize links providers for the model, contract, view and presenter, and inject
 * hands the finished presenter to the fragment. The repository manager, Gson, Application and
 * error handler come from AppComponent through small adapter providers, while the contract and
 * view come from HomeModule. Each provider wrapped in DoubleCheck builds its object on the first
 * get() and returns that same object afterwards, so one component instance holds one presenter,
 * view, contract and model. Nothing in that chain is built until inject asks for the presenter.
 */
package com.pritevel.wallpaper.component;

import android.app.Application;

import com.pritevel.wallpaper.di.module.HomeModule;
import com.pritevel.wallpaper.di.module.HomeViewFactory;
import com.pritevel.wallpaper.di.module.HomeContractFactory;
import com.pritevel.wallpaper.home.contract.HomeScreenModel;
import com.pritevel.wallpaper.home.contract.HomeView;
import com.pritevel.wallpaper.home.mvp.model.HomeModel;
import com.pritevel.wallpaper.home.mvp.model.HomeModelFactory;
import com.pritevel.wallpaper.home.mvp.presenter.HomePresenter;
import com.pritevel.wallpaper.home.mvp.presenter.HomePresenter_Factory;
import com.pritevel.wallpaper.home.mvp.view.fragment.HomeFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import com.jess.arms.base.BaseFragment_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerHomeComponent implements HomeComponent {
  private RepositoryManagerFactory repositoryManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  /**
   * Cached by DoubleCheck, and read only by the contract provider, so the presenter reaches the
   * model only through the contract.
   */
  private Provider<HomeModel> homeModelProvider;

  private Provider<HomeScreenModel> homeContractProvider;

  private Provider<HomeView> homeViewProvider;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  private Provider<HomePresenter> homePresenterProvider;

  /**
   * The constructor is private, so instances come only from HomeComponentBuilder.build, which has
   * already checked that both inputs are set.
   */
  private DaggerHomeComponent(HomeComponentBuilder builder) {

    initialize(builder);
  }

  public static HomeComponentBuilder builder() {
    return new HomeComponentBuilder();
  }

  /**
   * Order matters. Each provider is passed by reference to the ones created after it, so a
   * provider built before its inputs would capture null. The model needs the three app-level
   * factories, the contract provider needs the model, and the presenter needs the contract, view and
   * error-handler providers.
   */
  private void initialize(final HomeComponentBuilder builder) {

    this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.homeModelProvider =
        DoubleCheck.provider(
            HomeModelFactory.create(
                repositoryManagerFactory, gsonFactory, applicationFactory));
    this.homeContractProvider =
        DoubleCheck.provider(
            HomeContractFactory.create(
                builder.homeModule, homeModelProvider));
    this.homeViewProvider =
        DoubleCheck.provider(
            HomeViewFactory.create(builder.homeModule));
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.homePresenterProvider =
        DoubleCheck.provider(
            HomePresenter_Factory.create(
                homeContractProvider, homeViewProvider, rxErrorHandlerFactory));
  }

  /**
   * Asking for the presenter starts the whole chain. The first get() builds the contract (and
   * through it the model), the view and the presenter, and later calls return the cached
   * presenter. Two fragments injected through one component would share that presenter.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  /**
   * Collects the two required inputs. Setters reject null at once with a NullPointerException, and
   * build reports a missing input with an IllegalStateException. It checks homeModule before
   * appComponent, so with both missing the message names HomeModule. Calling a setter again
   * replaces the earlier value, and each build call returns a new component with its own caches.
   */
  public static final class HomeComponentBuilder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private HomeComponentBuilder() {}

    public HomeComponent build() {
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public HomeComponentBuilder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public HomeComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider without caching, so every get() asks
   * AppComponent again. If AppComponent returns null, this fails with a NullPointerException
   * carrying the message below instead of passing null on. The Gson, Application and error-handler
   * adapters below follow the same pattern for their own getters.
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
