package com.example.sjt.user.base;

/**
 * 推送消息内容（透传 JSON）
 */
public class Push {
    private int Type;
    private String Billcode;
    private String Url;
    private String Title;
    private String ShopId;
    private String Amount;
    private String ShopName;

    public int getType() {
        return Type;
    }

    public String getBillcode() {
        return Billcode;
    }

    public String getUrl() {
        return Url;
    }

    public String getTitle() {
        return Title;
    }

    public String getShopId() {
        return ShopId;
    }

    public String getAmount() {
        return Amount;
    }

    public String getShopName() {
        return ShopName;
    }
}
