package com.pritevel.wallpaper.component;

import android.app.Application;

import com.pritevel.wallpaper.home.contract.TypeListView;
import com.pritevel.wallpaper.home.mvp.model.WpTypeAllModel;
import com.pritevel.wallpaper.home.mvp.model.WpTypeAllModel_Factory;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypeAllPresenter;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypeAllPresenter_Factory;
import com.pritevel.wallpaper.home.mvp.view.activity.WpTypeAllActivity;
import com.google.gson.e_2;
import com.jess.arms.a.a.a_2;
import com.jess.arms.integration.j;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter for WpTypeAllActivity from the app component and a TypeListView handed to
 * the builder.
 */
public final class DaggerWpTypeAllComponent implements WpTypeAllComponent {
  private AppManagerFactory appManagerFactory;

  private GsonFactory gsonFactory;

  private ApplicationFactory applicationFactory;

  private c.a.a_2<WpTypeAllModel> modelProvider;

  private c.a.a_2<TypeListView> viewProvider;

  private RxErrorHandlerFactory rxErrorHandlerFactory;

  private c.a.a_2<WpTypeAllPresenter> presenterProvider;

  private DaggerWpTypeAllComponent(WpTypeAllComponentBuilder builder) {

    initialize(builder);
  }

  /**
   * The concrete builder is private, so callers see only the WpTypeAllComponent.Builder interface.
   */
  public static WpTypeAllComponent.Builder builder() {
    return new WpTypeAllComponentBuilder();
  }

  /**
   * modelProvider and viewProvider must be set before presenterProvider, which receives them by
   * reference when it is created.
   */
  private void initialize(final WpTypeAllComponentBuilder builder) {

    this.appManagerFactory = new AppManagerFactory(builder.appComponent);
    this.gsonFactory = new GsonFactory(builder.appComponent);
    this.applicationFactory = new ApplicationFactory(builder.appComponent);
    this.modelProvider =
        b.c.a_2.b(
            WpTypeAllModel_Factory.create(
                appManagerFactory, gsonFactory, applicationFactory));
    // The view comes straight from the builder, not from a module factory.
    this.viewProvider =
        b.c.c_2.a(builder.viewModule);
    this.rxErrorHandlerFactory = new RxErrorHandlerFactory(builder.appComponent);
    this.presenterProvider =
        b.c.a_2.b(
            WpTypeAllPresenter_Factory.create(
                (c.a.a_2) modelProvider, viewProvider, rxErrorHandlerFactory));
  }

  /**
   * Injection hands the activity the presenter obtained from presenterProvider at this call.
   */
  private WpTypeAllActivity injectWpTypeAllActivity(WpTypeAllActivity instance) {
    com.jess.arms.base.b_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WpTypeAllActivity activity) {
    injectWpTypeAllActivity(activity);
  }

  private static final class WpTypeAllComponentBuilder implements WpTypeAllComponent.Builder {
    /**
     * Despite its name, this field holds the TypeListView instance itself, not a module.
     */
    private TypeListView viewModule;

    private a_2 appComponent;

    /**
     * appComponent is checked before viewModule. With both missing, the message names the app
     * component.
     */
    @Override
    public WpTypeAllComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      if (viewModule == null) {
        throw new IllegalStateException(TypeListView.class.getCanonicalName() + " must be set");
      }
      return new DaggerWpTypeAllComponent(this);
    }

    @Override
    public WpTypeAllComponentBuilder viewModule(TypeListView view) {
      this.viewModule = b.c.d_2.b(view);
      return this;
    }

    @Override
    public WpTypeAllComponentBuilder appComponent(a_2 appComponent) {
      this.appComponent = b.c.d_2.b(appComponent);
      return this;
    }
  }

  private static class AppManagerFactory implements c.a.a_2<j> {
    private final a_2 appComponent;

    AppManagerFactory(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public j get() {
      return b.c.d_2.c(appComponent.h(), 
                 "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonFactory implements c.a.a_2<e_2> {
    private final a_2 appComponent;

    GsonFactory(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return b.c.d_2.c(appComponent.b(), 
                 "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationFactory implements c.a.a_2<Application> {
    private final a_2 appComponent;

    ApplicationFactory(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return b.c.d_2.c(appComponent.a(), 
                 "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerFactory implements c.a.a_2<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerFactory(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return b.c.d_2.c(appComponent.c(), 
                 "Cannot return null from a non-@Nullable component method");
    }
  }
}
