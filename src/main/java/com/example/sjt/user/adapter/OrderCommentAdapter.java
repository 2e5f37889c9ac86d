package com.example.sjt.user.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.sjt.user.ui.fragment.OredCommentListFragment;

/**
 * 用户评价：一页一类评论，页序号即评论类型（0 为全部，与商家详情所取相同）
 */
public class OrderCommentAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"全部"};
    private final int mShopId;

    public OrderCommentAdapter(FragmentManager fm, int shopid) {
        super(fm);
        mShopId = shopid;
    }

    @Override
    public Fragment getItem(int position) {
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
