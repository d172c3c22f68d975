/*
 * Contract for a base view that can also hand back its hosting Activity.
 */
package com.pritevel.wallpaper.home.contract;

import android.app.Activity;

import com.pritevel.baseproject.mvp.view.BaseView;

public interface ActivityContextView extends BaseView {
    Activity getActivity();
}
