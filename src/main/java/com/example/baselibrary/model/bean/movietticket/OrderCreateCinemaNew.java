/*
 * Holds the result of creating a cinema-ticket order, with the same four fields as the
 * unpaid-order bean: unpaid flag, pay amount, bill id and bill code, each with a plain getter and
 * setter.
 */
package com.example.baselibrary.model.bean.movietticket;

//电影票生成
public class OrderCreateCinemaNew {
    /**
     * HasNotPaidOrder
     * Payamount
     * Billid
     * Billcode
     */

    private boolean hasNotPaidOrder;
    private String payamount;
    private int billid;
    /**
     * Fields that are never set keep the Java defaults: false, null strings and a zero bill id.
     */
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
