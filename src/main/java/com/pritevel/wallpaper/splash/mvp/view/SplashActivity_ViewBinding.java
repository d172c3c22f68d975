/*
 * Wires SplashActivity's container and splashBottomView fields to the views with matching ids
 * under the given source view, failing with the quoted field name if either is missing. unbind
 * nulls both fields and the target, so a second call throws IllegalStateException.
 */
package com.pritevel.wallpaper.splash.mvp.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritevel.wallpaper.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.splashBottomView = Utils.findRequiredView(source, R.id.splash_bottom_view, "field 'splashBottomView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.splashBottomView = null;
  }
}
