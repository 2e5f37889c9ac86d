/*
 * Plain data holder for payment settings: free-pay and fingerprint flags, a free-pay limit,
 * whether a payment password exists, and a list of money entries, each a MoneyListBean.
 */
package com.example.baselibrary.model.bean.baseinfo;

import java.util.List;

public class PayOrMoneyInfo {


    private boolean IsFreePay;
    /**
     * The limit is held as a String, so callers must parse it before comparing it with a payment
     * total.
     */
    private String MaxFreePayMoney;
    private boolean IsFingerPrintPay;
    private boolean HasPayPassword;
    /**
     * Null until setMoneyList runs. The getter returns the stored list itself, so edits to it
     * change this object.
     */
    private List<MoneyListBean> MoneyList;

    public boolean isIsFreePay() {
        return IsFreePay;
    }

    public void setIsFreePay(boolean IsFreePay) {
        this.IsFreePay = IsFreePay;
    }

    public String getMaxFreePayMoney() {
        return MaxFreePayMoney;
    }

    public void setMaxFreePayMoney(String MaxFreePayMoney) {
        this.MaxFreePayMoney = MaxFreePayMoney;
    }

    public boolean isIsFingerPrintPay() {
        return IsFingerPrintPay;
    }

    public void setIsFingerPrintPay(boolean IsFingerPrintPay) {
        this.IsFingerPrintPay = IsFingerPrintPay;
    }

    public boolean isHasPayPassword() {
        return HasPayPassword;
    }

    public void setHasPayPassword(boolean HasPayPassword) {
        this.HasPayPassword = HasPayPassword;
    }

    public List<MoneyListBean> getMoneyList() {
        return MoneyList;
    }

    public void setMoneyList(List<MoneyListBean> MoneyList) {
        this.MoneyList = MoneyList;
    }

    public static class MoneyListBean {

        /**
         * Its accessors are isUse and setUse, not isIsUse, unlike the outer class's isIsFreePay.
         */
        private boolean IsUse;
        private String Name;
        /**
         * Also a String; parse it before doing any arithmetic.
         */
        private String Money;
        private int Id;


        public boolean isUse() {
            return IsUse;
        }

        public void setUse(boolean use) {
            IsUse = use;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }


        public String getMoney() {
            return Money;
        }

        public void setMoney(String money) {
            Money = money;
        }
    }
}
