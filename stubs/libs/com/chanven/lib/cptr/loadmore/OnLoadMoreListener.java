// Stand-in for CommonPullToRefresh's OnLoadMoreListener (not served by any registry): asked for the next page when the list is scrolled to its end.
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {

    void loadMore();
}
