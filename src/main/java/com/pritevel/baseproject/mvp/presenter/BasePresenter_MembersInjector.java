package com.pritevel.baseproject.mvp.presenter;

import b.b_2;

import com.pritevel.baseproject.mvp.view.BaseView;
import com.jess.arms.mvp.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets mRxErrorHandler on a BasePresenter. This must happen before request or requestDb, which
 * hand the handler to ErrorHandleSubscriber when they subscribe.
 */
public final class BasePresenter_MembersInjector<M extends a_2, V extends BaseView>
    implements b_2<BasePresenter<M, V>> {
  private final c.a.a_2<RxErrorHandler> mRxErrorHandlerProvider;

  public BasePresenter_MembersInjector(c.a.a_2<RxErrorHandler> mRxErrorHandlerProvider) {
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  public static <M extends a_2, V extends BaseView> b_2<BasePresenter<M, V>> create(
      c.a.a_2<RxErrorHandler> mRxErrorHandlerProvider) {
    return new BasePresenter_MembersInjector<M, V>(mRxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BasePresenter<M, V> instance) {
    // A value is fetched from the provider on every injection.
    injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
  }

  /**
   * Static so subclass injectors can set the same field without an instance of this class.
   */
  public static <M extends a_2, V extends BaseView> void injectMRxErrorHandler(
      BasePresenter<M, V> instance, RxErrorHandler mRxErrorHandler) {
    instance.mRxErrorHandler = mRxErrorHandler;
  }
}
