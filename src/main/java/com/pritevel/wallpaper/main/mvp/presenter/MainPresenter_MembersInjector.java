package com.pritevel.wallpaper.main.mvp.presenter;

import android.app.Application;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns MainPresenter's package-private fields directly. MainPresenter_Factory calls these
 * static methods right after construction.
 */
public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
    public static void injectMApplication(MainPresenter mainPresenter, Application application) {
        mainPresenter.application = application;
    }

    public static void injectMErrorHandler(MainPresenter mainPresenter, RxErrorHandler rxErrorHandler) {
        mainPresenter.errorHandler = rxErrorHandler;
    }

    public static void injectMRxPermissions(MainPresenter mainPresenter, RxPermissions rxPermissions) {
        mainPresenter.rxPermissions = rxPermissions;
    }
}
