/*
 * View for paged BillType data; Empty also carries two doubles, remExpense and remIncome.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.BillType;

public interface IBillType extends IBaseView {
    void showData(BillType data);
    void showMoreData(BillType data);
    void Empty(double remExpense,double remIncome);
    void END();
}
