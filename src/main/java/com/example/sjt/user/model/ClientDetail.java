/*
 * Response model for one client's detail: BaseModel's common fields plus a DataBean holding text,
 * location, rating, flags and a RebateBean, and lists of activities, coupons and money entries.
 * Each type here only stores values through getters and setters, with no computation or
 * validation. The nested beans are static, so each can be built on its own without a DataBean or
 * ClientDetail instance. Fields keep capitalised names while several accessors use Java-style
 * names, so accessor and field names differ in places.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

public class ClientDetail extends BaseModel {
    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Null until set; every detail value lives inside it.
     */
    private DataBean Data;


    /**
     * Fields are declared in two groups, before and after RebateBean, but all belong to this one
     * object, and declaration order has no effect on the accessors.
     */
    public static class DataBean {
        public int getSales() {
            return Sales;
        }

        public void setSales(int sales) {
            Sales = sales;
        }


        /**
         * Primitive numbers and flags default to 0 or false, so an absent value cannot be told
         * apart from a real zero or false.
         */
        private int Sales;
        /**
         * Reached through two accessor pairs, isFavorite/setFavorite and
         * isIsFavorite/setIsFavorite, which read and write this same field.
         */
        private boolean IsFavorite;
        private boolean CanBySubTicket;
        private boolean QuickPay;
        /**
         * An int level kept separately from the double Star declared further down; nothing here
         * links or converts the two.
         */
        private int StarLevel;
        private String Address;
        private String Announcement;
        private String AppDetailPicture;
        private String AppListPicture;
        private String Area;
        private String BusinessCircleName;
        private String ClientCategoryName;
        /**
         * Declared as an int, not a text field.
         */
        private int Comment;

        public List<ActivityListBean> getActivityList() {
            return ActivityList;
        }

        public void setActivityList(List<ActivityListBean> activityList) {
            ActivityList = activityList;
        }

        /**
         * Lists start null rather than empty when never set, so callers that iterate them need a
         * null check. Setters store the reference they receive, so later changes to that list show
         * through the getter.
         */
        private List<ActivityListBean> ActivityList;

        public List<MoneyListBean> getMoneyList() {
            return MoneyList;
        }

        public void setMoneyList(List<MoneyListBean> moneyList) {
            MoneyList = moneyList;
        }

        private List<MoneyListBean> MoneyList;

        /**
         * Shares its field with isIsFavorite below, so a change made through either pair is
         * visible through the other.
         */
        public boolean isFavorite() {
            return IsFavorite;
        }

        public void setFavorite(boolean favorite) {
            IsFavorite = favorite;
        }

        public boolean isCanBySubTicket() {
            return CanBySubTicket;
        }

        public void setCanBySubTicket(boolean canBySubTicket) {
            CanBySubTicket = canBySubTicket;
        }

        public BusinessAcResultBean getBusinessAcResult() {
            return BusinessAcResult;
        }

        public void setBusinessAcResult(BusinessAcResultBean businessAcResult) {
            BusinessAcResult = businessAcResult;
        }

        /**
         * A single object, unlike the list fields around it, and null when absent.
         */
        private BusinessAcResultBean BusinessAcResult;

        public List<ActivityInfoListBean> getActivityInfoList() {
            return ActivityInfoList;
        }

        public void setActivityInfoList(List<ActivityInfoListBean> activityInfoList) {
            ActivityInfoList = activityInfoList;
        }

        public List<CouponListBean> getCouponList() {
            return CouponList;
        }

        public void setCouponList(List<CouponListBean> couponList) {
            CouponList = couponList;
        }

        /**
         * Declared here, after their accessors; like the other lists they are null until set.
         */
        private List<ActivityInfoListBean> ActivityInfoList;
        private List<CouponListBean> CouponList;

        public boolean isQuickPay() {
            return QuickPay;
        }

        public void setQuickPay(boolean quickPay) {
            QuickPay = quickPay;
        }

        public int getStarLevel() {
            return StarLevel;
        }

        public void setStarLevel(int starLevel) {
            StarLevel = starLevel;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getAnnouncement() {
            return Announcement;
        }

        public void setAnnouncement(String Announcement) {
            this.Announcement = Announcement;
        }

        public String getAppDetailPicture() {
            return AppDetailPicture;
        }

        public void setAppDetailPicture(String AppDetailPicture) {
            this.AppDetailPicture = AppDetailPicture;
        }

        public String getAppListPicture() {
            return AppListPicture;
        }

        public void setAppListPicture(String AppListPicture) {
            this.AppListPicture = AppListPicture;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getBusinessCircleName() {
            return BusinessCircleName;
        }

        public void setBusinessCircleName(String BusinessCircleName) {
            this.BusinessCircleName = BusinessCircleName;
        }

        public String getClientCategoryName() {
            return ClientCategoryName;
        }

        public void setClientCategoryName(String ClientCategoryName) {
            this.ClientCategoryName = ClientCategoryName;
        }

        public int getComment() {
            return Comment;
        }

        public void setComment(int Comment) {
            this.Comment = Comment;
        }

        /**
         * Second accessor pair for IsFavorite, named after the field. If the field is renamed,
         * both pairs must be kept in step.
         */
        public boolean isIsFavorite() {
            return IsFavorite;
        }

        public void setIsFavorite(boolean IsFavorite) {
            this.IsFavorite = IsFavorite;
        }

        /**
         * Latitude and Longitude default to 0.0, which is a real coordinate, so a missing location
         * reads as the point 0,0.
         */
        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        /**
         * Held as a String, unlike the numeric coordinates, so it is returned as stored with no
         * parsing.
         */
        public String getLen() {
            return Len;
        }

        public void setLen(String Len) {
            this.Len = Len;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public String getMobilePhone() {
            return MobilePhone;
        }

        public void setMobilePhone(String MobilePhone) {
            this.MobilePhone = MobilePhone;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getNotes() {
            return Notes;
        }

        public void setNotes(String Notes) {
            this.Notes = Notes;
        }

        public String getOpenTime() {
            return OpenTime;
        }

        public void setOpenTime(String OpenTime) {
            this.OpenTime = OpenTime;
        }

        /**
         * Returns the nested RebateBean, or null when none was set.
         */
        public RebateBean getRebate() {
            return Rebate;
        }

        public void setRebate(RebateBean Rebate) {
            this.Rebate = Rebate;
        }

        public int getShopId() {
            return ShopId;
        }

        public void setShopId(int ShopId) {
            this.ShopId = ShopId;
        }

        /**
         * A double, unlike the int StarLevel; a value such as 4.5 stays fractional here.
         */
        public double getStar() {
            return Star;
        }

        public void setStar(double Star) {
            this.Star = Star;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public void setSubTitle(String SubTitle) {
            this.SubTitle = SubTitle;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        /**
         * Held as a String, so nothing here computes or checks a discount value.
         */
        public String getUnDiscount() {
            return UnDiscount;
        }

        public void setUnDiscount(String UnDiscount) {
            this.UnDiscount = UnDiscount;
        }

        /**
         * Each entry is a plain String; the list is null until set.
         */
        public List<String> getPicList() {
            return PicList;
        }

        public void setPicList(List<String> PicList) {
            this.PicList = PicList;
        }

        /**
         * MoneyRemark is declared after the accessors but belongs with the other fields; every
         * field is a String except the int MoneyId.
         */
        public static class RebateBean {

            private String Icon;
            private int MoneyId;
            private String MoneyName;
            private String Per;

            public int getMoneyId() {
                return MoneyId;
            }

            public void setMoneyId(int moneyId) {
                MoneyId = moneyId;
            }

            public String getMoneyName() {
                return MoneyName;
            }

            public void setMoneyName(String moneyName) {
                MoneyName = moneyName;
            }

            public String getPer() {
                return Per;
            }

            public void setPer(String per) {
                Per = per;
            }

            public String getMoneyRemark() {
                return MoneyRemark;
            }

            public void setMoneyRemark(String moneyRemark) {
                MoneyRemark = moneyRemark;
            }

            public String getIcon() {
                return Icon;
            }

            public void setIcon(String icon) {
                Icon = icon;
            }

            private String MoneyRemark;
        }

        /**
         * Second block of DataBean fields; their accessors appear earlier in the class.
         */
        private double Latitude;
        private String Len;
        private double Longitude;
        private String MobilePhone;
        private String Name;
        private String Notes;
        private String OpenTime;
        /**
         * Unset unless a RebateBean was supplied, so getRebate callers must handle null.
         */
        private RebateBean Rebate;
        private int ShopId;
        private double Star;
        private String SubTitle;
        private String Title;
        private String UnDiscount;
        private List<String> PicList;

        /**
         * AcTypeId is declared in the middle of the class, after its accessors, and
         * isTakePart/setTakePart map to the IsTakePart field.
         */
        public static class BusinessAcResultBean {
            private String Icon;
            private String Title;
            private String Description;
            private int RewardMoneyId;
            private boolean IsTakePart;
            /**
             * An int, so a fractional proportion cannot be held here; it defaults to 0 when unset.
             */
            private int Proportion;

            public int getRewardMoneyId() {
                return RewardMoneyId;
            }

            public void setRewardMoneyId(int rewardMoneyId) {
                RewardMoneyId = rewardMoneyId;
            }

            public int getAcTypeId() {
                return AcTypeId;
            }

            public void setAcTypeId(int acTypeId) {
                AcTypeId = acTypeId;
            }

            private int AcTypeId;

            public boolean isTakePart() {
                return IsTakePart;
            }

            public void setTakePart(boolean takePart) {
                IsTakePart = takePart;
            }

            public int getProportion() {
                return Proportion;
            }

            public void setProportion(int proportion) {
                Proportion = proportion;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String description) {
                Description = description;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String title) {
                Title = title;
            }

            public String getIcon() {
                return Icon;
            }

            public void setIcon(String icon) {
                Icon = icon;
            }
        }

        /**
         * All three fields are Strings; the Reward text is returned as stored, with no numeric
         * handling.
         */
        public static class ActivityInfoListBean {

            private String ActivityName;
            private String Discription;
            private String Reward;

            public String getActivityName() {
                return ActivityName;
            }

            public void setActivityName(String activityName) {
                ActivityName = activityName;
            }

            public String getDiscription() {
                return Discription;
            }

            public void setDiscription(String discription) {
                Discription = discription;
            }

            public String getReward() {
                return Reward;
            }

            public void setReward(String reward) {
                Reward = reward;
            }
        }

        /**
         * Color is held as a String and nothing here parses it; Id defaults to 0 when unset.
         */
        public static class CouponListBean {

            private int Id;
            private String Color;
            private String Name;

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            public String getColor() {
                return Color;
            }

            public void setColor(String color) {
                Color = color;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }
        }

        /**
         * Pairs an int Id with a Name; unlike RebateBean it carries no icon or remark.
         */
        public static class MoneyListBean {

            private int Id;
            private String Name;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }
        }

        /**
         * Unlike the sibling beans, its fields use lower-case names, so any mapping by field name
         * expects differently cased keys here than for the other beans.
         */
        public static class ActivityListBean {

            private String title;
            private String icon;
            private String descriptionString;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getDescriptionString() {
                return descriptionString;
            }

            public void setDescriptionString(String descriptionString) {
                this.descriptionString = descriptionString;
            }
        }
    }
}
