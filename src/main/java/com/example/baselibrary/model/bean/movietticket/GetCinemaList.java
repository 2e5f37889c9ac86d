/*
 * Holds one cinema entry for a cinema listing: an integer id plus display strings for name,
 * distance, trade area, lowest price and a promotional image and title. Each value has a plain
 * getter and setter with no checks. The cinema-list endpoint returns a list of these, one per
 * cinema.
 */
package com.example.baselibrary.model.bean.movietticket;

//所有影院集合
public class GetCinemaList {
    /**
     * ID
     * CinemaName
     * Distance
     * TradeArea
     * LowestPrice
     * PreferImg
     * PreferTitle
     */

    private int id;
    private String cinemaName;
    /**
     * Distance and lowest price are kept as strings, so sorting or comparing them as numbers needs
     * parsing first.
     */
    private String distance;
    private String tradeArea;
    private String lowestPrice;
    private String preferImg;
    private String preferTitle;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public void setCinemaName(String cinemaName) {
        this.cinemaName = cinemaName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTradeArea() {
        return tradeArea;
    }

    public void setTradeArea(String tradeArea) {
        this.tradeArea = tradeArea;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public String getPreferImg() {
        return preferImg;
    }

    public void setPreferImg(String preferImg) {
        this.preferImg = preferImg;
    }

    public String getPreferTitle() {
        return preferTitle;
    }

    public void setPreferTitle(String preferTitle) {
        this.preferTitle = preferTitle;
    }


}
