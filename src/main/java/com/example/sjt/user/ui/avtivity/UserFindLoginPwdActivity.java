/*
 * Password-recovery screen that holds three step fragments in a ViewPager and highlights the title
 * of the current step. initDate builds the fragment list once, and the adapter serves pages from
 * it. setPage moves the pager and recolors the step titles together, and the back button steps
 * back one page before leaving. The "islogin" intent extra is kept in mLogin, and the phone and
 * code sit in public fields.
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
import com.example.sjt.user.ui.fragment.UserFindLoginPwdOneFragment;
import com.example.sjt.user.ui.fragment.UserFindLoginPwdThreeFragment;
import com.example.sjt.user.ui.fragment.UserFindLoginPwdTwoFragment;

import java.util.ArrayList;

/**
 [找回密码]
 * */
public class UserFindLoginPwdActivity extends BaseActivity {
    @BindView(R.id.iv_back) ImageView mBack;
    @BindView(R.id.tv_title)  TextView mTitle;
    @BindView(R.id.tv_setone)  TextView mSetOne;
    @BindView(R.id.tv_settwo) TextView mSetTwo;
    @BindView(R.id.tv_setthree)  TextView mSetThree;
    @BindView(R.id.viewpager) ViewPager mViewPager;
    /**
     * Filled in initDate; the adapter indexes into it, so its order is the page order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Static, so one value is shared by every instance of this activity and outlives each of them.
     */
    public static String mPhone;
    public String mCode;
    public boolean mLogin = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_userregister;
    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener((view->finish()));
        mTitle.setText("找回密码");
        // Step one starts highlighted to match page 0, which is shown first.
        mSetOne.setTextColor(getResources().getColor(R.color.colorbutten_red));
        mLogin = getIntent().getBooleanExtra("islogin",false);
    }

    @Override
    protected void initDate() {
        mFragments.add(new UserFindLoginPwdOneFragment());
        mFragments.add(new UserFindLoginPwdTwoFragment());
        mFragments.add(new UserFindLoginPwdThreeFragment());

        mViewPager.setAdapter(new RegAdapter(getSupportFragmentManager()));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    /**
     * Returns the prebuilt fragments instead of creating new ones, so getItem(1) always gives the
     * same second-step instance.
     */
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
    /**
     * An index outside 0..2 is still passed to setCurrentItem but leaves the title colors
     * unchanged.
     */
    public void setPage(int i){
        mViewPager.setCurrentItem(i);
        setSelectTitle(i);
    }

    private void setSelectTitle(int i){
        if(i==0){
            mSetOne.setTextColor(getResources().getColor(R.color.colorbutten_red));
            mSetTwo.setTextColor(getResources().getColor(R.color.grey_text_6));
            mSetThree.setTextColor(getResources().getColor(R.color.grey_text_6));
        }else if(i==1){
            mSetOne.setTextColor(getResources().getColor(R.color.grey_text_6));
            mSetTwo.setTextColor(getResources().getColor(R.color.colorbutten_red));
            mSetThree.setTextColor(getResources().getColor(R.color.grey_text_6));
        }else if(i==2){
            mSetOne.setTextColor(getResources().getColor(R.color.grey_text_6));
            mSetTwo.setTextColor(getResources().getColor(R.color.grey_text_6));
            mSetThree.setTextColor(getResources().getColor(R.color.colorbutten_red));
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes one page back: page 2 goes to 1, page 1 goes to 0, and only page 0 closes the
        // screen.
        if(mViewPager.getCurrentItem()==0){
            finish();
        }else if(mViewPager.getCurrentItem()==1){
            setPage(0);
        }else if(mViewPager.getCurrentItem()==2){
            setPage(1);
        }
    }


}
