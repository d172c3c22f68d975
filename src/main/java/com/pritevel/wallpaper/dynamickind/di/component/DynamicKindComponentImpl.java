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
import com.jess.arms.a.a.a_2;
import com.jess.arms.base.d_2;
import com.jess.arms.integration.j;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the dependency graph for DynamicKindFragment; only Builder creates it, and build()
 * refuses to run unless both module and appComponent are set.
 */
public final class DynamicKindComponentImpl implements DynamicKindComponent {
  private AppComponentProvider appComponentProvider;

  private c.a.a_2<DynamicKindModelContract> modelContractProvider;

  private c.a.a_2<DynamicKindModel> dynamicKindModelProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private c.a.a_2<DynamicKindViewContract> viewContractProvider;

  private c.a.a_2<DynamicKindPresenter> presenterProvider;

  private DynamicKindComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is passed into the next, so the model provider must exist before
   * the model contract, and all three presenter inputs before the presenter.
   */
  private void initialize(final Builder builder) {
    this.appComponentProvider = new AppComponentProvider(builder.appComponent);
    // Takes appComponentProvider, so that field must be assigned first.
    this.dynamicKindModelProvider =
        b.c.a_2.b(DynamicKindModel_Factory.create(appComponentProvider));
    this.modelContractProvider =
        b.c.a_2.b(
            DynamicKindModelFactory.create(builder.module, dynamicKindModelProvider));
    this.viewContractProvider = b.c.a_2.b(DynamicKindViewFactory.create(builder.module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    // Reads modelContractProvider, viewContractProvider and rxErrorHandlerProvider; moving this
    // earlier would pass null fields.
    this.presenterProvider =
        b.c.a_2.b(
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
    // Calls presenterProvider.get() once for each injected fragment.
    d_2.a(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DynamicKindModule module;

    private a_2 appComponent;

    private Builder() {}

    public Builder module(DynamicKindModule module) {
      this.module = b.c.d_2.b(module);
      return this;
    }

    public Builder appComponent(a_2 appComponent) {
      this.appComponent = b.c.d_2.b(appComponent);
      return this;
    }

    public DynamicKindComponent build() {
      // Checks at build time rather than on first use, so the exception names the missing type.
      if (module == null) {
        throw new IllegalStateException(DynamicKindModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      return new DynamicKindComponentImpl(this);
    }
  }

  private static class AppComponentProvider implements c.a.a_2<j> {
    private final a_2 appComponent;

    AppComponentProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Queries appComponent on every get(), not once at construction.
     */
    @Override
    public j get() {
      return b.c.d_2.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements c.a.a_2<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Like AppComponentProvider, this asks appComponent on each call.
     */
    @Override
    public RxErrorHandler get() {
      return b.c.d_2.c(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
