/*
 * Maps a shop-order response onto nested Java objects for Gson. Three wrapper levels lead to the
 * order: a top-level Data, a lowercase data, and a result holder with a message, success flag and
 * result type whose own Data is the order. The order carries billing, payment, address, bonus and
 * coupon values, plus a list of goods lines, one detail object with four money strings and an
 * mList of id/money/name entries. Amounts are mostly Strings and ids are ints. There is no logic
 * beyond accessors, so callers must null-check each level and parse amounts themselves.
 */
package com.example.sjt.user.shop.bean;

import com.example.sjt.user.model.modelnew.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Describe:  商城订单实体
 */

public class OrderItemShopBean extends BaseModel{

    /**
     * Bound from the top-level key "Data". Reaching the order takes getData().getData().getData(),
     * and any level can be null if the server omits its key.
     */
    private DataBeanXX Data;

    public DataBeanXX getData() {
        return Data;
    }

    public void setData(DataBeanXX Data) {
        this.Data = Data;
    }

    public static class DataBeanXX {
        /**
         * Lowercase "data" is a different JSON key from the "Data" above, because Gson matches
         * keys case-sensitively.
         */
        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        public static class DataBeanX {
            /**
             * The annotations bind the JSON keys Message, Successed and ResultType to these
             * X-suffixed fields. Renaming the Java fields does no harm, but the annotation values
             * must stay as the server sends them.
             */
            @SerializedName("Message")
            private String MessageX;
            @SerializedName("Successed")
            private boolean SuccessedX;
            @SerializedName("ResultType")
            private int ResultTypeX;
            /**
             * Unannotated, so it binds to the key "Data" at this level. This object is the order
             * itself.
             */
            private DataBean Data;

            public DataBean getData() {
                return Data;
            }

            public void setData(DataBean Data) {
                this.Data = Data;
            }

            public String getMessageX() {
                return MessageX;
            }

            public void setMessageX(String MessageX) {
                this.MessageX = MessageX;
            }

            public int getResultTypeX() {
                return ResultTypeX;
            }

            public void setResultTypeX(int ResultTypeX) {
                this.ResultTypeX = ResultTypeX;
            }

            /**
             * A response without the Successed key leaves this false, the same as an explicit
             * failure, so the two cases cannot be told apart here.
             */
            public boolean isSuccessedX() {
                return SuccessedX;
            }

            public void setSuccessedX(boolean SuccessedX) {
                this.SuccessedX = SuccessedX;
            }

            /**
             * The order record. Gson writes the fields directly and ignores the accessors, so
             * getter or setter names such as getMList or isCouponused can change without affecting
             * parsing. Renaming a field, however, changes which JSON key is read.
             */
            public static class DataBean {
                private String area;  // 订单提交地
                private String paydate;  // 支付日期
                private String addr;   //送达地址
                private String addressName; // 收货人
                private String amount;  // 实际支付
                private String amountnotjoin; // 总金额
                private String billcode;   // 订单编号
                private String billdate;   // 订单日期
                private int billid;        // 订单ID
                private int memberid;      // 用户id
                private String mobile;     // 手机号
                private String payamount;   // 支付金额
                private int paytype;        // 支付方式
                /**
                 * The text form sent alongside the numeric paytype. The bean keeps the two as
                 * independent values and derives neither from the other.
                 */
                private String paytypestr;
                private int scoreType;    // 是否支持积分抵扣
                private int shopid;        //             商品店铺ID
                private int status;        //             订单状态
                /**
                 * Bound from the key "mList". It is null when the key is absent and empty for an
                 * empty JSON array, so check both before iterating.
                 */
                private List<MListBean> mList;
                private int bonus;
                /**
                 * Kept as a String while bonus above is an int, so the two cannot be combined
                 * without first parsing this one.
                 */
                private String bonusdeductionAmount;
                private int billtype;  // 订单类型

                /**
                 * Order-level freight is a String, while each goods line holds its freight as a
                 * double. Comparing or adding them needs this value parsed first.
                 */
                private String totalfreight;
                /**
                 * One entry per goods line of the order. It is null when the key is absent.
                 */
                private List<OrderItemShopGoodsBean> order_item_shop_goods;
                /**
                 * A single object, not a list, so the order carries at most one detail record.
                 */
                private OrderItemShopDetailBean order_item_shop_detail;

                /**
                 * These int fields read 0 when their keys are absent, so a missing key looks the
                 * same as a 0 sent by the server.
                 */
                private int ccbdiscount;
                private int ccbprize;
                private String flag;
                private int RebackBonus;
                private int ccbminus;
                private String couponcode;
                private int couponid;//优惠券id
                private String couponamount;//优惠券金额
                private int ccbprizeMoneyID;
                /**
                 * A missing key reads as false, the same as an explicit false.
                 */
                private boolean couponused;

                public int getRebackBonus() {
                    return RebackBonus;
                }

                public void setRebackBonus(int rebackBonus) {
                    RebackBonus = rebackBonus;
                }

                public int getBonus() {
                    return bonus;
                }

                public void setBonus(int bonus) {
                    this.bonus = bonus;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getPaydate() {
                    return paydate;
                }

                public void setPaydate(String paydate) {
                    this.paydate = paydate;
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

                public String getBonusdeductionAmount() {
                    return bonusdeductionAmount;
                }

                public void setBonusdeductionAmount(String bonusdeductionAmount) {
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

                public int getCcbprizeMoneyID() {
                    return ccbprizeMoneyID;
                }

                public void setCcbprizeMoneyID(int ccbprizeMoneyID) {
                    this.ccbprizeMoneyID = ccbprizeMoneyID;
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

                public String getMobile() {
                    return mobile;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                /**
                 * Returns the one detail object or null. Callers reading moneya to moneyd must
                 * check it first.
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

                /**
                 * Returns the stored list itself, so changes made through it change this bean.
                 */
                public List<MListBean> getMList() {
                    return mList;
                }

                public void setMList(List<MListBean> mList) {
                    this.mList = mList;
                }

                /**
                 * Returns the stored list itself. It may be null, so guard before looping over the
                 * goods lines.
                 */
                public List<OrderItemShopGoodsBean> getOrder_item_shop_goods() {
                    return order_item_shop_goods;
                }

                public void setOrder_item_shop_goods(List<OrderItemShopGoodsBean> order_item_shop_goods) {
                    this.order_item_shop_goods = order_item_shop_goods;
                }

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

                /**
                 * One goods line of the order. Money values are Strings, except freight, which is
                 * a double.
                 */
                public static class OrderItemShopGoodsBean {
                    private String attrValuesIds;   //具体型号Id
                    private String attrsValuesDesc;  //具体型号说明

                    private int billid;            //订单id
                    /**
                     * A double, so adding freights can show binary rounding; for example, 0.1 +
                     * 0.2 gives 0.30000000000000004.
                     */
                    private double freight;        //运费

                    /**
                     * Its getter is isIsFreeSend. Gson reads the field name isFreeSend, so the
                     * getter's doubled prefix does not change the JSON key.
                     */
                    private  boolean   isFreeSend;  //是否包邮

                    private String goodName;      //商品标题
                    private String images;        //商品图片地址
                    /**
                     * False when the key is absent, which reads the same as an explicit false.
                     */
                    private boolean isCommented;  // 是否评论
                    private boolean isvirtual;  //判断是否虚拟商品
                    private boolean isSupportReturn;
                    /**
                     * No line total is stored. Working one out means parsing price; for example,
                     * price "12.50" with num 3 gives 37.50.
                     */
                    private int num;               //商品数量
                    private String otherCharge;    //其他费用
                    private String price;          //商品价格
                    private String serviceCharge;  //服务费
                    /**
                     * Both ints read 0 when the JSON omits them, so a 0 here cannot be told apart
                     * from a missing key.
                     */
                    private int virtualid;
                    private int virtualtype;
                    private int wareId;            //商品ID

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

                    /**
                     * Read from this line's own JSON. Nothing here checks it against the enclosing
                     * order's billid.
                     */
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

                    public boolean isIsvirtual() {
                        return isvirtual;
                    }

                    public void setIsvirtual(boolean isvirtual) {
                        this.isvirtual = isvirtual;
                    }

                    public int getNum() {
                        return num;
                    }

                    public void setNum(int num) {
                        this.num = num;
                    }

                    public String getOtherCharge() {
                        return otherCharge;
                    }

                    public void setOtherCharge(String otherCharge) {
                        this.otherCharge = otherCharge;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public String getServiceCharge() {
                        return serviceCharge;
                    }

                    public void setServiceCharge(String serviceCharge) {
                        this.serviceCharge = serviceCharge;
                    }

                    public int getVirtualid() {
                        return virtualid;
                    }

                    public void setVirtualid(int virtualid) {
                        this.virtualid = virtualid;
                    }

                    public int getVirtualtype() {
                        return virtualtype;
                    }

                    public void setVirtualtype(int virtualtype) {
                        this.virtualtype = virtualtype;
                    }

                    public int getWareId() {
                        return wareId;
                    }

                    public void setWareId(int wareId) {
                        this.wareId = wareId;
                    }
                }

                /**
                 * One per order, holding four money values as Strings. Its billid is a separate
                 * copy that this code never compares with the enclosing order's billid.
                 */
                public static class OrderItemShopDetailBean {
                    private int billid; // 同主订单id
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

                public static class MListBean {
                    private int Id;
                    private String Money;
                    private String Name;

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

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }
                }
            }
        }
    }
}
