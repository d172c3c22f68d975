/*
 * Submits feedback through the model and drives the view's loading indicator and result around the
 * request. The request runs on the io scheduler, callbacks arrive on the Android main thread, and
 * the subscription is bound to the view's lifecycle. The four fields are set after construction by
 * FeedbackPresenterMembersInjector and cleared in onDestroy.
 */
package com.pritevel.wallpaper.userCenter.presenter;

import android.app.Application;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.userCenter.mvp.contract.FeedbackModelContract;
import com.pritevel.wallpaper.userCenter.mvp.contract.FeedbackViewContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FeedbackPresenter extends BasePresenter<FeedbackModelContract, FeedbackViewContract> {
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public FeedbackPresenter(FeedbackModelContract modelContract, FeedbackViewContract rootView) {
        super(modelContract, rootView);
    }

    public void submitFeedback(String userId, String content, String contact) {
        // subscribeOn moves the request onto an io thread, while observeOn returns every later
        // callback to the main thread so the view is touched only there.
        mModel.submitFeedback(userId, content, contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the thread that called submitFeedback, before the
                        // request starts, so showLoading is called from the caller's thread.
                        mRootView.showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Any delivered response counts as submitted, and the BaseResponse
                        // contents are not inspected. Loading is hidden afterwards by onComplete.
                        mRootView.onFeedbackSubmitted();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // onComplete is not called after an error, so loading is hidden here as
                        // well. The message text is read through application, which must therefore
                        // be injected before any failure.
                        mRootView.hideLoading();
                        mRootView.showMessage(application.getString(R.string.tips_net_error));
                    }

                    @Override
                    public void onComplete() {
                        mRootView.hideLoading();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, and then the injected references are released.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
