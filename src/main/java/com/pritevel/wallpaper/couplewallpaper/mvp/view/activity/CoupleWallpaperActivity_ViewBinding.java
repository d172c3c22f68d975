/*
 * Butter Knife binding that sets the activity's container field from the inflated view and clears
 * it again on unbind.
 */
package com.pritevel.wallpaper.couplewallpaper.mvp.view.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritevel.wallpaper.R;

public class CoupleWallpaperActivity_ViewBinding implements Unbinder {
  private CoupleWallpaperActivity target;

  @UiThread
  public CoupleWallpaperActivity_ViewBinding(CoupleWallpaperActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when R.id.container is missing or is not a ViewGroup, so the
    // layout must provide it.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoupleWallpaperActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing the
    // field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
