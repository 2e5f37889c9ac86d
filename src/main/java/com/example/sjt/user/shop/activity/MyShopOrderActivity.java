/*
 * A tabbed order screen like MyShopIntegralOrderActivity, but its pages come from
 * MyShopOrderAdapter and it opens on the tab given by the "page" extra.
 */
package com.example.sjt.user.shop.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.adapter.MyShopOrderAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

public class MyShopOrderActivity extends BaseActivity {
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
        MyShopOrderAdapter orderCommentAdapter = new MyShopOrderAdapter(getSupportFragmentManager());
        // Keeps up to five neighbouring pages alive, so moving between tabs does not rebuild their
        // fragments.
        mViewPage.setOffscreenPageLimit(5);
        mViewPage.setAdapter(orderCommentAdapter);
        // The "page" extra picks the first tab shown and defaults to 0. For example, page 2 opens
        // the third tab, and ViewPager clamps values outside the adapter's range.
        mViewPage.setCurrentItem(getIntent().getIntExtra("page",0));
        // Must follow setAdapter, because the tab strip reads its tabs from the pager's adapter.
        mSlidingTab.setViewPager(mViewPage);
    }
}
