/*
 * Presenter contract for buying: fetch a client by id, then create a sale or privilege order.
 */
package com.example.sjt.user.presenter;

/**
 * 购买等页面业务接口
 */

public interface IBuyPresenter extends BasePresenter{
    void getBClientModelByClientid(String Clientid);
    void getCreateSaleOrder(String clientid, String count, String rid1, int priceid);
    void createPrivilegeOrder(String Clientid,String Money,int PrivilegeId,String Rid1);
}
