package com.pritevel.baseproject.mvp.fragment;

import b.b_2;

import c.a.a_2;

import com.pritevel.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.jess.arms.base.d_2;

/**
 * Each injectMembers call takes a new value from mPresenterProvider and passes it, together with
 * the instance, to d_2.a.
 */
public final class BaseRefreshFragment_MembersInjector<P extends BaseRefreshPresenter>
    implements b_2<BaseRefreshFragment<P>> {
  private final a_2<P> mPresenterProvider;

  public BaseRefreshFragment_MembersInjector(a_2<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BaseRefreshPresenter> b_2<BaseRefreshFragment<P>> create(
      a_2<P> mPresenterProvider) {
    return new BaseRefreshFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseRefreshFragment<P> instance) {
    d_2.a(instance, mPresenterProvider.get());
  }
}
