package com.pritevel.wallpaper.userCenter.di.component;

import android.app.Application;

import b.c.d_2;

import com.pritevel.wallpaper.userCenter.mvp.contract.UserInfoModelContract;
import com.pritevel.wallpaper.userCenter.mvp.contract.UserInfoViewContract;
import com.pritevel.wallpaper.inject.usercenter.ProvideComponentFactory;
import com.pritevel.wallpaper.inject.usercenter.ProvideUserInfoFactory;
import com.pritevel.wallpaper.inject.usercenter.UserCenterModule;
import com.pritevel.wallpaper.userCenter.model.UserInfoModel;
import com.pritevel.wallpaper.userCenter.model.UserInfoModelFactory;
import com.pritevel.wallpaper.userCenter.presenter.UserInfoPresenter;
import com.pritevel.wallpaper.userCenter.presenter.UserInfoPresenterFactory;
import com.pritevel.wallpaper.userCenter.view.UserInfoFragment;
import com.google.gson.e_2;
import com.jess.arms.integration.j;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the user info screen; unlike the feedback component, the view is taken from
 * UserCenterModule through ProvideComponentFactory instead of being passed to the builder.
 */
public final class DaggerUserInfoComponent implements UserInfoComponent {
  private c.a.a_2<UserInfoModel> userInfoModelProvider;

  private c.a.a_2<UserInfoModelContract> userInfoServiceProvider;

  private c.a.a_2<UserInfoViewContract> userInfoViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private c.a.a_2<UserInfoPresenter> userInfoPresenterProvider;

  private ApplicationProvider applicationProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private DaggerUserInfoComponent(UserInfoComponentBuilder builder) {
    initialize(builder);
  }

  public static UserInfoComponentBuilder builder() {
    return new UserInfoComponentBuilder();
  }

  /**
   * Providers must be assigned before any factory receives them; moving a factory call above its
   * inputs would hand it null fields.
   */
  private void initialize(final UserInfoComponentBuilder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Application, app manager and gson are used only to build the model; the presenter never sees
    // them directly.
    this.userInfoModelProvider =
        b.c.a_2.b(
            UserInfoModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // The model contract and the view are both produced from the same userInfoModule the builder
    // holds.
    this.userInfoServiceProvider =
        b.c.a_2.b(ProvideUserInfoFactory.create(builder.userInfoModule, userInfoModelProvider));
    this.userInfoViewProvider =
        b.c.a_2.b(ProvideComponentFactory.create(builder.userInfoModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // The presenter gets three dependencies only: the model contract, the view and the error
    // handler.
    this.userInfoPresenterProvider =
        b.c.a_2.b(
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
   * Uses com.jess.arms.base.d_2.a for the fragment, not the b_2 helper used for FeedbackActivity;
   * each call asks the presenter provider again.
   */
  private UserInfoFragment injectUserInfoFragment(UserInfoFragment instance) {
    com.jess.arms.base.d_2.a(instance, userInfoPresenterProvider.get());
    return instance;
  }

  /**
   * Public class with a private constructor, so it is only reachable through builder(). Both
   * setters pass values through d_2.b.
   */
  public static final class UserInfoComponentBuilder {
    private UserCenterModule userInfoModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private UserInfoComponentBuilder() {}

    public UserInfoComponentBuilder userCenterModule(UserCenterModule userCenterModule) {
      this.userInfoModule = d_2.b(userCenterModule);
      return this;
    }

    public UserInfoComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d_2.b(appComponent);
      return this;
    }

    public UserInfoComponent build() {
      // The module is checked before the app component, so when both are missing the exception
      // names the module.
      if (userInfoModule == null) {
        throw new IllegalStateException(UserCenterModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserInfoComponent(this);
    }
  }

  /**
   * Same pattern as in DaggerFeedbackComponent: every get reads the value from the app component
   * again.
   */
  private static class RxErrorHandlerProvider implements c.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements c.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements c.a.a_2<j> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      return d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements c.a.a_2<e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
