/*
 * Supplies the two pages of the record screen and their tab titles.
 */
package com.example.sjt.user.sports.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.sjt.user.sports.fragment.PurchaseFragment;
import com.example.sjt.user.sports.fragment.UseRecordsFragment;

/**
 * 消费记录：购买记录与使用记录两页
 */
public class RecordAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"购买记录", "使用记录"};

    public RecordAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives the usage page, so adding a title needs a new case here
        // too.
        return position == 0 ? PurchaseFragment.newInstance() : UseRecordsFragment.newInstance();
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside TITLES throw.
        return TITLES[position];
    }
}
