/*
 * View for a paged balance list, with callbacks for the first page, appended pages, an empty
 * result and the end of the list.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.BalancePageList;

import java.util.List;

public interface IBalance extends IBaseView {
    void showBalance(List<BalancePageList.DataBean.RowsBean> list);
    void showBalanceMore(List<BalancePageList.DataBean.RowsBean> list);
    void Empty();
    void NotMore();
}
