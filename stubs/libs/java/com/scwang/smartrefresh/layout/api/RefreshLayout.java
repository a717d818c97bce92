// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): what the refresh listeners get.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh(int delayed);

    void finishLoadMore(int delayed);
}
