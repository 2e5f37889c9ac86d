/*
 * Holds the result of the unpaid-ticket-order check: whether an unpaid order exists, plus its pay
 * amount, bill id and bill code, each with a plain getter and setter.
 */
package com.example.baselibrary.model.bean.movietticket;

//获取未支付的电影票订单
public class GetNotPaidOrderCinemaTicket {

    /**
     * HasNotPaidOrder
     * Payamount
     * Billid
     * Billcode
     */

    private boolean hasNotPaidOrder;
    /**
     * The pay amount is a string, not a number, and the bill id is an int held apart from the
     * string bill code.
     */
    private String payamount;
    private int billid;
    private String billcode;

    public boolean isHasNotPaidOrder() {
        return hasNotPaidOrder;
    }

    public void setHasNotPaidOrder(boolean hasNotPaidOrder) {
        this.hasNotPaidOrder = hasNotPaidOrder;
    }

    public String getPayamount() {
        return payamount;
    }

    public void setPayamount(String payamount) {
        this.payamount = payamount;
    }

    public int getBillid() {
        return billid;
    }

    public void setBillid(int billid) {
        this.billid = billid;
    }

    public String getBillcode() {
        return billcode;
    }

    public void setBillcode(String billcode) {
        this.billcode = billcode;
    }
}
