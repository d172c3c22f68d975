/*
 * ButterKnife-style binder that looks up the three toolbar views of WpTypeAllActivity and sets
 * them on it, then nulls them out on unbind.
 */
package com.pritevel.wallpaper.home.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritevel.wallpaper.R;

public class WpTypeAllActivity_ViewBinding implements Unbinder {
  private WpTypeAllActivity target;

  /**
   * Each lookup fails with an exception if the id is missing from the layout or the view has the
   * wrong type.
   */
  @UiThread
  public WpTypeAllActivity_ViewBinding(WpTypeAllActivity target, View source) {
    this.target = target;

    target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WpTypeAllActivity target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference to the activity first, so later calls see the already-cleared state.
    this.target = null;

    target.toolbarLeftImg = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
  }
}
