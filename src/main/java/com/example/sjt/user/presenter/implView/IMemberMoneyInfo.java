/*
 * Home money view that receives PayOrMoneyInfo, first and further HomeMsg pages, and RebateInfo,
 * plus the IBaseView methods.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.HomeMsg;
import com.example.sjt.user.model.PayOrMoneyInfo;
import com.example.sjt.user.model.RebateInfo;

public interface IMemberMoneyInfo extends IBaseView {
    void MemberInfo(PayOrMoneyInfo data);
    void showMsg(HomeMsg data);
    void showMoreMsg(HomeMsg data);
    void rebateInfo(RebateInfo data);
}
