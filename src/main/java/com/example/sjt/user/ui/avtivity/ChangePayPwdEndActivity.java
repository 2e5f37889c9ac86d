/*
 * Two-page flow for setting the pay password. Intent extras are copied into public fields for the
 * fragments, and setPage moves the pager. Going back from the second page also clears that
 * fragment's password input before returning to the first page, and back on the first page closes
 * the screen.
 */
package com.example.sjt.user.ui.avtivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.view.NoScrollViewPager;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.ui.fragment.ChangerPaypwdOneFragment;
import com.example.sjt.user.ui.fragment.ChangerPaypwdTwoFragment;

import java.util.ArrayList;

public class ChangePayPwdEndActivity extends BaseActivity {


    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    public String oldPwd, newPwd;
    /**
     * This initial false is overwritten in initDate by the intent extra, which also defaults to
     * false.
     */
    public boolean isCode = false;
    public String mCode;



    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("设置支付密码");
    }

    @Override
    protected void initDate() {
        isCode = getIntent().getBooleanExtra("isCode", false);
        mCode = getIntent().getStringExtra("Code");
        oldPwd = getIntent().getStringExtra("oldpwd");

        // Index 0 is the first step and index 1 the second; onBackPressed casts index 1 to
        // ChangerPaypwdTwoFragment.
        mFragments.add(new ChangerPaypwdOneFragment());
        mFragments.add(new ChangerPaypwdTwoFragment());
        mViewPager.setAdapter(new Adapter(getSupportFragmentManager()));

    }

    class Adapter extends FragmentPagerAdapter {


        public Adapter(FragmentManager fm) {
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

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        // Inflates the same layout as ChangeLoginPwdEndActivity, which must provide the
        // linea_back, tv_title and viewpager ids bound above.
        return R.layout.activity_changeloginpwdend;
    }

    public void setPage(int page) {
        mViewPager.setCurrentItem(page);
    }

    @Override
    public void onBackPressed() {
        if (mViewPager.getCurrentItem() == 0) {
            finish();
        } else if (mViewPager.getCurrentItem() == 1) {
            setPage(0);
            // The cast depends on index 1 holding the ChangerPaypwdTwoFragment added in initDate;
            // mPwdView is checked for null before clear is called.
            ChangerPaypwdTwoFragment changerPaypwdTwoFragment = (ChangerPaypwdTwoFragment) mFragments.get(1);
            if (changerPaypwdTwoFragment.mPwdView != null) {
                changerPaypwdTwoFragment.mPwdView.clear();
            }
        }
    }


}
