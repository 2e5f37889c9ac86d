/*
 * Shows the order list as swipeable tabs. A ViewPager is filled with MyOrderAdapter pages built
 * for the "cid" extra, a SlidingTabLayout is attached as the tab strip, and the screen opens on
 * the tab given by the "page" extra.
 */
package com.example.sjt.user.ui.avtivity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.adapter.MyOrderAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.viewpager)
    ViewPager mViewPage;

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("我的订单");
    }

    @Override
    protected void initDate() {
        String cid = getIntent().getStringExtra("cid");
        // Without a "page" extra the first tab, index 0, is selected.
        int page = getIntent().getIntExtra("page", 0);
        MyOrderAdapter orderCommentAdapter = new MyOrderAdapter(getSupportFragmentManager(), cid);
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        mViewPage.setOffscreenPageLimit(5);
        mViewPage.setAdapter(orderCommentAdapter);
        // The tab strip is attached after the adapter is set, because it builds its tabs from the
        // pager's adapter.
        mSlidingTab.setViewPager(mViewPage);
        mViewPage.setCurrentItem(page);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ordercommentlist;
    }
}
