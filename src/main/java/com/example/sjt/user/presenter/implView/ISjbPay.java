/*
 * View contract for a payment screen: showSjb and payPrivilege carry model objects and PayError
 * carries a message, while the remaining four callbacks take no arguments and only signal an
 * outcome.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.MoneyDetailForOrder;
import com.example.sjt.user.model.PayPrivilegeOrder;

public interface ISjbPay extends IBaseView {
    void showSjb(MoneyDetailForOrder info);
    void canPay();
    void payPrivilege(PayPrivilegeOrder mPayPrivilegeOrder);
    void Pay();
    void moneyLack();
    void notSetPayPassword();

    void PayError(String msg);
}
