/*
 * Dependency graph for the splash screen, built from a Builder that must hold both the app
 * component and the splash view. The constructor wraps the model, RxPermissions and presenter
 * providers in DoubleCheck so that each is created once per component. It takes the presenter's
 * other dependencies from AppComponent through method references, and inject gives SplashActivity
 * that single presenter as its mPresenter through the base activity injector.
 */
package com.pritevel.wallpaper.splash.di.component;

import com.pritevel.wallpaper.splash.contract.SplashModelInterface;
import com.pritevel.wallpaper.splash.contract.SplashView;
import com.pritevel.wallpaper.splash.mvp.model.SplashModelFactory;
import com.pritevel.wallpaper.splash.mvp.presenter.SplashPresenter;
import com.pritevel.wallpaper.splash.mvp.presenter.SplashPresenterFactory;
import com.pritevel.wallpaper.splash.mvp.view.SplashActivity;
import com.pritevel.wallpaper.splash.permission.di.RxPermissionsFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Wires the splash screen: the model comes from the app component's repository manager, gson and
 * application, and is handed to the presenter as its SplashModelInterface.
 */
public final class DaggerSplashComponent implements SplashComponent {
  private final Provider<SplashPresenter> splashPresenterProvider;

  private DaggerSplashComponent(Builder builder) {
    AppComponent app = builder.appComponent;
    Provider<SplashModelInterface> modelProvider = DoubleCheck.provider(
        SplashModelFactory.create(app::repositoryManager, app::gson, app::application))::get;
    // InstanceFactory returns the view given to the builder on every get.
    Provider<SplashView> viewProvider = InstanceFactory.create(builder.view);
    // RxPermissions is built from the same view provider and cached in its own DoubleCheck, so the
    // presenter receives one instance.
    this.splashPresenterProvider = DoubleCheck.provider(SplashPresenterFactory.create(modelProvider, viewProvider,
        app::rxErrorHandler, DoubleCheck.provider(RxPermissionsFactory.create(viewProvider)), app::application,
        app::imageLoader, app::appManager));
  }

  public static SplashComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SplashActivity activity) {
    // Repeated inject calls hand out the same presenter, since its provider is cached for this
    // component.
    BaseActivity_MembersInjector.injectMPresenter(activity, splashPresenterProvider.get());
  }

  private static final class Builder implements SplashComponent.Builder {
    private AppComponent appComponent;
    private SplashView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here at once through checkNotNull, not later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(SplashView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public SplashComponent build() {
      // build refuses to run until both setters have been called, because the constructor reads
      // both fields.
      if (appComponent == null || view == null) {
        throw new IllegalStateException("appComponent and view must be set");
      }
      return new DaggerSplashComponent(this);
    }
  }
}
