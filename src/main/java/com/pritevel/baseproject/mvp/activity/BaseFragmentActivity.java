/*
 * Provides a screen that shows one fragment at a time below a toolbar.
 */
package com.pritevel.baseproject.mvp.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jess.arms.mvp.IPresenter;
import com.pritevel.wallpaper.R;

/**
 * A toolbar over one fragment.
 */
public abstract class BaseFragmentActivity<P extends IPresenter> extends BaseExtendableActivity<P> {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The framework inflates this layout, which must contain fragment_container.
        return R.layout.activity_base_fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    public void replaceFragment(Fragment fragment, String tag) {
        // commitAllowingStateLoss does not throw after the state has been saved, but such a change
        // can be lost if the screen is restored. The tag lets the fragment be found later.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commitAllowingStateLoss();
    }
}
