/*
 * Describes a paged list of stores from the server: the outer object holds a list of store
 * records, each with pictures, location, rating, rebate, campaign info, money types, activity tags
 * and a picture list. The types hold data only, and each nested bean is reached through its
 * parent's getter. Reading a rebate icon goes list element, then getRebate, then getIcon, with a
 * null check at each step because any key may be absent. Field names start with capitals and no
 * SerializedName is used, so under a name-based mapping each field name must equal its JSON key
 * exactly.
 */
package com.example.sjt.user.model;

import java.util.List;

/**
 * Extends the BaseModel from the modelnew package, not the same-named class in this package that
 * ClientMode extends.
 */
public class ClientPageList extends com.example.sjt.user.model.modelnew.BaseModel {


    /**
     * Holds the page's stores in server order; an absent key leaves it null while a JSON [] gives
     * an empty list, so callers must handle both.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One store in the list, built through the implicit no-arg constructor, so unset numbers read
     * as 0, booleans as false and objects as null. TuiJian is a String rather than a boolean, so a
     * recommended check compares text. StarLevel is an int, kept apart from the double Star below.
     */
    public static class DataBean {
        //是否推荐字段
        private String TuiJian;
        //星级
        private int StarLevel;
        //营销活动
        private BusinessAcResultBean BusinessAcResult;
        private String Address;
        private String Announcement;
        private String AppDetailPicture;
        private String AppListPicture;
        private String Area;
        private String BusinessCircleName;
        private String ClientCategoryName;
        private int Comment;
        /**
         * IsFavorite is read and written by two accessor pairs, isFavorite/setFavorite and
         * isIsFavorite/setIsFavorite, which both touch this one field, so either pair sees the
         * same value.
         */
        private boolean IsFavorite;
        /**
         * Latitude and Longitude default to 0.0 when absent, which cannot be told apart from a
         * real zero coordinate.
         */
        private double Latitude;
        private double Longitude;
        private String MobilePhone;
        private String Name;
        private String Notes;
        private String OpenTime;
        /**
         * Rebate and BusinessAcResult are single nested objects, null when the JSON omits them or
         * sends null.
         */
        private RebateBean Rebate;
        private int ShopId;
        private double Star;
        private String SubTitle;
        private String Title;
        private String UnDiscount;
        /**
         * MoneyList, ActivityInfoList and PicList are null when their keys are absent. Setters
         * store the given list reference and getters return it uncopied, so edits on either side
         * change this record.
         */
        private List<MoneyListBean> MoneyList;
        //活动标签
        private List<ActivityInfoListBean> ActivityInfoList;
        //多图
        private List<String> PicList;
        //销量
        private int Sales;

        public int getSales() {
            return Sales;
        }

        public void setSales(int sales) {
            Sales = sales;
        }

        public boolean isFavorite() {
            return IsFavorite;
        }

        public void setFavorite(boolean favorite) {
            IsFavorite = favorite;
        }

        public List<ActivityInfoListBean> getActivityInfoList() {
            return ActivityInfoList;
        }

        public void setActivityInfoList(List<ActivityInfoListBean> activityInfoList) {
            ActivityInfoList = activityInfoList;
        }

        public String getTuiJian() {
            return TuiJian;
        }

        public void setTuiJian(String tuiJian) {
            TuiJian = tuiJian;
        }

        public int getStarLevel() {
            return StarLevel;
        }

        public void setStarLevel(int starLevel) {
            StarLevel = starLevel;
        }

        public BusinessAcResultBean getBusinessAcResult() {
            return BusinessAcResult;
        }

        public void setBusinessAcResult(BusinessAcResultBean businessAcResult) {
            BusinessAcResult = businessAcResult;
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

        public boolean isIsFavorite() {
            return IsFavorite;
        }

        public void setIsFavorite(boolean IsFavorite) {
            this.IsFavorite = IsFavorite;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        /**
         * Len is declared just below these accessors; field order has no effect in Java, and it
         * behaves like the other String fields.
         */
        public String getLen() {
            return Len;
        }

        public void setLen(String Len) {
            this.Len = Len;
        }

        private String Len;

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

        public String getUnDiscount() {
            return UnDiscount;
        }

        public void setUnDiscount(String UnDiscount) {
            this.UnDiscount = UnDiscount;
        }

        public List<MoneyListBean> getMoneyList() {
            return MoneyList;
        }

        public void setMoneyList(List<MoneyListBean> MoneyList) {
            this.MoneyList = MoneyList;
        }

        public List<String> getPicList() {
            return PicList;
        }

        public void setPicList(List<String> PicList) {
            this.PicList = PicList;
        }

        /**
         * A money type's id and display name only; unlike ClientMode's per-type record, it carries
         * no rate.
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
         * Rebate shown on a list entry: an icon string and a text remark, both kept exactly as
         * sent.
         */
        public static class RebateBean {

            private String Icon;
            //返电子代码
            private String MoneyRemark;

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
        }

        /**
         * Campaign attached to the store; AcTypeId and Id are separate ints, and no rule here ties
         * one to the other.
         */
        public static class BusinessAcResultBean {

            private int AcTypeId;
            private String Description;
            private String Icon;
            private int Id;
            private String Name;
            private String Title;

            public int getAcTypeId() {
                return AcTypeId;
            }

            public void setAcTypeId(int AcTypeId) {
                this.AcTypeId = AcTypeId;
            }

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

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public String getIcon() {
                return Icon;
            }

            public void setIcon(String Icon) {
                this.Icon = Icon;
            }
        }

        /**
         * Activity tag whose fields are lowercase, unlike its parent's capitalized ones, so a
         * mapping by field name expects lowercase title and icon keys for this object.
         */
        public static class ActivityInfoListBean {
            private String title;
            private String icon;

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
        }
    }
}
