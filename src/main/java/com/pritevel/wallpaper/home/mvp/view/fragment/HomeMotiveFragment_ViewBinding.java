/*
 * Extends the parent binding: the superclass first binds the shared fields and the tv_more click,
 * then banner and tv_title are bound. unbind clears the subclass fields before delegating, so the
 * parent's own check and cleanup still run.
 */
package com.pritevel.wallpaper.home.mvp.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pritevel.wallpaper.R;
import com.youth.banner.Banner;

public class HomeMotiveFragment_ViewBinding extends HomeFragment_ViewBinding {
  /**
   * Kept separate from the parent's private target, so each level can detect a repeated unbind on
   * its own.
   */
  private HomeMotiveFragment target2;

  @UiThread
  public HomeMotiveFragment_ViewBinding(HomeMotiveFragment target, View source) {
    super(target, source);
    target2 = target;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeMotiveFragment target2 = this.target2;
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target2.banner = null;
    target2.tvTitle = null;

    super.unbind();
  }
}
