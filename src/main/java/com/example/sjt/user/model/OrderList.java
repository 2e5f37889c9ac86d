/*
 * Holds a paged order list as three levels of plain data classes. OrderList wraps one DataBean;
 * DataBean carries a total count and a list of RowsBean entries; each RowsBean carries one order's
 * fields plus one OrderItemShopDetailBean and a list of OrderItemShopGoodsBean items. Every getter
 * returns its stored field as is, and every setter assigns its argument with no check, copy or
 * conversion, so the only shared state is the references a caller passes in. No method depends on
 * another being called first: unset references read as null, unset numbers as zero and unset flags
 * as false.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Adds only the Data field to BaseModel. getData() returns null until setData runs, so callers
 * must check it before reaching total or rows.
 */
public class OrderList extends BaseModel {

    /**
     * Kept by reference: the object passed to setData is the same one getData hands back, so later
     * edits to it show through this wrapper.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * Null is accepted and simply clears the payload; a later getData() then returns null.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Stores the count and the rows side by side without linking them. Nothing here computes total
     * from rows.size(), so a total of 25 with a 10-entry rows list is a valid state, and paging or
     * count display must read total rather than the list size.
     */
    public static class DataBean {
        /**
         * Defaults to 0 when never set, which reads the same as a genuine count of zero.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself, so adding or removing through the result changes this
         * bean; it is null until setRows runs.
         */
        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * Keeps the passed list by reference, so later changes the caller makes to that list
         * appear here too.
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * Mixes text and numeric forms for money. amount, payamount, couponamount, stramount and
         * totalfreight are Strings, while bonusdeductionAmount and the ccb-prefixed fields are
         * ints, so arithmetic across them needs a parse step first, and Double.parseDouble throws
         * on a null or non-numeric value.
         */
        public static class RowsBean {

            private String addr;
            private String addressName;
            private String amount;
            private String amountnotjoin;
            private String billcode;
            private String billdate;
            /**
             * The id held here is held again in OrderItemShopDetailBean and in each
             * OrderItemShopGoodsBean. The copies are set independently, so nothing stops them from
             * disagreeing.
             */
            private int billid;
            private String billname;
            private int billtype;
            private int bonusdeductionAmount;
            private int ccbdiscount;
            private int ccbminus;
            private int ccbprize;
            private int ccbprizeMoneyID;
            private int cinemaid;
            private String couponamount;
            private String couponcode;
            private int couponid;
            /**
             * Reads as false when never set, which cannot be told apart from an explicit false.
             */
            private boolean couponused;
            private int ctype;
            /**
             * Its accessors are isFirtstSubTicket and setFirtstSubTicket, so any lookup by
             * property name must use firtstSubTicket exactly as written.
             */
            private boolean firtstSubTicket;
            private String flag;
            private boolean iscomment;
            /**
             * Held as an int rather than a boolean, so callers compare it against specific values;
             * the default is 0.
             */
            private int isdelete;
            private int memberid;
            private String mobile;
            private String payamount;
            private String paycode;
            private String paydate;
            private String payname;
            private int paytype;
            private String paytypestr;
            private int scoreType;
            private int shopid;
            private String shopname;
            private String shoppic;
            private String showinfo;
            private int star;
            private int starCount;
            private int starlevel;
            private int status;
            private String stramount;
            private String totalfreight;
            private int userid;
            /**
             * A single nested object that stays null until set; the getter never creates one on
             * demand.
             */
            private OrderItemShopDetailBean order_item_shop_detail;
            private List<OrderItemShopGoodsBean> order_item_shop_goods;
            /**
             * The wildcard type lets any list be stored, but callers can read elements only as
             * Object and can add nothing but null through this reference.
             */
            private List<?> mList;
            private List<?> rList;
            /**
             * The field is named isHasRefund, while its accessors are isHasRefund() and
             * setHasRefund(). The bean property seen through the methods is therefore hasRefund,
             * not the field name.
             */
            private boolean isHasRefund;

            /**
             * Returns false until setHasRefund(true) is called, because boolean fields start
             * false.
             */
            public boolean isHasRefund() {
                return isHasRefund;
            }

            public void setHasRefund(boolean hasRefund) {
                isHasRefund = hasRefund;
            }

            public String getShowinfo() {
                return showinfo;
            }

            public void setShowinfo(String showinfo) {
                this.showinfo = showinfo;
            }

            public String getAddr() {
                return addr;
            }

            public void setAddr(String addr) {
                this.addr = addr;
            }

            public String getAddressName() {
                return addressName;
            }

            public void setAddressName(String addressName) {
                this.addressName = addressName;
            }

            /**
             * Returns the raw text; any number formatting or rounding is left to the caller.
             */
            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getAmountnotjoin() {
                return amountnotjoin;
            }

            public void setAmountnotjoin(String amountnotjoin) {
                this.amountnotjoin = amountnotjoin;
            }

            public String getBillcode() {
                return billcode;
            }

            public void setBillcode(String billcode) {
                this.billcode = billcode;
            }

            /**
             * Dates are kept as Strings with no parsing. Comparing two of them as Strings orders
             * them correctly only when both use the same fixed-width format.
             */
            public String getBilldate() {
                return billdate;
            }

            public void setBilldate(String billdate) {
                this.billdate = billdate;
            }

            public int getBillid() {
                return billid;
            }

            public void setBillid(int billid) {
                this.billid = billid;
            }

            public int getBilltype() {
                return billtype;
            }

            public void setBilltype(int billtype) {
                this.billtype = billtype;
            }

            public int getBonusdeductionAmount() {
                return bonusdeductionAmount;
            }

            /**
             * Whole numbers only: a fractional value must be rounded or scaled by the caller
             * before it fits here.
             */
            public void setBonusdeductionAmount(int bonusdeductionAmount) {
                this.bonusdeductionAmount = bonusdeductionAmount;
            }

            public int getCcbdiscount() {
                return ccbdiscount;
            }

            public void setCcbdiscount(int ccbdiscount) {
                this.ccbdiscount = ccbdiscount;
            }

            public int getCcbminus() {
                return ccbminus;
            }

            public void setCcbminus(int ccbminus) {
                this.ccbminus = ccbminus;
            }

            public int getCcbprize() {
                return ccbprize;
            }

            public void setCcbprize(int ccbprize) {
                this.ccbprize = ccbprize;
            }

            /**
             * Stored and returned as a plain int. Nothing here looks it up or checks it against
             * other fields.
             */
            public int getCcbprizeMoneyID() {
                return ccbprizeMoneyID;
            }

            public void setCcbprizeMoneyID(int ccbprizeMoneyID) {
                this.ccbprizeMoneyID = ccbprizeMoneyID;
            }

            public String getCouponamount() {
                return couponamount;
            }

            public void setCouponamount(String couponamount) {
                this.couponamount = couponamount;
            }

            /**
             * The coupon code, couponid and couponamount are three independent fields, and setting
             * one leaves the others unchanged.
             */
            public String getCouponcode() {
                return couponcode;
            }

            public void setCouponcode(String couponcode) {
                this.couponcode = couponcode;
            }

            public int getCouponid() {
                return couponid;
            }

            public void setCouponid(int couponid) {
                this.couponid = couponid;
            }

            public boolean isCouponused() {
                return couponused;
            }

            public void setCouponused(boolean couponused) {
                this.couponused = couponused;
            }

            public String getFlag() {
                return flag;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public int getMemberid() {
                return memberid;
            }

            public void setMemberid(int memberid) {
                this.memberid = memberid;
            }

            /**
             * Returns the text exactly as stored; no trimming or format check happens here.
             */
            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            /**
             * The name is used with its underscores as it stands. The result may be null, so guard
             * it before reading moneya through moneyd.
             */
            public OrderItemShopDetailBean getOrder_item_shop_detail() {
                return order_item_shop_detail;
            }

            public void setOrder_item_shop_detail(OrderItemShopDetailBean order_item_shop_detail) {
                this.order_item_shop_detail = order_item_shop_detail;
            }

            public String getPayamount() {
                return payamount;
            }

            public void setPayamount(String payamount) {
                this.payamount = payamount;
            }

            public String getPaydate() {
                return paydate;
            }

            public void setPaydate(String paydate) {
                this.paydate = paydate;
            }

            /**
             * paytype holds an int while paytypestr holds text. They are set separately, and
             * neither setter updates the other.
             */
            public int getPaytype() {
                return paytype;
            }

            public void setPaytype(int paytype) {
                this.paytype = paytype;
            }

            public String getPaytypestr() {
                return paytypestr;
            }

            public void setPaytypestr(String paytypestr) {
                this.paytypestr = paytypestr;
            }

            public int getScoreType() {
                return scoreType;
            }

            public void setScoreType(int scoreType) {
                this.scoreType = scoreType;
            }

            public int getShopid() {
                return shopid;
            }

            public void setShopid(int shopid) {
                this.shopid = shopid;
            }

            /**
             * Returns 0 when never set, and nothing here limits the range of values it can take.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getTotalfreight() {
                return totalfreight;
            }

            public void setTotalfreight(String totalfreight) {
                this.totalfreight = totalfreight;
            }

            public String getPaycode() {
                return paycode;
            }

            public void setPaycode(String paycode) {
                this.paycode = paycode;
            }

            public String getBillname() {
                return billname;
            }

            public void setBillname(String billname) {
                this.billname = billname;
            }

            public int getCtype() {
                return ctype;
            }

            public void setCtype(int ctype) {
                this.ctype = ctype;
            }

            /**
             * An order-level flag kept apart from each goods item's isCommented; no code here
             * combines or syncs the two.
             */
            public boolean isIscomment() {
                return iscomment;
            }

            public void setIscomment(boolean iscomment) {
                this.iscomment = iscomment;
            }

            public int getIsdelete() {
                return isdelete;
            }

            public void setIsdelete(int isdelete) {
                this.isdelete = isdelete;
            }

            public String getPayname() {
                return payname;
            }

            public void setPayname(String payname) {
                this.payname = payname;
            }

            public String getShopname() {
                return shopname;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public String getShoppic() {
                return shoppic;
            }

            public void setShoppic(String shoppic) {
                this.shoppic = shoppic;
            }

            /**
             * To this class, star, starCount and starlevel are three unrelated ints, and setting
             * one leaves the others untouched.
             */
            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public int getStarCount() {
                return starCount;
            }

            public void setStarCount(int starCount) {
                this.starCount = starCount;
            }

            public int getStarlevel() {
                return starlevel;
            }

            public void setStarlevel(int starlevel) {
                this.starlevel = starlevel;
            }

            public String getStramount() {
                return stramount;
            }

            public void setStramount(String stramount) {
                this.stramount = stramount;
            }

            /**
             * userid and memberid are separate ints with separate setters, and no code here
             * relates one to the other.
             */
            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public int getCinemaid() {
                return cinemaid;
            }

            public void setCinemaid(int cinemaid) {
                this.cinemaid = cinemaid;
            }

            public boolean isFirtstSubTicket() {
                return firtstSubTicket;
            }

            public void setFirtstSubTicket(boolean firtstSubTicket) {
                this.firtstSubTicket = firtstSubTicket;
            }

            /**
             * Returns the stored list or null, so iterate only after a null check.
             */
            public List<OrderItemShopGoodsBean> getOrder_item_shop_goods() {
                return order_item_shop_goods;
            }

            public void setOrder_item_shop_goods(List<OrderItemShopGoodsBean> order_item_shop_goods) {
                this.order_item_shop_goods = order_item_shop_goods;
            }

            /**
             * getMList/setMList and getRList/setRList keep whatever list they receive. The element
             * type is unknown to this class, so elements come back as Object and need a cast.
             */
            public List<?> getMList() {
                return mList;
            }

            public void setMList(List<?> mList) {
                this.mList = mList;
            }

            public List<?> getRList() {
                return rList;
            }

            public void setRList(List<?> rList) {
                this.rList = rList;
            }

            /**
             * Holds four money values as Strings plus a billid. The class computes nothing from
             * them, so any total or difference among moneya to moneyd is worked out by the caller
             * after parsing.
             */
            public static class OrderItemShopDetailBean {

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
             * Prices and charges use different types: price is a String, freight, otherCharge and
             * serviceCharge are doubles, and num is an int. A line total such as price "19.90"
             * times num 3 needs Double.parseDouble(price) first and gives about 59.7. Double sums
             * such as 0.1 + 0.2 give 0.30000000000000004, so display code should round.
             */
            public static class OrderItemShopGoodsBean {

                private String attrValuesIds;
                private String attrsValuesDesc;
                private int billid;
                private double freight;
                private String goodName;
                /**
                 * Kept as one String; this class does no splitting or URL handling on it.
                 */
                private String images;
                /**
                 * These three is-prefixed booleans use the accessors isIsCommented, isIsFreeSend
                 * and isIsSupportReturn, so their bean property names are isCommented, isFreeSend
                 * and isSupportReturn.
                 */
                private boolean isCommented;
                private boolean isFreeSend;
                private boolean isSupportReturn;
                /**
                 * Zero when unset, and nothing here rejects negative values.
                 */
                private int num;
                private double otherCharge;
                private String price;
                private double serviceCharge;
                /**
                 * An int id stored on its own, with no link to billid or any other field in this
                 * item.
                 */
                private int wareId;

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

                public int getBillid() {
                    return billid;
                }

                public void setBillid(int billid) {
                    this.billid = billid;
                }

                public double getFreight() {
                    return freight;
                }

                public void setFreight(double freight) {
                    this.freight = freight;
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

                public boolean isIsCommented() {
                    return isCommented;
                }

                public void setIsCommented(boolean isCommented) {
                    this.isCommented = isCommented;
                }

                public boolean isIsFreeSend() {
                    return isFreeSend;
                }

                public void setIsFreeSend(boolean isFreeSend) {
                    this.isFreeSend = isFreeSend;
                }

                public boolean isIsSupportReturn() {
                    return isSupportReturn;
                }

                public void setIsSupportReturn(boolean isSupportReturn) {
                    this.isSupportReturn = isSupportReturn;
                }


                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public double getOtherCharge() {
                    return otherCharge;
                }

                public void setOtherCharge(double otherCharge) {
                    this.otherCharge = otherCharge;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public double getServiceCharge() {
                    return serviceCharge;
                }

                public void setServiceCharge(double serviceCharge) {
                    this.serviceCharge = serviceCharge;
                }

                public int getWareId() {
                    return wareId;
                }

                public void setWareId(int wareId) {
                    this.wareId = wareId;
                }
            }
        }
    }
}
