// Stand-in for MVPArms' generated app component: builds the app-wide objects from the GlobalConfigModule options.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppComponentImpl implements AppComponent {
    private final Application application;
    private final Gson gson;
    private final RxErrorHandler rxErrorHandler;
    private final ImageLoader imageLoader;
    private final AppManager appManager;
    private final IRepositoryManager repositoryManager;

    /**
     * Every object is built at once here; the Dagger-generated component in MVPArms creates its
     * scoped singletons on first request.
     */
    public AppComponentImpl(Application application, GlobalConfigModule module) {
        this.application = application;
        this.gson = AppModule.provideGson(application, module);
        this.repositoryManager = new RepositoryManager(ClientModule.provideRetrofit(application, module, gson));
        this.rxErrorHandler = new RxErrorHandler(application, module.provideResponseErrorListener());
        this.imageLoader = new ImageLoader(module.provideImageLoaderStrategy());
        this.appManager = new AppManager(application);
    }

    @Override public Application application() { return application; }

    @Override public Gson gson() { return gson; }

    @Override public RxErrorHandler rxErrorHandler() { return rxErrorHandler; }

    @Override public ImageLoader imageLoader() { return imageLoader; }

    @Override public AppManager appManager() { return appManager; }

    @Override public IRepositoryManager repositoryManager() { return repositoryManager; }
}
