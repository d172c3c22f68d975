/*
 * Runs a paged list screen. initData wires the list, the optional pull-to-refresh and load-more to
 * the presenter. The presenter answers through the BaseRefreshView methods, which stop animations,
 * end or fail load-more and set the empty state.
 */
package com.pritevel.baseproject.mvp.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritevel.baseproject.mvp.adapter.AdapterEmpty;
import com.pritevel.baseproject.mvp.presenter.BaseRefreshPresenter;
import com.pritevel.baseproject.mvp.util.AdapterHelpUtil;
import com.pritevel.baseproject.mvp.view.BaseRefreshView;
import com.pritevel.wallpaper.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A paged list screen: the layout holds a SmartRefreshLayout refresh_layout (optional) and a
 * RecyclerView recycler_view. initData builds the list and, unless isAutoLoadata says no, asks
 * for the first page; pull to refresh and load more go to the presenter.
 */
public abstract class BaseRefreshActivity<P extends BaseRefreshPresenter> extends BaseExtendableActivity<P>
        implements BaseRefreshView, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private SmartRefreshLayout refreshFrame;
    private RecyclerView refreshView;
    /**
     * Created once by getRecyclerAdapter; every call shares this instance.
     */
    private BaseQuickAdapter adapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // May be null, because the layout need not have a refresh_layout.
        refreshFrame = findViewById(R.id.refresh_layout);
        refreshView = findViewById(R.id.recycler_view);
        // The layout manager is set before the adapter so that the first layout pass has one.
        refreshView.setLayoutManager(getLayoutManager());
        refreshView.setAdapter(getRecyclerAdapter());
        // Load-more is triggered by scrolling refreshView and is then allowed or blocked by
        // canLoadMore.
        getRecyclerAdapter().setOnLoadMoreListener(this, refreshView);
        getRecyclerAdapter().setEnableLoadMore(canLoadMore());
        // The empty view is set every time, and its status is changed later by
        // onDataActionComplete.
        iWant2SetupAdapterEmptyView(new AdapterEmpty(this));
        if (refreshFrame != null) {
            refreshFrame.setOnRefreshListener(this);
        }
        // Subclasses return false from isAutoLoadata to delay the first request until they start
        // it themselves.
        if (isAutoLoadata()) {
            mPresenter.requestRefreshData();
        }
    }

    public void iWant2SetupAdapterEmptyView(AdapterEmpty emptyView) {
        getRecyclerAdapter().setEmptyView(emptyView);
    }

    public boolean isAutoLoadata() {
        return true;
    }

    public boolean canLoadMore() {
        return true;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    public abstract BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist();

    /**
     * A long press on the item with this id.
     */
    public abstract void longClick(long id);

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        if (adapter == null) {
            // createAdapterIfNoExist runs at most once, on the first access.
            adapter = createAdapterIfNoExist();
        }
        return adapter;
    }

    public RecyclerView getRefreshView() {
        return refreshView;
    }

    public SmartRefreshLayout getRefreshFrame() {
        return refreshFrame;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.requestRefreshData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Routed through onRequestLoadMoreData so that a subclass can override the request alone.
        onRequestLoadMoreData();
    }

    public void onRequestLoadMoreData() {
        mPresenter.requestLoadMoreData();
    }

    @Override
    public void refreshComplete() {
        // Without refresh_layout, there is no pull animation to stop.
        if (refreshFrame != null) {
            refreshFrame.finishRefresh();
        }
    }

    @Override
    public void refreshError() {
        // A failed refresh only stops the pull animation; the empty state is set by
        // onDataActionComplete.
        refreshComplete();
    }

    @Override
    public void loadMoreError() {
        getRecyclerAdapter().loadMoreFail();
    }

    @Override
    public void loadMoreEnd() {
        getRecyclerAdapter().loadMoreEnd();
    }

    @Override
    public void loadMoreComplete() {
        getRecyclerAdapter().loadMoreComplete();
    }

    @Override
    public void onDataActionComplete(boolean success, boolean refresh) {
        if (success && refresh) {
            // After a successful refresh, the list is first marked as having no further pages.
            getRecyclerAdapter().loadMoreEnd();
        }
        // Chooses which empty view status to show: the empty status on success and the error
        // status on failure.
        AdapterHelpUtil.toggleEmptyStatus(getRecyclerAdapter(), success ? AdapterEmpty.STATUS_EMPTY : AdapterEmpty.STATUS_ERROR);
    }
}
