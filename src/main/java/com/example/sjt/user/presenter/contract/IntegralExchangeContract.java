/*
 * Pairs a view that shows a list of family member entries with a presenter whose parameterless
 * GetFamilyMemberList call requests it.
 */
package com.example.sjt.user.presenter.contract;

import com.example.sjt.user.model.FamilyMemberLIst;
import com.example.sjt.user.presenter.BasePresenter;
import com.example.sjt.user.presenter.implView.IBaseView;

import java.util.List;

public interface IntegralExchangeContract {
    interface View extends IBaseView {
        void showFamilyMemberList(List<FamilyMemberLIst.DataBean> list);
    }

    interface resenter extends BasePresenter {
        void GetFamilyMemberList();
    }
}
