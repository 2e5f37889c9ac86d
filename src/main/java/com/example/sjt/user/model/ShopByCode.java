/*
 * Holds a BaseModel plus a DataBean with an enabled flag, shop id and name, employee id, amount,
 * source type and a fund value, using the same store-and-return accessors as the other models. The
 * fund value is a String field. The nested fund bean is typed against RegateQrcode's money beans,
 * so objects built for RegateQrcode's fund can be placed in it directly without conversion.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

public class ShopByCode  extends BaseModel{

    /**
     * Data is null until setData is called, so callers must check it before reading any shop
     * field.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * The accessors are named isEnabled and setEnabled rather than following the field's Is
         * prefix; the value is false until set.
         */
        private boolean IsEnabled;
        private int ShopId;
        private String ShopName;
        private int Employeeid;
        /**
         * Amount is text here, unlike the double Amount in the money list beans. Nothing parses
         * it, so "12.50" and "abc" are both stored as given.
         */
        private String Amount;
        private int SourceType;
        /**
         * Kept as a String; no method converts it to or from the nested
         * ClientShopAggPayAvailableFundBean below.
         */
        private String ClientShopAggPayAvailableFund;

        public boolean isEnabled() {
            return IsEnabled;
        }

        public void setEnabled(boolean enabled) {
            IsEnabled = enabled;
        }

        public int getShopId() {
            return ShopId;
        }

        public String getClientShopAggPayAvailableFund() {
            return ClientShopAggPayAvailableFund;
        }

        public void setClientShopAggPayAvailableFund(String clientShopAggPayAvailableFund) {
            ClientShopAggPayAvailableFund = clientShopAggPayAvailableFund;
        }

        public void setShopId(int ShopId) {
            this.ShopId = ShopId;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public int getEmployeeid() {
            return Employeeid;
        }

        public void setEmployeeid(int Employeeid) {
            this.Employeeid = Employeeid;
        }

        public String getAmount() {
            return Amount;
        }

        public void setAmount(String Amount) {
            this.Amount = Amount;
        }

        public int getSourceType() {
            return SourceType;
        }

        public void setSourceType(int SourceType) {
            this.SourceType = SourceType;
        }
        /**
         * The fields and accessors use RegateQrcode's MoneyInfoSimpleBean and MoneyInfoListBean,
         * not the same-named classes nested here. Those are distinct types, and an instance of one
         * can't be assigned where the other is expected.
         */
        public static class ClientShopAggPayAvailableFundBean {
            private RegateQrcode.DataBean.ClientShopAggPayAvailableFundBean.MoneyInfoSimpleBean MoneyInfoSimple;
            private List<RegateQrcode.DataBean.ClientShopAggPayAvailableFundBean.MoneyInfoListBean> MoneyInfoList;

            public RegateQrcode.DataBean.ClientShopAggPayAvailableFundBean.MoneyInfoSimpleBean getMoneyInfoSimple() {
                return MoneyInfoSimple;
            }

            public void setMoneyInfoSimple(RegateQrcode.DataBean.ClientShopAggPayAvailableFundBean.MoneyInfoSimpleBean MoneyInfoSimple) {
                this.MoneyInfoSimple = MoneyInfoSimple;
            }

            public List<RegateQrcode.DataBean.ClientShopAggPayAvailableFundBean.MoneyInfoListBean> getMoneyInfoList() {
                return MoneyInfoList;
            }

            public void setMoneyInfoList(List<RegateQrcode.DataBean.ClientShopAggPayAvailableFundBean.MoneyInfoListBean> MoneyInfoList) {
                this.MoneyInfoList = MoneyInfoList;
            }

            /**
             * Has the same three double fields as RegateQrcode's MoneyInfoSimpleBean but is a
             * separate type, so the two aren't interchangeable.
             */
            public static class MoneyInfoSimpleBean {
                private double MoneyB;
                private double MoneyC;
                private double MoneyD;

                public double getMoneyB() {
                    return MoneyB;
                }

                public void setMoneyB(double MoneyB) {
                    this.MoneyB = MoneyB;
                }

                public double getMoneyC() {
                    return MoneyC;
                }

                public void setMoneyC(double MoneyC) {
                    this.MoneyC = MoneyC;
                }

                public double getMoneyD() {
                    return MoneyD;
                }

                public void setMoneyD(double MoneyD) {
                    this.MoneyD = MoneyD;
                }
            }

            /**
             * Mirrors RegateQrcode's MoneyInfoListBean field for field, yet it is a different
             * class from the element type of MoneyInfoList above.
             */
            public static class MoneyInfoListBean {
                private double Amount;
                private int Id;

                public double getAmount() {
                    return Amount;
                }

                public void setAmount(double Amount) {
                    this.Amount = Amount;
                }

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }
            }
        }

    }
}
