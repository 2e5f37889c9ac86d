/*
 * Shows two tabbed pages of MoiveListFragment, built with arguments 0 and 1, in a ViewPager that a
 * SlidingTabLayout follows. initDate fills mFragments and attaches an adapter that serves those
 * ready-made instances, with their titles from mTitles, by position. It then links the tab strip
 * to the pager. Both bound views must exist before initDate runs, since it uses each of them.
 */
package com.example.sjt.user.movie.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MoiveTicketFragment extends BaseFragment {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout tabLayout;
    /**
     * Pages in display order. The adapter takes its count from this list, so mTitles needs an
     * entry for every index here or getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    private String[] mTitles = {"未使用", "已使用"};


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_moive_ticket;
    }


    @Override
    protected void initViews() {
    }

    @Override
    protected void initDate() {
        mFragments.add(MoiveListFragment.newInstance(0));
        mFragments.add(MoiveListFragment.newInstance(1));

        // The child fragment manager nests the page fragments under this fragment rather than
        // under the activity.
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        tabLayout.setViewPager(viewPager);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }
}
