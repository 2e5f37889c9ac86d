/*
 * Runs a two-step login-password setup in a NoScrollViewPager, with page changes made through
 * setPage. initDate copies the intent extras into public fields so both fragments can share the
 * old password, the code flag and the code; newPwd is another shared slot. Back on the second page
 * returns to the first, and back on the first closes the screen.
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
import com.example.sjt.user.ui.fragment.ChangerpwdOneFragment;
import com.example.sjt.user.ui.fragment.ChangerpwdTwoFragment;

import java.util.ArrayList;

public class ChangeLoginPwdEndActivity extends BaseActivity {


    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Public so the pager's fragments can read and write them; this class never assigns newPwd.
     */
    public String oldPwd,newPwd;
    public boolean isCode;
    public String mCode;


    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("设置登录密码");
    }

    @Override
    protected void initDate() {
        // When extras are missing, isCode is false and mCode and oldPwd are null.
        isCode = getIntent().getBooleanExtra("isCode", false);
        mCode = getIntent().getStringExtra("Code");
        oldPwd = getIntent().getStringExtra("oldpwd");

        // The order fixes the page indexes: 0 is the first step and 1 the second, which setPage
        // and onBackPressed rely on.
        mFragments.add(new ChangerpwdOneFragment());
        mFragments.add(new ChangerpwdTwoFragment());
        mViewPager.setAdapter(new Adapter(getSupportFragmentManager()));

    }
    /**
     * Returns the fragment instances built in initDate by index; getCount is 2 once they are
     * added.
     */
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
        return R.layout.activity_changeloginpwdend;
    }

    public void setPage(int page) {
        mViewPager.setCurrentItem(page);
    }

    @Override
    public void onBackPressed() {
        // Only indexes 0 and 1 exist, so these two branches cover every page.
        if (mViewPager.getCurrentItem() == 0) {
            finish();
        } else if (mViewPager.getCurrentItem() == 1) {
            setPage(0);
        }
    }



}
