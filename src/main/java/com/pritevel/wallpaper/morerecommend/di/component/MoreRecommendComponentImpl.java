/*
 * Builds the more-recommend screen's object graph and hands its presenter to
 * MoreRecommendActivity. A caller supplies a MoreRecommendModule and an AppComponent through the
 * builder and then calls inject. initialize feeds the AppComponent's repository manager into
 * MoreRecommendModel and exposes that model as WpListModel through the module. It takes the
 * WpListView from the module and combines these with the AppComponent's error handler to make the
 * presenter. Providers wrapped in DoubleCheck create their object on the first request and reuse
 * it, so one component holds one model, view and presenter.
 */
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
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Preconditions;

public final class MoreRecommendComponentImpl implements MoreRecommendComponent {
  private Provider<WpListView> moreRecommendViewContractProvider;

  private Provider<WpListModel> moreRecommendModelContractProvider;

  /**
   * Plain provider without caching: every get calls AppComponent.repositoryManager again, and the
   * error handler provider does the same.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<MoreRecommendModel> moreRecommendModelProvider;

  private Provider<MoreRecommendPresenter> moreRecommendPresenterProvider;

  /**
   * Reached only through the builder's build, after both inputs have been checked.
   */
  private MoreRecommendComponentImpl(MoreRecommendComponentBuilder builder) {
    
    this.initialize(builder);
  }

  public static MoreRecommendComponentBuilder builder() {
    return new MoreRecommendComponentBuilder();
  }

  /**
   * Each provider must be assigned before a later factory receives it, or that factory keeps a
   * null. The repository manager precedes the model, and the model contract, view and error handler all
   * precede the presenter.
   */
  private void initialize(final MoreRecommendComponentBuilder builder) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The model factory gets the repository manager provider, and DoubleCheck keeps one
    // MoreRecommendModel per component.
    this.moreRecommendModelProvider =
        DoubleCheck.provider(
            MoreRecommendModel_Factory.create(repositoryManagerProvider));
    this.moreRecommendModelContractProvider =
        DoubleCheck.provider(
            MoreRecommendModelFactory.create(
                builder.moreRecommendModule, moreRecommendModelProvider));
    this.moreRecommendViewContractProvider =
        DoubleCheck.provider(
            MoreRecommendViewFactory.create(builder.moreRecommendModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Unlike the main screen's presenter, this one takes only the model contract, the view and the
    // error handler, with no Application or RxPermissions.
    this.moreRecommendPresenterProvider =
        DoubleCheck.provider(
            MoreRecommendPresenter_Factory.create(
                moreRecommendModelContractProvider,
                moreRecommendViewContractProvider,
                rxErrorHandlerProvider));
  }

  /**
   * The presenter comes from a cached provider, so repeated injections through one component share
   * the same instance.
   */
  private MoreRecommendActivity injectMoreRecommendActivity(MoreRecommendActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, moreRecommendPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MoreRecommendActivity activity) {
    injectMoreRecommendActivity(activity);
  }

  /**
   * Setters throw NullPointerException on a null argument and can be called again to replace a
   * value; build needs both to be set.
   */
  public static final class MoreRecommendComponentBuilder {
    private MoreRecommendModule moreRecommendModule;

    private AppComponent appComponent;

    private MoreRecommendComponentBuilder() {
    }

    public MoreRecommendComponentBuilder moreRecommendModule(MoreRecommendModule moreRecommendModule) {
      this.moreRecommendModule = Preconditions.checkNotNull(moreRecommendModule);
      return this;
    }

    public MoreRecommendComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks the module first, so with both inputs missing the exception names MoreRecommendModule
     * rather than AppComponent.
     */
    public MoreRecommendComponent build() {
      if (moreRecommendModule == null) {
        throw new IllegalStateException(MoreRecommendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MoreRecommendComponentImpl(this);
    }
  }

  /**
   * Turns a null from AppComponent.repositoryManager into a NullPointerException with a message
   * when get is called.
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
   * Same adapter for AppComponent.rxErrorHandler, failing on a null result.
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
}
