/*
 * Shows a tabbed order screen titled with a fixed string. initViews wires the back button and
 * title, then initDate fills the ViewPager with MyShopIntegralOrderAdapter pages and links the
 * SlidingTabLayout to it. It shares its layout with MyShopOrderActivity.
 */
package com.example.sjt.user.shop.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.shop.adapter.MyShopIntegralOrderAdapter;
import com.flyco.tablayout.SlidingTabLayout;

public class MyShopIntegralOrderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.viewpager)
    ViewPager mViewPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_shop_order;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBack.setOnClickListener(view -> finish());
        mTitle.setText("我的订单");
    }

    @Override
    protected void initToolBar() {

    }

    @Override
    protected void initDate() {
        MyShopIntegralOrderAdapter orderCommentAdapter = new MyShopIntegralOrderAdapter(getSupportFragmentManager());
        // Keeps up to five pages on either side of the current one alive, so switching tabs does
        // not recreate their fragments.
        mViewPage.setOffscreenPageLimit(5);
        mViewPage.setAdapter(orderCommentAdapter);
        // Must come after setAdapter, because SlidingTabLayout builds its tabs from the pager's
        // adapter and rejects a pager without one.
        mSlidingTab.setViewPager(mViewPage);
    }
}
