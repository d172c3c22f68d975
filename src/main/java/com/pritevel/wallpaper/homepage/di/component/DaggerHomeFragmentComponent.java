/*
 * The Builder takes a HomeFragmentModule and the AppComponent, and both must be given before
 * build. The constructor links providers from them into one presenter provider, and inject hands
 * that presenter to HomeFragment's mPresenter.
 */
package com.pritevel.wallpaper.homepage.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.pritevel.wallpaper.fombohome.mvp.model.HomeModel;
import com.pritevel.wallpaper.fombohome.mvp.model.HomeModel_Factory;
import com.pritevel.wallpaper.fombohome.mvp.presenter.HomePresenter;
import com.pritevel.wallpaper.fombohome.mvp.presenter.HomePresenter_Factory;
import com.pritevel.wallpaper.fombohome.mvp.view.frag.HomeFragment;
import com.pritevel.wallpaper.homepage.di.module.HomeFragmentModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the home tab: HomeModel from the repository manager, the module's view, the app's error
 * handler, and injects the presenter into the fragment.
 */
public final class DaggerHomeFragmentComponent {
    /**
     * Memoized through DoubleCheck, so every inject on this component gets the same presenter.
     */
    private Provider<HomePresenter> presenterProvider;

    private DaggerHomeFragmentComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // DoubleCheck makes the model a single instance per component, and the repository manager
        // is read from the app component only on the first get.
        Provider<HomeModel> modelProvider = DoubleCheck.provider(HomeModel_Factory.create(() -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method")));
        // The module adapts HomeModel to HomeDataSource. The error handler is fetched from the app
        // component on each get and is not cached here.
        this.presenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(
                DoubleCheck.provider(() -> builder.module.provideModel(modelProvider.get())),
                DoubleCheck.provider(builder.module::provideView),
                () -> Preconditions.checkNotNull(app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method")));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(HomeFragment fragment) {
        // The first call creates the presenter with its model and view; later calls reuse that
        // presenter.
        BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private HomeFragmentModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder homeFragmentModule(HomeFragmentModule module) {
            // checkNotNull throws NullPointerException for null at once, rather than later at
            // build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DaggerHomeFragmentComponent build() {
            // For example, builder().appComponent(c).build() fails here, naming
            // HomeFragmentModule.
            if (module == null) {
                throw new IllegalStateException(HomeFragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomeFragmentComponent(this);
        }
    }
}
