/*
 * Shows the consumption-records screen: the back icon finishes the activity, the title is set, and
 * RecordAdapter's fragments fill a ViewPager whose tabs are drawn by a SlidingTabLayout.
 */
package com.example.sjt.user.sports.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.sports.adapter.RecordAdapter;
import com.flyco.tablayout.SlidingTabLayout;

public class RecordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.viewpager)
    ViewPager mViewPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("消费记录");
    }

    @Override
    protected void initDate() {
        RecordAdapter recordAdapter = new RecordAdapter(getSupportFragmentManager());
        // Keeps up to five pages on each side of the current one attached, so switching tabs does
        // not recreate their fragments.
        mViewPage.setOffscreenPageLimit(5);
        mViewPage.setAdapter(recordAdapter);
        // The tab strip takes its tabs from the pager's adapter, so the adapter must already be
        // set.
        mSlidingTab.setViewPager(mViewPage);
    }
}
