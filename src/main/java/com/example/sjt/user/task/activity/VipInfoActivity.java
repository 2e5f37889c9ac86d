/*
 * Runs the membership center: the current grade, an animated experience bar with a number label
 * that follows it, a notice about soon-expiring experience, and a three-column grid of grade
 * services. showExpOrBouns fills the grade data, starts the bar animation and then requests the
 * service list for the current grade, which arrives in showVipServeList. The bar reports its
 * drawing position through a listener, and the listener moves the label using half-widths and a
 * high-water mark that showExpOrBouns and the listener share. The grid is padded to six cells with
 * placeholder entries that show a toast instead of opening a page.
 */
package com.example.sjt.user.task.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.task.adapter.VipInfoAdapter;
import com.example.sjt.user.task.bean.ExpOrBouns;
import com.example.sjt.user.task.bean.VipServeList;
import com.example.sjt.user.task.presenter.IExpOrBounsPresenter;
import com.example.sjt.user.task.presenter.IVipInfoPresenter;
import com.example.sjt.user.task.presenter.implPresenter.ExpOrBounsPresenterImpl;
import com.example.sjt.user.task.presenter.implPresenter.VipInfoPresenterImpl;
import com.example.sjt.user.task.presenter.implView.IExpOrBounsView;
import com.example.sjt.user.task.presenter.implView.IVipInfoView;
import com.example.sjt.user.task.view.ExpProgesss;
import com.example.sjt.user.ui.avtivity.WebViewX5Activity;
import com.example.sjt.user.ui.view.RecycleViewDivider;
import com.example.sjt.user.utils.UiUtils;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;

/**
 * 描述：会员中心
 */
public class VipInfoActivity extends BaseActivity implements IExpOrBounsView, IVipInfoView {

    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.head_back)
    ImageView mHeadBack;
    @BindView(R.id.loading)
    ExpProgesss mLoading;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_help)
    TextView tv_help;
    private IExpOrBounsPresenter iExpOrBounsPresenter;
    private IVipInfoPresenter iVipInfoPresenter;
    @BindView(R.id.tv_expnumber)
    TextView mExpNumber;
    @BindView(R.id.tv_name)
    TextView mName;
    /**
     * Highest value of mExpWidth plus location seen so far. It starts at 0 and is never reset, so
     * the label only moves forward.
     */
    private int mLastTime = 0;
    /**
     * Half of the label's width, read after the experience number is set as its text.
     */
    private float mExpWidth;
    /**
     * Half of the label's width, read before its text is set. The listener uses it to shift the
     * label by any width gained after that.
     */
    private float mInitExpWidth;
    private VipInfoAdapter vipInfoAdapter;
    @BindView(R.id.tv_past_due)
    TextView mPastDue;
    @BindView(R.id.tv_sumupexp)
    TextView mSumUpExp;
    @BindView(R.id.tv_nextexp)
    TextView mNextExp;
    @BindView(R.id.bt_upgrade)
    Button mUpGrade;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vipinfo;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("会员中心");
        tv_help.setVisibility(View.VISIBLE);
        tv_help.setText("会员说明");
        mHeadBack.setBackgroundResource(R.mipmap.my_info_bg);
    }

    @Override
    protected void initDate() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorTextYellow3), 100);
        tv_help.setOnClickListener(v -> {
            startActivity(new Intent(this,WebViewX5Activity.class).putExtra("url","https://api.host.example//p/news/52"));
        });
        iVipInfoPresenter = new VipInfoPresenterImpl(this);
        iExpOrBounsPresenter = new ExpOrBounsPresenterImpl(this);
        iExpOrBounsPresenter.getExpOrBouns();
        vipInfoAdapter = new VipInfoAdapter(new ArrayList<>());
        vipInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Placeholder cells carry this name, so tapping one shows a toast instead of loading
            // their "//" URL.
            if (vipInfoAdapter.getData().get(position).getAchievementName().equals("敬请期待")) {
                UiUtils.showToast(this, "敬请期待");
            } else {
                startActivity(new Intent(this,WebViewX5Activity.class).putExtra("url",vipInfoAdapter.getData().get(position).getContentUrl()));
            }
        });
        // Three columns, so the six cells from showVipServeList fill two rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Dividers are added in both directions to draw a grid.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(vipInfoAdapter);

        // moves the exp label along with the progress bar, only forward
        mLoading.setOnExpLocationListener(new ExpProgesss.OnExpLocationListener() {
            @Override
            public void Location(float location) {
                // For example, a half-width of 20 and a location of 50 give 70, and the label
                // moves only if 70 is above the last value.
                int i = (int) (mExpWidth + location);
                if (mLastTime < i) {
                    mLastTime = i;
                    // For example, with a starting half-width of 15, a current width of 40 and a
                    // location of 100, x becomes 100 - (40 - 30) + 6dp, which is 90 plus 6dp.
                    mExpNumber.setX(location - (mExpNumber.getWidth() - mInitExpWidth - mInitExpWidth) + UiUtils.dip2px(6));
                }

            }
        });

    }

    @Override
    public void onFailed(String error) {

    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void showExpOrBouns(ExpOrBouns expOrBouns) {
        // Integer division comes before the widening to float, so a width of 31 gives 15.
        mInitExpWidth = mExpNumber.getWidth() / 2;
        // Puts the label's centre on the bar's left edge before the animation starts.
        mExpNumber.setX((float) (int) (mLoading.getX() - mExpNumber.getWidth() / 2));
        mExpNumber.setVisibility(View.VISIBLE);
        ObjectAnimator animator;
        // Experience above the next grade's value fills the bar completely.
        if (expOrBouns.getData().getExpValue() > expOrBouns.getData().getNextGradeValue()) {
            animator = ObjectAnimator.ofFloat(mLoading, "progress", 0, 100);
        } else {
            // Experience is a non-integer type (it is cast to int below), so this divides as a
            // floating-point number. For example, 300 of 1000 gives 0.3, and 0.3 times 100
            // truncates to 30 percent.
            double v1 = expOrBouns.getData().getExpValue()
                    / expOrBouns.getData().getNextGradeValue();
            int i = (int) (v1 * 100);
            animator = ObjectAnimator.ofFloat(mLoading, "progress", 0, i);
        }
        // The bar animates from 0 over 1000 ms, moving fast at first and slowing at the end.
        animator.setDuration(1000);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.start();
        mName.setText(expOrBouns.getData().getCurrentGradeName());
        // The shown experience is truncated to a whole number.
        mExpNumber.setText((int) expOrBouns.getData().getExpValue() + "");
        // This half-width is read right after the text is set, and the listener adds it to each
        // location.
        mExpWidth = mExpNumber.getWidth() / 2;
        // The grade id is sent as a string, and the answer arrives in showVipServeList.
        iVipInfoPresenter.getVipServeList(expOrBouns.getData().getCurrentGradeID() + "");
        if (expOrBouns.getData().getNearExpireExpDate() == null) {
            // INVISIBLE hides the expiry notice but keeps its space in the layout.
            mPastDue.setVisibility(View.INVISIBLE);
        } else {
            mPastDue.setText(expOrBouns.getData().getNearExpireExpValue() + "经验将在"
                    + expOrBouns.getData().getNearExpireExpDate() + "过期");
        }
        mSumUpExp.setText(expOrBouns.getData().getNextGradeValue() + "");
        // A next grade equal to the current grade marks the top grade, so the upgrade button is
        // hidden.
        if (expOrBouns.getData().getNextGradeID() == expOrBouns.getData().getCurrentGradeID()) {
            mNextExp.setText("恭喜您已经达到最高等级");
            mUpGrade.setVisibility(View.GONE);
        } else {
            mNextExp.setText("再获取" + expOrBouns.getData().getCurrentNextValue() + "经验值升级为" + expOrBouns.getData().getNextGradeName());
            mUpGrade.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showVipServeList(VipServeList vipServeList) {
        // Pads the list to six entries. For example, 4 services get two placeholders, and 6 or
        // more get none.
        for (int i = vipServeList.getData().size(); i < 6; i++) {
            VipServeList.DataBean dataBean = new VipServeList.DataBean();
            dataBean.setAchievementName("敬请期待");
            dataBean.setIsLock(true);
            dataBean.setContentUrl("//");
            dataBean.setDescription("敬请期待");
            // Placeholders use the default card image.
            dataBean.setBackGroundPicdrawable(R.mipmap.default_vipcard);
            vipServeList.getData().add(dataBean);
        }
        vipInfoAdapter.setNewData(vipServeList.getData());
    }
}
