/*
 * Couple wallpaper screen whose own layout holds only a toolbar and a container, which it fills
 * with a HomeFragment created with the argument 2. setupActivityComponent builds a Dagger
 * component from the AppComponent and a CoupleWallpaperModule wrapping this activity as the view,
 * which injects the presenter. initData sets the toolbar title and back button on every creation
 * but adds the fragment only when there is no saved state.
 */
package com.pritevel.wallpaper.couplewallpaper.mvp.view.activity;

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
import com.pritevel.wallpaper.couplewallpaper.component.DaggerCoupleWallpaperComponent;
import com.pritevel.wallpaper.couplewallpaper.module.CoupleWallpaperModule;
import com.pritevel.wallpaper.couplewallpaper.mvp.contract.CoupleWallpaperMvpView;
import com.pritevel.wallpaper.couplewallpaper.mvp.presenter.CoupleWallpaperPresenter;
import com.pritevel.wallpaper.home.mvp.view.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.pritevel.wallpaper.R;

/**
 * Describe: 情侣壁纸
 */
public class CoupleWallpaperActivity
        extends BaseExtendableActivity<CoupleWallpaperPresenter>
        implements CoupleWallpaperMvpView {

    /**
     * Filled by CoupleWallpaperActivity_ViewBinding and is the same view that initData targets by
     * id when adding the fragment.
     */
    @BindView(R.id.container)
    ViewGroup container;

    @Override
    public void launchActivity(Intent intent) {
        // Uses the contract's default implementation unchanged; the same holds for showLoading and
        // hideLoading below.
        CoupleWallpaperMvpView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        // Both the back arrow and the presenter close the screen through this one method.
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String s) {
    }

    @Override
    public void showLoading() {
        CoupleWallpaperMvpView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        CoupleWallpaperMvpView.super.hideLoading();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns a layout resource id rather than inflating a view itself;
        // R.layout.activity_couple_wallpaper must contain R.id.container for the view binding to
        // succeed.
        return R.layout.activity_couple_wallpaper;
    }

    @Override
    public void viewClick(View view) {
        // nothing
    }

    @Override
    public void initData(@NonNull Bundle savedInstanceState) {
        // 初始化toolbar
        ((TextView)findViewById(R.id.tv_top_title)).setText("情侣壁纸");
        // The toolbar listener is reattached on every creation, including after restore, because
        // listeners are not part of saved state.
        findViewById(R.id.iv_top_back).setOnClickListener(this::onBackClick);

        // A HomeFragment is added on first creation only; a recreated activity keeps the restored one.
        if (savedInstanceState != null) return;
        HomeFragment baseFragment = HomeFragment.newInstance(2);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.container, baseFragment);
        // commitAllowingStateLoss lets the add go through even after state has been saved; the
        // cost is that the transaction can be lost if the activity is then destroyed and restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 用Dagger将Presenter注入到Activity中
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // 将应用的组件，AppComponent注入到本页面的某一个子组件，并且这个自动创建的Component使用了本页面的Module
        DaggerCoupleWallpaperComponent.builder().appComponent(appComponent)
                .coupleWallpaperModule(new CoupleWallpaperModule(this)).build().inject(this);
    }

    /**
     * 返回按钮的点击事件
     */
    private void onBackClick(View view) {
        killMyself();
    }

    /**
     * 启动本页面
     * @param context 上下文
     */
    public static void start(Context context) {
        // Puts no extras on the intent, so this screen takes no input and initData reads only the
        // saved state.
        context.startActivity(new Intent(context, CoupleWallpaperActivity.class));
    }
}
