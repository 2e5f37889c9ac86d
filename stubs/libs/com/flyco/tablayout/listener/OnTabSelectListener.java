// Stand-in for FlycoTabLayout's OnTabSelectListener (not served by any registry): hears tab selection.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
