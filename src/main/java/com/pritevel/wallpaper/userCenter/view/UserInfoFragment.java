/*
 * Shows wallpapers in tabs, one per WpType returned by the presenter, and for userType 1 also a
 * profile block with avatar, name and counts. initData reads userType and userId from the
 * arguments written by newInstance, then asks the presenter for the types and, for type 1, the
 * user info. The presenter answers through showWpTypes and showUserInfo. showWpTypes copies the
 * types and calls setupViewPager, which builds the pager adapter, links the TabLayout, gives each
 * tab a custom title view and selects selectedTab. Tab styling is shared by that setup loop and
 * tabListener through applyTabStyle.
 */
package com.pritevel.wallpaper.userCenter.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.pritevel.basefram.imageloader.ImageConfigImpl;
import com.pritevel.basefram.imageloader.ImageLoaderUtil;
import com.pritevel.baseproject.adapter.FragmentAdapter;
import com.pritevel.baseproject.mvp.fragment.BaseFragment;
import com.pritevel.baseproject.view.ExceptionViewPagerFixed;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.UserInfo;
import com.pritevel.wallpaper.bean.WpType;
import com.pritevel.wallpaper.home.mvp.view.fragment.WpTypeFragment;
import com.pritevel.wallpaper.home.mvp.view.fragment.WpTypeSetPicFragment;
import com.pritevel.wallpaper.userCenter.mvp.contract.UserInfoViewContract;
import com.pritevel.wallpaper.userCenter.di.component.DaggerUserInfoComponent;
import com.pritevel.wallpaper.inject.usercenter.UserCenterModule;
import com.pritevel.wallpaper.userCenter.presenter.UserInfoPresenter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;
import com.jess.arms.utils.ArmsUtils;

public class UserInfoFragment extends BaseFragment<UserInfoPresenter> implements
        UserInfoViewContract {

    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.mTab)
    TabLayout mTab;
    @BindView(R.id.mViewpager)
    ExceptionViewPagerFixed mViewpager;
    @BindView(R.id.cl_user)
    ConstraintLayout clUser;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_praise)
    TextView tvPraise;
    @BindView(R.id.tv_upload)
    TextView tvUpload;

    /**
     * The tab index selected and styled at the end of setupViewPager. It is never reassigned here,
     * so the first tab is used.
     */
    int selectedTab = 0;
    /**
     * userType and userId are set from the arguments in initData; getUserId returns userId.
     */
    int userType;
    long userId;
    String tabTitles[];
    /**
     * The fragment's own copy of the types; showWpTypes replaces its contents and setupViewPager
     * builds the tab titles from it.
     */
    List<WpType> wpTypes = new ArrayList<>();
    FragmentAdapter pagerAdapter;

    /**
     * Restyles a tab's title as it gains or loses selection; reselecting the current tab changes
     * nothing.
     */
    TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            updateTabStyle(tab, true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            updateTabStyle(tab, false);
        }
    };

    /**
     * Tabs with no custom view yet are skipped, since the title TextView lives inside the
     * layout_user_tab view set in setupViewPager.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        if (tab == null) {
            return;
        }
        if (tab.getCustomView() == null) {
            return;
        }
        TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_title);
        applyTabStyle(selected, tvTitle);
    }

    /**
     * Both values go into the fragment arguments, which the framework keeps when it recreates the
     * fragment. initData reads them back.
     */
    public static UserInfoFragment newInstance(int type, long userId) {
        Bundle args = new Bundle();
        args.putInt("userType", type);
        args.putLong("userId", userId);
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The selected style is the selected state, the tab_selected color and 20sp text; unselected
     * tabs get tab_unselected at 14sp.
     */
    private void setSelectedTabStyle(TextView tabTextView) {
        tabTextView.setSelected(true);
        tabTextView.setTextColor(gColor(R.color.tab_selected));
        tabTextView.setTextSize(20);
    }

    private void applyTabStyle(boolean selected, TextView tvTitle) {
        if (selected) {
            setSelectedTabStyle(tvTitle);
        } else {
            setUnselectedTabStyle(tvTitle);
        }
    }

    private void setUnselectedTabStyle(TextView tabTextView) {
        tabTextView.setTextColor(gColor(R.color.tab_unselected));
        tabTextView.setTextSize(14);
    }

    @Override
    public void showUserInfo(UserInfo info) {
        // Shows the profile block and fills the name plus the praise and upload counts through
        // format strings.
        clUser.setVisibility(View.VISIBLE);
        tvName.setText(info.getUserName());
        tvPraise.setText(getString(R.string.praise_count, info.getLikeCount()));
        tvUpload.setText(getString(R.string.upload_count, info.getUploadCount()));
        // The same avatar url and cache key load twice: here as a circle crop at user_avatar_size,
        // and below as a blurred square the width of the screen for the background.
        ImageLoaderUtil.loadImg(ImageConfigImpl
                .builder()
                .context(getContext())
                .imageView(ivAvatar)
                .url(info.getAvatarUrl())
                .cacheKey(info.getAvatarCacheKey())
                .width((int) getResources().getDimension(R.dimen.user_avatar_size))
                .height((int)getResources().getDimension(R.dimen.user_avatar_size))
                .isOverride(true)
                .isCircleCrop(true)
                .scaleMode(2)
                .build());
        ImageLoaderUtil.loadImg(ImageConfigImpl
                .builder()
                .context(getContext())
                .imageView(ivBg)
                .url(info.getAvatarUrl())
                .cacheKey(info.getAvatarCacheKey())
                .width(ScreenUtils.getScreenWidth())
                .height(ScreenUtils.getScreenWidth())
                .isOverride(true)
                .isBlur(true)
                .scaleMode(1)
                .build());
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_user_info;
    }

    /**
     * Returns the hosting activity, which is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public void showWpTypes(List<WpType> wpTypes) {
        // Clearing before addAll makes repeated calls replace the types rather than append to
        // them.
        this.wpTypes.clear();
        this.wpTypes.addAll(wpTypes);
        setupViewPager();
    }

    @Override
    protected void afterViewInflate(Bundle savedInstanceState) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires arguments set by newInstance; getArguments() is null otherwise, and this line
        // would throw.
        userType = getArguments().getInt("userType");
        userId = getArguments().getLong("userId");
        mPresenter.loadWpTypes();
        // Only type 1 loads and shows the profile block.
        if(userType == 1) {
            clUser.setVisibility(View.VISIBLE);
            mPresenter.loadUserInfo();
        }
    }

    @Override
    public void killMyself() {
        UserInfoViewContract.super.killMyself();
    }


    /**
     * Builds the page for a tab position. Position 2 gets WpTypeSetPicFragment and every other
     * position gets WpTypeFragment. Both receive userType + 1, so type 0 passes 1 and type 1
     * passes 2.
     */
    protected Fragment createFragment(int position) {
        if(position == 2) {
            return WpTypeSetPicFragment.newInstance(userType + 1, position, userId);
        }
        return WpTypeFragment.newInstance(userType + 1, position, userId);
    }

    @Override
    public void launchActivity(Intent intent) {
        UserInfoViewContract.super.launchActivity(intent);
    }


    /**
     * Must run after wpTypes is filled, because the tab count and titles come from it.
     */
    public void setupViewPager() {
        tabTitles = new String[wpTypes.size()];
        for (int i = 0; i < wpTypes.size(); i++) {
            tabTitles[i] = wpTypes.get(i).getKindName();
        }
        // 注册tab选择监听
        mTab.addOnTabSelectedListener(tabListener);
        // The adapter asks createFragment for a page's fragment.
        pagerAdapter = new FragmentAdapter(getChildFragmentManager(), tabTitles,
                new FragmentAdapter.IFragmentCallback() {
                    @Override
                    public Fragment getFragment(int position) {
                        return createFragment(position);
                    }
                });
        pagerAdapter.setiFragmentPrimaryCallback(new FragmentAdapter.IFragmentPrimaryCallback() {
            @Override
            public void primaryItem(int position) {
            }
        });
        mViewpager.setAdapter(pagerAdapter);
        // setupWithViewPager creates the tabs from the adapter's page titles, so the custom views
        // can only be set after this call.
        mTab.setupWithViewPager(mViewpager);
        // 设置默认的标签样式
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = mTab.getTabAt(i);
            tab.setCustomView(R.layout.layout_user_tab);
            TextView title = tab.getCustomView().findViewById(R.id.tv_title);
            applyTabStyle(i == selectedTab, title);
            title.setText(pagerAdapter.getPageTitle(i));
        }
        // 设置选择指定的标签
        mViewpager.setCurrentItem(selectedTab);
        mTab.getTabAt(selectedTab).select();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // UserCenterModule receives this fragment as its view. Injection has to happen before
        // initData uses mPresenter.
        DaggerUserInfoComponent
                .builder()
                .appComponent(appComponent)
                .userCenterModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // Shows the message as a snackbar, after a null check that throws on null.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void viewClick(View v) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes the whole hosting activity, not only this fragment.
                getActivity().finish();
                break;
        }
    }
}
