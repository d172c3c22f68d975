package com.pritevel.wallpaper.userCenter.mvp.contract;

/**
 * Feedback view; unlike the other view contracts here, it does not extend BaseView.
 */
public interface FeedbackViewContract extends com.jess.arms.mvp.d_2 {
    void onFeedbackSubmitted();
}
