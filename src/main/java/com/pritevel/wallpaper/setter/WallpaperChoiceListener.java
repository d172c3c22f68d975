/*
 * Receives the option picked in SetWallpaperDialog and applies it off the main thread. It keeps
 * the activity, model, request code and option list that SetWallpaperSubscriber reads, runs that
 * subscriber on the io scheduler, and delivers the result on the main thread, where the loading
 * indicator shown beforehand is hidden again.
 */
package com.pritevel.wallpaper.setter;

import android.app.Activity;

import com.pritevel.wallpaper.bean.WpModel;
import com.pritevel.wallpaper.setwp.mvp.view.dialog.SetWallpaperDialog;
import com.jess.arms.mvp.IView;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

final class WallpaperChoiceListener implements SetWallpaperDialog.OnWallpaperSelectListener {

    final Activity activity;
    final WpModel model;
    final int requestCode;
    /**
     * The option strings shown in the dialog, in display order; SetWallpaperSubscriber turns a
     * selection back into its position here, so this order decides which target each option stands
     * for.
     */
    final List list;

    WallpaperChoiceListener(Activity activity, List list, WpModel model, int requestCode) {
        this.activity = activity;
        this.list = list;
        this.model = model;
        this.requestCode = requestCode;
    }

    @Override
    public void onWallpaperSelected(final String wallpaper) {
        // The loading indicator is only shown for activities implementing IView; onError and
        // onComplete both hide it again.
        if (activity instanceof IView) {
            ((IView) this.activity).showLoading();
        }

        // subscribeOn moves bitmap decoding and the WallpaperManager calls to an io thread, and
        // observeOn brings the hideLoading callbacks back to the main thread, where view methods
        // must run.
        Observable.create(new SetWallpaperSubscriber(this, wallpaper))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer status) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        if (activity instanceof IView) {
                            ((IView) activity).hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (activity instanceof IView) {
                            ((IView) activity).hideLoading();
                        }
                    }
                });
    }
}
