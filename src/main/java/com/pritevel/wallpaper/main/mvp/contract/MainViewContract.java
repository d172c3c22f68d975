/*
 * Main view contract exposing an Activity, which MainModule casts to FragmentActivity.
 */
package com.pritevel.wallpaper.main.mvp.contract;

import android.app.Activity;

import com.pritevel.baseproject.mvp.view.BaseView;

public interface MainViewContract extends BaseView {
    Activity getActivity();
}
