/*
 * Dagger factory for DynamicKindPresenter that builds it in two steps: constructor injection of
 * the model and view, then field injection of the RxErrorHandler declared on BasePresenter. Each
 * get call asks every provider once and returns a new presenter.
 */
package com.pritevel.wallpaper.dynamickind.mvp.presenter;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.dynamickind.mvp.contract.DynamicKindModelContract;
import com.pritevel.wallpaper.dynamickind.mvp.contract.DynamicKindViewContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DynamicKindPresenter_Factory implements Factory<DynamicKindPresenter> {
    /**
     * Kept unresolved so each get draws its values from the providers at that moment.
     */
    private final Provider<DynamicKindModelContract> modelProvider;
    private final Provider<DynamicKindViewContract> viewProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;

    public DynamicKindPresenter_Factory(
            Provider<DynamicKindModelContract> modelProvider,
            Provider<DynamicKindViewContract> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public DynamicKindPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * Only stores the three providers; nothing is resolved until get.
     */
    public static DynamicKindPresenter_Factory create(
            Provider<DynamicKindModelContract> modelProvider,
            Provider<DynamicKindViewContract> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider) {
        return new DynamicKindPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static DynamicKindPresenter newInstance(Provider<DynamicKindModelContract> modelProvider,
                                                   Provider<DynamicKindViewContract> viewProvider,
                                                   Provider<RxErrorHandler> errorHandlerProvider) {
        DynamicKindPresenter instance = new DynamicKindPresenter(modelProvider.get(), viewProvider.get());
        // Field injection happens after the constructor returns, so mRxErrorHandler is still unset
        // while the presenter and its base are being constructed, and code in those constructors
        // must not rely on it.
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
