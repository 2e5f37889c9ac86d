/*
 * Holds a reply nested as Data, then an Advertisements list, then image, link and title per
 * advert; the class only exposes what was parsed.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Banner adverts of one advert position.
 */
public class AdvertPosition extends BaseModel {

    /**
     * Named Data with a capital D to match the reply key; nothing sets a default, so it stays null
     * when the key is missing.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * May be null or empty, so callers must check before indexing.
         */
        private List<AdvertisementsBean> Advertisements;

        public List<AdvertisementsBean> getAdvertisements() {
            return Advertisements;
        }

        /**
         * All three values are strings exactly as received; nothing here checks that they are
         * valid URLs.
         */
        public static class AdvertisementsBean {

            private String ImageUrl;
            private String LinkUrl;
            private String Title;

            public String getImageUrl() {
                return ImageUrl;
            }

            public String getLinkUrl() {
                return LinkUrl;
            }

            public String getTitle() {
                return Title;
            }
        }
    }
}
