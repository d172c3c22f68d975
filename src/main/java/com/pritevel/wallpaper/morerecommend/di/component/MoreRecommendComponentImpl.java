package com.pritevel.wallpaper.morerecommend.di.component;

import com.pritevel.wallpaper.morerecommend.di.module.MoreRecommendModelFactory;
import com.pritevel.wallpaper.morerecommend.di.module.MoreRecommendModule;
import com.pritevel.wallpaper.morerecommend.di.module.MoreRecommendViewFactory;
import com.pritevel.wallpaper.morerecommend.mvp.contract.WpListModel;
import com.pritevel.wallpaper.morerecommend.mvp.contract.WpListView;
import com.pritevel.wallpaper.morerecommend.mvp.model.MoreRecommendModel;
import com.pritevel.wallpaper.morerecommend.mvp.model.MoreRecommendModel_Factory;
import com.pritevel.wallpaper.morerecommend.mvp.presenter.MoreRecommendPresenter;
import com.pritevel.wallpaper.morerecommend.mvp.presenter.MoreRecommendPresenter_Factory;
import com.pritevel.wallpaper.morerecommend.mvp.view.activity.MoreRecommendActivity;
import com.jess.arms.integration.j;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the more-recommend screen. Unlike the main component it needs no RxPermissions or
 * Application, so the presenter is built from three providers.
 */
public final class MoreRecommendComponentImpl implements MoreRecommendComponent {
  private c.a.a_2<WpListView> moreRecommendViewContractProvider;

  private c.a.a_2<WpListModel> moreRecommendModelContractProvider;

  private AppManagerProvider appManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private c.a.a_2<MoreRecommendModel> moreRecommendModelProvider;

  private c.a.a_2<MoreRecommendPresenter> moreRecommendPresenterProvider;

  private MoreRecommendComponentImpl(MoreRecommendComponentBuilder builder) {
    
    this.initialize(builder);
  }

  public static MoreRecommendComponentBuilder builder() {
    return new MoreRecommendComponentBuilder();
  }

  /**
   * Each provider must be assigned before a later factory receives it, or that factory keeps a
   * null. The app manager precedes the model, and the model contract, view and error handler all
   * precede the presenter.
   */
  private void initialize(final MoreRecommendComponentBuilder builder) {

    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.moreRecommendModelProvider =
        b.c.a_2.b(
            MoreRecommendModel_Factory.create(appManagerProvider));
    this.moreRecommendModelContractProvider =
        b.c.a_2.b(
            MoreRecommendModelFactory.create(
                builder.moreRecommendModule, moreRecommendModelProvider));
    this.moreRecommendViewContractProvider =
        b.c.a_2.b(
            MoreRecommendViewFactory.create(builder.moreRecommendModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.moreRecommendPresenterProvider =
        b.c.a_2.b(
            MoreRecommendPresenter_Factory.create(
                moreRecommendModelContractProvider,
                moreRecommendViewContractProvider,
                rxErrorHandlerProvider));
  }

  private MoreRecommendActivity injectMoreRecommendActivity(MoreRecommendActivity instance) {
    // One presenter request per injection. Reuse across injections depends on how the provider was
    // wrapped.
    com.jess.arms.base.b_2.a(instance, moreRecommendPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MoreRecommendActivity activity) {
    injectMoreRecommendActivity(activity);
  }

  public static final class MoreRecommendComponentBuilder {
    private MoreRecommendModule moreRecommendModule;

    private com.jess.arms.a.a.a_2 appComponent;

    private MoreRecommendComponentBuilder() {
    }

    public MoreRecommendComponentBuilder moreRecommendModule(MoreRecommendModule moreRecommendModule) {
      // Returns the builder for chaining; a second call replaces the earlier module.
      this.moreRecommendModule = b.c.d_2.b(moreRecommendModule);
      return this;
    }

    public MoreRecommendComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = b.c.d_2.b(appComponent);
      return this;
    }

    public MoreRecommendComponent build() {
      // The module is checked before the app component, so only the first missing input is
      // reported.
      if (moreRecommendModule == null) {
        throw new IllegalStateException(MoreRecommendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
      }
      return new MoreRecommendComponentImpl(this);
    }
  }

  /**
   * Holds no state; every get() reads from the app component again.
   */
  private static class AppManagerProvider implements c.a.a_2<j> {
    private final com.jess.arms.a.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      return b.c.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements c.a.a_2<RxErrorHandler> {
    private final com.jess.arms.a.a.a_2 appComponent;

    RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return b.c.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
