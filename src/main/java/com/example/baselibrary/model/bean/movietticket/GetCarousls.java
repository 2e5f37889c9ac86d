/*
 * Carousel entry filled by Gson from the server's JSON and only read through getters: an image to
 * show, plus the link, cinema id or film id that its type selects for a tap. Nothing here checks
 * that the selected value is present.
 */
package com.example.baselibrary.model.bean.movietticket;

//轮播图
public class GetCarousls {

    /**
     * Img
     * Type
     * H5Link
     * CinemaId
     * FilmId
     */

    private String img;
    /**
     * Type 0 is a web link, 1 and 3 open a cinema, 2 opens a film.
     */
    private int type;
    private String h5Link;
    private int cinemaId;
    /**
     * Kept as a string because the film details screen reads its film id as a string extra.
     */
    private String filmId;

    public String getImg() {
        return img;
    }

    public int getType() {
        return type;
    }

    public String getH5Link() {
        return h5Link;
    }

    public int getCinemaId() {
        return cinemaId;
    }

    public String getFilmId() {
        return filmId;
    }
}
