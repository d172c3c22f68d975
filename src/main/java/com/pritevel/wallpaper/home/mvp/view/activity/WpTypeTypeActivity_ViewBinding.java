/*
 * ButterKnife-style binder that finds the toolbar title view of WpTypeTypeActivity and clears it
 * again on unbind.
 */
package com.pritevel.wallpaper.home.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritevel.wallpaper.R;

public class WpTypeTypeActivity_ViewBinding implements Unbinder {
  private WpTypeTypeActivity target;

  /**
   * Throws if the layout has no toolbar_title or it is not a TextView.
   */
  @UiThread
  public WpTypeTypeActivity_ViewBinding(WpTypeTypeActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WpTypeTypeActivity target = this.target;
    // Unbinding twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
  }
}
