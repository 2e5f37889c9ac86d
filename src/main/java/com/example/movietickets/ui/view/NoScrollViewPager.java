/*
 * Adds nothing of its own: both constructors forward to the base library pager, so layouts can
 * name it under this package.
 */
package com.example.movietickets.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 不能左右滑动的 ViewPager，只由标签切换页面（即基础库的 NoScrollViewPager）
 */
public class NoScrollViewPager extends com.example.baselibrary.widget.view.NoScrollViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
