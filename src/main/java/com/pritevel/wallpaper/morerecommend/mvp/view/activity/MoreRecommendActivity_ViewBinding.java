/*
 * Binds the activity's RecyclerView and recommend-again TextView by id from the given root view;
 * findRequiredViewAsType throws IllegalStateException if either view is missing or has the wrong
 * type. unbind nulls both fields and the stored target, and calling it a second time throws.
 */
package com.pritevel.wallpaper.morerecommend.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritevel.wallpaper.R;

public class MoreRecommendActivity_ViewBinding implements Unbinder {
	private MoreRecommendActivity target;

	@UiThread
	public MoreRecommendActivity_ViewBinding(MoreRecommendActivity target, View source) {
		this.target = target;

		target.mRVMoreRecommend = Utils.findRequiredViewAsType(source, R.id.rv_more_recommend, "field 'mRVMoreRecommend'", RecyclerView.class);
		target.mTVRecommendAgain = Utils.findRequiredViewAsType(source, R.id.tv_recommend_again, "field 'mTVRecommendAgain'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MoreRecommendActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before nulling the fields makes any repeated unbind fail at the check
		// above instead of touching the activity again.
		this.target = null;

		target.mRVMoreRecommend = null;
		target.mTVRecommendAgain = null;
	}
}
