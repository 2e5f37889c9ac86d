// Stand-in for FlycoTabLayout's SlidingTabLayout (not served by any registry): design's TabLayout following a ViewPager.
package com.flyco.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class SlidingTabLayout extends TabLayout {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** One tab per page, titled by the adapter's page titles; set the adapter first. */
    public void setViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager);
    }

    public void setCurrentTab(int position) {
        Tab tab = getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }
}
