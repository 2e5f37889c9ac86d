/*
 * Holds the banner list of the sports page as read from the server, with getters only.
 */
package com.example.sjt.user.sports.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Banners of the sports page.
 */
public class AdImgInfoListBean extends BaseModel {

    private List<DataBean> Data;

    /**
     * Returns the held list itself, or null if it was never filled.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * A banner; Type 1 opens the ticket page with the first of Images, others open UrlH5.
     */
    public static class DataBean {

        private String BgImgUrl;
        /**
         * An absent Type stays 0, which is not 1, so such a banner counts as a link to UrlH5.
         */
        private int Type;
        private List<String> Images;
        private String UrlH5;
        private String Title;

        public String getBgImgUrl() {
            return BgImgUrl;
        }

        public int getType() {
            return Type;
        }

        public List<String> getImages() {
            return Images;
        }

        public String getUrlH5() {
            return UrlH5;
        }

        public String getTitle() {
            return Title;
        }
    }
}
