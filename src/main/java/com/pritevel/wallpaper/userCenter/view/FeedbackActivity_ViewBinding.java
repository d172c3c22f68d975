/*
 * Sets FeedbackActivity's seven annotated view fields from views looked up by id in a source view,
 * and sets them back to null on unbind. Each lookup expects the view to exist with the expected
 * type, and the description string names the field for the error raised otherwise. unbind works
 * only once.
 */
package com.pritevel.wallpaper.userCenter.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritevel.wallpaper.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when iv_nav_left is missing or is not an
    // ImageView.
    target.mNavLeftButton = Utils.findRequiredViewAsType(source, R.id.iv_nav_left, "field 'mNavLeftButton'", ImageView.class);
    target.mNavTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mNavTitleTextView'", TextView.class);
    target.mfeedbackEditText = Utils.findRequiredViewAsType(source, R.id.edt_feedback, "field 'mfeedbackEditText'", EditText.class);
    target.mFeedbackErrorView = Utils.findRequiredViewAsType(source, R.id.ll_feedback_error, "field 'mFeedbackErrorView'", ViewGroup.class);
    target.mContactEditText = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'mContactEditText'", EditText.class);
    target.mSubmitButton = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mSubmitButton'", Button.class);
    target.mContentViewGroup = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'mContentViewGroup'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.mNavLeftButton = null;
    target.mNavTitleTextView = null;
    target.mfeedbackEditText = null;
    target.mFeedbackErrorView = null;
    target.mContactEditText = null;
    target.mSubmitButton = null;
    target.mContentViewGroup = null;
  }
}
