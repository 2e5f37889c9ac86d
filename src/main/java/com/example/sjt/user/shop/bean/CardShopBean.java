/*
 * Read-only holder: it has only getters, with no setters or constructor arguments, so its fields
 * are filled solely when the JSON list is read.
 */
package com.example.sjt.user.shop.bean;

/**
 * One cart line sent by the mall page's cartpay call as a JSON list, with the same keys as ShopBean
 * plus the cart row id.
 */
public class CardShopBean {

    /**
     * cartId stays 0 unless the JSON supplies it.
     */
    private int cartId;
    private String name;
    /**
     * 图片路径
     */
    private String thumbnail;
    /**
     * The price is held as text; parse it before doing any sums.
     */
    private String realPrice;
    private int number;

    public int getCartId() {
        return cartId;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public int getNumber() {
        return number;
    }
}
