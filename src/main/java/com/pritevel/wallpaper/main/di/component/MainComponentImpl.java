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
import com.jess.arms.integration.j;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the main screen. The module supplies the view, the app component supplies app-wide
 * objects, and the presenter is built from both.
 */
public final class MainComponentImpl implements MainComponent {
  private c.a.a_2<MainModelContract> mainModelContractProvider;

  private c.a.a_2<MainViewContract> mainViewContractProvider;

  private c.a.a_2<RxPermissions> rxPermissionsProvider;

  private AppManagerProvider appManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private c.a.a_2<MainModel> mainModelProvider;

  private c.a.a_2<MainPresenter> mainPresenterProvider;

  private MainComponentImpl(MainComponentBuilder builder) {
    
    this.initialize(builder);
  }

  public static MainComponentBuilder builder() {
    return new MainComponentBuilder();
  }

  /**
   * Order matters here. Each provider must be assigned before it is passed to a later factory, or
   * that factory keeps a null. The app manager comes before the model, the view before
   * RxPermissions, and all five before the presenter.
   */
  private void initialize(final MainComponentBuilder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.mainModelProvider =
        b.c.a_2.b(MainModel_Factory.create(appManagerProvider));
    this.mainModelContractProvider =
        b.c.a_2.b(
            MainModelFactory.create(builder.mainModule, mainModelProvider));
    this.mainViewContractProvider =
        b.c.a_2.b(MainViewFactory.create(builder.mainModule));
    this.rxPermissionsProvider =
        b.c.a_2.b(RxPermissionsFactory.create(mainViewContractProvider));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.mainPresenterProvider =
        b.c.a_2.b(
            MainPresenter_Factory.create(
                mainModelContractProvider,
                mainViewContractProvider,
                rxErrorHandlerProvider,
                rxPermissionsProvider,
                applicationProvider));
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Each injection asks the presenter provider once. Whether the same presenter comes back on a
    // second inject depends on how that provider was wrapped.
    com.jess.arms.base.b_2.a(instance, mainPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  public static final class MainComponentBuilder {
    private MainModule mainModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private MainComponentBuilder() {
    }

    public MainComponentBuilder mainModule(MainModule mainModule) {
      // Setters return the builder so calls can be chained. Calling one again replaces the earlier
      // value.
      this.mainModule = b.c.d_2.b(mainModule);
      return this;
    }

    public MainComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = b.c.d_2.b(appComponent);
      return this;
    }

    public MainComponent build() {
      // Both inputs are required. The module is checked first, so when both are missing only the
      // module is named in the exception.
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new MainComponentImpl(this);
    }
  }

  /**
   * Nothing is kept here; each get() goes back to the app component.
   */
  private static class AppManagerProvider implements c.a.a_2<j> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      return b.c.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements c.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return b.c.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements c.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return b.c.d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
