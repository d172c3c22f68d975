/*
 * Feeds the user center view with two kinds of data. One is a fixed list of three WpType entries
 * built locally after a short delay, and the other is the user's profile fetched through the
 * model. Both paths end in onDataOOrLSuccess, which uses the request code to route the data to
 * showWpTypes or showUserInfo.
 */
package com.pritevel.wallpaper.userCenter.presenter;

import android.os.Handler;

import com.pritevel.baseproject.mvp.presenter.BasePresenter;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.UserInfo;
import com.pritevel.wallpaper.bean.WpType;
import com.pritevel.wallpaper.userCenter.mvp.contract.UserInfoModelContract;
import com.pritevel.wallpaper.userCenter.mvp.contract.UserInfoViewContract;

import java.util.ArrayList;
import java.util.List;

public class UserInfoPresenter extends BasePresenter<UserInfoModelContract, UserInfoViewContract> {

    // Request codes passed to onDataOOrLSuccess
    private static final int LOCAL_WP_TYPES = -16777213;
    /**
     * The two codes only need to stay distinct from each other so onDataOOrLSuccess can tell the
     * results apart.
     */
    private static final int NET_USER_GET_INFO = -16777211;

    public UserInfoPresenter(UserInfoModelContract contractModel, UserInfoViewContract contractView) {
        super(contractModel, contractView);
    }

    public void loadWpTypes() {
        // new Handler() binds to the calling thread's Looper, so loadWpTypes must be called from a
        // thread that has one. The list is built 500 ms later on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view may have been released during the 500 ms delay, and this check skips
                // the work in that case.
                if (mRootView != null) {
                    List<WpType> wpTypes = new ArrayList<>();
                    WpType staticType = new WpType();
                    // Kind ids 0, 1 and 2 follow list order, and each name is read from string
                    // resources through the view's Context.
                    staticType.setKindId(0);
                    staticType.setKindName(mRootView.getContext().getString(R.string.user_center_not_vip));
                    WpType dynamicType = new WpType();
                    dynamicType.setKindId(1);
                    dynamicType.setKindName(mRootView.getContext().getString(R.string.user_valid_life));
                    WpType coupleType = new WpType();
                    coupleType.setKindId(2);
                    coupleType.setKindName(mRootView.getContext().getString(R.string.user_valid_365));
                    wpTypes.add(staticType);
                    wpTypes.add(dynamicType);
                    wpTypes.add(coupleType);
                    onDataOOrLSuccess(LOCAL_WP_TYPES,wpTypes);
                }
            }
        },500L);
    }

    public void loadUserInfo() {
        // The user id is read from the view at call time, so mRootView must be set here, unlike
        // the checked path in loadWpTypes.
        request(mModel.getUserInfo(mRootView.getUserId()), NET_USER_GET_INFO);
    }

    @Override
    public void onDataOOrLSuccess(int reqCode, Object data) {
        if (reqCode == LOCAL_WP_TYPES) {
            // The unchecked cast requires data to be the List<WpType> built in loadWpTypes. Codes
            // other than the two known ones fall through and are ignored.
            mRootView.showWpTypes((List<WpType>) data);
        } else if (reqCode == NET_USER_GET_INFO) {
            // The cast requires the base request path to deliver a UserInfo for this code, and
            // anything else throws ClassCastException.
            mRootView.showUserInfo((UserInfo) data);
        }
    }
}
