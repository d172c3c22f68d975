/*
 * Hosts the main screen: a bottom navigation bar switches between three fragments kept in one
 * container, and back presses are routed to the presenter's exit handling. initView sets the
 * layout and full-screen drawing, setupActivityComponent builds the injection component with a
 * MainModule around this activity, and initData configures the bar, shows the fragment at
 * currentIndex and starts CallListenerService. Fragments are looked up by tag, so one instance per
 * tab is reused across switches. The activity also serves as the view contract, returning itself
 * from getActivity and getContext.
 */
package com.pritevel.wallpaper.main.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.pritevel.basefram.eventbus.BaseEvent;
import com.pritevel.baseproject.mvp.activity.BaseExtendableActivity;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.dynamickind.mvp.view.frag.DynamicKindFragment;
import com.pritevel.wallpaper.fombohome.mvp.view.frag.HomeFragment;
import com.pritevel.wallpaper.main.mvp.presenter.MainPresenter;
import com.pritevel.wallpaper.main.di.component.MainComponentImpl;
import com.pritevel.wallpaper.main.di.module.MainModule;
import com.pritevel.wallpaper.main.mvp.contract.MainViewContract;
import com.pritevel.wallpaper.phonecall.service.CallListenerService;
import com.pritevel.wallpaper.userCenter.view.UserCenterFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.jess.arms.di.component.AppComponent;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseExtendableActivity<MainPresenter> implements MainViewContract,
        BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.navigationView)
    BottomNavigationView navigationView;
    private FragmentManager fragmentManager;
    /**
     * The position in this list is the tab index used by showFragment and createFragment: 0 is
     * HomeFragment, 1 is DynamicKindFragment and 2 is UserCenterFragment, so valid positions are
     * only 0 to 2.
     */
    private List<String>  fragmentTags = Arrays.asList(
            "motive_fragment",
            "kind_fragment",
            "personal_fragment"
    );
    private int currentIndex = 0;

    @Override
    public void showMessage(@NonNull String message) {
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is needed when context is not an Activity, such as an application or service
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Returns null for any position other than 0, 1 or 2; showFragment never reaches that case,
     * because fragmentTags.get throws first for such positions.
     */
    private Fragment createFragment(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = HomeFragment.newInstance();
                break;
            case 1:
                fragment = DynamicKindFragment.newInstance();
                break;
            case 2:
                fragment = UserCenterFragment.newInstance();
                break;
        }
        return fragment;
    }

    private void startCallListenerService() {
        startService(new Intent(getApplicationContext(), CallListenerService.class));
    }

    /**
     * Hides every tagged fragment that is currently added, then shows the chosen one, or adds it
     * with its tag on first use, all in one transaction. For example, going from tab 0 to tab 2
     * the first time hides HomeFragment and adds a new UserCenterFragment tagged
     * personal_fragment. Returning to tab 0 finds HomeFragment by tag and only shows it, keeping
     * its state.
     */
    public void showFragment(int position) {
        currentIndex = position;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTags.get(position));
        if (fragment == null) {
            fragment = createFragment(position);
        }
        for (String fragmentTag : fragmentTags) {
            Fragment fragmentByTag = fragmentManager.findFragmentByTag(fragmentTag);
            if (fragmentByTag != null && fragmentByTag.isAdded()) {
                fragmentTransaction.hide(fragmentByTag);
            }
        }
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.fragment, fragment, fragmentTags.get(position));
        }
        // commitAllowingStateLoss lets a switch go through even after state has been saved, at the
        // cost that this change may not be restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MainComponentImpl.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // These flags let content draw under the status bar, which the transparent colour then
        // reveals.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 关掉这个 BottomNavigationView 默认选中效果
        navigationView.setItemIconTintList(null);
        // 始终显示底部按钮文字
        navigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        navigationView.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
        // fragmentManager must be set before showFragment, which uses it at once.
        fragmentManager = getSupportFragmentManager();
        showFragment(currentIndex);

        startCallListenerService();

    }

    @Override
    public void viewClick(View view) {

    }

    @Override
    public void launchActivity(Intent intent) {
        MainViewContract.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        MainViewContract.super.killMyself();
    }

    @Override
    public void showLoading() {
        MainViewContract.super.showLoading();
    }

    @Override
    public void hideLoading() {
        MainViewContract.super.hideLoading();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int index = 0;
        // Each menu item maps to its tab index; an unknown item shows nothing but is still
        // reported as handled by returning true.
        switch (item.getItemId()) {
            case R.id.main_nav_motive: {
                index = 0;
                showFragment(index);
                return true;
            }
            case R.id.main_nav_classify: {
                index = 1;
                showFragment(index);
                return true;
            }
            case R.id.main_nav_mine: {
                index = 2;
                showFragment(index);
                return true;
            }
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        mPresenter.showExitDialog();
    }

    @Override
    protected void receiveEvent(BaseEvent event) {
        super.receiveEvent(event);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
