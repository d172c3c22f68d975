/*
 * Holds a reusable stream transformer for requests whose results update a view, applied as
 * compose(RxJavaUtils.io2Main(view)).
 */
package com.pritevel.baseproject.mvp.util;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxJavaUtils {

    /**
     * Works on the io thread, delivers on the main thread and ends with the view.
     */
    public static <T> ObservableTransformer<T, T> io2Main(IView view) {
        // The lifecycle binding comes last, so when the view ends the stream is disposed upstream
        // too and nothing more is delivered.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }
}
