/*
 * Feedback model contract: submitFeedback takes three strings and returns an Observable of a
 * BaseResponse with an Object payload.
 */
package com.pritevel.wallpaper.userCenter.mvp.contract;

import com.pritevel.baseproject.BaseResponse;

import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;

public interface FeedbackModelContract extends IModel {
    Observable<BaseResponse<Object>> submitFeedback(String userId, String content, String contact);
}
