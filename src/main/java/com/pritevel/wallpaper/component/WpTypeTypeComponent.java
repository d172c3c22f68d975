/*
 * Wires WpTypeTypeActivity's presenter. The presenter receives an EmptyModel contract, the
 * activity's view, an error handler, an RxPermissions instance and the Application. The Builder
 * must be given a WpTypeTypeModule and an AppComponent before build(). initialize creates the
 * providers in dependency order, and DoubleCheck keeps the model, contract, view, RxPermissions
 * and presenter to one instance per component. The Application and error handler are read from
 * AppComponent on each get and checked for null.
 */
package com.pritevel.wallpaper.component;

import android.app.Application;

import com.pritevel.wallpaper.di.module.RxPermissionsFactory;
import com.pritevel.wallpaper.di.module.WpTypeTypeContractFactory;
import com.pritevel.wallpaper.di.module.WpTypeTypeModule;
import com.pritevel.wallpaper.di.module.WpTypeTypeViewFactory;
import com.pritevel.wallpaper.home.contract.ActivityContextView;
import com.pritevel.wallpaper.home.contract.EmptyModel;
import com.pritevel.wallpaper.home.mvp.model.WpTypeTypeModel;
import com.pritevel.wallpaper.home.mvp.model.WpTypeTypeModelFactory;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypeTypePresenter;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypeTypePresenterFactory;
import com.pritevel.wallpaper.home.mvp.view.activity.WpTypeTypeActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WpTypeTypeComponent implements WpTypeTypeInjector {
    /**
     * Assigned inline while the model provider is created and not read again in this class.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<WpTypeTypeModel> wpTypeTypeModelProvider;
    private Provider<EmptyModel> provideContractProvider;
    private Provider<ActivityContextView> provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Derived from the view provider, so it wraps whatever activity the view reports at its first
     * get.
     */
    private Provider<RxPermissions> provideRxPermissionsProvider;
    private ApplicationProvider applicationProvider;
    private Provider<WpTypeTypePresenter> wpTypeTypePresenterProvider;

    private WpTypeTypeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // The assignment inside the call both stores the repository-manager provider and hands it
        // to the model factory. The model is built lazily, on the presenter's first get.
        wpTypeTypeModelProvider = DoubleCheck.provider(WpTypeTypeModelFactory.create(repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent)));
        // The contract is the model itself, returned as EmptyModel by the module's
        // provideContract.
        provideContractProvider = DoubleCheck.provider(WpTypeTypeContractFactory.create(builder.wpTypeTypeModule, wpTypeTypeModelProvider));
        // Always yields the view given to the WpTypeTypeModule constructor.
        provideViewProvider = DoubleCheck.provider(WpTypeTypeViewFactory.create(builder.wpTypeTypeModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // Must come after the view provider line, because RxPermissionsFactory captures
        // provideViewProvider at create time and would otherwise hold null.
        provideRxPermissionsProvider = DoubleCheck.provider(RxPermissionsFactory.create(provideViewProvider));
        // The presenter is the only user of this provider, so it just has to exist before the next
        // line.
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // The first get builds the model, contract, view and RxPermissions as needed, then caches
        // the presenter for later gets.
        wpTypeTypePresenterProvider = DoubleCheck.provider(WpTypeTypePresenterFactory.create(provideContractProvider, provideViewProvider, rxErrorHandlerProvider, provideRxPermissionsProvider, applicationProvider));
    }

    /**
     * Puts the cached presenter into the activity's presenter field through BaseActivity's member
     * injector.
     */
    private WpTypeTypeActivity injectWpTypeTypeActivity(WpTypeTypeActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, wpTypeTypePresenterProvider.get());
        return activity;
    }

    /**
     * Repeated calls on one component give every activity the same presenter, along with the
     * RxPermissions bound to the first view's activity.
     */
    @Override
    public void inject(WpTypeTypeActivity activity) {
        injectWpTypeTypeActivity(activity);
    }

    /**
     * Supplies the Application from AppComponent for the presenter, checked for null on each get.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the RxErrorHandler from AppComponent, checked for null on each get.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the IRepositoryManager that the model factory needs, checked for null on each get.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the two required inputs. Setters reject null immediately, and build rejects an input
     * that was never set.
     */
    public static final class Builder {
        private WpTypeTypeModule wpTypeTypeModule;
        private AppComponent appComponent;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Example: calling build() after only module(m) throws IllegalStateException naming
         * AppComponent. With neither input set, the module check runs first and is the one
         * reported.
         */
        public WpTypeTypeInjector build() {
            if (wpTypeTypeModule == null) {
                throw new IllegalStateException(WpTypeTypeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new WpTypeTypeComponent(this);
        }

        /**
         * Passing null throws NullPointerException here instead of at build.
         */
        public Builder module(WpTypeTypeModule module) {
            this.wpTypeTypeModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
