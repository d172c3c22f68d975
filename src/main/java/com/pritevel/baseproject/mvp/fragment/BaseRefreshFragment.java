/*
 * Ties a refresh layout and a recycler view to a BaseRefreshPresenter. afterViewInflate must run
 * before the view callbacks, because they use the views and listeners it sets. Every adapter
 * access goes through getRecyclerAdapter, which builds the adapter on first use. The presenter's
 * reports end the pull spinner, set the load-more footer state and switch the AdapterEmpty status.
 */
package com.pritevel.baseproject.mvp.fragment;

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
 * A paged list: the content view holds a SmartRefreshLayout refresh_layout (optional) and a
 * RecyclerView recycler_view. Pull to refresh and load more go to the presenter, its results
 * come back through BaseRefreshView. The adapter outlives the view, so the list keeps its data.
 */
public abstract class BaseRefreshFragment<P extends BaseRefreshPresenter> extends BaseFragment<P>
        implements BaseRefreshView, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Null when the layout has no refresh_layout; every use checks for that.
     */
    private SmartRefreshLayout refreshFrame;
    private RecyclerView refreshView;
    /**
     * Built on the first getRecyclerAdapter call and kept for as long as this fragment instance
     * lives.
     */
    private BaseQuickAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.layout_base_refresh;
    }

    @Override
    protected void afterViewInflate(Bundle savedInstanceState) {
        refreshFrame = getView().findViewById(R.id.refresh_layout);
        refreshView = getView().findViewById(R.id.recycler_view);
        refreshView.setLayoutManager(getLayoutManager());
        refreshView.setAdapter(getRecyclerAdapter());
        // Binds load more to this recycler view, so the adapter calls onLoadMoreRequested when the
        // list is scrolled to its end.
        getRecyclerAdapter().setOnLoadMoreListener(this, refreshView);
        // An empty view that the subclass set in createAdapterIfNoExist is kept. Only when none is
        // set is an AdapterEmpty added, and only an AdapterEmpty reacts to toggleEmptyStatus.
        if (getRecyclerAdapter().getEmptyView() == null) {
            getRecyclerAdapter().setEmptyView(new AdapterEmpty(getContext()));
        }
        if (refreshFrame != null) {
            refreshFrame.setOnRefreshListener(this);
        }
    }

    /**
     * Starts the first page unless isAutoLoadata says the subclass does.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (isAutoLoadata()) {
            mPresenter.requestRefreshData();
        }
    }

    public boolean isAutoLoadata() {
        return true;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Called once, on the first getRecyclerAdapter call, which can come from afterViewInflate or
     * from a presenter callback.
     */
    public abstract BaseQuickAdapter<?, ? extends BaseViewHolder> createAdapterIfNoExist();

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        if (adapter == null) {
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
        // Subclasses override onRequestLoadMoreData to change what a scroll to the end requests.
        onRequestLoadMoreData();
    }

    public void onRequestLoadMoreData() {
        mPresenter.requestLoadMoreData();
    }

    @Override
    public void refreshComplete() {
        if (refreshFrame != null) {
            refreshFrame.finishRefresh();
        }
    }

    @Override
    public void refreshError() {
        // A failed refresh only stops the spinner; the error status of the empty view arrives
        // through onDataActionComplete.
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
        // Suppose a successful refresh returns 7 rows when the page size is 20. Load more ends at
        // once, so no request for page 2 follows. A failed refresh leaves the footer as it is.
        if (success && refresh) {
            getRecyclerAdapter().loadMoreEnd();
        }
        // The status shows only while the adapter has no rows: success shows the no-data text and
        // failure shows the error text.
        AdapterHelpUtil.toggleEmptyStatus(getRecyclerAdapter(), success ? AdapterEmpty.STATUS_EMPTY : AdapterEmpty.STATUS_ERROR);
    }
}
