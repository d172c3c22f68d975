package com.pritevel.wallpaper.userCenter.di.component;

import android.app.Application;

import b.c.d_2;

import com.pritevel.wallpaper.userCenter.mvp.contract.FeedbackViewContract;
import com.pritevel.wallpaper.userCenter.model.FeedbackModel;
import com.pritevel.wallpaper.userCenter.model.FeedbackModelFactory;
import com.pritevel.wallpaper.userCenter.presenter.FeedbackPresenter;
import com.pritevel.wallpaper.userCenter.presenter.FeedbackPresenterFactory;
import com.pritevel.wallpaper.userCenter.view.FeedbackActivity;
import com.google.gson.e_2;
import com.jess.arms.b.e.c_2;
import com.jess.arms.integration.f;
import com.jess.arms.integration.j;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the feedback screen: everything except the view is read from the app component given to
 * the builder, and the resulting presenter is set on FeedbackActivity.
 */
public final class DaggerFeedbackComponent implements FeedbackComponent {
  private c.a.a_2<FeedbackModel> feedbackModelProvider;

  private c.a.a_2<FeedbackViewContract> feedbackViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private ApplicationProvider applicationProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private c.a.a_2<FeedbackPresenter> feedbackPresenterProvider;

  private DaggerFeedbackComponent(FeedbackBuilder builder) {
    initialize(builder);
  }

  public static FeedbackComponentBuilder builder() {
    return new FeedbackBuilder();
  }

  /**
   * Order matters: the app-component providers must be assigned before the model and presenter
   * factories receive them, since a factory created earlier would capture a null field.
   */
  private void initialize(final FeedbackBuilder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Application, app manager and gson feed the model; application is also reused by the
    // presenter factory.
    this.feedbackModelProvider =
        b.c.a_2.b(
            FeedbackModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // The view comes straight from the builder and is wrapped with b.c.c_2.a, not b.c.a_2.b like
    // the model and presenter.
    this.feedbackViewProvider = b.c.c_2.a(builder.feedbackView);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The model provider is passed as a raw type, dropping its FeedbackModel type argument; the
    // image loader and repository manager providers are used only here.
    this.feedbackPresenterProvider =
        b.c.a_2.b(
            FeedbackPresenterFactory.create(
                (c.a.a_2) feedbackModelProvider,
                feedbackViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectFeedbackActivity(activity);
  }

  /**
   * Each injection calls feedbackPresenterProvider.get() and hands the result to
   * com.jess.arms.base.b_2.a together with the activity.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    com.jess.arms.base.b_2.a(instance, feedbackPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters pass the value through d_2.b; build refuses to create the component while either
   * field is still null.
   */
  private static final class FeedbackBuilder implements FeedbackComponentBuilder {
    private com.jess.arms.a.a.a_2 appComponent;

    private FeedbackViewContract feedbackView;

    @Override
    public FeedbackBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = d_2.b(appComponent);
      return this;
    }

    @Override
    public FeedbackBuilder feedbackView(FeedbackViewContract view) {
      this.feedbackView = d_2.b(view);
      return this;
    }

    @Override
    public FeedbackComponent build() {
      // The app component is checked first, so when both are missing the exception names only its
      // type.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      if (feedbackView == null) {
        throw new IllegalStateException(FeedbackViewContract.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }
  }

  /**
   * Each provider below keeps the app component and reads one value from it on every get call; no
   * result is stored. The app component is not checked here because build already requires it.
   */
  private static class RxErrorHandlerProvider implements c.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements c.a.a_2<Application> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return d_2.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements c.a.a_2<c_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return d_2.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements c.a.a_2<j> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      return d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements c.a.a_2<f> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f get() {
      return d_2.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements c.a.a_2<e_2> {
    private final com.jess.arms.a.a.a_2 appComponent;

    GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return d_2.c(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
