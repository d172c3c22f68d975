/*
 * Fills MainPresenter's three package-private fields on an existing instance. injectMembers reads
 * each provider once and assigns application, then errorHandler, then rxPermissions. The static
 * setters are also called directly by MainPresenter_Factory, and they can assign the fields
 * directly because the presenter's fields have default access in the same package.
 */
package com.pritevel.wallpaper.main.mvp.presenter;

import android.app.Application;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;

    public MainPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<RxPermissions> rxPermissionsProvider) {
        this.applicationProvider = applicationProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    @Override
    public void injectMembers(MainPresenter instance) {
        // Only MainPresenter's own fields are set here; unlike MainPresenter_Factory.newInstance,
        // this method leaves the base presenter's error handler untouched.
        injectApplication(instance, applicationProvider.get());
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectRxPermissions(instance, rxPermissionsProvider.get());
    }

    public static void injectApplication(MainPresenter mainPresenter, Application application) {
        mainPresenter.application = application;
    }

    public static void injectErrorHandler(MainPresenter mainPresenter, RxErrorHandler rxErrorHandler) {
        mainPresenter.errorHandler = rxErrorHandler;
    }

    public static void injectRxPermissions(MainPresenter mainPresenter, RxPermissions rxPermissions) {
        mainPresenter.rxPermissions = rxPermissions;
    }
}
