/*
 * Dagger injector that fills BasePresenter's mRxErrorHandler field from a provider after the
 * presenter is constructed. Its static injectMRxErrorHandler does the assignment, and
 * BaseRefreshPresenter_MembersInjector reuses it for the subclass.
 */
package com.pritevel.baseproject.mvp.presenter;

import dagger.MembersInjector;

import com.pritevel.baseproject.mvp.view.BaseView;
import com.jess.arms.mvp.IModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

public final class BasePresenter_MembersInjector<M extends IModel, V extends BaseView>
    implements MembersInjector<BasePresenter<M, V>> {
  private final Provider<RxErrorHandler> mRxErrorHandlerProvider;

  public BasePresenter_MembersInjector(Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    this.mRxErrorHandlerProvider = mRxErrorHandlerProvider;
  }

  public static <M extends IModel, V extends BaseView> MembersInjector<BasePresenter<M, V>> create(
      Provider<RxErrorHandler> mRxErrorHandlerProvider) {
    return new BasePresenter_MembersInjector<M, V>(mRxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BasePresenter<M, V> instance) {
    injectMRxErrorHandler(instance, mRxErrorHandlerProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class shares BasePresenter's
   * package. The value is stored exactly as given.
   */
  public static <M extends IModel, V extends BaseView> void injectMRxErrorHandler(
      BasePresenter<M, V> instance, RxErrorHandler mRxErrorHandler) {
    instance.mRxErrorHandler = mRxErrorHandler;
  }
}
