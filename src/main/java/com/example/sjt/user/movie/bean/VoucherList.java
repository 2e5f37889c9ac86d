/*
 * Gson model for the voucher types one cinema sells: id, price, image and validity text for each,
 * filled only by parsing.
 */
package com.example.sjt.user.movie.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Voucher types sold by one cinema.
 */
public class VoucherList extends BaseModel {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * A voucher type on sale.
     */
    public static class DataBean {

        private int Id;
        /**
         * The price is a double here, while the pay screen receives the total as a string and
         * parses it into BigDecimal.
         */
        private double Price;
        private String Image;
        private String ValidTime;

        public int getId() {
            return Id;
        }

        public double getPrice() {
            return Price;
        }

        public String getImage() {
            return Image;
        }

        public String getValidTime() {
            return ValidTime;
        }
    }
}
