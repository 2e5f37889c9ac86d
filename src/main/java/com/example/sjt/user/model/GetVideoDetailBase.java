/*
 * Holds Data with display texts (logo, title, description, content) and a list of packages. Each
 * package has its own id, name, price and a comma-separated list of money type ids.
 */
package com.example.sjt.user.model;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * A video membership with its packages.
 */
public class GetVideoDetailBase extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String Logo;
        private String Title;
        private String Desc;
        private String Content;
        /**
         * May be null or empty; callers must check before picking one.
         */
        private List<PackagesBean> Packages;

        public String getLogo() {
            return Logo;
        }

        public String getTitle() {
            return Title;
        }

        public String getDesc() {
            return Desc;
        }

        public String getContent() {
            return Content;
        }

        public List<PackagesBean> getPackages() {
            return Packages;
        }

        /**
         * One package. CoinTypes lists the money ids that may be deducted, comma separated ("2,3,4").
         * It is passed to the pay screen as JSON (plain Gson).
         */
        public static class PackagesBean {

            private int Id;
            private String Name;
            /**
             * A string, so it must be parsed before any arithmetic.
             */
            private String Price;
            /**
             * The class does not split it; splitting "2,3,4" on commas gives the ids 2, 3 and 4,
             * and an empty or null value gives none.
             */
            private String CoinTypes;

            public int getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }

            public String getPrice() {
                return Price;
            }

            public String getCoinTypes() {
                return CoinTypes;
            }
        }
    }
}
