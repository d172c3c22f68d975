/*
 * Builds the object graph for UserInfoFragment: the builder collects a UserCenterModule and an
 * AppComponent, the constructor wires the providers, and inject sets the fragment's presenter.
 * Repository manager, gson and application come from the AppComponent and feed
 * UserInfoModelFactory. ProvideUserInfoFactory then turns that model into the
 * UserInfoModelContract the presenter consumes, and the view also comes from the module. The
 * model, service, view and presenter providers are all wrapped with DoubleCheck, so each is
 * created at most once per component.
 */
package com.pritevel.wallpaper.userCenter.di.component;

import android.app.Application;

import dagger.internal.Preconditions;

import com.pritevel.wallpaper.userCenter.mvp.contract.UserInfoModelContract;
import com.pritevel.wallpaper.userCenter.mvp.contract.UserInfoViewContract;
import com.pritevel.wallpaper.inject.usercenter.ProvideViewFactory;
import com.pritevel.wallpaper.inject.usercenter.ProvideUserInfoFactory;
import com.pritevel.wallpaper.inject.usercenter.UserCenterModule;
import com.pritevel.wallpaper.userCenter.model.UserInfoModel;
import com.pritevel.wallpaper.userCenter.model.UserInfoModelFactory;
import com.pritevel.wallpaper.userCenter.presenter.UserInfoPresenter;
import com.pritevel.wallpaper.userCenter.presenter.UserInfoPresenterFactory;
import com.pritevel.wallpaper.userCenter.view.UserInfoFragment;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

/**
 * Wires the user info screen; unlike the feedback component, the view is taken from
 * UserCenterModule through ProvideViewFactory instead of being passed to the builder.
 */
public final class DaggerUserInfoComponent implements UserInfoComponent {
  /**
   * Concrete model; only ProvideUserInfoFactory consumes it.
   */
  private Provider<UserInfoModel> userInfoModelProvider;

  /**
   * The model seen through UserInfoModelContract; this, not userInfoModelProvider, is what reaches
   * the presenter.
   */
  private Provider<UserInfoModelContract> userInfoServiceProvider;

  /**
   * Memoized, so whatever the module supplies on the first get() is reused for every later
   * injection.
   */
  private Provider<UserInfoViewContract> userInfoViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private ApplicationProvider applicationProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Reached only from UserInfoComponentBuilder.build, after both fields are checked.
   */
  private DaggerUserInfoComponent(UserInfoComponentBuilder builder) {
    initialize(builder);
  }

  public static UserInfoComponentBuilder builder() {
    // Returns the concrete builder class, since UserInfoComponent declares no builder interface.
    return new UserInfoComponentBuilder();
  }

  private void initialize(final UserInfoComponentBuilder builder) {

    // create() captures each field's current value, so the order matters: AppComponent providers
    // before the model, the model before the service, and the service, view and error handler
    // before the presenter.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Application, repository manager and gson are used only to build the model; the presenter never sees
    // them directly.
    this.userInfoModelProvider =
        DoubleCheck.provider(
            UserInfoModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.userInfoModule cannot be null here because build checks it first.
    this.userInfoServiceProvider =
        DoubleCheck.provider(ProvideUserInfoFactory.create(builder.userInfoModule, userInfoModelProvider));
    this.userInfoViewProvider =
        DoubleCheck.provider(ProvideViewFactory.create(builder.userInfoModule));
    // Of the AppComponent services, only the error handler is passed to the presenter factory
    // directly.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.userInfoPresenterProvider =
        DoubleCheck.provider(
            UserInfoPresenterFactory.create(
                userInfoServiceProvider,
                userInfoViewProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(UserInfoFragment fragment) {
    injectUserInfoFragment(fragment);
  }

  /**
   * Uses BaseFragment_MembersInjector.injectMPresenter for the fragment, not the BaseActivity_MembersInjector helper used for FeedbackActivity;
   * each call asks the presenter provider again.
   */
  private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
    // With the memoized presenter provider, every fragment injected through one component shares
    // one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, userInfoPresenterProvider.get());
    return instance;
  }

  /**
   * Public class with a private constructor, so it is only reachable through builder(). Both
   * setters pass values through Preconditions.checkNotNull.
   */
  public static final class UserInfoComponentBuilder {
    private UserCenterModule userInfoModule;

    private AppComponent appComponent;

    /**
     * Private constructor, so a builder can only come from DaggerUserInfoComponent.builder().
     */
    private UserInfoComponentBuilder() {}

    public UserInfoComponentBuilder userCenterModule(UserCenterModule userCenterModule) {
      // A null module fails immediately with NullPointerException rather than at build.
      this.userInfoModule = Preconditions.checkNotNull(userCenterModule);
      return this;
    }

    public UserInfoComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UserInfoComponent build() {
      // The module is checked before AppComponent, so when neither is set the message names
      // UserCenterModule.
      if (userInfoModule == null) {
        throw new IllegalStateException(UserCenterModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserInfoComponent(this);
    }
  }

  /**
   * Like the other nested providers, get() calls the AppComponent each time, stores nothing, and
   * throws NullPointerException with the message on a null result.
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
   * Used only to build the model; the presenter does not receive it.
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

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
