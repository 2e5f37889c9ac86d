/*
 * Presenter contract for paying orders: fetch money details for an order or a privilege order,
 * check a pay password, then pay.
 */
package com.example.sjt.user.presenter;

public interface ISjbPresenter extends BasePresenter {
    public void getMoneyDetailForOrder(String orderType, String orderCode, String longtitude);

    public void getMoneyDetailForPrivilegeOrder(String orderType,String Orderggg);

    public void Pay(String orderNo, String payPass);

    public void IsPayPassword(String payPass);
}
