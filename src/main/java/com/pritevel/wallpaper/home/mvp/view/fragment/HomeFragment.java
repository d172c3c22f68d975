/*
 * Shows wallpaper categories as a tab strip over a view pager. initData reads the type argument,
 * hides the title bar for type 2 and asks the presenter to load categories. The presenter's answer
 * arrives in showWpTypes, which copies the list and calls setupTabs. setupTabs builds one page and
 * one custom tab title per category, and records in typeId the kind id of whichever page the
 * adapter reports as primary. Banner and loading callbacks are empty here; HomeMotiveFragment
 * overrides showBanners.
 */
package com.pritevel.wallpaper.home.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.pritevel.baseproject.adapter.FragmentAdapter;
import com.pritevel.baseproject.mvp.fragment.BaseFragment;
import com.pritevel.baseproject.view.ExceptionViewPagerFixed;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.BannerModel;
import com.pritevel.wallpaper.bean.WpType;
import com.pritevel.wallpaper.component.DaggerHomeComponent;
import com.pritevel.wallpaper.di.module.HomeModule;
import com.pritevel.wallpaper.home.contract.HomeView;
import com.pritevel.wallpaper.home.mvp.presenter.HomePresenter;
import com.pritevel.wallpaper.home.mvp.view.activity.WpTypeAllActivity;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import com.jess.arms.utils.ArmsUtils;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {
    /**
     * Page titles, one per entry of wpTypes, rebuilt on every setupTabs call.
     */
    String[] titles;
    FragmentAdapter adapter;
    /**
     * Tab that starts selected and selected-styled when tabs are built; only its initializer sets
     * it, so it stays 0.
     */
    int tabIndex = 0;
    /**
     * Own copy of the category list; showWpTypes replaces its contents rather than the reference,
     * so the adapter callbacks keep reading this same list.
     */
    List<WpType> wpTypes = new ArrayList<>();
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.m_tab)
    TabLayout mTab;
    @BindView(R.id.m_viewpager)
    ExceptionViewPagerFixed mViewpager;

    /**
     * Defaults to 0 until initData reads the "type" argument; type 2 hides the title bar and
     * switches every page to the set-picture fragment.
     */
    int type = 0;
    /**
     * Kind id of the page the adapter last reported as primary.
     */
    private long typeId;

    @Override
    protected int getContentView() {
        return R.layout.fragment_home;
    }

    @Override
    protected void afterViewInflate(Bundle savedInstanceState) {

    }

    /**
     * Stores type in the argument bundle, which Android restores when it recreates the fragment;
     * initData reads it back from there.
     */
    public static HomeFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showBanners(List<BannerModel> bannerModels) {

    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void showWpTypes(List<WpType> wpTypes) {
        // Clearing first means a second delivery replaces the categories instead of appending to
        // them.
        this.wpTypes.clear();
        this.wpTypes.addAll(wpTypes);
        setupTabs();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // mPresenter, which initData and requestBanners call, is supplied by this injection;
        // HomeModule receives this fragment as its view.
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    /**
     * Keeps the custom tab titles styled to match the selection as it moves; reselecting a tab
     * changes nothing.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            styleTab(tab, true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            styleTab(tab, false);
        }
    };

    private void styleTab(TabLayout.Tab tab, boolean selected) {
        // Tabs without a custom view are skipped, for example before setupTabs has attached
        // layout_tab_wp.
        if (tab != null && tab.getCustomView() != null) {
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tab_title);
            updateTabStyle(selected, tvTitle);
        }
    }

    private void updateTabStyle(boolean selected, TextView tvTitle) {
        if (selected) applySelectedStyle(tvTitle);
        else applyUnselectedStyle(tvTitle);
    }

    /**
     * Selected titles are white at 20sp, so the larger size marks the current tab.
     */
    private void applySelectedStyle(TextView tvTitle) {
        tvTitle.setSelected(true);
        tvTitle.setTextColor(gColor(R.color.white));
        tvTitle.setTextSize(20f);
    }

    /**
     * Only color and size revert, to gray at 14sp; the selected flag set by applySelectedStyle is
     * left as it is.
     */
    private void applyUnselectedStyle(TextView tvTitle) {
        tvTitle.setTextColor(gColor(R.color.gray_888));
        tvTitle.setTextSize(14f);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Relies on the fragment having been created through newInstance; otherwise getArguments
        // returns null.
        type = getArguments().getInt("type");
        // For type 2 the title bar is given a background color and then hidden.
        if (type == 2) {
            clTitle.setBackgroundColor(gColor(R.color.color_bg_1));
            clTitle.setVisibility(View.GONE);
        }
        // Tabs are built only once the presenter answers through showWpTypes.
        mPresenter.loadTypes();

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WpTypeAllActivity.launchWithType(getActivity(), type);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        HomeView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        HomeView.super.killMyself();
    }

    public void requestBanners() {
        mPresenter.requestBanners();
    }

    /**
     * Rebuilds titles, adapter and tab views from wpTypes on each call. The order matters: the
     * adapter must be on the pager before setupWithViewPager creates one tab per page, and each
     * tab needs its custom view before it can be styled and titled.
     */
    public void setupTabs() {
        mTab.setVisibility(View.VISIBLE);
        titles = new String[wpTypes.size()];
        for (int i = 0; i < wpTypes.size(); ++i) {
            titles[i] = wpTypes.get(i).getKindName();
        }
        mTab.addOnTabSelectedListener(tabSelectedListener);
        // Pages are not built up front; the adapter asks createFragment for each position.
        adapter = new FragmentAdapter(getChildFragmentManager(), titles, new FragmentAdapter.IFragmentCallback() {
            @Override
            public Fragment getFragment(int position) {
                return createFragment(position);
            }

        });
        // Example: when page 2 becomes primary, typeId becomes wpTypes.get(2).getKindId().
        adapter.setiFragmentPrimaryCallback(new FragmentAdapter.IFragmentPrimaryCallback() {
            @Override
            public void primaryItem(int pos) {
                typeId = wpTypes.get(pos).getKindId();
            }
        });
        mViewpager.setAdapter(adapter);

        mTab.setupWithViewPager(mViewpager);
        // Each tab gets layout_tab_wp. Only the tab at tabIndex starts with the selected style;
        // later changes go through tabSelectedListener.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = mTab.getTabAt(i);
            tab.setCustomView(R.layout.layout_tab_wp);
            TextView tvTitle = tab.getCustomView().findViewById(R.id.tab_title);
            boolean selected = i == tabIndex;
            updateTabStyle(selected, tvTitle);
            tvTitle.setText(adapter.getPageTitle(i));
        }

        // Moves the pager and the tab strip to tabIndex together.
        mViewpager.setCurrentItem(tabIndex);
        mTab.getTabAt(tabIndex).select();
    }

    /**
     * For type 2, every position gets a set-picture fragment with zero ids and the given type.
     * Otherwise each page lists wallpapers of the category at that position, e.g. position 1 uses
     * wpTypes.get(1).getKindId().
     */
    protected Fragment createFragment(int position) {
        if (type == 2) {
            return WpTypeSetPicFragment.newInstance(0, type, 0L);
        } else {
            return WpTypeFragment.newInstanceForType(type, wpTypes.get(position).getKindId());
        }

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void viewClick(@NonNull View view) {

    }

    /**
     * The binding class connects this to tv_more through a debouncing listener; any other id falls
     * through to the empty default.
     */
    @OnClick(R.id.tv_more)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                WpTypeAllActivity.launchWithType(getActivity(), type);
                break;
            default:
                break;
        }
    }
}
