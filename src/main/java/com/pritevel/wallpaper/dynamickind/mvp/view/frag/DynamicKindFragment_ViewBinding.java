/*
 * Binds and clears DynamicKindFragment's rvKind field. The constructor looks up rv_kind in the
 * inflated view, and unbind nulls the field again.
 */
package com.pritevel.wallpaper.dynamickind.mvp.view.frag;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritevel.wallpaper.R;

public class DynamicKindFragment_ViewBinding implements Unbinder {
  private DynamicKindFragment target;

  @UiThread public DynamicKindFragment_ViewBinding(DynamicKindFragment target, View source) {
    this.target = target;

    // Throws if rv_kind is absent or is not a RecyclerView.
    target.rvKind = Utils.findRequiredViewAsType(source, R.id.rv_kind, "field 'rvKind'", RecyclerView.class);
  }

  @CallSuper @Override public void unbind() {
    DynamicKindFragment target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvKind = null;
  }
}
