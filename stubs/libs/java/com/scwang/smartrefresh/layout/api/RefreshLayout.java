// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh.layout): what the refresh listeners get.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Closes the refresh header after the given milliseconds. */
    void finishRefresh(int delayed);

    /** Closes the load-more footer after the given milliseconds. */
    void finishLoadMore(int delayed);
}
