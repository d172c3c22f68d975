/*
 * Base presenter for a refresh/load-more list. requestRefreshData and requestLoadMoreData move the
 * page in QueryParams and then call the subclass's getAdapterData, whose response must arrive
 * under request code -16777216. On success the page is committed and the adapter data is replaced
 * or appended. On failure the page is rolled back and the matching error state is shown. Other
 * request codes pass through without any list handling.
 */
package com.pritevel.baseproject.mvp.presenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritevel.baseproject.BaseResponse;
import com.pritevel.baseproject.mvp.QueryParams;
import com.pritevel.baseproject.mvp.view.BaseRefreshView;
import com.pritevel.baseproject.network.exception.ApiException;
import com.jess.arms.mvp.IModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRefreshPresenter<M extends IModel, V extends BaseRefreshView> extends BasePresenter<M, V> {
    /**
     * This initializer calls getQuery(), which finds query still null and creates a new
     * QueryParams.
     */
    protected QueryParams query = getQuery();
    List temp=new ArrayList();

    protected abstract void getAdapterData(QueryParams query);

    public QueryParams getQuery() {
        if (query == null) {
            query = new QueryParams();
        }
        return query;
    }

    protected void loadMoreDataFailed() {
        if (mRootView != null) {
            mRootView.loadMoreError();
        }
    }

    protected void loadMoreDataSuccess(List datas) {
        if (mRootView != null) {
            mRootView.getRecyclerAdapter().addData(datas);
            // A short page ends paging. With 20 per page, 7 new items call loadMoreEnd, while 20
            // items call loadMoreComplete.
            if (datas.size() < query.getSizePerPage()) {
                mRootView.loadMoreEnd();
            } else {
                mRootView.loadMoreComplete();
            }
        }
    }

    public BaseRefreshPresenter(M model, V rootView) {
        super(model, rootView);
    }

    @Override
    public void onDataOOrLSuccess(int requestCode, Object data) {
        // Null data becomes an empty list. Non-null data must be a List, or the cast throws.
        List records = new ArrayList();
        if (data != null) {
            records = (List) data;
        }
        // request code used for the paged list request
        if (requestCode == -16777216) {
            if (query.isRefreshMode()) {
                refreshDataSuccess(records);
            } else {
                loadMoreDataSuccess(records);
            }
            if (mRootView != null) {
                // The second argument is true only for a refresh that returns less than a full
                // page, for example 3 items at 10 per page.
                mRootView.onDataActionComplete(true, query.isRefreshMode()&&records.size() < query.getSizePerPage());
            }
        }
    }

    @Override
    public void onDataSuccess(int requestCode, BaseResponse data) {
        super.onDataSuccess(requestCode, data);
        if (requestCode == -16777216) {
            // BasePresenter calls onDataSuccess before onDataOOrLSuccess, so the page is committed
            // before the data is applied.
            query.commitPage();
        }
    }

    @Override
    public void onErrorData(int requestCode, ApiException exception) {
        super.onErrorData(requestCode, exception);
        if (requestCode == -16777216) {
            // Undoes the page move, the failure counterpart of commitPage.
            query.rollbackPage();
            if (query.isRefreshMode()) {
                refreshDataFailed();
            } else {
                loadMoreDataFailed();
            }
            if (mRootView != null) {
                mRootView.onDataActionComplete(false, query.isRefreshMode());
            }

        }
    }

    protected void refreshDataFailed() {
        if (mRootView != null) {
            mRootView.refreshError();
        }
    }

    protected void refreshDataSuccess(List datas) {
        if (mRootView != null) {
            final BaseQuickAdapter adapter = mRootView.getRecyclerAdapter();
            // A fresh list each time, so the adapter is not handed the caller's list.
            temp=new ArrayList();
            temp.clear();
            temp.addAll(datas);
            adapter.setNewData(temp);
            mRootView.refreshComplete();
        }
    }


    public void requestLoadMoreData() {
        query.nextPage();
        getAdapterData(query);
    }

    public void requestRefreshData() {
        query.firstPage();
        getAdapterData(query);
    }
}
