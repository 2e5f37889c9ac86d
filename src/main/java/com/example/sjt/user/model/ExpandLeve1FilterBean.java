/*
 * Header row of an expandable filter list built on the BaseRecyclerViewAdapterHelper library. It
 * carries a search key, a title and a multi-select flag, and its children are
 * ExpandLeve1SonFilterBean rows kept in the inherited sub-item list.
 */
package com.example.sjt.user.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExpandLeve1FilterBean extends AbstractExpandableItem<ExpandLeve1SonFilterBean> implements MultiItemEntity {

    private String SearchKey;
    //标题
    private String TypeName;
    //是否多选
    private boolean IsMultiple;

    public ExpandLeve1FilterBean(String SearchKey, String TypeName, boolean IsMultiple) {
        this.SearchKey = SearchKey;
        this.TypeName = TypeName;
        this.IsMultiple = IsMultiple;
    }

    public boolean isMultiple() {
        return IsMultiple;
    }

    public void setMultiple(boolean multiple) {
        IsMultiple = multiple;
    }

    /**
     * Keeps the expanded state here rather than in the base class, and the two overrides below
     * read and write it; it starts false, so a new header is collapsed.
     */
    private boolean isExpanded;

    @Override
    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public String getSearchKey() {
        return SearchKey;
    }

    public void setSearchKey(String searchKey) {
        SearchKey = searchKey;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    /**
     * Depth 1 for the expandable adapter. Item type 0 below marks header rows while child rows
     * report 2, and the adapter's layouts are keyed by these values.
     */
    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
