/*
 * Wires WpTypeAllPresenter into WpTypeAllActivity. Unlike the module-based components, the view
 * arrives directly through the builder and is wrapped as a constant provider. The presenter also
 * receives the model provider itself rather than a contract taken from a module. DoubleCheck
 * caches the model and the presenter per component instance, and builds them lazily on the first
 * inject call. The repository manager, Gson, Application and error handler are looked up from
 * AppComponent on each request.
 */
package com.pritevel.wallpaper.component;

import android.app.Application;

import com.pritevel.wallpaper.home.contract.TypeListView;
import com.pritevel.wallpaper.home.mvp.model.WpTypeAllModel;
import com.pritevel.wallpaper.home.mvp.model.WpTypeAllModelFactory;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypeAllPresenter;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypeAllPresenter_Factory;
import com.pritevel.wallpaper.home.mvp.view.activity.WpTypeAllActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerWpTypeAllComponent implements WpTypeAllComponent {
  private RepositoryManagerFactory repositoryManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  private Provider<WpTypeAllModel> modelProvider;

  private Provider<TypeListView> viewProvider;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  private Provider<WpTypeAllPresenter> presenterProvider;

  private DaggerWpTypeAllComponent(WpTypeAllComponentBuilder builder) {

    initialize(builder);
  }

  /**
   * Returns the builder through the WpTypeAllComponent.Builder interface, so callers see only its
   * view, appComponent and build methods.
   */
  public static WpTypeAllComponent.Builder builder() {
    return new WpTypeAllComponentBuilder();
  }

  /**
   * Order follows dependencies. The model provider needs the three AppComponent adapters, and the
   * presenter provider needs the model and view providers plus the error-handler adapter, so all
   * of these must exist before it is created.
   */
  private void initialize(final WpTypeAllComponentBuilder builder) {

    this.repositoryManagerFactory = new RepositoryManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            WpTypeAllModelFactory.create(
                repositoryManagerFactory, gsonFactory, applicationFactory));
    // InstanceFactory returns the very view object set on the builder on every get(); no new view
    // is made.
    this.viewProvider =
        InstanceFactory.create(builder.view);
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            WpTypeAllPresenter_Factory.create(
                (Provider) modelProvider, viewProvider, rxErrorHandlerFactory));
  }

  /**
   * The first presenterProvider.get() builds the model and the presenter. Later calls, including
   * one for a second activity injected through the same component, return that same presenter.
   */
  private WpTypeAllActivity injectWpTypeAllActivity(WpTypeAllActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WpTypeAllActivity activity) {
    injectWpTypeAllActivity(activity);
  }

  /**
   * Private, so it is reached only through builder(). Setters reject null at once with a
   * NullPointerException and return this for chaining, and a later call replaces an earlier value.
   */
  private static final class WpTypeAllComponentBuilder implements WpTypeAllComponent.Builder {
    private TypeListView view;

    private AppComponent appComponent;

    /**
     * appComponent is checked before view. With both missing, the message names the app
     * component.
     */
    @Override
    public WpTypeAllComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(TypeListView.class.getCanonicalName() + " must be set");
      }
      return new DaggerWpTypeAllComponent(this);
    }

    @Override
    public WpTypeAllComponentBuilder view(TypeListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public WpTypeAllComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager() on each get() without caching. A null result
   * fails with a NullPointerException carrying the message below, and the other three adapters do
   * the same for their getters.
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
