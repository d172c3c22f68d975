/*
 * Keeps the view passed in at construction and hands it back from provideView, and exposes a
 * UserInfoModel unchanged as its UserInfoModelContract; ProvideUserInfoFactory calls
 * provideUserInfo.
 */
package com.pritevel.wallpaper.inject.usercenter;

import com.pritevel.wallpaper.userCenter.mvp.contract.UserInfoModelContract;
import com.pritevel.wallpaper.userCenter.mvp.contract.UserInfoViewContract;
import com.pritevel.wallpaper.userCenter.model.UserInfoModel;

public class UserCenterModule {

    private UserInfoViewContract view;

    public UserCenterModule(UserInfoViewContract view) {
        this.view = view;
    }

    UserInfoViewContract provideView() {
        return view;
    }

    UserInfoModelContract provideUserInfo(UserInfoModel userInfoModel) {
        return userInfoModel;
    }

}
