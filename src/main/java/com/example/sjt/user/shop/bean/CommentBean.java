/*
 * Write-only holder with setters only: callers fill it field by field and send it as the request
 * body.
 */
package com.example.sjt.user.shop.bean;

/**
 * A mall goods review, sent as the JSON body with these lower-case keys. images holds the
 * uploaded picture URLs joined by "|".
 */
public class CommentBean {

    private String content;
    private int wareId;
    private String skuPropertiesName;
    private String orderId;
    private int score;
    /**
     * For two uploads u1 and u2 the value is "u1|u2"; a single upload has no separator.
     */
    private String images;

    public void setContent(String content) {
        this.content = content;
    }

    public void setWareId(int wareId) {
        this.wareId = wareId;
    }

    public void setSkuPropertiesName(String skuPropertiesName) {
        this.skuPropertiesName = skuPropertiesName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
