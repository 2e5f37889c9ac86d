/*
 * Pager of three order list pages, each made by OredListFragment.newInstance with its position as
 * the order type and titled from TITLES.
 */
package com.example.sjt.user.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.sjt.user.ui.fragment.OredListFragment;

/**
 * 我的订单：全部、待付款、待评价三页，页序号即订单类型
 */
public class MyOrderAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"全部", "待付款", "待评价"};
    /**
     * cid is accepted for the callers' sake; the order lists are the member's own, so it is not used.
     */
    public MyOrderAdapter(FragmentManager fm, String cid) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the manager holds no fragment for the position
        // yet, so a fresh page is built here. 0 is all, 1 unpaid, 2 awaiting review.
        return OredListFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
