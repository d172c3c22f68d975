package com.pritevel.wallpaper.userCenter.mvp.contract;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.bean.UserInfo;

import io.reactivex.Observable;

public interface UserInfoModelContract extends com.jess.arms.mvp.a_2 {
    /**
     * Takes a numeric user id and wraps the user info in BaseResponse.
     */
    Observable<BaseResponse<UserInfo>> getUserInfo(long userId);
}
