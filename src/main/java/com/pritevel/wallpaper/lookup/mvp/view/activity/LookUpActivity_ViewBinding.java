/*
 * Binds LookUpActivity's backImg field to the required R.id.back_img ImageView in the given source
 * view, and clears it on unbind. Unbind also nulls the activity reference, so a second unbind call
 * throws IllegalStateException.
 */
package com.pritevel.wallpaper.lookup.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.pritevel.wallpaper.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LookUpActivity_ViewBinding implements Unbinder {
  private LookUpActivity activity;

  @UiThread
  public LookUpActivity_ViewBinding(LookUpActivity activity, View source) {
    this.activity = activity;
    activity.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookUpActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.backImg = null;
  }
}
