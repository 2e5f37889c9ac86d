/*
 * Pager of four review list pages for one shop. Each page gets its position as the review type and
 * the shop id given at construction.
 */
package com.example.sjt.user.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.sjt.user.ui.fragment.OredCommentListFragment;

/**
 * 用户评价：全部、好评、中评、差评四页，页序号即评价类型
 */
public class OrderCommentAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"全部", "好评", "中评", "差评"};
    private final int mShopId;

    public OrderCommentAdapter(FragmentManager fm, int shopId) {
        super(fm);
        mShopId = shopId;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 3 are all, good, neutral and bad reviews, in TITLES order.
        return OredCommentListFragment.newInstance(position, mShopId);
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
