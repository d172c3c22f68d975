// Stand-in for SmartRefreshLayout 1.x's RefreshLayout: the refresh frame the app finishes.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
}
