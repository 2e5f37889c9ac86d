package com.example.sjt.user.ui.avtivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.ui.fragment.MainFragment;
import com.example.sjt.user.ui.fragment.MerchantFragment;
import com.example.sjt.user.ui.fragment.old.MySelfFragment;

/**
 * 主页面：首页、附近商家、我的 三个标签；ViewPager 切换时设置各页的可见状态，触发其懒加载
 */
public class MainActivity extends BaseActivity {

    private final Fragment[] mFragments = {new MainFragment(), new MerchantFragment(), new MySelfFragment()};
    private final int[] mTitles = {R.string.tv_tab_home, R.string.tv_tab_near, R.string.tv_tab_my};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewPager viewPager = findViewById(R.id.m_main_viewpager);
        viewPager.setOffscreenPageLimit(mFragments.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments[position];
            }

            @Override
            public int getCount() {
                return mFragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(mTitles[position]);
            }
        });
        TabLayout tabLayout = findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initToolBar() {
    }

    @Override
    protected void initDate() {
    }
}
