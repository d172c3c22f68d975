/*
 * View contract for feedback; it adds a single callback, onFeedbackSubmitted, to IView.
 */
package com.pritevel.wallpaper.userCenter.mvp.contract;

import com.jess.arms.mvp.IView;

public interface FeedbackViewContract extends IView {
    void onFeedbackSubmitted();
}
