/*
 * Dagger members injector for BaseRefreshFragment that keeps a presenter provider and leaves the
 * field write to the base fragment injector. The fragment class adds no injected fields of its
 * own.
 */
package com.pritevel.baseproject.mvp.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.pritevel.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

/**
 * Each injectMembers call takes a new value from mPresenterProvider and passes it, together with
 * the instance, to BaseFragment_MembersInjector.injectMPresenter.
 */
public final class BaseRefreshFragment_MembersInjector<P extends BaseRefreshPresenter>
    implements MembersInjector<BaseRefreshFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseRefreshFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory matching the constructor. The type argument P is inferred at the call site.
   */
  public static <P extends BaseRefreshPresenter> MembersInjector<BaseRefreshFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseRefreshFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseRefreshFragment<P> instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
