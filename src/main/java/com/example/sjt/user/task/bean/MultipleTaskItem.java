/*
 * Header row for an expandable task list in BaseRecyclerViewAdapterHelper, whose children are
 * TaskList.DataBean entries; it carries a title, a subtitle and a view-type code.
 */
package com.example.sjt.user.task.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleTaskItem extends AbstractExpandableItem<TaskList.DataBean>  implements MultiItemEntity {
    public String title;
    public String subTitle;
    public int type;

    public MultipleTaskItem(String title, String subTitle, int type) {
        this.subTitle = subTitle;
        this.title = title;
        this.type = type;
    }
    /**
     * Always level 0, marking the item as top level in the expand hierarchy.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
