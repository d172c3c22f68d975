/*
 * Binds MainActivity's fragment container and navigation bar from the given root view, and clears
 * them again on unbind. findRequiredViewAsType fails if either id is missing or has another type,
 * so the layout must contain both.
 */
package com.pritevel.wallpaper.main.mvp.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritevel.wallpaper.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        this.target = mainActivity;
        mainActivity.fragment = Utils.findRequiredViewAsType(view, R.id.fragment, "field 'fragment'", FrameLayout.class);
        mainActivity.navigationView = Utils.findRequiredViewAsType(view, R.id.navigationView, "field 'navigationView'", BottomNavigationView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainActivity mainActivity = this.target;
        // target is nulled on the first unbind, so a second call reaches the exception instead of
        // clearing twice.
        if (mainActivity != null) {
            this.target = null;
            mainActivity.fragment = null;
            mainActivity.navigationView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
