/*
 * Builds HomePresenter objects for dependency injection from three providers. The model and view
 * go into the constructor, and the RxErrorHandler is set on the new instance afterwards through
 * BasePresenter_MembersInjector. Because get() delegates to newInstance, each call yields a fresh
 * presenter with fresh values from every provider.
 */
package com.pritevel.wallpaper.fombohome.mvp.presenter;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.home.mvp.contract.HomeDataSource;
import com.pritevel.wallpaper.home.mvp.contract.HomeView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private final Provider<HomeDataSource> modelProvider;
    private final Provider<HomeView> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public HomePresenter_Factory(Provider<HomeDataSource> modelProvider,
                                 Provider<HomeView> viewProvider,
                                 Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Only wraps the providers; no provider is queried until get() is called.
     */
    public static HomePresenter_Factory create(Provider<HomeDataSource> modelProvider,
                                               Provider<HomeView> viewProvider,
                                               Provider<RxErrorHandler> errorHandlerProvider) {
        return new HomePresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static HomePresenter newInstance(Provider<HomeDataSource> modelProvider,
                                            Provider<HomeView> viewProvider,
                                            Provider<RxErrorHandler> errorHandlerProvider) {
        HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
        // The handler is set after construction, so this factory has not yet supplied it while the
        // HomePresenter constructor runs.
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    @Override
    public HomePresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider);
    }
}
