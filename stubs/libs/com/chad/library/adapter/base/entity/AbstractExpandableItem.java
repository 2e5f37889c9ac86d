// Stand-in for BaseRecyclerViewAdapterHelper's AbstractExpandableItem (not served by any registry): a list row with sub items that BaseQuickAdapter.expand/collapse show and hide.
package com.chad.library.adapter.base.entity;

import java.util.List;

public abstract class AbstractExpandableItem<T> {

    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    public boolean isExpanded() {
        return mExpandable;
    }

    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    public List<T> getSubItems() {
        return mSubItems;
    }

    public abstract int getLevel();
}
