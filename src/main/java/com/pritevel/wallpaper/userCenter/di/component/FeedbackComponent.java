/*
 * Component contract for the feedback screen: inject fills a FeedbackActivity, and the nested
 * builder takes an AppComponent and the view, with setters returning the builder for chaining.
 */
package com.pritevel.wallpaper.userCenter.di.component;

import com.pritevel.wallpaper.userCenter.mvp.contract.FeedbackViewContract;
import com.pritevel.wallpaper.userCenter.view.FeedbackActivity;
import com.jess.arms.di.component.AppComponent;

public interface FeedbackComponent {
    void inject(FeedbackActivity view);

    interface FeedbackComponentBuilder {
        FeedbackComponentBuilder appComponent(AppComponent appComponent);
        FeedbackComponentBuilder feedbackView(FeedbackViewContract view);
        FeedbackComponent build();
    }
}
