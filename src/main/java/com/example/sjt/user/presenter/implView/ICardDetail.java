/*
 * View callback that receives RechargeCard data, plus a separate payok notification.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.RechargeCard;

public interface ICardDetail extends IBaseView {
    void showData(RechargeCard data);
    void payok();
}
