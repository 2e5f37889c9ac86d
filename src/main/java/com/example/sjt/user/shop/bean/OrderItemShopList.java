/*
 * Holds a list of shop orders. Each order has totals, payment and coupon fields, an optional money
 * breakdown and a list of goods lines. The outer class extends BaseModel and adds only the Data
 * list. DataBean is one order, OrderItemShopDetailBean carries four money figures for it, and
 * OrderItemShopGoodsBean is one goods line. Every member is a plain field with a getter and a
 * setter, so no method reads another and no call order is needed. Values stay at Java defaults (0,
 * false, null) until set, and money figures are Strings that callers must parse before doing
 * arithmetic.
 */
package com.example.sjt.user.shop.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

public class OrderItemShopList extends BaseModel {

    /**
     * The list of orders is null until setData runs or a reader fills it, so callers check for
     * null as well as for an empty list.
     */
    private List<DataBean> Data;

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this object.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One order. Fields that are never set keep their Java defaults: 0 for the ints, false for the
     * booleans, and null for the Strings, Objects and lists. A zero id or status can therefore
     * also mean the value was never filled.
     */
    public static class DataBean {

        private int billid;
        private String billcode;
        private String billdate;
        private int shopid;
        /**
         * amount, payamount, couponamount, amountnotjoin and totalfreight are held as Strings, so
         * arithmetic on them needs parsing first; a value such as "12.50" comes back exactly as
         * set, and null stays null.
         */
        private String amount;
        private int memberid;
        private String payamount;
        private int paytype;
        /**
         * paycode, paydate, remark, addressName, mobile, area, addr and flag are typed Object, so
         * they accept any value including null, and callers must check the runtime type before
         * casting.
         */
        private Object paycode;
        private Object paydate;
        private int couponid;
        private String couponcode;
        private String couponamount;
        private boolean couponused;
        private String amountnotjoin;
        /**
         * status is a bare int with no range check in this class, and whatever number is set is
         * returned unchanged.
         */
        private int status;
        private Object remark;
        /**
         * ccbminus, ccbprize, ccbprizeMoneyID and ccbdiscount are plain ints with no checks and no
         * links between them.
         */
        private int ccbminus;
        private String paytypestr;
        private int ccbprize;
        private int ccbprizeMoneyID;
        private int ccbdiscount;
        private int scoreType;
        private Object addressName;
        private Object mobile;
        private Object area;
        private Object addr;
        private Object flag;
        /**
         * bonusdeductionAmount is an int while the other amounts are Strings, so it cannot hold a
         * fractional value such as 1.5.
         */
        private int bonusdeductionAmount;
        private String totalfreight;
        /**
         * The money breakdown for the order is null unless set, so reach its fields only after a
         * null check.
         */
        private OrderItemShopDetailBean order_item_shop_detail;
        /**
         * Each goods line also carries its own billid, and this class does not keep it equal to
         * the order's billid.
         */
        private List<OrderItemShopGoodsBean> order_item_shop_goods;
        /**
         * mList is typed List<?>, so callers can read its elements only as Object and can add
         * nothing but null through this reference.
         */
        private List<?> mList;
        /**
         * orderIsCommented and iscomment are two separate flags, and setting one leaves the other
         * unchanged, so code that marks an order as commented must choose which flag it reads.
         */
        private boolean orderIsCommented;
        private boolean iscomment;

        public boolean isIscomment() {
            return iscomment;
        }

        public void setIscomment(boolean iscomment) {
            this.iscomment = iscomment;
        }

        public boolean isOrderIsCommented() {
            return orderIsCommented;
        }

        public void setOrderIsCommented(boolean orderIsCommented) {
            this.orderIsCommented = orderIsCommented;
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

        public String getBilldate() {
            return billdate;
        }

        public void setBilldate(String billdate) {
            this.billdate = billdate;
        }

        public int getShopid() {
            return shopid;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getMemberid() {
            return memberid;
        }

        public void setMemberid(int memberid) {
            this.memberid = memberid;
        }

        public String getPayamount() {
            return payamount;
        }

        public void setPayamount(String payamount) {
            this.payamount = payamount;
        }

        public int getPaytype() {
            return paytype;
        }

        public void setPaytype(int paytype) {
            this.paytype = paytype;
        }

        public Object getPaycode() {
            return paycode;
        }

        public void setPaycode(Object paycode) {
            this.paycode = paycode;
        }

        public Object getPaydate() {
            return paydate;
        }

        public void setPaydate(Object paydate) {
            this.paydate = paydate;
        }

        public int getCouponid() {
            return couponid;
        }

        public void setCouponid(int couponid) {
            this.couponid = couponid;
        }

        public String getCouponcode() {
            return couponcode;
        }

        public void setCouponcode(String couponcode) {
            this.couponcode = couponcode;
        }

        public String getCouponamount() {
            return couponamount;
        }

        public void setCouponamount(String couponamount) {
            this.couponamount = couponamount;
        }

        public boolean isCouponused() {
            return couponused;
        }

        public void setCouponused(boolean couponused) {
            this.couponused = couponused;
        }

        public String getAmountnotjoin() {
            return amountnotjoin;
        }

        public void setAmountnotjoin(String amountnotjoin) {
            this.amountnotjoin = amountnotjoin;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public int getCcbminus() {
            return ccbminus;
        }

        public void setCcbminus(int ccbminus) {
            this.ccbminus = ccbminus;
        }

        public String getPaytypestr() {
            return paytypestr;
        }

        public void setPaytypestr(String paytypestr) {
            this.paytypestr = paytypestr;
        }

        public int getCcbprize() {
            return ccbprize;
        }

        public void setCcbprize(int ccbprize) {
            this.ccbprize = ccbprize;
        }

        public int getCcbprizeMoneyID() {
            return ccbprizeMoneyID;
        }

        public void setCcbprizeMoneyID(int ccbprizeMoneyID) {
            this.ccbprizeMoneyID = ccbprizeMoneyID;
        }

        public int getCcbdiscount() {
            return ccbdiscount;
        }

        public void setCcbdiscount(int ccbdiscount) {
            this.ccbdiscount = ccbdiscount;
        }

        public int getScoreType() {
            return scoreType;
        }

        public void setScoreType(int scoreType) {
            this.scoreType = scoreType;
        }

        public Object getAddressName() {
            return addressName;
        }

        public void setAddressName(Object addressName) {
            this.addressName = addressName;
        }

        public Object getMobile() {
            return mobile;
        }

        public void setMobile(Object mobile) {
            this.mobile = mobile;
        }

        public Object getArea() {
            return area;
        }

        public void setArea(Object area) {
            this.area = area;
        }

        public Object getAddr() {
            return addr;
        }

        public void setAddr(Object addr) {
            this.addr = addr;
        }

        public Object getFlag() {
            return flag;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }

        public int getBonusdeductionAmount() {
            return bonusdeductionAmount;
        }

        public void setBonusdeductionAmount(int bonusdeductionAmount) {
            this.bonusdeductionAmount = bonusdeductionAmount;
        }

        public String getTotalfreight() {
            return totalfreight;
        }

        public void setTotalfreight(String totalfreight) {
            this.totalfreight = totalfreight;
        }

        public OrderItemShopDetailBean getOrder_item_shop_detail() {
            return order_item_shop_detail;
        }

        public void setOrder_item_shop_detail(OrderItemShopDetailBean order_item_shop_detail) {
            this.order_item_shop_detail = order_item_shop_detail;
        }

        /**
         * Returns the stored list itself, not a copy, so editing it edits this order's goods.
         */
        public List<OrderItemShopGoodsBean> getOrder_item_shop_goods() {
            return order_item_shop_goods;
        }

        public void setOrder_item_shop_goods(List<OrderItemShopGoodsBean> order_item_shop_goods) {
            this.order_item_shop_goods = order_item_shop_goods;
        }

        public List<?> getMList() {
            return mList;
        }

        public void setMList(List<?> mList) {
            this.mList = mList;
        }

        /**
         * Four money figures named moneya to moneyd, kept as Strings; the same four letters name
         * the float fields of ShopSaleCreate and the int flags isSupportMoneya to isSupportMoneyd
         * of ShopBean.
         */
        public static class OrderItemShopDetailBean {

            /**
             * This billid is stored separately from the enclosing order's billid and is not
             * checked against it.
             */
            private int billid;
            private String moneya;
            private String moneyb;
            private String moneyc;
            private String moneyd;

            public int getBillid() {
                return billid;
            }

            public void setBillid(int billid) {
                this.billid = billid;
            }

            public String getMoneya() {
                return moneya;
            }

            public void setMoneya(String moneya) {
                this.moneya = moneya;
            }

            public String getMoneyb() {
                return moneyb;
            }

            public void setMoneyb(String moneyb) {
                this.moneyb = moneyb;
            }

            public String getMoneyc() {
                return moneyc;
            }

            public void setMoneyc(String moneyc) {
                this.moneyc = moneyc;
            }

            public String getMoneyd() {
                return moneyd;
            }

            public void setMoneyd(String moneyd) {
                this.moneyd = moneyd;
            }
        }

        /**
         * One goods line of an order, holding the ware, chosen attributes, quantity, charges and
         * flags as plain fields.
         */
        public static class OrderItemShopGoodsBean {

            private int billid;
            /**
             * wareId is an int here, while ShopBean and ShopSaleCreate.EnBean hold it as a String,
             * so moving an id between them needs a conversion: Integer.parseInt("42") gives 42 and
             * throws NumberFormatException on non-numeric text.
             */
            private int wareId;
            private String goodName;
            private String images;
            /**
             * attrValuesIds and attrsValuesDesc are free Strings, and this class neither parses
             * them nor checks them against each other.
             */
            private String attrValuesIds;
            private String attrsValuesDesc;
            /**
             * num has no lower bound here, so 0 or a negative count is stored as given.
             */
            private int num;
            private boolean isSupportReturn;
            private boolean isFreeSend;
            /**
             * serviceCharge, freight, otherCharge and price are Strings, so a line total has to be
             * computed after parsing; for example, price "9.90" with num 3 gives 29.70 once
             * parsed.
             */
            private String serviceCharge;
            private String freight;
            private String otherCharge;
            private boolean isCommented;
            private String price;
            /**
             * isvirtual is a boolean here while ShopBean keeps isVirtual as an int, so values
             * copied between them need an explicit mapping.
             */
            private boolean isvirtual;
            private int virtualtype;
            private int virtualid;

            public int getBillid() {
                return billid;
            }

            public void setBillid(int billid) {
                this.billid = billid;
            }

            public int getWareId() {
                return wareId;
            }

            public void setWareId(int wareId) {
                this.wareId = wareId;
            }

            public String getGoodName() {
                return goodName;
            }

            public void setGoodName(String goodName) {
                this.goodName = goodName;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getAttrValuesIds() {
                return attrValuesIds;
            }

            public void setAttrValuesIds(String attrValuesIds) {
                this.attrValuesIds = attrValuesIds;
            }

            public String getAttrsValuesDesc() {
                return attrsValuesDesc;
            }

            public void setAttrsValuesDesc(String attrsValuesDesc) {
                this.attrsValuesDesc = attrsValuesDesc;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            /**
             * Because the getter is named isIsSupportReturn, bean tools that derive property names
             * from getters see the property as isSupportReturn.
             */
            public boolean isIsSupportReturn() {
                return isSupportReturn;
            }

            public void setIsSupportReturn(boolean isSupportReturn) {
                this.isSupportReturn = isSupportReturn;
            }

            public boolean isIsFreeSend() {
                return isFreeSend;
            }

            public void setIsFreeSend(boolean isFreeSend) {
                this.isFreeSend = isFreeSend;
            }

            public String getServiceCharge() {
                return serviceCharge;
            }

            public void setServiceCharge(String serviceCharge) {
                this.serviceCharge = serviceCharge;
            }

            public String getFreight() {
                return freight;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public String getOtherCharge() {
                return otherCharge;
            }

            public void setOtherCharge(String otherCharge) {
                this.otherCharge = otherCharge;
            }

            public boolean isIsCommented() {
                return isCommented;
            }

            public void setIsCommented(boolean isCommented) {
                this.isCommented = isCommented;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public boolean isIsvirtual() {
                return isvirtual;
            }

            public void setIsvirtual(boolean isvirtual) {
                this.isvirtual = isvirtual;
            }

            public int getVirtualtype() {
                return virtualtype;
            }

            public void setVirtualtype(int virtualtype) {
                this.virtualtype = virtualtype;
            }

            public int getVirtualid() {
                return virtualid;
            }

            public void setVirtualid(int virtualid) {
                this.virtualid = virtualid;
            }
        }
    }
}
