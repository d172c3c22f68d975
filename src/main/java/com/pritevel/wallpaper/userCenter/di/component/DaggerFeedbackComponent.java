/*
 * Builds the object graph for FeedbackActivity: the builder collects an AppComponent and a
 * FeedbackViewContract, the constructor wires every provider once, and inject gives the activity a
 * presenter. Application-wide services come from the AppComponent through nested providers that
 * null-check each result and store nothing. The model and presenter providers are wrapped with
 * DoubleCheck, so within one component each is created at most once and then reused. The presenter
 * factory receives the model, view, error handler, application, image loader and app manager
 * providers.
 */
package com.pritevel.wallpaper.userCenter.di.component;

import android.app.Application;

import dagger.internal.Preconditions;

import com.pritevel.wallpaper.userCenter.mvp.contract.FeedbackViewContract;
import com.pritevel.wallpaper.userCenter.model.FeedbackModel;
import com.pritevel.wallpaper.userCenter.model.FeedbackModelFactory;
import com.pritevel.wallpaper.userCenter.presenter.FeedbackPresenter;
import com.pritevel.wallpaper.userCenter.presenter.FeedbackPresenterFactory;
import com.pritevel.wallpaper.userCenter.view.FeedbackActivity;
import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

public final class DaggerFeedbackComponent implements FeedbackComponent {
  /**
   * Memoized by DoubleCheck: the first get() builds the model from the repository manager, gson
   * and application providers, and later calls return that same instance.
   */
  private Provider<FeedbackModel> feedbackModelProvider;

  /**
   * Returns the exact view object passed to the builder on every get().
   */
  private Provider<FeedbackViewContract> feedbackViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private AppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  /**
   * Memoized, so every activity injected through this component receives the same presenter
   * instance.
   */
  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  /**
   * Reached only from FeedbackBuilder.build, which has already rejected a missing AppComponent or
   * view.
   */
  private DaggerFeedbackComponent(FeedbackBuilder builder) {
    initialize(builder);
  }

  /**
   * Typed as the FeedbackComponentBuilder interface, so callers see only the setters declared
   * there.
   */
  public static FeedbackComponentBuilder builder() {
    return new FeedbackBuilder();
  }

  private void initialize(final FeedbackBuilder builder) {

    // Each provider must be assigned before any factory that takes it is created: create()
    // receives the field's current value, so moving a factory above its inputs would hand it null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Application, repository manager and gson feed the model; application is also reused by the
    // presenter factory.
    this.feedbackModelProvider =
        DoubleCheck.provider(
            FeedbackModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view comes straight from the builder and is wrapped with InstanceFactory.create, not DoubleCheck.provider like
    // the model and presenter.
    this.feedbackViewProvider = InstanceFactory.create(builder.feedbackView);
    // These three must exist before the presenter factory below for the same reason.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // The model provider is passed as a raw type, dropping its FeedbackModel type argument; the
    // image loader and app manager providers are used only here.
    this.feedbackPresenterProvider =
        DoubleCheck.provider(
            FeedbackPresenterFactory.create(
                (Provider) feedbackModelProvider,
                feedbackViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  /**
   * Each injection calls feedbackPresenterProvider.get() and hands the result to
   * BaseActivity_MembersInjector.injectMPresenter together with the activity.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    // Because the presenter provider is memoized, injecting two activities with one component
    // gives both the same presenter; a separate presenter needs a separate component.
    BaseActivity_MembersInjector.injectMPresenter(instance, feedbackPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters pass the value through Preconditions.checkNotNull; build refuses to create the component while either
   * field is still null.
   */
  private static final class FeedbackBuilder implements FeedbackComponentBuilder {
    private AppComponent appComponent;

    private FeedbackViewContract feedbackView;

    @Override
    public FeedbackBuilder appComponent(AppComponent appComponent) {
      // A null argument fails here with NullPointerException, so the null checks in build only
      // fire when a setter was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FeedbackBuilder feedbackView(FeedbackViewContract view) {
      this.feedbackView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FeedbackComponent build() {
      // AppComponent is checked first: if neither setter was called, the exception names
      // AppComponent, not FeedbackViewContract.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (feedbackView == null) {
        throw new IllegalStateException(FeedbackViewContract.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }
  }

  /**
   * No caching in the nested providers: every get() calls the AppComponent again and throws
   * NullPointerException with the message if it returns null.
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
   * Handed to both the model factory and the presenter factory.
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

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
}
