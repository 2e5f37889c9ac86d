/*
 * Carries a list of advert images, each tagged with a size type number and an image URL, under
 * Data.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * The welcome advert: its images come in several size types; the splash screen picks type 4.
 */
public class Advertisement extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<ImageUrisBean> ImageUris;

        public List<ImageUrisBean> getImageUris() {
            return ImageUris;
        }

        public static class ImageUrisBean {

            /**
             * The class does no choosing by size; callers scan ImageUris and match this number,
             * and a list with no match leaves them with no image.
             */
            private int ImgSizeType;
            private String ImageUrl;

            public int getImgSizeType() {
                return ImgSizeType;
            }

            public String getImageUrl() {
                return ImageUrl;
            }
        }
    }
}
