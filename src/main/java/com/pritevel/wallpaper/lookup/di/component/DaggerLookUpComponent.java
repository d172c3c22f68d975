package com.pritevel.wallpaper.lookup.di.component;

import android.app.Application;

import com.pritevel.wallpaper.lookup.di.module.LookUpContractModelFactory;
import com.pritevel.wallpaper.lookup.di.module.LookUpContractViewFactory;
import com.pritevel.wallpaper.lookup.di.module.LookUpModule;
import com.pritevel.wallpaper.lookup.di.module.RxPermissionsFactory;
import com.pritevel.wallpaper.detail.mvp.contract.WpDetailDataSource;
import com.pritevel.wallpaper.detail.mvp.contract.WpDetailView;
import com.pritevel.wallpaper.lookup.mvp.model.LookUpModel;
import com.pritevel.wallpaper.lookup.mvp.model.LookUpModel_Factory;
import com.pritevel.wallpaper.lookup.mvp.presenter.LookUpPresenter;
import com.pritevel.wallpaper.lookup.mvp.presenter.LookUpPresenter_Factory;
import com.pritevel.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.jess.arms.integration.j;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires LookUpActivity's dependencies from an app-level component and a LookUpModule. Instances
 * are created only through Builder, which refuses to build unless both parts are set.
 */
public final class DaggerLookUpComponent implements LookUpComponent {
  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private c.a.a_2<LookUpModel> lookUpModelProvider;

  private c.a.a_2<WpDetailDataSource> lookUpContractModelProvider;

  private c.a.a_2<WpDetailView> lookUpContractViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private c.a.a_2<RxPermissions> rxPermissionsProvider;

  private c.a.a_2<LookUpPresenter> lookUpPresenterProvider;

  private DaggerLookUpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is created before any provider that takes it as an argument.
   * For example, the model provider comes before the contract model provider, and the view
   * provider comes before the RxPermissions provider.
   */
  private void initialize(final Builder builder) {

    // These three providers read from the app component each time they are asked, and are not
    // wrapped like the providers built below.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.lookUpModelProvider =
        b.c.a_2.b(LookUpModel_Factory.create(
            appManagerProvider, gsonProvider, applicationProvider));

    this.lookUpContractModelProvider =
        b.c.a_2.b(
            LookUpContractModelFactory.create(builder.lookUpModule, lookUpModelProvider));

    this.lookUpContractViewProvider =
        b.c.a_2.b(LookUpContractViewFactory.create(builder.lookUpModule));

    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    // RxPermissions depends on the view provider because it is built from the view's Activity.
    this.rxPermissionsProvider =
        b.c.a_2.b(RxPermissionsFactory.create(lookUpContractViewProvider));

    // The presenter needs the model, view, error handler and permissions providers, so all four
    // must already be assigned at this point.
    this.lookUpPresenterProvider =
        b.c.a_2.b(LookUpPresenter_Factory.create(
            lookUpContractModelProvider,
            lookUpContractViewProvider,
            errorHandlerProvider,
            rxPermissionsProvider));
  }

  @Override
  public void inject(LookUpActivity activity) {
    injectLookUpActivity(activity);
  }

  /**
   * Hands the activity one presenter from the provider and returns that same activity instance.
   */
  private LookUpActivity injectLookUpActivity(LookUpActivity instance) {
    com.jess.arms.base.b_2.a(instance, lookUpPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private com.jess.arms.a.a.a_2 appComponent;

    private LookUpModule lookUpModule;

    private Builder() {}

    /**
     * Both parts are required, and the module is checked first. A missing part causes an
     * IllegalStateException that names its class.
     */
    public LookUpComponent build() {
      if (lookUpModule == null) {
        throw new IllegalStateException(LookUpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerLookUpComponent(this);
    }

    public Builder lookUpModule(LookUpModule lookUpModule) {
      this.lookUpModule = b.c.d_2.b(lookUpModule);
      return this;
    }

    public Builder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = b.c.d_2.b(appComponent);
      return this;
    }
  }

  /**
   * Adapts a single app component method into a provider, so the app component is queried on every
   * get rather than once.
   */
  private static class AppManagerProvider implements c.a.a_2<j> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * The message passed here applies when the app component returns null.
     */
    @Override
    public j get() {
      return b.c.d_2.c(
          appComponent.h(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements c.a.a_2<com.google.gson.e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return b.c.d_2.c(
          appComponent.b(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements c.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return b.c.d_2.c(
          appComponent.a(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements c.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return b.c.d_2.c(
          appComponent.c(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
