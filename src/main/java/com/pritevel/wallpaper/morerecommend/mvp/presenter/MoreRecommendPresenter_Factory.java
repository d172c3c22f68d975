/*
 * Builds MoreRecommendPresenter instances from three providers: the model and view go into the
 * constructor, and the error handler is set afterwards through BasePresenter_MembersInjector. The
 * constructor and create only store the providers, so none is read until get() or newInstance
 * runs. Each get() creates a new presenter and pulls a fresh value from every provider.
 */
package com.pritevel.wallpaper.morerecommend.mvp.presenter;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.morerecommend.mvp.contract.WpListModel;
import com.pritevel.wallpaper.morerecommend.mvp.contract.WpListView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreRecommendPresenter_Factory implements Factory<MoreRecommendPresenter> {
	private final Provider<WpListModel> modelProvider;
	private final Provider<WpListView> rootViewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;

	public MoreRecommendPresenter_Factory(Provider<WpListModel> modelProvider,
																				Provider<WpListView> rootViewProvider,
																				Provider<RxErrorHandler> errorHandlerProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	public static MoreRecommendPresenter_Factory create(Provider<WpListModel> modelProvider,
																											Provider<WpListView> rootViewProvider,
																											Provider<RxErrorHandler> errorHandlerProvider) {
		return new MoreRecommendPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
	}

	public static MoreRecommendPresenter newInstance(Provider<WpListModel> modelProvider,
																									 Provider<WpListView> rootViewProvider,
																									 Provider<RxErrorHandler> errorHandlerProvider) {
		MoreRecommendPresenter instance = new MoreRecommendPresenter(modelProvider.get(), rootViewProvider.get());
		// The error handler is assigned only after the constructor returns, so nothing in the
		// presenter's constructor chain can rely on it being set.
		BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
		return instance;
	}

	@Override
	public MoreRecommendPresenter get() {
		// Passes the stored providers rather than their values, so newInstance decides when each
		// is read.
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider);
	}
}
