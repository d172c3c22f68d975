/*
 * Dagger injector for BaseRefreshPresenter. It adds no fields, so injectMembers only delegates to
 * BasePresenter_MembersInjector to set the inherited mRxErrorHandler.
 */
package com.pritevel.baseproject.mvp.presenter;

import dagger.MembersInjector;

import com.pritevel.baseproject.mvp.view.BaseRefreshView;
import com.jess.arms.mvp.IModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class BaseRefreshPresenter_MembersInjector<M extends IModel, V extends BaseRefreshView>
    implements MembersInjector<BaseRefreshPresenter<M, V>> {
  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  public BaseRefreshPresenter_MembersInjector(Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  public static <M extends IModel, V extends BaseRefreshView> MembersInjector<BaseRefreshPresenter<M, V>> create(
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    return new BaseRefreshPresenter_MembersInjector<M, V>(mRxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseRefreshPresenter<M, V> instance) {
    // The provider is read once per injectMembers call, and that single value is what the
    // presenter keeps.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
  }
}
