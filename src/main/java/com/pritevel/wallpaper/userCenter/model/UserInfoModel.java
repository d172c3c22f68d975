/*
 * Fetches a user's profile by id through the Retrofit WallpaperApi obtained from the repository
 * manager. The wrapped UserInfo comes back as an Observable for UserInfoPresenter. The gson and
 * application fields are set after construction by UserInfoModelMembersInjector and cleared in
 * onDestroy.
 */
package com.pritevel.wallpaper.userCenter.model;

import android.app.Application;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.baseproject.mvp.model.BaseModel;
import com.pritevel.wallpaper.api.WallpaperApi;
import com.pritevel.wallpaper.bean.UserInfo;
import com.pritevel.wallpaper.userCenter.mvp.contract.UserInfoModelContract;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class UserInfoModel extends BaseModel implements UserInfoModelContract {
    Gson gson;
    Application application;

    public UserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserInfo(long userId) {
        // The service is fetched on every call, and the network request is made only when the
        // returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(WallpaperApi.class)
                .getUserInfo(userId);
    }

    @Override
    public void onDestroy() {
        // Base model teardown runs before the injected references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
