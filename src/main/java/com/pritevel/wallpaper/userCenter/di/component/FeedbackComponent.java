package com.pritevel.wallpaper.userCenter.di.component;

import com.pritevel.wallpaper.userCenter.mvp.contract.FeedbackViewContract;
import com.pritevel.wallpaper.userCenter.view.FeedbackActivity;

/**
 * Injects FeedbackActivity; its builder must receive both an app component and a feedback view, or
 * build throws.
 */
public interface FeedbackComponent {
    void inject(FeedbackActivity view);

    interface FeedbackComponentBuilder {
        FeedbackComponentBuilder appComponent(com.jess.arms.a.a.a_2 appComponent);
        FeedbackComponentBuilder feedbackView(FeedbackViewContract view);
        FeedbackComponent build();
    }
}
