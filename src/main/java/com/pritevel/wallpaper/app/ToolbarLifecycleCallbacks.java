/*
 * Applies shared window and toolbar setup to activities as they start. On every start, activities
 * other than UserWpInfoActivity, LookUpActivity and SplashActivity get a white status bar with
 * dark icons. Toolbar setup runs only once per activity, guarded by an isInitToolbar extra on its
 * Intent, and onActivityDestroyed removes that extra so a recreated activity, which receives the
 * same Intent, sets its toolbar up again. The remaining callbacks only log.
 */
package com.pritevel.wallpaper.app;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pritevel.basefram.issuehandle.leak.FixLeak;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.pritevel.wallpaper.splash.mvp.view.SplashActivity;
import com.pritevel.wallpaper.userCenter.view.UserWpInfoActivity;

import timber.log.Timber;

/**
 * 处理Toolbar 和 StatusBar 的问题
 */
public class ToolbarLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {


    @Override
    public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {

        Timber.i(activity + " - onActivityCreated");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.i(activity + " - onActivityDestroyed");
        // Must stay paired with the check in onActivityStarted; if the extra were left, a
        // recreated instance would skip toolbar setup.
        activity.getIntent().removeExtra("isInitToolbar");
        // 修复 Activity 泄漏问题
        FixLeak.fixHWLastSrvViewLeak(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.i(activity + " - onActivityPaused");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.i(activity + " - onActivityResumed");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.i(activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        Timber.i(activity + " - onActivityStarted");
        // 除个别页面外，统一设置白色状态栏和深色状态栏图标
        if (!(activity instanceof UserWpInfoActivity || activity instanceof LookUpActivity || activity instanceof SplashActivity)) {
            // setStatusBarColor exists from API 21 and the light-status-bar flag from API 23, so
            // on API 21 and 22 the bar turns white but the icon colour is left unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().setStatusBarColor(Color.WHITE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This call replaces every system UI flag with only LIGHT_STATUS_BAR, clearing any
                // other flags the activity set before onStart.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        // onActivityStarted fires on every return to the foreground; the extra makes the setup
        // below run only on the first.
        if (!activity.getIntent().getBooleanExtra("isInitToolbar", false)) {
            activity.getIntent().putExtra("isInitToolbar", true);
            //初始化 Toolbar 的一些操作
            if (activity.findViewById(R.id.toolbar) != null) {
                if(activity instanceof AppCompatActivity) {
                    AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                    //设置 Toolbar
                    appCompatActivity.setSupportActionBar(((Toolbar) activity.findViewById(R.id.toolbar)));
                    //去掉 Toolbar 自带的 title
                    appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
                }else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    // 如果不是 AppCompat 类型的 Activity 并且系统版本在 Android 5.0 以上时，使用系统原生的 Toolbar
                    activity.setActionBar((android.widget.Toolbar) activity.findViewById(R.id.toolbar));
                    //去掉 Toolbar 自带的 title
                    activity.getActionBar().setDisplayShowTitleEnabled(false);
                }
            }

            // Copies the activity's title into the custom title view, taking the place of the
            // built-in title.
            if (activity.findViewById(R.id.toolbar_title) != null) {
                //如果 Toolbar 上预置了 title 控件, 就赋值
                ((TextView)activity.findViewById(R.id.toolbar_title)).setText(activity.getTitle());
            }
            if(activity.findViewById(R.id.icon_back) != null){
                // The back icon behaves like the system back key, so activities handle both
                // through onBackPressed.
                activity.findViewById(R.id.icon_back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.onBackPressed();
                    }
                });
            }

        }


    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.i(activity + " - onActivityStopped");
    }
}
