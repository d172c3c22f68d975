/*
 * Binds the container field of StaticWallpaperActivity to the view with id container found under a
 * source view, and clears it again on unbind. The constructor is marked for the UI thread, and a
 * second unbind throws because target is already null.
 */
package com.pritevel.wallpaper.staticwallpaper.mvp.view.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritevel.wallpaper.R;

public class StaticWallpaperActivity_ViewBinding implements Unbinder {
  private StaticWallpaperActivity target;

  @UiThread
  public StaticWallpaperActivity_ViewBinding(StaticWallpaperActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no such view exists or it is not a ViewGroup, and it names
    // the field in the message.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaticWallpaperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
