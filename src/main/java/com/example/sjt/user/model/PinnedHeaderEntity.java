/*
 * Row entry for the pinned-header bill list. One constructor fills data and the other fills
 * dateBean, so exactly one is set and the other stays null. The item type and header name are
 * final and fixed when the row is built.
 */
package com.example.sjt.user.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the bill list: a month header, a month summary or a bill, told apart by its item type.
 * Summary rows carry the month (getDateBean), the other rows the bill (getData).
 */
public class PinnedHeaderEntity<T> implements MultiItemEntity {

    private T data;
    private MemberBalanceList.DataBean dateBean;
    /**
     * Must agree with the constructor used: a row typed as a bill but built from a month summary
     * returns null from getData.
     */
    private final int itemType;
    private final String pinnedHeaderName;

    public PinnedHeaderEntity(T data, int itemType, String pinnedHeaderName) {
        this.data = data;
        this.itemType = itemType;
        this.pinnedHeaderName = pinnedHeaderName;
    }

    public PinnedHeaderEntity(MemberBalanceList.DataBean dateBean, int itemType, String pinnedHeaderName) {
        this.dateBean = dateBean;
        this.itemType = itemType;
        this.pinnedHeaderName = pinnedHeaderName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public T getData() {
        return data;
    }

    public MemberBalanceList.DataBean getDateBean() {
        return dateBean;
    }

    public String getPinnedHeaderName() {
        return pinnedHeaderName;
    }
}
