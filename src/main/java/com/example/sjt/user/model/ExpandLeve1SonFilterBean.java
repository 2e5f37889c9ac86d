/*
 * One selectable option under a filter header: a display name, an int value for the search, a
 * multi-select flag, a list index and a selected state.
 */
package com.example.sjt.user.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExpandLeve1SonFilterBean implements MultiItemEntity {


    private String DisplayName;
    //筛选参数值
    private int SeachValue;
    //是否多选
    private boolean IsMultiple;

    //  回调过来的集合位置下标
    private int pos;

    /**
     * pos is stored as given and never recomputed, so it no longer matches if the list it indexes
     * is reordered.
     */
    public ExpandLeve1SonFilterBean(String DisplayName, int SeachValue, boolean IsMultiple, int pos) {
        this.DisplayName = DisplayName;
        this.SeachValue = SeachValue;
        this.IsMultiple = IsMultiple;
        this.pos = pos;
    }

    public boolean isMultiple() {
        return IsMultiple;
    }

    public void setMultiple(boolean multiple) {
        IsMultiple = multiple;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public int getSeachValue() {
        return SeachValue;
    }

    public void setSeachValue(int seachValue) {
        SeachValue = seachValue;
    }

    /**
     * Selection starts false and changes only through setSelected; nothing here clears sibling
     * options, so single-choice behaviour when IsMultiple is false is left to the caller.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }


    /**
     * Type 2 marks option rows for the multi-type adapter, apart from header rows, which report 0.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
