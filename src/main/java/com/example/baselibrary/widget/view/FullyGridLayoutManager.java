/*
 * A GridLayoutManager that adds no behaviour; its one constructor passes span count, orientation
 * and reverse flag straight to the superclass.
 */
package com.example.baselibrary.widget.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 网格布局管理器，放在可滚动的父布局中时按全部内容测量高度（由 RecyclerView 的 auto-measure 完成）
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
