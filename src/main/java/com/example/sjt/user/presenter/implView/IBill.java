/*
 * View for paged MemberBalanceList data, with first-page, more, no-more and empty callbacks.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.MemberBalanceList;

public interface IBill extends IBaseView {
    void showData(MemberBalanceList data);
    void showDataMore(MemberBalanceList data);
    void Nomore();
    void Empty();
}
