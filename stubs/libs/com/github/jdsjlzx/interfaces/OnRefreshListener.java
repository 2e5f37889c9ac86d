// Stand-in for LRecyclerView's OnRefreshListener (not served by any registry): told when the list is pulled down to refresh.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {

    void onRefresh();
}
