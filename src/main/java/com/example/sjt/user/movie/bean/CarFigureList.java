/*
 * Gson model for the movie page banners: the reply's Data holds a list of advertisements, each
 * with one image address.
 */
package com.example.sjt.user.movie.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Banner pictures for the movie page.
 */
public class CarFigureList extends BaseModel {

    /**
     * Field names match the JSON keys because Gson fills them by reflection; there are no setters,
     * so values come only from parsing, and Data is null when the key is absent.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<AdvertisementsBean> Advertisements;

        public List<AdvertisementsBean> getAdvertisements() {
            return Advertisements;
        }

        /**
         * One banner picture.
         */
        public static class AdvertisementsBean {

            private String ImageUrl;

            public String getImageUrl() {
                return ImageUrl;
            }
        }
    }
}
