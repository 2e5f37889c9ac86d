/*
 * Hosts a three-step registration flow as three fragments in a ViewPager, with a title label for
 * each step. setPage moves the pager and highlights the matching label. The back key steps back
 * one page and closes the screen only from the first page. Two public static fields hold a code
 * and a phone number at class level, where any step can read or write them without a reference to
 * the activity.
 */
package com.example.sjt.user.ui.avtivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.ui.fragment.RegisterSetOneFragment;
import com.example.sjt.user.ui.fragment.RegisterSetThreeFragment;
import com.example.sjt.user.ui.fragment.RegisterSetTwoFragment;

import java.util.ArrayList;

public class UserRegisterActivity extends BaseActivity {

    @BindView(R.id.tv_setone)
    TextView mSetOne;
    @BindView(R.id.tv_settwo)
    TextView mSetTwo;
    @BindView(R.id.tv_setthree)
    TextView mSetThree;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;

    /**
     * Holds steps one to three in order; the adapter reads this list by position, so pager index
     * 0, 1 or 2 is a step fragment.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    public static String mCode;
    public static String mPhone;


    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("注册");

        // Page 0 is shown first, so only the first label starts highlighted, matching what
        // setSelectTitle(0) would set.
        mSetOne.setTextColor(getResources().getColor(R.color.colorbutten_red));
    }

    @Override
    protected void initDate() {
        mFragments.add(new RegisterSetOneFragment());
        mFragments.add(new RegisterSetTwoFragment());
        mFragments.add(new RegisterSetThreeFragment());
        // The adapter is set only after all three fragments are added, so getCount returns 3 from
        // the start.
        mViewPager.setAdapter(new RegAdapter(getSupportFragmentManager()));
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userregister;
    }

    /**
     * Public so other code can move the flow; it updates the pager and the labels together so they
     * stay in step.
     */
    public void setPage(int i) {
        mViewPager.setCurrentItem(i);
        setSelectTitle(i);

    }

    /**
     * Exactly one label turns red and the others grey; an index outside 0 to 2 changes none of
     * them.
     */
    private void setSelectTitle(int i) {
        if (i == 0) {
            mSetOne.setTextColor(getResources().getColor(R.color.colorbutten_red));
            mSetTwo.setTextColor(getResources().getColor(R.color.grey_text_6));
            mSetThree.setTextColor(getResources().getColor(R.color.grey_text_6));
        } else if (i == 1) {
            mSetOne.setTextColor(getResources().getColor(R.color.grey_text_6));
            mSetTwo.setTextColor(getResources().getColor(R.color.colorbutten_red));
            mSetThree.setTextColor(getResources().getColor(R.color.grey_text_6));
        } else if (i == 2) {
            mSetOne.setTextColor(getResources().getColor(R.color.grey_text_6));
            mSetTwo.setTextColor(getResources().getColor(R.color.grey_text_6));
            mSetThree.setTextColor(getResources().getColor(R.color.colorbutten_red));
        }

    }

    /**
     * Back from page 2 goes to 1, from 1 goes to 0, and only page 0 finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (mViewPager.getCurrentItem() == 0) {
            finish();
        } else {
            if (mViewPager.getCurrentItem() == 1) {
                setPage(0);
            } else if (mViewPager.getCurrentItem() == 2) {
                setPage(1);
            }
        }
    }

    class RegAdapter extends FragmentPagerAdapter {

        public RegAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
