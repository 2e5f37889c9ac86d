/*
 * View callback that receives a boolean through isChargeBalance, alongside the IBaseView methods.
 */
package com.example.sjt.user.presenter.implView;

public interface IChargeBalance extends IBaseView {
    void isChargeBalance(boolean data);
}
