/*
 * Presenter for the main screen that decides how leaving the app works and reacts to a
 * version-check result by offering an update. Its application, errorHandler and rxPermissions
 * fields are set from outside after construction, by MainPresenter_Factory or
 * MainPresenter_MembersInjector, so they are still null inside the constructor. mRootView supplies
 * the activity and context that the dialogs use.
 */
package com.pritevel.wallpaper.main.mvp.presenter;

import android.app.Application;
import android.app.Dialog;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.pritevel.adlib.model.GDTChannelEnum;
import com.pritevel.basefram.utils.APKUtils;
import com.pritevel.baseproject.data.entity.Version;
import com.pritevel.baseproject.mvp.presenter.BasePresenter;
import com.pritevel.baseproject.network.exception.ApiException;
import com.pritevel.baseproject.widget.AppUpdateDialog;
import com.pritevel.wallpaper.app.MyApplication;
import com.pritevel.wallpaper.main.mvp.view.ExitDialog;
import com.pritevel.wallpaper.main.mvp.contract.MainModelContract;
import com.pritevel.wallpaper.main.mvp.contract.MainViewContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MainPresenter extends BasePresenter<MainModelContract, MainViewContract> {
    /**
     * Must be a MyApplication at runtime, because showExitDialog casts it to read the channel.
     */
    Application application;
    RxErrorHandler errorHandler;
    RxPermissions rxPermissions;

    public MainPresenter(MainModelContract mainModelContract, MainViewContract mainViewContract) {
        super(mainModelContract, mainViewContract);
    }


    public void showExitDialog() {
        // For the HUA_WEI channel the activity closes at once with no prompt. Every other channel
        // sees ExitDialog, where confirm closes the activity and cancel only dismisses the dialog.
        if (((MyApplication) application).channel == GDTChannelEnum.HUA_WEI) {
            mRootView.getActivity().finish();
        } else {
            ExitDialog exitDialog = new ExitDialog(mRootView.getContext(), new ExitDialog.ConfirmListener() {
                @Override
                public void onClick(Dialog dialog) {
                    dialog.dismiss();
                    mRootView.getActivity().finish();
                }
            }, new ExitDialog.CancelListener() {
                @Override
                public void onClick(Dialog dialog) {
                    dialog.dismiss();
                }
            });
            exitDialog.setMessage("确定退出吗？");
            exitDialog.show();
        }
    }

    @Override
    public void onDataOOrLSuccess(int requestCode, Object data) {
        // For this request code data must be a Version, since it is cast without a check.
        // Installed and server version codes are compared as ints: installed 12 against server 13
        // opens AppUpdateDialog centred on the decor view, while 13 against 13, or a null Version,
        // does nothing.
        if (requestCode == -16777214) {
            final Version version = (Version) data;
            if (version != null) {
                if (APKUtils.getInstance(application).getApkVersionCode() < version.getVersionCode()) {
                    // 更新版本
                    new AppUpdateDialog((FragmentActivity) mRootView.getActivity(), version).showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
            }
        }
    }

    @Override
    public void onErrorData(int requestCode, ApiException apiException) {
        super.onErrorData(requestCode, apiException);
    }
}
