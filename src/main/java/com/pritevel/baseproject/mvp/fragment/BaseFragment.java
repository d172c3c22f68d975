/*
 * Splits the framework fragment's view setup into two hooks. initView inflates the layout id that
 * getContentView returns, and onViewCreated then calls afterViewInflate after the framework's own
 * handling, so subclasses can look up views through getView there.
 */
package com.pritevel.baseproject.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jess.arms.mvp.IPresenter;

/**
 * Base of the app's fragments: the view comes from getContentView and afterViewInflate runs once
 * it is bound.
 */
public abstract class BaseFragment<P extends IPresenter> extends com.jess.arms.base.BaseFragment<P> {

    protected abstract int getContentView();

    protected abstract void afterViewInflate(Bundle savedInstanceState);

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because adding the returned view to container is left to the
        // fragment machinery.
        return inflater.inflate(getContentView(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterViewInflate(savedInstanceState);
    }

    public int gColor(int colorRes) {
        // Call only while the fragment is attached, since getContext is null before attach and
        // after detach.
        return ContextCompat.getColor(getContext(), colorRes);
    }
}
