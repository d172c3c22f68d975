package com.pritevel.baseproject.mvp.presenter;

import b.b_2;

import com.pritevel.baseproject.mvp.view.BaseRefreshView;
import com.jess.arms.mvp.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects only the error handler, reusing the static setter in BasePresenter_MembersInjector so
 * both injectors write the same field.
 */
public final class BaseRefreshPresenter_MembersInjector<M extends a_2, V extends BaseRefreshView>
    implements b_2<BaseRefreshPresenter<M, V>> {
  private final c.a.a_2<RxErrorHandler> mRxErrorHandlerProvider;

  public BaseRefreshPresenter_MembersInjector(c.a.a_2<RxErrorHandler> mRxErrorHandlerProvider) {
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  public static <M extends a_2, V extends BaseRefreshView> b_2<BaseRefreshPresenter<M, V>> create(
      c.a.a_2<RxErrorHandler> mRxErrorHandlerProvider) {
    return new BaseRefreshPresenter_MembersInjector<M, V>(mRxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BaseRefreshPresenter<M, V> instance) {
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
  }
}
