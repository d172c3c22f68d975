/*
 * Base presenter that subscribes to a BaseResponse Observable through RxJavaUtils.io2Main and
 * reports the outcome to overridable hooks keyed by a caller-chosen request code. request and
 * requestDb share one pipeline: requestStart fires on subscribe, the response is routed to
 * success, empty or error hooks, and requestEnd fires in doFinally. Each request's subscription is
 * stored in a lazily created CompositeDisposable. removeDispose clears it, and both onDestroy and
 * onFragmentViewDestroyed call removeDispose. Every hook here is empty, so subclasses override
 * only the ones they need.
 */
package com.pritevel.baseproject.mvp.presenter;

import com.pritevel.basefram.eventbus.BaseEvent;
import com.pritevel.baseproject.BaseListEntity;
import com.pritevel.baseproject.BaseResponse;
import com.pritevel.baseproject.ResponseErrorListenerImpl;
import com.pritevel.baseproject.mvp.util.RxJavaUtils;
import com.pritevel.baseproject.mvp.view.BaseView;
import com.pritevel.baseproject.network.exception.ApiException;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BasePresenter<M extends IModel, V extends BaseView> extends com.jess.arms.mvp.BasePresenter<M, V> {
    /**
     * Set by BasePresenter_MembersInjector after construction. The ErrorHandleSubscriber built in
     * request takes it, so it must be injected before any request is made.
     */
    protected RxErrorHandler mRxErrorHandler;
    CompositeDisposable disposeMgr=new CompositeDisposable();
    /**
     * Holds the disposables of in-flight requests. It is null until the first subscription and
     * reset to null by removeDispose.
     */
    private CompositeDisposable requestDistpos;

    public BasePresenter(M model, V rootView) {
        super(model, rootView);
    }

    /**
     * 添加请求dispos
     *
     * @param disposable
     */
    public void addRequstDisPos(Disposable disposable) {
        // Created on demand, so requests can start again after removeDispose has dropped the
        // container.
        if (requestDistpos == null) {
            requestDistpos = new CompositeDisposable();
        }
        requestDistpos.add(disposable);
    }

    /**
     * 数据非空时的回调，数据类型为BaseListEntity时返回其列表数据
     */
    public void onDataOOrLSuccess(int requestCode, Object data) {

    }

    /**
     * Called first for every success response, with the whole BaseResponse, before the
     * data-specific hooks.
     */
    public void onDataSuccess(int requestCode, BaseResponse response) {

    }

    /**
     * 数据成功返回，空数据时
     *
     * @param requestCode
     */
    public void onEmptyDataSuccess(int requestCode) {

    }

    /**
     * 请求出错时的处理
     *
     * @param requestCode
     * @param exception
     */
    public void onErrorData(int requestCode, ApiException exception){

    }

    @Override
    public void onDestroy() {
        // Cancel pending requests before the framework teardown, so their downstream callbacks
        // stop arriving.
        removeDispose();
        super.onDestroy();
    }

    /**
     * Lets a fragment cancel its requests when only its view is destroyed, without destroying the
     * presenter. It is final so subclasses cannot skip the cleanup.
     */
    public final void onFragmentViewDestroyed() {
        removeDispose();
    }

    /**
     * Receives the response desc after each success, whether or not data was present. It is not
     * called for failed responses.
     */
    public void onMessage(int requestCode, String message) {

    }

    /**
     * 请求结束
     *
     * @param requestCode
     */
    public void onRequestComplete(int requestCode) {

    }

    /**
     * Empty hook for BaseEvent delivery. Nothing in this class calls it.
     */
    public void receiveEvent(BaseEvent baseEvent) {

    }

    /**
     * clear disposes every tracked request, and then the container is dropped. A second call does
     * nothing.
     */
    public final void removeDispose() {
        if (requestDistpos != null) {
            requestDistpos.clear();
            requestDistpos = null;
        }
    }

    /**
     * Subscribes to the observable and routes each BaseResponse to the hooks under requestCode. On
     * success the order is requestStart, onDataSuccess, onDataOOrLSuccess or onEmptyDataSuccess,
     * onMessage, onRequestComplete, then requestEnd. A response without a success code reaches
     * onErrorData as an ApiException rather than as a stream error, so the stream still completes
     * normally.
     */
    public <T> void request(Observable<BaseResponse<T>> observable, int requestCode) {
        observable
                .compose(RxJavaUtils.io2Main(mRootView))
                .doOnSubscribe((disposable)->      {
                        requestStart(requestCode);
                    })
                .doFinally(()->            {
                        requestEnd(requestCode);
                    })
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        try
                        {
                            // isSuccessCode decides the split. Any other status is reported
                            // through onErrorData.
                            if (data != null && data.isSuccessCode())
                            {
                                onDataSuccess(requestCode, data);
                                if (data.getData() != null)
                                {
                                    // Paged payloads are unwrapped. A BaseListEntity passes only
                                    // its getRecords() list, so a page entity holding 10 records
                                    // arrives as that 10-item list, while any other payload passes
                                    // as it is.
                                    if (data.getData() instanceof BaseListEntity)
                                    {
                                        onDataOOrLSuccess(requestCode, ((BaseListEntity) data.getData()).getRecords());
                                    }
                                    else
                                    {
                                        onDataOOrLSuccess(requestCode, data.getData());
                                    }
                                }
                                else
                                {
                                    // A success with null data counts as empty, and
                                    // onDataOOrLSuccess is skipped.
                                    onEmptyDataSuccess(requestCode);
                                }
                                onMessage(requestCode, data.getDesc());
                            }
                            else
                            {
                                Throwable exception = new Throwable(data.getDesc());
                                ApiException apiException = new ApiException(exception,
                                        ResponseErrorListenerImpl.getHandlerResponseErrorCode(mRootView.getContext(), exception));
                                // The server's status and desc are put on the exception, on top of
                                // what was derived from the wrapped Throwable.
                                apiException.setCode(data.getStatus());
                                apiException.setMessage(data.getDesc());
                                onErrorData(requestCode, apiException);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Throwable exception = new Throwable("发生未知错误");
                            ApiException apiException = new ApiException(exception,
                                    ResponseErrorListenerImpl.getHandlerResponseErrorCode(mRootView.getContext(), exception));
                            apiException.setMessage(ResponseErrorListenerImpl.getHandlerResponseError(mRootView.getContext(), exception));
                            onErrorData(requestCode, apiException);

                        }
                    }

                    // onRequestComplete runs only on normal completion, never after onError.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        onRequestComplete(requestCode);
                    }


                    @Override
                    public void onError(Throwable t) {
                        // The error first goes to the injected RxErrorHandler through super. It is
                        // then wrapped for onErrorData, and no server status is set on that path.
                        super.onError(t);
                        ApiException apiException = new ApiException(t,
                                ResponseErrorListenerImpl.getHandlerResponseErrorCode(mRootView.getContext(), t));
                        apiException.setMessage(ResponseErrorListenerImpl.getHandlerResponseError(mRootView.getContext(), t));
                        onErrorData(requestCode, apiException);
                    }

                    @Override
                    public void onSubscribe(Disposable t) {
                        super.onSubscribe(t);
                        // Tracking each request's Disposable is what lets removeDispose cancel it.
                        addRequstDisPos(t);
                    }
                });
    }

    /**
     * Same pipeline and hooks as request, step for step. Callers may use either one.
     */
    public <T> void requestDb(Observable<BaseResponse<T>> observable, int requestCode) {
        observable
                .compose(RxJavaUtils.io2Main(mRootView))
                .doOnSubscribe((disposable)->      {
                    requestStart(requestCode);
                })
                .doFinally(()->            {
                    requestEnd(requestCode);
                })
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mRxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        try
                        {
                            if (data != null && data.isSuccessCode())
                            {
                                onDataSuccess(requestCode, data);
                                if (data.getData() != null)
                                {
                                    if (data.getData() instanceof BaseListEntity)
                                    {
                                        onDataOOrLSuccess(requestCode, ((BaseListEntity) data.getData()).getRecords());
                                    }
                                    else
                                    {
                                        onDataOOrLSuccess(requestCode, data.getData());
                                    }
                                }
                                else
                                {
                                    onEmptyDataSuccess(requestCode);
                                }
                                onMessage(requestCode, data.getDesc());
                            }
                            else
                            {
                                Throwable exception = new Throwable(data.getDesc());
                                ApiException apiException = new ApiException(exception,
                                        ResponseErrorListenerImpl.getHandlerResponseErrorCode(mRootView.getContext(), exception));
                                apiException.setCode(data.getStatus());
                                apiException.setMessage(data.getDesc());
                                onErrorData(requestCode, apiException);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            Throwable exception = new Throwable("发生未知错误");
                            ApiException apiException = new ApiException(exception,
                                    ResponseErrorListenerImpl.getHandlerResponseErrorCode(mRootView.getContext(), exception));
                            apiException.setMessage(ResponseErrorListenerImpl.getHandlerResponseError(mRootView.getContext(), exception));
                            onErrorData(requestCode, apiException);

                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        onRequestComplete(requestCode);
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        ApiException apiException = new ApiException(t,
                                ResponseErrorListenerImpl.getHandlerResponseErrorCode(mRootView.getContext(), t));
                        apiException.setMessage(ResponseErrorListenerImpl.getHandlerResponseError(mRootView.getContext(), t));
                        onErrorData(requestCode, apiException);
                    }

                    @Override
                    public void onSubscribe(Disposable t) {
                        super.onSubscribe(t);
                        addRequstDisPos(t);
                    }
                });
    }


    /**
     * 请求结束
     *
     * @param requestCode
     */
    public void requestEnd(int requestCode) {

    }

    /**
     * 请求开始
     *
     * @param requestCode
     */
    public void requestStart(int requestCode) {

    }
}
