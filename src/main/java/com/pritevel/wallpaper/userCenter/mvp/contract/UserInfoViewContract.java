/*
 * User info view contract: getUserId returns a long, matching the parameter of
 * UserInfoModelContract.getUserInfo, and the show methods accept a UserInfo and a WpType list.
 */
package com.pritevel.wallpaper.userCenter.mvp.contract;

import com.pritevel.baseproject.mvp.view.BaseView;
import com.pritevel.wallpaper.bean.UserInfo;
import com.pritevel.wallpaper.bean.WpType;

import java.util.List;

public interface UserInfoViewContract extends BaseView {
    long getUserId();
    void showUserInfo(UserInfo userInfo);
    void showWpTypes(List<WpType> wpTypes);
}
