/*
 * Parsed reply whose Data carries the token string. getData is null when the reply lacks Data, so
 * check it before reading the token.
 */
package com.example.sjt.user.model.modelnew;

/**
 * Reply to the device upload that hands out the access token.
 */
public class ToKen extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * Access token for later requests.
     */
    public static class DataBean {

        private String Token;

        public String getToken() {
            return Token;
        }
    }
}
