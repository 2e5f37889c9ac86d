/*
 * Holds a list of shops under Data, each with id, title and two picture URLs.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Newly opened shops shown in the home marquee.
 */
public class AppHomeListOne extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * An int here, while SearchResultDao stores shopid as Long, so converting between them
         * widens without loss.
         */
        private int Shopid;
        private String Title;
        private String Picture;
        /**
         * A second, separate image URL from Picture; either may be null independently.
         */
        private String SmallPic;

        public int getShopid() {
            return Shopid;
        }

        public String getTitle() {
            return Title;
        }

        public String getPicture() {
            return Picture;
        }

        public String getSmallPic() {
            return SmallPic;
        }
    }
}
