/*
 * Declares the Retrofit call that posts feedback as a form-encoded body and emits the server's
 * BaseResponse through an RxJava Observable.
 */
package com.pritevel.wallpaper.service;

import com.pritevel.baseproject.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Feedback endpoint, relative to the configured base URL. FeedbackActivity sends its package name,
 * the feedback text and the contact, in that order.
 */
public interface FeedbackService {

    /**
     * The three arguments become the form fields userId, content and contact, in that order.
     */
    @FormUrlEncoded
    @POST("feedback/v1.0/submitFeedback")
    Observable<BaseResponse<Object>> submitFeedback(@Field("userId") String userId, @Field("content") String content, @Field("contact") String contact);
}
