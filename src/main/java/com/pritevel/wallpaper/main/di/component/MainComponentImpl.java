/*
 * Wires the main screen's object graph by hand and hands a presenter to MainActivity. A caller
 * supplies a MainModule and an AppComponent through MainComponentBuilder and then calls inject.
 * The constructor runs initialize once to chain the providers. The AppComponent supplies the
 * repository manager, error handler and Application. The module supplies the view and binds
 * MainModel to the model contract. All of these feed the presenter factory. Providers wrapped in
 * DoubleCheck create their object on the first get and return that same object afterwards, so one
 * component instance holds one model, view, RxPermissions and presenter.
 */
package com.pritevel.wallpaper.main.di.component;

import android.app.Application;

import com.pritevel.wallpaper.main.di.module.MainModelFactory;
import com.pritevel.wallpaper.main.di.module.MainModule;
import com.pritevel.wallpaper.main.di.module.MainViewFactory;
import com.pritevel.wallpaper.main.di.module.RxPermissionsFactory;
import com.pritevel.wallpaper.main.mvp.contract.MainModelContract;
import com.pritevel.wallpaper.main.mvp.contract.MainViewContract;
import com.pritevel.wallpaper.main.mvp.model.MainModel;
import com.pritevel.wallpaper.main.mvp.model.MainModel_Factory;
import com.pritevel.wallpaper.main.mvp.presenter.MainPresenter;
import com.pritevel.wallpaper.main.mvp.presenter.MainPresenter_Factory;
import com.pritevel.wallpaper.main.mvp.view.MainActivity;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

public final class MainComponentImpl implements MainComponent {
  private Provider<MainModelContract> mainModelContractProvider;

  private Provider<MainViewContract> mainViewContractProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Not wrapped in DoubleCheck, so each get asks the AppComponent again; the error handler and
   * Application providers behave the same way.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private Provider<MainModel> mainModelProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * Private so that instances come only from MainComponentBuilder.build, which has already checked
   * that both inputs are set.
   */
  private MainComponentImpl(MainComponentBuilder builder) {
    
    this.initialize(builder);
  }

  public static MainComponentBuilder builder() {
    return new MainComponentBuilder();
  }

  /**
   * Order matters here. Each provider must be assigned before it is passed to a later factory, or
   * that factory keeps a null. The repository manager comes before the model, the view before
   * RxPermissions, and all five before the presenter.
   */
  private void initialize(final MainComponentBuilder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The model factory receives the repository manager provider, and DoubleCheck keeps a single
    // MainModel for this component.
    this.mainModelProvider =
        DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider));
    this.mainModelContractProvider =
        DoubleCheck.provider(
            MainModelFactory.create(builder.mainModule, mainModelProvider));
    this.mainViewContractProvider =
        DoubleCheck.provider(MainViewFactory.create(builder.mainModule));
    // Getting RxPermissions calls the view provider, and the view's getActivity must return a
    // FragmentActivity or the cast in MainModule fails.
    this.rxPermissionsProvider =
        DoubleCheck.provider(RxPermissionsFactory.create(mainViewContractProvider));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                mainModelContractProvider,
                mainViewContractProvider,
                rxErrorHandlerProvider,
                rxPermissionsProvider,
                applicationProvider));
  }

  /**
   * The presenter provider is cached, so injecting two activities with one component gives both
   * the same presenter instance.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Collects the two required inputs; each setter throws NullPointerException at once on a null
   * argument and may be called again to replace a value.
   */
  public static final class MainComponentBuilder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private MainComponentBuilder() {
    }

    public MainComponentBuilder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public MainComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks mainModule before appComponent, so with both missing the exception names MainModule;
     * each message is the type's canonical name followed by must be set.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MainComponentImpl(this);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager to a Provider and turns a null result into a
   * NullPointerException with a message when get is called.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for AppComponent.rxErrorHandler, failing on a null result.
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

  /**
   * Same adapter for AppComponent.application, failing on a null result.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
