/*
 * Holds one hot-film entry, returned as a list by the hot-films endpoint: id, name, a presale
 * flag, a poster image string and a float grade, each with a plain getter and setter.
 */
package com.example.baselibrary.model.bean.movietticket;

//热门电影
public class GetHotFilms {

    /**
     * ID
     * FilmName
     * IsPreSale
     * PosterImg
     * Grade
     */

    private int id;
    private String filmName;
    private boolean isPreSale;
    private String posterImg;
    private float grade;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFilmName() {
        return filmName;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

    /**
     * The boolean getter is named isIsPreSale, keeping the is prefix of the field name, so callers
     * must use that exact name.
     */
    public boolean isIsPreSale() {
        return isPreSale;
    }

    public void setIsPreSale(boolean isPreSale) {
        this.isPreSale = isPreSale;
    }

    public String getPosterImg() {
        return posterImg;
    }

    public void setPosterImg(String posterImg) {
        this.posterImg = posterImg;
    }

    public float getGrade() {
        return grade;
    }

    public void setGrade(float grade) {
        this.grade = grade;
    }
}
