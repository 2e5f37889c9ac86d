/*
 * Holds a response whose Data object nests a config object made only of int settings. No field
 * carries @SerializedName, so a field-name binder such as Gson needs each JSON key to match its
 * field name exactly, case included.
 */
package com.example.sjt.user.shop.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

public class ICOInfoBean extends BaseModel {
    /**
     * Read from the top-level key "Data". It stays null when that key is missing, so check it
     * before calling getConfig().
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * Bound from the key "config" inside Data. Like Data, it is null when the server leaves it
         * out.
         */
        private ConfigBean config;

        public ConfigBean getConfig() {
            return config;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        public static class ConfigBean {
            private int id;
            /**
             * The support flags are ints, not booleans, so the JSON must send numbers. A key
             * absent from the JSON leaves its flag at 0, which looks the same as an explicit 0.
             */
            private int isSupportIntegral;
            private int isSupportMoneyb;
            private int isSupportMoneyc;
            private int isSupportMoneyd;
            private int gameIntegral;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsSupportIntegral() {
                return isSupportIntegral;
            }

            public void setIsSupportIntegral(int isSupportIntegral) {
                this.isSupportIntegral = isSupportIntegral;
            }

            public int getIsSupportMoneyb() {
                return isSupportMoneyb;
            }

            public void setIsSupportMoneyb(int isSupportMoneyb) {
                this.isSupportMoneyb = isSupportMoneyb;
            }

            public int getIsSupportMoneyc() {
                return isSupportMoneyc;
            }

            public void setIsSupportMoneyc(int isSupportMoneyc) {
                this.isSupportMoneyc = isSupportMoneyc;
            }

            public int getIsSupportMoneyd() {
                return isSupportMoneyd;
            }

            public void setIsSupportMoneyd(int isSupportMoneyd) {
                this.isSupportMoneyd = isSupportMoneyd;
            }

            public int getGameIntegral() {
                return gameIntegral;
            }

            public void setGameIntegral(int gameIntegral) {
                this.gameIntegral = gameIntegral;
            }
        }
    }
}
