/*
 * Shows one balance taken from the member's money list, this month's and the total rebate amounts,
 * and a list of bills. initDate starts a member-info request and a bill request, then sets up the
 * RecyclerView and its adapter. Results come back through the presenter callbacks. showData fills
 * both the list and the totals. Empty fills only the totals. MemberInfo sets the balance from the
 * money entry whose id is 4. Most of the other interface callbacks are left empty.
 */
package com.example.sjt.user.ui.avtivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.adapter.ExPenseAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.BillType;
import com.example.sjt.user.model.HomeMsg;
import com.example.sjt.user.model.PayOrMoneyInfo;
import com.example.sjt.user.model.RebateInfo;
import com.example.sjt.user.presenter.IMemberMoneyInfoPresenter;
import com.example.sjt.user.presenter.implPresenter.BillTypePresenterImpl;
import com.example.sjt.user.presenter.implPresenter.MemberMoneyInfoPresenterImpl;
import com.example.sjt.user.presenter.implView.IBillType;
import com.example.sjt.user.presenter.implView.IMemberMoneyInfo;
import com.example.sjt.user.utils.MyItemDecoration;
import com.example.sjt.user.utils.Utils;
import com.jaeger.library.StatusBarUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class IntegralActivity extends BaseActivity implements IBillType,IMemberMoneyInfo {

    @BindView(R.id.recyclerview)
    RecyclerView mRecylerView;
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.ll_more)
    LinearLayout mMore;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_help)
    TextView mHelp;
    @BindView(R.id.head_back)
    ImageView mHead;
    /**
     * Created in initDate; showData replaces its rows, so that callback needs this field to be set
     * already.
     */
    private ExPenseAdapter myAdapter;

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_yesterday_rebate)
    TextView tv_yesterday_rebate;
    @BindView(R.id.tv_sum_rebate)
    TextView tv_sum_rebate;
    @Override
    protected void initToolBar() {
        // Clears the base class flag isStatusBar, then tints the status bar with blue_2b at alpha
        // 100 on the 0–255 scale.
        isStatusBar=false;
        StatusBarUtil.setColor(this, getResources().getColor(R.color.blue_2b), 100);
    }

    @Override
    protected void initDate() {
        IMemberMoneyInfoPresenter iMemberMoneyInfoPresenter=new MemberMoneyInfoPresenterImpl(this);
        iMemberMoneyInfoPresenter.getMemberInfo();
        BillTypePresenterImpl billTypePresenter=new BillTypePresenterImpl(this);
        // Type 4 matches the "type" extra passed to ICOActivity below and the money id picked out
        // in MemberInfo.
        billTypePresenter.getBill(4, 2);
        mRecylerView.setLayoutManager(new LinearLayoutManager(this));
        mRecylerView.addItemDecoration(new MyItemDecoration());
        myAdapter = new ExPenseAdapter(this);
        mRecylerView.setAdapter(myAdapter);

        mMore.setOnClickListener(v -> {
            // The "more" row opens the full list in ICOActivity, passing the same type 4 used by
            // this screen's bill request.
            startActivity(new Intent(IntegralActivity.this,ICOActivity.class).putExtra("type",4));
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
            mBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            mTitle.setText("铜板");
            mHelp.setVisibility(View.VISIBLE);
            mHelp.setText("使用帮助");
            mHead.setBackgroundResource(R.color.blue_2b);

        // The help label, shown in initViews, opens a web page in WebViewX5Activity under the
        // title "使用帮助".
        mHelp.setOnClickListener(v -> {
            startActivity(new Intent(IntegralActivity.this, WebViewX5Activity.class)
                    .putExtra("url","https://v3.api.example/h5/news/New?type=4").putExtra("title","使用帮助"));
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral;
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
    public void showData(BillType billType) {
        // The rows are set first and notifyDataSetChanged runs last, so the list redraws once with
        // the new data. The doubles are cast to float before formatting, so they keep only float
        // precision.
        myAdapter.setDate(billType.getData().getRow());

        //本月返点
        tv_yesterday_rebate.setText(Utils.moneyFormat((float) billType.getData().getMonthAmount()));
        //累计返点
        tv_sum_rebate.setText(Utils.moneyFormat((float) billType.getData().getAllAmount()));
        myAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreData(BillType billType) {

    }

    /**
     * Used when there are no bill rows: only the two rebate totals change, and the adapter keeps
     * whatever rows it already had.
     */
    @Override
    public void Empty(double allAmount, double monthAmount) {
        //本月返点
        tv_yesterday_rebate.setText(Utils.moneyFormat((float) monthAmount));
        //累计返点
        tv_sum_rebate.setText(Utils.moneyFormat((float) allAmount));

    }

    @Override
    public void END() {

    }

    @Override
    public void MemberInfo(PayOrMoneyInfo payNotPwdInfo) {
        // Only the entry with id 4 is shown. If several entries match, the last one wins. If none
        // match, tv_money keeps its layout text.
        for (PayOrMoneyInfo.DataBean.MoneyListBean s : payNotPwdInfo.getData().getMoneyList()) {
            if (s.getId() == 4) {
                // The pattern "0.00" always prints two decimals: 3 becomes "3.00" and 12.5 becomes
                // "12.50". Extra digits are rounded with DecimalFormat's default HALF_EVEN mode.
                DecimalFormat df2 = new DecimalFormat("0.00");
                BigDecimal bigDecimal1 = new BigDecimal(s.getMoney());
                tv_money.setText(df2.format(bigDecimal1));
            }
        }
    }

    @Override
    public void rebateInfo(RebateInfo rebateInfo) {

    }

    @Override
    public void showMsg(HomeMsg homeMsg) {

    }

    @Override
    public void showMoreMsg(HomeMsg homeMsg) {

    }
}
