/*
 * Shows a shop's user reviews as tabbed pages. initDate reads the shop id from the "cid" extra,
 * defaulting to 0, and passes it to OrderCommentAdapter. It then connects the ViewPager to the
 * sliding tab strip. The IOrderCommentListCount callbacks only act on failure, which shows a
 * toast.
 */
package com.example.sjt.user.ui.avtivity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.adapter.OrderCommentAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.CommentCount;
import com.example.sjt.user.presenter.implView.IOrderCommentListCount;
import com.example.sjt.user.utils.UiUtils;
import com.flyco.tablayout.SlidingTabLayout;

public class OrderCommentListActivity extends BaseActivity implements IOrderCommentListCount {
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.sliding_tabs)
    SlidingTabLayout mSlidingTab;
    @BindView(R.id.viewpager)
    ViewPager mViewPage;
    private int shopid;

    @Override
    protected void initToolBar() {
        // The listener and title are set in initToolBar, so they depend on views being bound
        // before BaseActivity calls it.
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("用户评价");
    }

    @Override
    protected void initDate() {
        shopid = getIntent().getIntExtra("cid", 0);

        OrderCommentAdapter orderCommentAdapter = new OrderCommentAdapter(getSupportFragmentManager(),shopid);

        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        mViewPage.setOffscreenPageLimit(5);
        mViewPage.setAdapter(orderCommentAdapter);
        // The tab strip builds its tabs from the pager's adapter, so the adapter must be set on
        // the ViewPager first.
        mSlidingTab.setViewPager(mViewPage);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ordercommentlist;
    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this, error);
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void showCount(CommentCount commentCount) {


    }
}
