/*
 * Wires the set-picture fragment's dependencies. App-wide services come from an AppComponent and
 * the fragment's view from a WpTypeSetPicModule, and together they produce one presenter. The
 * Builder needs both inputs before build(). initialize then creates the providers in dependency
 * order: model before contract, and contract and view before presenter. DoubleCheck wrappers
 * compute each value once per component, so repeated inject calls hand out the same presenter. The
 * four nested providers read AppComponent on every get and reject null results.
 */
package com.pritevel.wallpaper.component;

import android.app.Application;

import com.pritevel.wallpaper.di.module.WpTypeSetPicContractFactory;
import com.pritevel.wallpaper.di.module.WpTypeSetPicModule;
import com.pritevel.wallpaper.di.module.WpTypeSetPicViewFactory;
import com.pritevel.wallpaper.home.contract.SetPicListModel;
import com.pritevel.wallpaper.home.contract.SetPicListView;
import com.pritevel.wallpaper.home.mvp.model.WpTypeSetPicModel;
import com.pritevel.wallpaper.home.mvp.model.WpTypeSetPicModelFactory;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypeSetPicturePresenter;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypeSetPicturePresenter_Factory;
import com.pritevel.wallpaper.home.mvp.view.fragment.WpTypeSetPicFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @Description: Component
 */
public final class WpTypeSetPicComponent implements WpTypeSetPicInjector {
    /**
     * These three plain providers are not cached here; each get calls back into AppComponent.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Wrapped in DoubleCheck, so the model, contract, view and presenter are each built at most
     * once per component instance.
     */
    private Provider<WpTypeSetPicModel> wpTypeSetPicModelProvider;
    private Provider<SetPicListModel> provideContractProvider;
    private Provider<SetPicListView> provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<WpTypeSetPicturePresenter> wpTypeSetPicturePresenterProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * inputs are set.
     */
    private WpTypeSetPicComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory captures the provider references it is given at create time. A provider must
     * therefore be assigned before any line that passes it on, or the factory would hold null.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        gsonProvider = new GsonProvider(builder.appComponent);
        applicationProvider = new ApplicationProvider(builder.appComponent);
        // Nothing is constructed yet. The model is only built when the presenter's first get pulls
        // the contract, which in turn pulls the model.
        wpTypeSetPicModelProvider = DoubleCheck.provider(WpTypeSetPicModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The contract is the same model object, re-exposed as SetPicListModel through the
        // module's provideContract.
        provideContractProvider = DoubleCheck.provider(WpTypeSetPicContractFactory.create(builder.wpTypeSetPicModule, wpTypeSetPicModelProvider));
        // Always yields the view that was passed to the WpTypeSetPicModule constructor.
        provideViewProvider = DoubleCheck.provider(WpTypeSetPicViewFactory.create(builder.wpTypeSetPicModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // The presenter is the root of this graph; its first get builds contract, view and model
        // as needed, and later gets return the cached presenter.
        wpTypeSetPicturePresenterProvider = DoubleCheck.provider(WpTypeSetPicturePresenter_Factory.create(provideContractProvider, provideViewProvider, rxErrorHandlerProvider));
    }

    /**
     * Sets the fragment's presenter field through BaseFragment's member injector and returns the
     * same fragment.
     */
    private WpTypeSetPicFragment injectWpTypeSetPicFragment(WpTypeSetPicFragment fragment) {
        BaseFragment_MembersInjector.injectMPresenter(fragment, wpTypeSetPicturePresenterProvider.get());
        return fragment;
    }

    /**
     * This is the only entry point. Injecting two fragments from one component gives both of them
     * the one cached presenter.
     */
    @Override
    public void inject(WpTypeSetPicFragment fragment) {
        injectWpTypeSetPicFragment(fragment);
    }

    /**
     * Adapts AppComponent.rxErrorHandler to a Provider. The four nested providers differ only in
     * which AppComponent method they call.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // checkNotNull turns a null from AppComponent into a NullPointerException with this
            // message instead of passing null on.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Application from AppComponent, checked for null on each get.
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
     * Supplies the Gson from AppComponent for the model factory, checked for null on each get.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the IRepositoryManager from AppComponent for the model factory, checked for null on
     * each get.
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
     * Collects the two required inputs. Each setter rejects null at once, and build rejects an
     * input that was never set.
     */
    public static final class Builder {
        private WpTypeSetPicModule wpTypeSetPicModule;
        private AppComponent appComponent;

        private Builder() {}

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Example: builder().appComponent(c).build() without module(...) throws
         * IllegalStateException naming WpTypeSetPicModule. The module check runs first, so with
         * neither input set, the module is the one reported.
         */
        public WpTypeSetPicInjector build() {
            if (wpTypeSetPicModule == null) {
                throw new IllegalStateException(WpTypeSetPicModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new WpTypeSetPicComponent(this);
        }

        /**
         * Passing null throws NullPointerException here rather than waiting for build.
         */
        public Builder module(WpTypeSetPicModule module) {
            this.wpTypeSetPicModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
