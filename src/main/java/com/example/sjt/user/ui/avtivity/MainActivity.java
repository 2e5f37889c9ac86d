/*
 * Builds the main screen from a ViewPager fed by a FragmentPagerAdapter over three fixed
 * fragments, with a TabLayout that takes its tab labels from the adapter's page titles. initDate
 * subscribes to RxBus Integer events on code 1004 and opens PayQRCodeActivity for each one.
 * onDestroy unsubscribes that subscription.
 */
package com.example.sjt.user.ui.avtivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.ui.fragment.MainFragment;
import com.example.sjt.user.ui.fragment.MerchantFragment;
import com.example.sjt.user.ui.fragment.old.MySelfFragment;

import rx.Subscription;

/**
 * 主页面：首页、附近商家、我的 三个标签；ViewPager 切换时设置各页的可见状态，触发其懒加载
 */
public class MainActivity extends BaseActivity {

    /**
     * The fragments are created once with the activity and handed out by index. mTitles must keep
     * the same length and order, because getPageTitle indexes it with the same position.
     */
    private final Fragment[] mFragments = {new MainFragment(), new MerchantFragment(), new MySelfFragment()};
    private final int[] mTitles = {R.string.tv_tab_home, R.string.tv_tab_near, R.string.tv_tab_my};
    private Subscription mPayCodeSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ViewPager viewPager = findViewById(R.id.m_main_viewpager);
        // A limit equal to the page count keeps all three fragments alive while switching tabs,
        // instead of recreating them.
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
        // setupWithViewPager creates one tab per adapter page, labelled by getPageTitle, and keeps
        // the selected tab and the current page in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initToolBar() {
    }

    @Override
    protected void initDate() {
        // the home tab's pay-code buttons behind a gesture lock: GestureLoginActivity posts 1004 once it is unlocked
        mPayCodeSubscription = RxBus.getDefault().toObservable(1004, Integer.class)
                .subscribe(goin -> startActivity(new Intent(this, PayQRCodeActivity.class)));
    }

    @Override
    protected void onDestroy() {
        mPayCodeSubscription.unsubscribe();
        super.onDestroy();
    }
}
