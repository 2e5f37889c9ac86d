/*
 * Cinema ticket order built in two steps. The constructor takes the show, film, hall, price and
 * seat details, and setters later add the phone number, moneyb, moneyc, moneyd, couponid and
 * payamount. Only a few fields have getters; the rest are read through the JSON form.
 */
package com.example.baselibrary.model.bean.movietticket;

import java.util.List;

//电影票下单信息
public class CreateTicketsOrder {

    /**
     * Turned into JSON with a plain Gson, both to hand it to the pay screen and as the body of
     * OrderCreateCinemaNew, so the field names below are the keys sent.
     */

    private String unit_price;
    private String info;
    private String cinemaName;
    private int cinemaId;
    private int showId;
    private int duration;
    private int filmId;
    private String filmName;
    private String filmPoster;
    private String hallName;
    private String showType;
    /**
     * The seat screen always passes "" here.
     */
    private String remark;
    private String showDateTime;
    /**
     * Unit price times the number of seats, as a string.
     */
    private String amount;
    private List<SeatInfoListBean> seatInfoList;
    /**
     * Filled in on the pay screen.
     */
    private String mobilephone;
    /**
     * Until set, this and the other String fields left out of the constructor are null, and plain
     * Gson leaves null fields out of the JSON.
     */
    private String moneyb;
    private String moneyc;
    private String moneyd;
    /**
     * A primitive, so it is written as 0 when no coupon was set, never left out.
     */
    private int couponid;
    private String payamount;

    /**
     * Takes every field except the six set later; the seat list is stored by reference, so later
     * changes to that list show in the order.
     */
    public CreateTicketsOrder(String unit_price, String info, String cinemaName, int cinemaId, int showId,
                              int duration, int filmId, String filmName, String filmPoster, String hallName,
                              String showType, String remark, String showDateTime, String amount,
                              List<SeatInfoListBean> seatInfoList) {
        this.unit_price = unit_price;
        this.info = info;
        this.cinemaName = cinemaName;
        this.cinemaId = cinemaId;
        this.showId = showId;
        this.duration = duration;
        this.filmId = filmId;
        this.filmName = filmName;
        this.filmPoster = filmPoster;
        this.hallName = hallName;
        this.showType = showType;
        this.remark = remark;
        this.showDateTime = showDateTime;
        this.amount = amount;
        this.seatInfoList = seatInfoList;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public String getInfo() {
        return info;
    }

    public String getAmount() {
        return amount;
    }

    public List<SeatInfoListBean> getSeatInfoList() {
        return seatInfoList;
    }

    public String getPayamount() {
        return payamount;
    }

    public void setPayamount(String payamount) {
        this.payamount = payamount;
    }

    public void setMobilephone(String mobilephone) {
        this.mobilephone = mobilephone;
    }

    public void setMoneyb(String moneyb) {
        this.moneyb = moneyb;
    }

    public void setMoneyc(String moneyc) {
        this.moneyc = moneyc;
    }

    public void setMoneyd(String moneyd) {
        this.moneyd = moneyd;
    }

    public void setCouponid(int couponid) {
        this.couponid = couponid;
    }

    /**
     * One chosen seat, filled through setters; with no getters, its values are read only from the
     * JSON.
     */
    public static class SeatInfoListBean {

        /**
         * code, rowNum and colNum are Strings, so they are written as JSON strings.
         */
        private String code;
        private String rowNum;
        private String colNum;
        /**
         * 0 an ordinary seat, 1 and 2 the two halves of a lover seat.
         */
        private int type;

        public void setCode(String code) {
            this.code = code;
        }

        public void setRowNum(String rowNum) {
            this.rowNum = rowNum;
        }

        public void setColNum(String colNum) {
            this.colNum = colNum;
        }

        /**
         * Stays 0, an ordinary seat, unless set.
         */
        public void setType(int type) {
            this.type = type;
        }
    }
}
