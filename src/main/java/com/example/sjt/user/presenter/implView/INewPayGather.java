/*
 * View callback that is handed GetMemberMoneyListNew data for the gather payment screen.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.GetMemberMoneyListNew;

public interface INewPayGather extends IBaseView {
    void showGatherPayInfo(GetMemberMoneyListNew.DataBean data);
}
