/*
 * The callbacks a paged-list presenter makes on its screen. It reads the adapter to put rows in,
 * then reports each refresh and load-more outcome for the screen to show.
 */
package com.pritevel.baseproject.mvp.view;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A paged list screen, driven by BaseRefreshPresenter.
 */
public interface BaseRefreshView extends BaseView {
    BaseQuickAdapter getRecyclerAdapter();

    void refreshComplete();

    void refreshError();

    void loadMoreError();

    void loadMoreEnd();

    void loadMoreComplete();

    /**
     * After each paged result. refresh: on success, a refresh that returned less than one page;
     * on failure, a failed refresh.
     */
    void onDataActionComplete(boolean success, boolean refresh);
}
