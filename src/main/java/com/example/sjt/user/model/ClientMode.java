/*
 * Describes the JSON payload for one merchant's details, read through Gson: the outer object holds
 * a single data record with the store's identity, contact, location, rating and discount fields,
 * plus two nested lists, one of order comments and one of money types with their return rates. The
 * nested classes hold no logic and share no state, and each is a plain getter/setter holder. Gson
 * fills the fields directly by name, so each field name, or its SerializedName value, must match
 * the key the server sends. Nothing here initializes the lists, so they are only usable after
 * parsing has filled them.
 */
package com.example.sjt.user.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adds a single data record to whatever the inherited BaseModel carries; a missing data key leaves
 * it null, so callers must null-check getData before reading any store field.
 */
public class ClientMode extends BaseModel{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One store record. No constructor is declared, so the implicit no-arg one is used, and any
     * key absent from the JSON leaves its field at the Java default: null for strings, lists and
     * Object fields, 0 or 0.0 for numbers.
     */
    public static class DataBean {

        private String cid;
        private int clientid;
        private String name;
        /**
         * The JSON key code is bound to codeX, not to a field named code; renaming codeX does not
         * affect parsing, but changing or removing this annotation breaks the match and leaves the
         * field null.
         */
        @SerializedName("code")
        private String codeX;//编码
        private int typeid;
        private String tlabel;
        private int memberid;
        private int ruleid;
        private String address;
        private String title;
        /**
         * title2 and the other Object-typed fields take whatever shape the JSON value has: Gson
         * yields a Map for an object, a List for an array, a Double for any number, a String, a
         * Boolean or null, so a JSON 5 arrives as Double 5.0 and readers must check the type
         * before casting.
         */
        private Object title2;
        private String tel;
        /**
         * Stored as a double with no range check; a JSON string that is not numeric makes Gson
         * fail the whole parse, not only this field.
         */
        private double lowerzhekou;//							最低折扣
        private Object datebeginend;//						活动时间
        private Object gonggao;
        private double starlevel;//							星星
        private String opentime;//                              营业时间
        private Object zhekou;
        private Object unzhekou;
        private Object other;
        /**
         * Longitude and latitude are raw doubles; a record without them reads as 0.0, 0.0, which
         * is a real coordinate, so a zero pair cannot be told apart from a missing location here.
         */
        private double longitude;//                              坐标
        private double latitude;
        /**
         * Integer fields reject fractional JSON numbers: Gson throws when asked to read 12.5 into
         * an int, and the whole response fails to parse.
         */
        private int popularity;//                                热度
        private String area;
        private Object remark;
        private int type;//                                      门店类型
        /**
         * isowner, isindex and the other status-like values here are ints, not booleans, so they
         * are compared as numbers, and Gson will not read a JSON true or false into them.
         */
        private int isowner;
        private int appstatus;
        private int status;//                                商家 状态
        private String app_pic;
        private String app_pic_two;
        private String picture;
        private int isindex;
        private int money_type_id;
        /**
         * Sits beside money_type_id and the per-type rates in money_typemodelList; nothing in this
         * class links them, so any pairing of a type id with its rate is left to the caller.
         */
        private double money_per;//                                默认返还比例
        /**
         * Both counts are plain values copied from the payload and are not derived from the lists
         * below, so clientSaleOrderCount can differ from orderCommentList's size.
         */
        private int unNullclientImgListCount;
        private int clientSaleOrderCount;
        /**
         * When the key is present, Gson fills each list with nested beans, and a JSON [] gives an
         * empty list; an absent key leaves the field null instead.
         */
        private List<OrderCommentListBean> orderCommentList;
        private List<MoneyTypemodelListBean> money_typemodelList;

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public int getClientid() {
            return clientid;
        }

        public void setClientid(int clientid) {
            this.clientid = clientid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the value that arrived under the JSON key code, as bound by the annotation on
         * the field.
         */
        public String getCodeX() {
            return codeX;
        }

        public void setCodeX(String codeX) {
            this.codeX = codeX;
        }

        public int getTypeid() {
            return typeid;
        }

        public void setTypeid(int typeid) {
            this.typeid = typeid;
        }

        public String getTlabel() {
            return tlabel;
        }

        public void setTlabel(String tlabel) {
            this.tlabel = tlabel;
        }

        public int getMemberid() {
            return memberid;
        }

        public void setMemberid(int memberid) {
            this.memberid = memberid;
        }

        public int getRuleid() {
            return ruleid;
        }

        public void setRuleid(int ruleid) {
            this.ruleid = ruleid;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns an untyped value whose shape depends on the JSON, as described for the Object
         * fields.
         */
        public Object getTitle2() {
            return title2;
        }

        public void setTitle2(Object title2) {
            this.title2 = title2;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public double getLowerzhekou() {
            return lowerzhekou;
        }

        public void setLowerzhekou(double lowerzhekou) {
            this.lowerzhekou = lowerzhekou;
        }

        public Object getDatebeginend() {
            return datebeginend;
        }

        public void setDatebeginend(Object datebeginend) {
            this.datebeginend = datebeginend;
        }

        public Object getGonggao() {
            return gonggao;
        }

        public void setGonggao(Object gonggao) {
            this.gonggao = gonggao;
        }

        public double getStarlevel() {
            return starlevel;
        }

        public void setStarlevel(double starlevel) {
            this.starlevel = starlevel;
        }

        public String getOpentime() {
            return opentime;
        }

        public void setOpentime(String opentime) {
            this.opentime = opentime;
        }

        public Object getZhekou() {
            return zhekou;
        }

        public void setZhekou(Object zhekou) {
            this.zhekou = zhekou;
        }

        public Object getUnzhekou() {
            return unzhekou;
        }

        public void setUnzhekou(Object unzhekou) {
            this.unzhekou = unzhekou;
        }

        public Object getOther() {
            return other;
        }

        public void setOther(Object other) {
            this.other = other;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public int getPopularity() {
            return popularity;
        }

        public void setPopularity(int popularity) {
            this.popularity = popularity;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIsowner() {
            return isowner;
        }

        public void setIsowner(int isowner) {
            this.isowner = isowner;
        }

        public int getAppstatus() {
            return appstatus;
        }

        public void setAppstatus(int appstatus) {
            this.appstatus = appstatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getApp_pic() {
            return app_pic;
        }

        public void setApp_pic(String app_pic) {
            this.app_pic = app_pic;
        }

        public String getApp_pic_two() {
            return app_pic_two;
        }

        public void setApp_pic_two(String app_pic_two) {
            this.app_pic_two = app_pic_two;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getIsindex() {
            return isindex;
        }

        public void setIsindex(int isindex) {
            this.isindex = isindex;
        }

        public int getMoney_type_id() {
            return money_type_id;
        }

        public void setMoney_type_id(int money_type_id) {
            this.money_type_id = money_type_id;
        }

        public double getMoney_per() {
            return money_per;
        }

        public void setMoney_per(double money_per) {
            this.money_per = money_per;
        }

        public int getUnNullclientImgListCount() {
            return unNullclientImgListCount;
        }

        public void setUnNullclientImgListCount(int unNullclientImgListCount) {
            this.unNullclientImgListCount = unNullclientImgListCount;
        }

        public int getClientSaleOrderCount() {
            return clientSaleOrderCount;
        }

        public void setClientSaleOrderCount(int clientSaleOrderCount) {
            this.clientSaleOrderCount = clientSaleOrderCount;
        }

        /**
         * Returns the held list itself, so changes a caller makes alter this record;
         * setOrderCommentList likewise stores the given reference without copying.
         */
        public List<OrderCommentListBean> getOrderCommentList() {
            return orderCommentList;
        }

        public void setOrderCommentList(List<OrderCommentListBean> orderCommentList) {
            this.orderCommentList = orderCommentList;
        }

        public List<MoneyTypemodelListBean> getMoney_typemodelList() {
            return money_typemodelList;
        }

        public void setMoney_typemodelList(List<MoneyTypemodelListBean> money_typemodelList) {
            this.money_typemodelList = money_typemodelList;
        }

        /**
         * One comment on an order at this store; it carries its own memberid and clientid, so it
         * can be matched to the store and member without its parent.
         */
        public static class OrderCommentListBean {

            private int ID;
            private int billid;
            private String billcode;//						单号
            /**
             * Capitalized names such as Content, StarCount and CheckState are matched exactly as
             * written, since Gson's default mapping is case-sensitive and uses the field name.
             */
            private String Content;//                        评论内容
            /**
             * The comment star count is an int while the store's starlevel is a double, so
             * averaging counts needs a cast: a sum of 9 over 2 comments gives 4 in int division,
             * not 4.5.
             */
            private int StarCount;//                            评论星级
            /**
             * Kept as the raw string sent by the server; no date parsing happens here, so any
             * format handling falls to the reader.
             */
            private String AddTime;//                           评论时间
            private int memberid;
            private int clientid;
            private int CheckState;
            /**
             * CheckTime and CheckRemak are untyped, and a JSON null stays null; their getters hand
             * back Object for the caller to cast.
             */
            private Object CheckTime;
            private Object CheckRemak;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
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

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public int getStarCount() {
                return StarCount;
            }

            public void setStarCount(int StarCount) {
                this.StarCount = StarCount;
            }

            public String getAddTime() {
                return AddTime;
            }

            public void setAddTime(String AddTime) {
                this.AddTime = AddTime;
            }

            public int getMemberid() {
                return memberid;
            }

            public void setMemberid(int memberid) {
                this.memberid = memberid;
            }

            public int getClientid() {
                return clientid;
            }

            public void setClientid(int clientid) {
                this.clientid = clientid;
            }

            public int getCheckState() {
                return CheckState;
            }

            public void setCheckState(int CheckState) {
                this.CheckState = CheckState;
            }

            public Object getCheckTime() {
                return CheckTime;
            }

            public void setCheckTime(Object CheckTime) {
                this.CheckTime = CheckTime;
            }

            public Object getCheckRemak() {
                return CheckRemak;
            }

            public void setCheckRemak(Object CheckRemak) {
                this.CheckRemak = CheckRemak;
            }
        }

        /**
         * One money type offered for return at this store. The list keeps JSON order, and nothing
         * here sorts it by the sort value.
         */
        public static class MoneyTypemodelListBean {

            private int id;
            private String name;
            /**
             * Also bound to the JSON key code, but as an int here, so a non-numeric code in this
             * list fails parsing even though the store-level code is read as a string.
             */
            @SerializedName("code")
            private int codeX;//                                返还货币类型
            /**
             * isuse and istrue are real booleans, unlike the int flags on the store record; an
             * absent key reads as false.
             */
            private boolean isuse;
            private int sort;
            private boolean istrue;
            /**
             * The capitalized name must equal its JSON key exactly. returnper is a second rate
             * held beside it, and nothing here states which one applies.
             */
            private double BalanceRechargeReturnMemberRates;//   返还比例
            private double returnper;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCodeX() {
                return codeX;
            }

            public void setCodeX(int codeX) {
                this.codeX = codeX;
            }

            /**
             * Named isIsuse because the JavaBeans boolean getter prefix is added to a field
             * already called isuse; isIstrue follows the same pattern.
             */
            public boolean isIsuse() {
                return isuse;
            }

            public void setIsuse(boolean isuse) {
                this.isuse = isuse;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public boolean isIstrue() {
                return istrue;
            }

            public void setIstrue(boolean istrue) {
                this.istrue = istrue;
            }

            public double getBalanceRechargeReturnMemberRates() {
                return BalanceRechargeReturnMemberRates;
            }

            public void setBalanceRechargeReturnMemberRates(double BalanceRechargeReturnMemberRates) {
                this.BalanceRechargeReturnMemberRates = BalanceRechargeReturnMemberRates;
            }

            public double getReturnper() {
                return returnper;
            }

            public void setReturnper(double returnper) {
                this.returnper = returnper;
            }
        }
    }
}
