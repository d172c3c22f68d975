/*
 * Wires the look-up screen: from an AppComponent and a LookUpModule it builds a chain of providers
 * that yields a LookUpPresenter, then injects that presenter into a LookUpActivity. The repository
 * manager, Gson, Application and error handler come from the AppComponent. The detail view comes
 * from the module, the model is a LookUpModel exposed as WpDetailDataSource, and RxPermissions is
 * built from the view's activity. The memoized providers hand out one instance per component, so
 * each component holds one presenter, one model and one RxPermissions.
 */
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
import com.pritevel.wallpaper.lookup.mvp.presenter.LookUpPresenterFactory;
import com.pritevel.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

public final class DaggerLookUpComponent implements LookUpComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private Provider<LookUpModel> lookUpModelProvider;

  private Provider<WpDetailDataSource> lookUpContractModelProvider;

  private Provider<WpDetailView> lookUpContractViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<LookUpPresenter> lookUpPresenterProvider;

  /**
   * The Builder is the only way in, and it has already checked that both parts are set.
   */
  private DaggerLookUpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is created after the providers it takes, because factories keep the references
   * passed to create; reordering would hand a null provider to a factory and fail at the first
   * get.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes the first result, so every later get returns the same LookUpModel for
    // this component.
    this.lookUpModelProvider =
        DoubleCheck.provider(LookUpModel_Factory.create(
            repositoryManagerProvider, gsonProvider, applicationProvider));

    this.lookUpContractModelProvider =
        DoubleCheck.provider(
            LookUpContractModelFactory.create(builder.lookUpModule, lookUpModelProvider));

    this.lookUpContractViewProvider =
        DoubleCheck.provider(LookUpContractViewFactory.create(builder.lookUpModule));

    // The four AppComponent adapters are not memoized; each get asks the AppComponent again.
    this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
    // RxPermissions needs the view's activity, so it is resolved only on its first get, not here.
    this.rxPermissionsProvider =
        DoubleCheck.provider(RxPermissionsFactory.create(lookUpContractViewProvider));

    // The presenter is memoized too, so repeated inject calls on this component receive the same
    // presenter.
    this.lookUpPresenterProvider =
        DoubleCheck.provider(LookUpPresenterFactory.create(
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
   * Only the presenter field is set; getting it resolves the whole chain on first use, including
   * the FragmentActivity cast for RxPermissions.
   */
  private LookUpActivity injectLookUpActivity(LookUpActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, lookUpPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private LookUpModule lookUpModule;

    private Builder() {}

    /**
     * Both parts are required: build throws IllegalStateException naming the missing one, with the
     * module checked first. The setters already reject null with NullPointerException.
     */
    public LookUpComponent build() {
      if (lookUpModule == null) {
        throw new IllegalStateException(LookUpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLookUpComponent(this);
    }

    public Builder lookUpModule(LookUpModule lookUpModule) {
      this.lookUpModule = Preconditions.checkNotNull(lookUpModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the AppComponent accessor to a Provider; a null from the component throws
   * NullPointerException with the given message. The three classes below follow the same pattern.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
