/*
 * Creates UserInfoPresenter instances for dependency injection from three providers. The model and
 * view contracts go to the constructor, and the RxErrorHandler is set on the base presenter's
 * field through BasePresenter_MembersInjector. get() forwards to provideInstance, so every call
 * yields a new presenter.
 */
package com.pritevel.wallpaper.userCenter.presenter;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.userCenter.mvp.contract.UserInfoModelContract;
import com.pritevel.wallpaper.userCenter.mvp.contract.UserInfoViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
  private final Provider<UserInfoModelContract> contractModelProvider;

  private final Provider<UserInfoViewContract> contractViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public UserInfoPresenterFactory(Provider<UserInfoModelContract> contractModelProvider,
      Provider<UserInfoViewContract> contractViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.contractModelProvider = contractModelProvider;
    this.contractViewProvider = contractViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static UserInfoPresenterFactory create(
      Provider<UserInfoModelContract> contractModelProvider,
      Provider<UserInfoViewContract> contractViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Holds the providers only, and nothing is fetched until get() or provideInstance runs.
    return new UserInfoPresenterFactory(
        contractModelProvider, contractViewProvider, rxErrorHandlerProvider);
  }

  public static UserInfoPresenter provideInstance(
      Provider<UserInfoModelContract> contractModelProvider,
      Provider<UserInfoViewContract> contractViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    UserInfoPresenter instance = new UserInfoPresenter(
        contractModelProvider.get(), contractViewProvider.get());
    // The error handler field lives in the base presenter, so the base class's injector sets it.
    // UserInfoPresenter itself declares only static constants and has no fields to inject.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  @Override
  public UserInfoPresenter get() {
    // Each call fetches all three providers once and returns a new, fully injected instance.
    return provideInstance(contractModelProvider, contractViewProvider, rxErrorHandlerProvider);
  }
}
