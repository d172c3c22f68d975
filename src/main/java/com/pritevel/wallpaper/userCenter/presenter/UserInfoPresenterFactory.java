package com.pritevel.wallpaper.userCenter.presenter;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.userCenter.mvp.contract.UserInfoModelContract;
import com.pritevel.wallpaper.userCenter.mvp.contract.UserInfoViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new UserInfoPresenter on every get(). Only the error handler is injected after
 * construction.
 */
public final class UserInfoPresenterFactory implements b.c.b_2<UserInfoPresenter> {
  private final c.a.a_2<UserInfoModelContract> contractModelProvider;

  private final c.a.a_2<UserInfoViewContract> contractViewProvider;

  private final c.a.a_2<RxErrorHandler> rxErrorHandlerProvider;

  public UserInfoPresenterFactory(c.a.a_2<UserInfoModelContract> contractModelProvider,
      c.a.a_2<UserInfoViewContract> contractViewProvider,
      c.a.a_2<RxErrorHandler> rxErrorHandlerProvider) {
    this.contractModelProvider = contractModelProvider;
    this.contractViewProvider = contractViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static UserInfoPresenterFactory create(
      c.a.a_2<UserInfoModelContract> contractModelProvider,
      c.a.a_2<UserInfoViewContract> contractViewProvider,
      c.a.a_2<RxErrorHandler> rxErrorHandlerProvider) {
    return new UserInfoPresenterFactory(
        contractModelProvider, contractViewProvider, rxErrorHandlerProvider);
  }

  public static UserInfoPresenter provideInstance(
      c.a.a_2<UserInfoModelContract> contractModelProvider,
      c.a.a_2<UserInfoViewContract> contractViewProvider,
      c.a.a_2<RxErrorHandler> rxErrorHandlerProvider) {
    UserInfoPresenter instance = new UserInfoPresenter(
        contractModelProvider.get(), contractViewProvider.get());
    // The error handler field belongs to the base presenter, so the base class's injector sets it.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  @Override
  public UserInfoPresenter get() {
    // The providers are read again on each call.
    return provideInstance(contractModelProvider, contractViewProvider, rxErrorHandlerProvider);
  }
}
