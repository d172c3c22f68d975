package com.pritevel.wallpaper.main.mvp.presenter;

import android.app.Application;

import com.pritevel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.pritevel.wallpaper.main.mvp.contract.MainModelContract;
import com.pritevel.wallpaper.main.mvp.contract.MainViewContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<MainModelContract> modelProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;
    private final Provider<MainViewContract> viewProvider;

    /**
     * The order is model, view, error handler, permissions, application. get() and newInstance
     * rely on this same order.
     */
    public MainPresenter_Factory(Provider<MainModelContract> provider, Provider<MainViewContract> provider2, Provider<RxErrorHandler> provider3, Provider<RxPermissions> provider4, Provider<Application> provider5) {
        this.modelProvider = provider;
        this.viewProvider = provider2;
        this.errorHandlerProvider = provider3;
        this.rxPermissionsProvider = provider4;
        this.applicationProvider = provider5;
    }

    public static MainPresenter_Factory create(Provider<MainModelContract> provider, Provider<MainViewContract> provider2, Provider<RxErrorHandler> provider3, Provider<RxPermissions> provider4, Provider<Application> provider5) {
        return new MainPresenter_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static MainPresenter newInstance(Provider<MainModelContract> provider, Provider<MainViewContract> provider2, Provider<RxErrorHandler> provider3, Provider<RxPermissions> provider4, Provider<Application> provider5) {
        // The constructor runs first and field injection follows, so the injected fields are null
        // until these calls finish.
        MainPresenter newInstance = new MainPresenter(provider.get(), provider2.get());
        // provider3 is read twice. The base handler and errorHandler are the same object only if
        // that provider is scoped.
        BasePresenter_MembersInjector.injectMRxErrorHandler(newInstance, provider3.get());
        MainPresenter_MembersInjector.injectMRxPermissions(newInstance, provider4.get());
        MainPresenter_MembersInjector.injectMErrorHandler(newInstance, provider3.get());
        MainPresenter_MembersInjector.injectMApplication(newInstance, provider5.get());
        return newInstance;
    }

    @Override
    public MainPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, rxPermissionsProvider, applicationProvider);
    }
}
