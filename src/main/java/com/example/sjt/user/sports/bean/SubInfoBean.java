/*
 * Models the goods reply in three levels: Data holds a list of blocks, and each block holds a list
 * of goods. Reaching an item means walking Data, then data, then goodsList, and any level may be
 * null.
 */
package com.example.sjt.user.sports.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Points mall goods shown on the task page.
 */
public class SubInfoBean extends BaseModel {

    /**
     * Upper-case Data here and lower-case data one level down; the two getters share a name but
     * belong to different classes.
     */
    private DataBeanX Data;

    public DataBeanX getData() {
        return Data;
    }

    /**
     * Reply of the mall server, with lower-case keys.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * A block of goods.
         */
        public static class DataBean {

            private List<GoodsListBean> goodsList;

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            /**
             * A goods item; realPrice is in points.
             */
            public static class GoodsListBean {

                private int id;
                private String name;
                /**
                 * Held as text, not as a number, even though it is a points amount.
                 */
                private String realPrice;
                private String thumbnail;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getRealPrice() {
                    return realPrice;
                }

                public String getThumbnail() {
                    return thumbnail;
                }
            }
        }
    }
}
