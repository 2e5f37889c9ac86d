/*
 * Parsed reply whose Data carries the recommender id as a string, left unconverted. Data stays
 * null when the reply omits that key.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

/**
 * The member's recommender (invitation) code.
 */
public class MemberId extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String RecommenderIdStr;

        public String getRecommenderIdStr() {
            return RecommenderIdStr;
        }
    }
}
