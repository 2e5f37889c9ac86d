// Stand-in for SmartRefreshLayout's RefreshLayout (not served by any registry): the refresh layout handed to OnRefreshListener.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);
}
