/*
 * Dagger component for the dynamic-kind fragment. The Builder requires a DynamicKindModule and an
 * AppComponent, and build() creates the implementation. initialize() then chains the providers in
 * dependency order: repository manager, model, model contract, view contract, error handler and
 * finally the presenter. The model, both contracts and the presenter are wrapped in DoubleCheck,
 * so each is created once per component and shared by every inject call.
 */
package com.pritevel.wallpaper.dynamickind.di.component;

import com.pritevel.wallpaper.dynamickind.di.module.DynamicKindModelFactory;
import com.pritevel.wallpaper.dynamickind.di.module.DynamicKindModule;
import com.pritevel.wallpaper.dynamickind.di.module.DynamicKindViewFactory;
import com.pritevel.wallpaper.dynamickind.mvp.contract.DynamicKindModelContract;
import com.pritevel.wallpaper.dynamickind.mvp.contract.DynamicKindViewContract;
import com.pritevel.wallpaper.dynamickind.mvp.model.DynamicKindModel;
import com.pritevel.wallpaper.dynamickind.mvp.model.DynamicKindModel_Factory;
import com.pritevel.wallpaper.dynamickind.mvp.presenter.DynamicKindPresenter;
import com.pritevel.wallpaper.dynamickind.mvp.presenter.DynamicKindPresenter_Factory;
import com.pritevel.wallpaper.dynamickind.mvp.view.frag.DynamicKindFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DynamicKindComponentImpl implements DynamicKindComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<DynamicKindModelContract> modelContractProvider;

  private Provider<DynamicKindModel> dynamicKindModelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private Provider<DynamicKindViewContract> viewContractProvider;

  private Provider<DynamicKindPresenter> presenterProvider;

  private DynamicKindComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads AppComponent on every get() and is not memoized; that is why DynamicKindModel_Factory
    // receives it already wrapped in this provider.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Takes repositoryManagerProvider, so that field must be assigned first.
    this.dynamicKindModelProvider =
        DoubleCheck.provider(DynamicKindModel_Factory.create(repositoryManagerProvider));
    // Needs dynamicKindModelProvider, so it must come after it. Since provideModel returns its
    // argument and the model provider is DoubleCheck-wrapped, the contract and the concrete model
    // resolve to the same instance.
    this.modelContractProvider =
        DoubleCheck.provider(
            DynamicKindModelFactory.create(builder.module, dynamicKindModelProvider));
    // Needs only the module, so its position among the other assignments does not matter.
    this.viewContractProvider = DoubleCheck.provider(DynamicKindViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Built last because it consumes three providers assigned above; moving it earlier would hand
    // the factory null providers.
    this.presenterProvider =
        DoubleCheck.provider(
            DynamicKindPresenter_Factory.create(
                modelContractProvider,
                viewContractProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(DynamicKindFragment dynamicKindFragment) {
    injectDynamicKindFragment(dynamicKindFragment);
  }

  private DynamicKindFragment injectDynamicKindFragment(DynamicKindFragment instance) {
    // Because presenterProvider is a DoubleCheck, injecting two fragments with one component gives
    // both the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DynamicKindModule module;

    private AppComponent appComponent;

    private Builder() {}

    public Builder module(DynamicKindModule module) {
      // checkNotNull rejects null at once, so build() sees null only when a setter was never
      // called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DynamicKindComponent build() {
      // Both inputs are mandatory. The module is checked first, so if both are missing the error
      // names the module.
      if (module == null) {
        throw new IllegalStateException(DynamicKindModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DynamicKindComponentImpl(this);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from appComponent.repositoryManager() throws NullPointerException with this message
      // here, instead of reaching the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Like RepositoryManagerProvider, this asks appComponent on each call.
     */
    @Override
    public RxErrorHandler get() {
      // A null handler stops here with NullPointerException rather than being injected into the
      // presenter.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
