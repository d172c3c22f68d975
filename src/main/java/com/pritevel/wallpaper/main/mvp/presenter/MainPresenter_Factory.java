/*
 * Creates a fully wired MainPresenter each time get is called: the model and view go through the
 * constructor, then the error handler, permissions helper and application are written into fields
 * by static injector methods. Nothing is cached, so every call reads every provider again and
 * yields a separate presenter. The constructor and create take the providers in the order model,
 * view, error handler, permissions, application, and callers must keep that order.
 */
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
    /**
     * Fields are declared alphabetically, not in constructor order; only the parameter order of
     * the constructor matters to callers.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<MainModelContract> modelProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;
    private final Provider<MainViewContract> viewProvider;

    public MainPresenter_Factory(Provider<MainModelContract> modelProvider, Provider<MainViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<Application> applicationProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MainPresenter_Factory create(Provider<MainModelContract> modelProvider, Provider<MainViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<Application> applicationProvider) {
        return new MainPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, rxPermissionsProvider, applicationProvider);
    }

    public static MainPresenter newInstance(Provider<MainModelContract> modelProvider, Provider<MainViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<Application> applicationProvider) {
        // The constructor runs first, so the fields injected below are not yet set while
        // MainPresenter's constructor and its super constructor execute.
        MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
        // errorHandlerProvider is read twice. The base handler and errorHandler are the same object only if
        // that provider is scoped.
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
        // rxPermissions, errorHandler and application reuse the static setters of
        // MainPresenter_MembersInjector. A field added to that injector also needs a call here, or
        // it stays unset when the presenter comes from this factory.
        MainPresenter_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        MainPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MainPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    @Override
    public MainPresenter get() {
        return newInstance(modelProvider, viewProvider, errorHandlerProvider, rxPermissionsProvider, applicationProvider);
    }
}
