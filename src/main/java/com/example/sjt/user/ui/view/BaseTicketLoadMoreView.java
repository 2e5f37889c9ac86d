package com.example.sjt.user.ui.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.example.sjt.user.R;

/**
 * The load-more footer of the coupon lists (layout view_load_more_ticket).
 */
public class BaseTicketLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more_ticket;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
