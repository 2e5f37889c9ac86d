/*
 * Request body for the shop list, built through setters and then serialized; only Size can be read
 * back. Paging, keyword, position, recommend flag, category, sort flags and the chosen filters all
 * travel in one object.
 */
package com.example.sjt.user.model;

import java.util.List;

/**
 * Query for the shop list, sent as the JSON body (Gson leaves out Key and List while they
 * are null). Near, Evaluate and Sale are 1 to sort by distance, rating or sales.
 */
public class ShopListParameter {

    private int Size;
    private int Page;
    private String Key;
    private float Longitude;
    private float Latitude;
    /**
     * Defaults to false, and because it is a primitive it is always sent, unlike Key and List.
     */
    private boolean Isrecommend;
    private int Categoryid;
    /**
     * Unset int fields are sent as 0, so a sort flag that is never set to 1 leaves that sort off.
     */
    private int Near;
    private int Evaluate;
    private int Sale;
    private List<ListBean> List;

    public int getSize() {
        return Size;
    }

    public void setSize(int Size) {
        this.Size = Size;
    }

    public void setPage(int Page) {
        this.Page = Page;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public void setLongitude(float Longitude) {
        this.Longitude = Longitude;
    }

    public void setLatitude(float Latitude) {
        this.Latitude = Latitude;
    }

    public void setIsrecommend(boolean Isrecommend) {
        this.Isrecommend = Isrecommend;
    }

    public void setCategoryid(int Categoryid) {
        this.Categoryid = Categoryid;
    }

    public void setNear(int Near) {
        this.Near = Near;
    }

    public void setEvaluate(int Evaluate) {
        this.Evaluate = Evaluate;
    }

    public void setSale(int Sale) {
        this.Sale = Sale;
    }

    /**
     * Each ListBean comes from one filter group; setting the list back to null drops the key from
     * the body again.
     */
    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * One filter: the group's search key and the chosen values.
     */
    public static class ListBean {

        private String Key;
        private List<Integer> Value;

        public void setKey(String Key) {
            this.Key = Key;
        }

        public void setValue(List<Integer> Value) {
            this.Value = Value;
        }
    }
}
