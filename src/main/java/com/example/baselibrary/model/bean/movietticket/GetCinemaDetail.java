/*
 * Cinema detail data filled by Gson and read through getters: contact and location fields for one
 * cinema, and the list of films it shows, each with a poster and a pre-sale flag. The list getter
 * returns the stored list itself, so changes made through it reach this bean.
 */
package com.example.baselibrary.model.bean.movietticket;

import java.util.List;

//影院详情
public class GetCinemaDetail {

    /**
     * Name
     * Tel
     * Distance
     * TradeArea
     * Address
     * Lng
     * Lat
     * ArrangeFilms
     */

    private String name;
    private String tel;
    private String distance;
    private String tradeArea;
    private String address;
    /**
     * Doubles, because the map screen reads its coordinates as doubles.
     */
    private double lng;
    /**
     * A key missing from the JSON leaves 0.0 here, the same value as a real zero coordinate.
     */
    private double lat;
    private List<ArrangeFilmsBean> arrangeFilms;

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getDistance() {
        return distance;
    }

    public String getTradeArea() {
        return tradeArea;
    }

    public String getAddress() {
        return address;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public List<ArrangeFilmsBean> getArrangeFilms() {
        return arrangeFilms;
    }

    /**
     * One film showing at the cinema.
     */
    public static class ArrangeFilmsBean {

        /**
         * Id
         * PosterImg
         * IsPreSale
         */

        private int id;
        private String posterImg;
        private boolean isPreSale;

        public int getId() {
            return id;
        }

        public String getPosterImg() {
            return posterImg;
        }

        /**
         * Gson fills the field directly, so this getter's name plays no part in parsing.
         */
        public boolean isIsPreSale() {
            return isPreSale;
        }
    }
}
