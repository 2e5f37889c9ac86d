/*
 * Holds one discount option for display: a name, a discount text, a type, a reward money id, a
 * participation flag, a discount flag and an icon, all set at construction and changeable through
 * setters.
 */
package com.example.sjt.user.model;

public class DiscountBean {
    private String name;
    private String discount;
    private int type;
    //货币类型ID
    private int RewardMoneyId;
    //是否参加活动
    private boolean IsTakePart;
    private String mIcon;
    private boolean isdiscount;

    /**
     * Arguments arrive in a different order from the fields, with booleans and ints interleaved;
     * swapping isdiscount with IsTakePart, or type with RewardMoneyId, compiles but stores the
     * wrong values.
     */
    public DiscountBean(String name, String discount, boolean isdiscount, int type, boolean IsTakePart, int RewardMoneyId,
                        String mIcon) {
        this.name = name;
        this.type = type;
        this.discount = discount;
        this.isdiscount = isdiscount;
        this.IsTakePart = IsTakePart;
        this.RewardMoneyId = RewardMoneyId;
        this.mIcon = mIcon;
    }

    public String getmIcon() {
        return mIcon;
    }

    public void setmIcon(String mIcon) {
        this.mIcon = mIcon;
    }

    public int getRewardMoneyId() {
        return RewardMoneyId;
    }

    public void setRewardMoneyId(int rewardMoneyId) {
        RewardMoneyId = rewardMoneyId;
    }

    /**
     * isTakePart and setTakePart drop the Is prefix but read and write the IsTakePart field.
     */
    public boolean isTakePart() {
        return IsTakePart;
    }

    public void setTakePart(boolean takePart) {
        IsTakePart = takePart;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public boolean isIsdiscount() {
        return isdiscount;
    }

    public void setIsdiscount(boolean isdiscount) {
        this.isdiscount = isdiscount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
