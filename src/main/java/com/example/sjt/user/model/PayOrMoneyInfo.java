/*
 * Holds one DataBean of payment settings: three boolean flags, a float MaxFreePayMoney and a list
 * of MoneyListBean entries, each with a String Money, a Name, an int Id and an IsUse flag.
 * Accessors store and return fields directly with no check or copy, and no method depends on call
 * order.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

public class PayOrMoneyInfo extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private boolean HasPayPassword;
        private boolean IsFingerPrintPay;
        /**
         * A float keeps about seven significant digits, so a limit like 123456.78 is held as
         * 123456.78125. Compare with a tolerance, or convert before doing exact money math.
         */
        private float MaxFreePayMoney;
        private boolean IsFreePay;
        /**
         * Null until setMoneyList runs, and kept by reference rather than copied.
         */
        private List<MoneyListBean> MoneyList;

        public boolean isIsFreePay() {
            return IsFreePay;
        }

        public void setIsFreePay(boolean IsFreePay) {
            this.IsFreePay = IsFreePay;
        }

        public float getMaxFreePayMoney() {
            return MaxFreePayMoney;
        }

        public void setMaxFreePayMoney(float MaxFreePayMoney) {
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
             * The field IsUse is exposed as isUse()/setUse(), so its bean property name is use. It
             * is declared ahead of the other fields, which has no effect in Java.
             */
            private boolean IsUse;

            public boolean isUse() {
                return IsUse;
            }

            public void setUse(boolean use) {
                IsUse = use;
            }

            /**
             * Money is text, unlike the float limit above, so parse it before comparing it with
             * MaxFreePayMoney.
             */
            private String Money;
            private String Name;
            private int Id;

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

            public void setMoney(String Money) {
                this.Money = Money;
            }
        }
    }
}
