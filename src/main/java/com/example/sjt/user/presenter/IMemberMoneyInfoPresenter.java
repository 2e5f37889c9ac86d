/*
 * Presenter contract for member money info, with an optional refresh flag, paged messages and
 * rebate info.
 */
package com.example.sjt.user.presenter;

public interface IMemberMoneyInfoPresenter extends BasePresenter {
    public void getMemberInfo();

    public void getMemberInfo(boolean isRefresh);

    public void getMsg();

    public void getMoreMsg();

    //  获取返利
    void getRebateInfo();
}
