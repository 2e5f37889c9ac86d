/*
 * Parsed pay choices for one bill. Data holds the deadline text, a coupon-used flag and one entry
 * per pay type, and each entry may carry promotion details. Promotion labels pair their text with
 * a colour string.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Pay types offered for a bill.
 */
public class PayTypeList extends BaseModel {

    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    /**
     * Pay deadline text, whether the order's coupon is already used, and the pay types.
     */
    public static class DataBeanX {

        /**
         * The key is Deadine, matched by field name, and its value is kept as text rather than
         * parsed into a time.
         */
        private String Deadine;
        private boolean CouponIsUsed;
        private List<PayTypeListBean> PayTypeList;

        public String getDeadine() {
            return Deadine;
        }

        public boolean isCouponIsUsed() {
            return CouponIsUsed;
        }

        public List<PayTypeListBean> getPayTypeList() {
            return PayTypeList;
        }

        /**
         * One way to pay; Id 5 is the app balance.
         */
        public static class PayTypeListBean {

            private int Id;
            /**
             * Several entries may be marked recommended; nothing here limits it to one.
             */
            private boolean IsRecommend;
            private String Name;
            private String Icon;
            /**
             * Null when the pay type has no promotion, so check it before calling getDescription.
             */
            private ActivityInfoBean ActivityInfo;

            public int getId() {
                return Id;
            }

            public boolean isIsRecommend() {
                return IsRecommend;
            }

            public String getName() {
                return Name;
            }

            public String getIcon() {
                return Icon;
            }

            public ActivityInfoBean getActivityInfo() {
                return ActivityInfo;
            }

            /**
             * Promotion shown under a pay type; a null Description hides it.
             */
            public static class ActivityInfoBean {

                private String Description;
                private boolean IsNeedRealNameAuthentication;
                private String DisCountInfo;
                /**
                 * NameInfo and LeftTimeInfo share the InfoBean shape, each a text and its colour,
                 * and either is null when the reply omits it.
                 */
                private InfoBean NameInfo;
                private InfoBean LeftTimeInfo;

                public String getDescription() {
                    return Description;
                }

                public boolean isIsNeedRealNameAuthentication() {
                    return IsNeedRealNameAuthentication;
                }

                public String getDisCountInfo() {
                    return DisCountInfo;
                }

                public InfoBean getNameInfo() {
                    return NameInfo;
                }

                public InfoBean getLeftTimeInfo() {
                    return LeftTimeInfo;
                }

                /**
                 * A label and its colour as a #RRGGBB string for Color.parseColor.
                 */
                public static class InfoBean {

                    private String Text;
                    /**
                     * Color.parseColor accepts a string such as "#FF8800" but throws on a
                     * malformed or null string, so supply a fallback before parsing.
                     */
                    private String Color;

                    public String getText() {
                        return Text;
                    }

                    public String getColor() {
                        return Color;
                    }
                }
            }
        }
    }
}
