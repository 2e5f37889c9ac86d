/*
 * Gson model for one voucher type: name, image, price, validity, instructions, the cinema's
 * address, phone and coordinates, the remaining count and the balance kinds accepted.
 */
package com.example.sjt.user.movie.bean;

import com.example.sjt.user.model.modelnew.BaseModel;

import java.util.List;

/**
 * Detail of one voucher type.
 */
public class VoucherDetail extends BaseModel {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    /**
     * A voucher type with its cinema's address; the coordinates are decimal strings.
     */
    public static class DataBean {

        private int Id;
        private String Name;
        private String Image;
        private double Price;
        private String ValidTime;
        private String Instruction;
        private String Address;
        private String Tel;
        /**
         * An int count, read as 0 when the key is absent.
         */
        private int RemainCount;
        private String Longitude;
        private String Latitude;
        /**
         * This is the list that PayTicketActivity receives as JSON in the "ICO" extra; it reads it
         * back into CoinTypeListBean and makes a balance row visible for each id.
         */
        private List<CoinTypeListBean> CoinTypeList;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getImage() {
            return Image;
        }

        public double getPrice() {
            return Price;
        }

        public String getValidTime() {
            return ValidTime;
        }

        public String getInstruction() {
            return Instruction;
        }

        public String getAddress() {
            return Address;
        }

        public String getTel() {
            return Tel;
        }

        public int getRemainCount() {
            return RemainCount;
        }

        public String getLongitude() {
            return Longitude;
        }

        public String getLatitude() {
            return Latitude;
        }

        public List<CoinTypeListBean> getCoinTypeList() {
            return CoinTypeList;
        }

        /**
         * A balance kind accepted for this voucher.
         */
        public static class CoinTypeListBean {

            /**
             * Only ids 2, 3 and 4 have a row on the pay screen; any other id is ignored there.
             */
            private int Id;

            public int getId() {
                return Id;
            }
        }
    }
}
