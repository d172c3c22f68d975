/*
 * Hosts one HomeFragment, created with argument 0, inside the container view, under a title bar
 * whose middle icon closes the screen. setupActivityComponent builds the screen's Dagger component
 * with a StaticWallpaperModule that receives this activity, and injects the presenter. initView
 * supplies the layout. initData then wires the title bar and adds the fragment only on a fresh
 * start. Other screens open it through start with any Context.
 */
package com.pritevel.wallpaper.staticwallpaper.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.pritevel.baseproject.mvp.activity.BaseExtendableActivity;
import com.pritevel.wallpaper.home.mvp.view.fragment.HomeFragment;
import com.pritevel.wallpaper.staticwp.di.component.DaggerStaticWallpaperComponent;
import com.pritevel.wallpaper.staticwallpaper.di.module.StaticWallpaperModule;
import com.pritevel.wallpaper.staticwallpaper.mvp.contract.StaticWallpaperViewContract;
import com.pritevel.wallpaper.staticwallpaper.mvp.presenter.StaticWallpaperPresenter;
import com.jess.arms.di.component.AppComponent;
import com.pritevel.wallpaper.R;

public class StaticWallpaperActivity extends BaseExtendableActivity<StaticWallpaperPresenter> implements StaticWallpaperViewContract {
    @BindView(R.id.container)
    ViewGroup container;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStaticWallpaperComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new StaticWallpaperModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource id rather than inflating it, and the views looked up in
        // initData and the bound container must exist in that layout.
        return R.layout.activity_static_wallpaper;
    }

    public static void start(Context context) {
        // No extras are put on the intent, because the screen needs no input to open.
        Intent intent = new Intent(context, StaticWallpaperActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(@NonNull Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tvTitle)).setText("静态壁纸");
        // The title bar's middle icon acts as the back button and finishes the activity through
        // killMyself.
        findViewById(R.id.tvMiddleIcon).setOnClickListener(this::onBackClick);

        // A recreated activity keeps its restored HomeFragment.
        if (savedInstanceState != null) return;
        // The argument 0 is handed to HomeFragment.newInstance as is, and what it selects is
        // decided inside HomeFragment.
        HomeFragment fragment = HomeFragment.newInstance(0);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.container,fragment);
        // Unlike commit, commitAllowingStateLoss does not throw when the activity state has
        // already been saved, at the cost that this add may be lost if that state is later
        // restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Left empty because the only click handling is the listener set in initData.
     */
    @Override
    public void viewClick(View view) {

    }

    @Override
    public void launchActivity(Intent intent) {
        // Delegates to the contract's default method, so what happens depends on that interface.
        StaticWallpaperViewContract.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The message is dropped and nothing is shown to the user.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Context getContext() {
        // The activity itself serves as the Context that presenter and contract callers receive.
        return this;
    }

    @Override
    public void hideLoading() {
        StaticWallpaperViewContract.super.hideLoading();
    }

    @Override
    public void showLoading() {
        StaticWallpaperViewContract.super.showLoading();
    }

    private void onBackClick(View view) {
        killMyself();
    }
}
