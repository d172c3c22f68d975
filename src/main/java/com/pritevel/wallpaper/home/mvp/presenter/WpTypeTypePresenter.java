/*
 * Offers an app update when a result arrives under code -16777214 carrying a Version whose version
 * code is higher than the installed APK's, and shows the update dialog centred over the view's
 * activity.
 */
package com.pritevel.wallpaper.home.mvp.presenter;

import android.app.Application;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.pritevel.basefram.utils.APKUtils;
import com.pritevel.baseproject.data.entity.Version;
import com.pritevel.baseproject.mvp.presenter.BasePresenter;
import com.pritevel.baseproject.network.exception.ApiException;
import com.pritevel.baseproject.widget.AppUpdateDialog;
import com.pritevel.wallpaper.home.contract.ActivityContextView;
import com.pritevel.wallpaper.home.contract.EmptyModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WpTypeTypePresenter extends BasePresenter<EmptyModel, ActivityContextView> {

    RxErrorHandler errorHandler;
    Application application;
    RxPermissions permissions;

    public WpTypeTypePresenter(EmptyModel model, ActivityContextView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDataOOrLSuccess(int code, Object data) {
        if(code == -16777214){
            Version version = (Version) data;
            // Null data or an equal or lower version shows nothing; for example, installed 5 and
            // reported 6 shows the dialog, while 6 and 6 does not.
            if(version != null && APKUtils.getInstance(application).getApkVersionCode() < version.getVersionCode()){
                // The view's activity must be a FragmentActivity for this cast to succeed.
                AppUpdateDialog appUpdateDialog = new AppUpdateDialog((FragmentActivity) mRootView.getActivity(), version);
                appUpdateDialog.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }

    }

    @Override
    public void onErrorData(int code, ApiException error) {
        super.onErrorData(code, error);

    }

}
