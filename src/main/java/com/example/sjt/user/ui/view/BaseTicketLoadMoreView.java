/*
 * Reuses the parent's view ids and swaps in only a different footer layout, which must contain
 * those same ids.
 */
package com.example.sjt.user.ui.view;

import com.example.sjt.user.R;

/**
 * The load-more footer of the coupon lists (layout view_load_more_ticket, with the same view ids as the
 * home shop list's footer).
 */
public class BaseTicketLoadMoreView extends BaseSimpleLoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more_ticket;
    }
}
