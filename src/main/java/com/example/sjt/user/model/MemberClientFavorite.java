/*
 * Parsed list of favourite shops, one DataBean per shop. Each shop has display strings, a
 * half-star rating and its own list of activity icons and titles. Fields are filled by name from
 * the reply's keys, so a renamed field is simply left empty.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * The member's favourite shops.
 */
public class MemberClientFavorite extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * One shop. StarLevel counts half stars (0 to 10).
     */
    public static class DataBean {

        private int ShopId;
        private String Name;
        private String AppListPicture;
        private String BusinessCircleName;
        /**
         * Len arrives as text, so any arithmetic on it needs parsing first.
         */
        private String Len;
        private String ClientCategoryName;
        /**
         * A StarLevel of 7, for example, is three and a half stars, and 10 is five.
         */
        private int StarLevel;
        private String TuiJian;
        /**
         * Null when the reply has no ActivityInfoList key, so check it before iterating.
         */
        private List<ActivityInfoListBean> ActivityInfoList;

        public int getShopId() {
            return ShopId;
        }

        public String getName() {
            return Name;
        }

        public String getAppListPicture() {
            return AppListPicture;
        }

        public String getBusinessCircleName() {
            return BusinessCircleName;
        }

        public String getLen() {
            return Len;
        }

        public String getClientCategoryName() {
            return ClientCategoryName;
        }

        public int getStarLevel() {
            return StarLevel;
        }

        public String getTuiJian() {
            return TuiJian;
        }

        public List<ActivityInfoListBean> getActivityInfoList() {
            return ActivityInfoList;
        }

        public static class ActivityInfoListBean {

            private String Icon;
            private String Title;

            public String getIcon() {
                return Icon;
            }

            public String getTitle() {
                return Title;
            }
        }
    }
}
