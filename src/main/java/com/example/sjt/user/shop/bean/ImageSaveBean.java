/*
 * Upload reply whose URLs sit two levels down, at getData().getData(): the outer key is Data and
 * the inner one data, in lower case.
 */
package com.example.sjt.user.shop.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Reply to a picture upload; Data comes from the mall server, with lower-case keys.
 */
public class ImageSaveBean extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * URLs of the uploaded pictures.
     */
    public static class DataBean {

        private List<String> data;

        public List<String> getData() {
            return data;
        }
    }
}
