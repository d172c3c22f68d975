/*
 * Sends a user's feedback to the server through the Retrofit FeedbackService obtained from the
 * repository manager. The response comes back as an Observable for the presenter to subscribe to.
 * The gson and application fields are set after construction by FeedbackModelMembersInjector and
 * cleared in onDestroy.
 */
package com.pritevel.wallpaper.userCenter.model;

import android.app.Application;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.service.FeedbackService;
import com.pritevel.wallpaper.userCenter.mvp.contract.FeedbackModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class FeedbackModel extends BaseModel implements FeedbackModelContract {
    Gson gson;
    Application application;

    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> submitFeedback(String userId, String content, String contact) {
        // The service is fetched from the repository manager on every call, and the request runs
        // only once the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(FeedbackService.class)
                .submitFeedback(userId,content,contact);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and then the injected references are dropped so the model no
        // longer holds them.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
