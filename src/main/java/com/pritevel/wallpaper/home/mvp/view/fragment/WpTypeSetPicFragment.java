/*
 * Shows a refreshable list of picture sets for one wallpaper type and user. The factory methods
 * store the type and user ids as arguments, and initData reads them back, adds item spacing and
 * asks the presenter to refresh at once. The presenter can read those ids through the getters.
 * When loading ends, hideSetPicLoading either stops the refresh animation or, if the list is still
 * empty, requests data again and shows the empty state. A click on either picture in a row opens
 * LookUpActivity at the page that holds the clicked item.
 */
package com.pritevel.wallpaper.home.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritevel.baseproject.mvp.fragment.BaseRefreshFragment;
import com.pritevel.baseproject.mvp.util.AdapterHelpUtil;
import com.pritevel.wallpaper.R;
import com.pritevel.wallpaper.bean.WpSetPicModel;
import com.pritevel.wallpaper.home.mvp.presenter.WpTypeSetPicturePresenter;
import com.pritevel.wallpaper.home.mvp.view.adapter.WpTypeSetPicAdapter;
import com.pritevel.wallpaper.home.mvp.view.widget.SpaceItemTypeSetPicDecoration;
import com.pritevel.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.pritevel.wallpaper.component.WpTypeSetPicComponent;
import com.pritevel.wallpaper.di.module.WpTypeSetPicModule;
import com.pritevel.wallpaper.home.contract.SetPicListView;
import com.jess.arms.di.component.AppComponent;

public class WpTypeSetPicFragment extends BaseRefreshFragment<WpTypeSetPicturePresenter> implements SetPicListView {


    public static WpTypeSetPicFragment newInstance(int userType, int wpType, long userId) {
        // subWpType is fixed at 0 on this path.
        return newInstanceWithIds(userType, wpType, 0, userId);
    }

    public static WpTypeSetPicFragment newInstanceWithIds(int userType, int wpType, long subWpType, long userId) {
        WpTypeSetPicFragment fragment = new WpTypeSetPicFragment();
        Bundle args = new Bundle();
        args.putInt("wpType", wpType);
        args.putLong("subWpType", subWpType);
        args.putInt("userType", userType);
        args.putLong("userId", userId);
        // The keys must match the ones read back in initData, or those fields stay 0.
        fragment.setArguments(args);
        return fragment;
    }

    private void loadData() {
        // Relies on mPresenter having been injected by setupFragmentComponent. If it is still
        // null, this throws NullPointerException.
        mPresenter.refreshData();
    }

    int wpType;
    long subWpType;
    int userType;
    long userId;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Without arguments, all four fields keep their default of 0 and the presenter loads with
        // those ids.
        if (getArguments() != null) {
            wpType = getArguments().getInt("wpType");
            subWpType = getArguments().getLong("subWpType");
            userType = getArguments().getInt("userType");
            userId = getArguments().getLong("userId");
        }
        // The decoration is added only when the refresh view exists; otherwise items get no
        // spacing.
        if (getRefreshView() != null) {
            getRefreshView().addItemDecoration(new SpaceItemTypeSetPicDecoration(getContext()));
        }

        // The load is started explicitly here because isAutoLoadata returns false.
        loadData();

    }

    @Override
    public boolean isAutoLoadata() {
        return false;
    }


    public void loadIfVisible() {
        if (mPresenter != null) {
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the module's view, then injects mPresenter
        // into this fragment.
        WpTypeSetPicComponent.builder().appComponent(appComponent).module(new WpTypeSetPicModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void viewClick(View view) {

    }

    /**
     * The second picture passes isLeft 0 and the first passes 1. The page is taken from the 1-based
     * count, so position 4 asks for the page holding item 5. An id that fails to parse is caught
     * and nothing opens.
     */
    @Override
    public void onSecondPicClick(WpSetPicModel model, int position) {
        try {
            LookUpActivity.launchWithLeft(getContext(), userType, wpType, subWpType, userId, mPresenter.getQuery().getPageWith(position + 1), Long.parseLong(model.getId()), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSetPicDetail(WpSetPicModel bean) {

    }

    @Override
    public void onFirstPicClick(WpSetPicModel model, int position) {
        try {
            // Same as onSecondPicClick except for the last argument.
            LookUpActivity.launchWithLeft(getContext(), userType, wpType, subWpType, userId, mPresenter.getQuery().getPageWith(position + 1), Long.parseLong(model.getId()), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getWpType() {
        return wpType;
    }

    @Override
    public int getUserType() {
        return userType;
    }

    @Override
    public BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist() {
        return new WpTypeSetPicAdapter(this, R.layout.item_set_pic_list);
    }

    @Override
    public void hideSetPicLoading() {
        // Every check must pass before the refresh is finished: a non-null adapter, non-null data
        // and at least one item.
        if (getRecyclerAdapter() != null && getRecyclerAdapter().getData() != null && getRecyclerAdapter().getData().size() > 0) {
            getRefreshFrame().finishRefresh();
        } else {
            // With an empty or missing list, finishRefresh is not called here; another refresh is
            // requested and the empty view is toggled with status 1.
            mPresenter.requestRefreshData();
            AdapterHelpUtil.toggleEmptyStatus(getRecyclerAdapter(), 1);
        }
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadIfVisible();
        }
    }
}
