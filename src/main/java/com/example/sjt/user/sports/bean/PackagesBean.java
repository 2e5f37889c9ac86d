/*
 * Lists the cards on sale. Each carries its price and accepted balance kinds as text, a remark,
 * and its promotions. All values are read through getters only; unset numbers read 0, and unset
 * text and lists read null.
 */
package com.example.sjt.user.sports.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Sports cards for sale.
 */
public class PackagesBean extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * A card for sale. Money is a decimal string; DikouTypes lists the balance kinds that may
     * pay for it, comma separated, e.g. "2,3".
     */
    public static class DataBean {

        private int Id;
        private String Title;
        /**
         * Parse before doing arithmetic; as text it keeps exactly the decimals the server sent.
         */
        private String Money;
        /**
         * Splitting on commas gives the kinds as strings, for example two entries for "2,3", and
         * matching a kind means comparing it against each entry.
         */
        private String DikouTypes;
        private String Remark;
        private List<ActivitysBean> Activitys;

        public int getId() {
            return Id;
        }

        public String getTitle() {
            return Title;
        }

        public String getMoney() {
            return Money;
        }

        public String getDikouTypes() {
            return DikouTypes;
        }

        public String getRemark() {
            return Remark;
        }

        /**
         * Null when unset, so check before iterating.
         */
        public List<ActivitysBean> getActivitys() {
            return Activitys;
        }

        /**
         * A promotion on the card; DirectSubsidy 1 has no quota to show.
         */
        public static class ActivitysBean {

            private int DirectSubsidy;
            /**
             * RemainTimes, MaxEnjoyPeopleNum and JoinTimes are whole counts, 0 when unset.
             */
            private int RemainTimes;
            /**
             * The only double here; the other counts are ints.
             */
            private double JoinPercentage;
            private int MaxEnjoyPeopleNum;
            private int JoinTimes;
            private String PayTypeName;
            private String ActivityName;
            private String Remark;

            public int getDirectSubsidy() {
                return DirectSubsidy;
            }

            public int getRemainTimes() {
                return RemainTimes;
            }

            public double getJoinPercentage() {
                return JoinPercentage;
            }

            public int getMaxEnjoyPeopleNum() {
                return MaxEnjoyPeopleNum;
            }

            public int getJoinTimes() {
                return JoinTimes;
            }

            public String getPayTypeName() {
                return PayTypeName;
            }

            public String getActivityName() {
                return ActivityName;
            }

            public String getRemark() {
                return Remark;
            }
        }
    }
}
