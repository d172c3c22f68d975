package com.pritevel.wallpaper.userCenter.mvp.contract;

import com.pritevel.baseproject.BaseResponse;

import io.reactivex.Observable;

public interface FeedbackModelContract extends com.jess.arms.mvp.a_2 {
    /**
     * The user id is a String here, while UserInfoModelContract takes a long.
     */
    Observable<BaseResponse<Object>> submitFeedback(String userId, String content, String picPath);
}
