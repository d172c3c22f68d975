/*
 * User info model contract: getUserInfo takes a long user id and returns an Observable of a
 * BaseResponse wrapping UserInfo.
 */
package com.pritevel.wallpaper.userCenter.mvp.contract;

import com.pritevel.baseproject.BaseResponse;
import com.pritevel.wallpaper.bean.UserInfo;

import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;

public interface UserInfoModelContract extends IModel {
    Observable<BaseResponse<UserInfo>> getUserInfo(long userId);
}
