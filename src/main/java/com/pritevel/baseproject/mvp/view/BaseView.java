/*
 * Adds to IView a context accessor and one shared click handler for the screen's views.
 */
package com.pritevel.baseproject.mvp.view;

import android.content.Context;
import android.view.View;

import com.jess.arms.mvp.IView;

/**
 * A screen of the app: it gives its context and takes clicks.
 */
public interface BaseView extends IView {
    Context getContext();

    void viewClick(View v);
}
