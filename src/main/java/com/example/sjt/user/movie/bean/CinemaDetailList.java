/*
 * Gson model for a page of cinemas: each entry has id, name, logo, price, distance, discount
 * labels and the balance kinds it accepts.
 */
package com.example.sjt.user.movie.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * A page of cinemas.
 */
public class CinemaDetailList extends BaseModel {

    /**
     * Null when the reply has no Data key; the capitalised field names match the JSON keys Gson
     * fills by reflection.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * One cinema of the list.
     */
    public static class DataBean {

        private int Id;
        private String CinemaName;
        private String CinemaLogo;
        /**
         * The price is read as a double, while the distance is kept as the text the server sends.
         */
        private double Price;
        private String Distance;
        private List<LabelListBean> LabelList;
        /**
         * Each entry carries only an id; PayTicketActivity treats ids 2, 3 and 4 as the rebate,
         * gift card and points balances.
         */
        private List<CoinTypeListBean> CoinTypeList;

        public int getId() {
            return Id;
        }

        public String getCinemaName() {
            return CinemaName;
        }

        public String getCinemaLogo() {
            return CinemaLogo;
        }

        public double getPrice() {
            return Price;
        }

        public String getDistance() {
            return Distance;
        }

        public List<LabelListBean> getLabelList() {
            return LabelList;
        }

        public List<CoinTypeListBean> getCoinTypeList() {
            return CoinTypeList;
        }

        /**
         * A discount label.
         */
        public static class LabelListBean {

            private String Icon;
            private String Content;

            public String getIcon() {
                return Icon;
            }

            public String getContent() {
                return Content;
            }
        }

        /**
         * A balance kind (1 to 4) accepted by the cinema.
         */
        public static class CoinTypeListBean {

            private int Id;

            public int getId() {
                return Id;
            }
        }
    }
}
