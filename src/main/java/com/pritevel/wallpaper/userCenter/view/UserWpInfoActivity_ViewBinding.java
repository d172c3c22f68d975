/*
 * Butter Knife binding for UserWpInfoActivity: the constructor finds the toolbar and its title
 * view in the given source view and stores them on the activity, and unbind sets both fields back
 * to null.
 */
package com.pritevel.wallpaper.userCenter.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritevel.wallpaper.R;

public class UserWpInfoActivity_ViewBinding implements Unbinder {
  private UserWpInfoActivity target;

  @UiThread
  public UserWpInfoActivity_ViewBinding(UserWpInfoActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type, so the layout must contain both views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWpInfoActivity target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
