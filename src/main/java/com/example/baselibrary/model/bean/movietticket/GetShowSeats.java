/*
 * Seat map for one showing: the showing's cinema, film, time, hall and price, plus the seats as
 * rows of seat beans. Gson fills everything except statusself, the one field with a setter, which
 * screens use to mark seats while keeping the rest as sent.
 */
package com.example.baselibrary.model.bean.movietticket;

import java.util.List;

//根据场次id获取座位
public class GetShowSeats {

    /**
     * CinemaId
     * CinemaName
     * ShowId
     * FilmId
     * FilmName
     * FilmPoster
     * Duration
     * ShowDate
     * ShowTime
     * ShowDateTime
     * Language
     * ShowType
     * HallName
     * Price
     * Seats
     */

    private int cinemaId;
    private String cinemaName;
    private int showId;
    private int filmId;
    private String filmName;
    private String filmPoster;
    private int duration;
    private String showDate;
    private String showTime;
    /**
     * Given alongside the separate date and time strings; nothing here joins them or checks them
     * against each other.
     */
    private String showDateTime;
    private String language;
    private String showType;
    private String hallName;
    /**
     * A string, so the caller can multiply it with BigDecimal.
     */
    private String price;
    /**
     * One list per row of the hall; entries with an empty row number are gaps.
     */
    private List<List<SeatsBean>> seats;

    public int getCinemaId() {
        return cinemaId;
    }

    public String getCinemaName() {
        return cinemaName;
    }

    public int getShowId() {
        return showId;
    }

    public int getFilmId() {
        return filmId;
    }

    public String getFilmName() {
        return filmName;
    }

    public String getFilmPoster() {
        return filmPoster;
    }

    public int getDuration() {
        return duration;
    }

    public String getShowDate() {
        return showDate;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getShowDateTime() {
        return showDateTime;
    }

    public String getLanguage() {
        return language;
    }

    public String getShowType() {
        return showType;
    }

    public String getHallName() {
        return hallName;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns the stored rows themselves, so statusself changes made on these beans stay in this
     * object until it is parsed again.
     */
    public List<List<SeatsBean>> getSeats() {
        return seats;
    }

    public static class SeatsBean {

        /**
         * RowNum
         * ColNum
         * Code
         * Status
         * LoveCode
         * LoveSeatClass
         * GroupCode
         * Xcoord
         * Ycoord
         */

        private String rowNum;
        private String colNum;
        private String code;
        /**
         * "1" is a free seat and "0" a sold one.
         */
        private String status;
        private String loveCode;
        private String loveSeatClass;
        private String groupCode;
        /**
         * Grid position as integers; a missing key leaves 0.
         */
        private int xcoord;
        private int ycoord;
        /**
         * Not from the server: the seat screen writes it while checking for gaps.
         */
        private int statusself;

        public String getRowNum() {
            return rowNum;
        }

        public String getColNum() {
            return colNum;
        }

        public String getCode() {
            return code;
        }

        public String getStatus() {
            return status;
        }

        public String getLoveCode() {
            return loveCode;
        }

        public String getLoveSeatClass() {
            return loveSeatClass;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public int getXcoord() {
            return xcoord;
        }

        public int getYcoord() {
            return ycoord;
        }

        public int getStatusself() {
            return statusself;
        }

        public void setStatusself(int statusself) {
            this.statusself = statusself;
        }
    }
}
