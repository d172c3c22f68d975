package com.pritevel.wallpaper.morerecommend.mvp.presenter;

import b.c.b_2;
import c.a.a_2;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.morerecommend.mvp.contract.WpListModel;
import com.pritevel.wallpaper.morerecommend.mvp.contract.WpListView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreRecommendPresenter_Factory implements b_2<MoreRecommendPresenter> {
	private final a_2<WpListModel> modelProvider;
	private final a_2<WpListView> rootViewProvider;
	private final a_2<RxErrorHandler> errorHandlerProvider;

	public MoreRecommendPresenter_Factory(a_2<WpListModel> modelProvider,
																				a_2<WpListView> rootViewProvider,
																				a_2<RxErrorHandler> errorHandlerProvider) {
		this.modelProvider = modelProvider;
		this.rootViewProvider = rootViewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
	}

	public static MoreRecommendPresenter_Factory create(a_2<WpListModel> modelProvider,
																											a_2<WpListView> rootViewProvider,
																											a_2<RxErrorHandler> errorHandlerProvider) {
		return new MoreRecommendPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
	}

	/**
	 * Builds a fully wired presenter from three providers, reading each provider once per call.
	 */
	public static MoreRecommendPresenter newInstance(a_2<WpListModel> modelProvider,
																									 a_2<WpListView> rootViewProvider,
																									 a_2<RxErrorHandler> errorHandlerProvider) {
		// The constructor gets only the model and the view. The error handler is injected
		// afterwards, so it is not yet set while the constructor runs.
		MoreRecommendPresenter instance = new MoreRecommendPresenter(modelProvider.get(), rootViewProvider.get());
		BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
		return instance;
	}

	@Override
	public MoreRecommendPresenter get() {
		// No caching: every get() constructs and injects a new presenter.
		return newInstance(modelProvider, rootViewProvider, errorHandlerProvider);
	}
}
