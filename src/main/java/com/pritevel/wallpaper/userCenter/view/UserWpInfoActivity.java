/*
 * Hosts a UserInfoFragment for the userType and userId that start puts into the intent. initData
 * reads both extras, defaulting each to 0. For userType 1 it lays the content under a transparent
 * status bar and hides the toolbar, so the fragment's profile block reaches the top of the screen.
 * It then places the fragment with the tag "user_frag". No Dagger component is set up here, most
 * view callbacks use the BaseView defaults, and showMessage drops its message.
 */
package com.pritevel.wallpaper.userCenter.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import com.pritevel.wallpaper.R;

import com.pritevel.baseproject.mvp.activity.BaseFragmentActivity;
import com.pritevel.baseproject.mvp.view.BaseView;
import com.jess.arms.di.component.AppComponent;

public class UserWpInfoActivity extends BaseFragmentActivity implements BaseView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    int userType;
    long userId;

    /**
     * UserCenterFragment uses start(context, 0, 0), which keeps the toolbar and skips the profile
     * block.
     */
    public static void start(Context context, int userType, long userId) {
        Intent intent = new Intent(context, UserWpInfoActivity.class);
        intent.putExtra("userType", userType);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void showLoading() {
        BaseView.super.showLoading();
    }

    @Override
    public void viewClick(View v) {

    }

    @Override
    public void hideLoading() {
        BaseView.super.hideLoading();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(Intent intent) {
        BaseView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        BaseView.super.killMyself();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing extras fall back to 0 for both values, which gives the toolbar layout.
        userType = getIntent().getIntExtra("userType", 0);
        userId = getIntent().getLongExtra("userId", 0);
        if (userType == 1) {
            // 内容延伸到状态栏下方，状态栏透明
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                // LAYOUT_STABLE with LAYOUT_FULLSCREEN lays the content out behind the status bar
                // while keeping the insets stable as the bars change.
                getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_STABLE|
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
            toolbar.setVisibility(View.GONE);
        }
        // The fragment gets the same type and id that this activity received.
        replaceFragment(UserInfoFragment.newInstance(userType, userId), "user_frag");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
