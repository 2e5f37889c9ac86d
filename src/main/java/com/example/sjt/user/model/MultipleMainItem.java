/*
 * Home-list entry for a multi-type adapter. The item type is fixed at construction and selects the
 * row layout, and the data stays null until setDate fills it.
 */
package com.example.sjt.user.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One item of the home list: its view type, its span size in the grid, and its data.
 */
public class MultipleMainItem implements MultiItemEntity {

    private int itemType;
    private int spanSize;
    private Object date;

    public MultipleMainItem(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setDate(Object date) {
        this.date = date;
    }
}
