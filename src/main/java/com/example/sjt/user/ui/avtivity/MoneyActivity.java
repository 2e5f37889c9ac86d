/*
 * Shows the member's balance screen. initDate sends three presenter requests: member money info, a
 * bill list and a charge-balance check. The matching view callbacks then fill in the balance, the
 * monthly and total rebate figures, the expense list in the RecyclerView and the visibility of the
 * pay block. The class implements three view interfaces, so several callbacks it does not use are
 * left empty.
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
import com.example.sjt.user.presenter.IChargeBalancePresenter;
import com.example.sjt.user.presenter.implPresenter.BillTypePresenterImpl;
import com.example.sjt.user.presenter.implPresenter.IChargeBalancePresenterImpl;
import com.example.sjt.user.presenter.implPresenter.MemberMoneyInfoPresenterImpl;
import com.example.sjt.user.presenter.implView.IBillType;
import com.example.sjt.user.presenter.implView.IChargeBalance;
import com.example.sjt.user.presenter.implView.IMemberMoneyInfo;
import com.example.sjt.user.utils.MyItemDecoration;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.Utils;
import com.jaeger.library.StatusBarUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyActivity extends BaseActivity implements IBillType, IMemberMoneyInfo, IChargeBalance {
    @BindView(R.id.recyclerview)
    RecyclerView mRecylerView;
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_yesterday_rebate)
    TextView tv_yesterday_rebate;
    @BindView(R.id.tv_sum_rebate)
    TextView tv_sum_rebate;
    @BindView(R.id.ll_more)
    LinearLayout mMore;
    @BindView(R.id.tv_help)
    TextView tv_help;
    @BindView(R.id.head_back)
    ImageView mHead;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;

    private ExPenseAdapter myAdapter;

    @Override
    protected void initToolBar() {
        // Clears the BaseActivity flag isStatusBar, then tints the status bar yellow with alpha
        // 100 through StatusBarUtil.
        isStatusBar = false;
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorYellow), 100);
    }

    @Override
    protected void initDate() {
        new MemberMoneyInfoPresenterImpl(this).getMemberInfo(false);
        // The two integer arguments are passed to the presenter unchanged. The list it returns
        // reaches showData, or reaches Empty when there are no rows.
        new BillTypePresenterImpl(this).getBill(1, 2);
        IChargeBalancePresenter iChargeBalancePresenter = new IChargeBalancePresenterImpl(this);
        iChargeBalancePresenter.onChargeBalance(1);
        mRecylerView.setLayoutManager(new LinearLayoutManager(this));
        MyItemDecoration itemDecoration = new MyItemDecoration();
        mRecylerView.addItemDecoration(itemDecoration);
        // The adapter starts empty and is filled later, in showData.
        myAdapter = new ExPenseAdapter(this);
        mRecylerView.setAdapter(myAdapter);
        // "More" opens ICOActivity with type 1.
        mMore.setOnClickListener(v -> startActivity(new Intent(this, ICOActivity.class).putExtra("type", 1)));

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitle.setText("余额");
        // The help view has no text but is made visible, so it acts only as a tap target that
        // opens the help page in WebViewX5Activity.
        tv_help.setText("");
        tv_help.setVisibility(View.VISIBLE);
        mHead.setBackgroundResource(R.color.colorYellow);
        tv_help.setOnClickListener(v -> startActivity(new Intent(this, WebViewX5Activity.class)
                .putExtra("url", "https://v3.api.example/h5/news/New?type=4")
                .putExtra("title", "使用帮助")));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_money;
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
    public void showData(BillType billType) {
        // setDate replaces the adapter's rows, and notifyDataSetChanged makes the RecyclerView
        // redraw them. monthAmount goes to tv_yesterday_rebate and allAmount to tv_sum_rebate.
        myAdapter.setDate(billType.getData().getRow());
        tv_yesterday_rebate.setText(Utils.moneyFormat((float) billType.getData().getMonthAmount()));
        tv_sum_rebate.setText(Utils.moneyFormat((float) billType.getData().getAllAmount()));
        myAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreData(BillType billType) {

    }

    @Override
    public void Empty(double allAmount, double monthAmount) {
        // With no rows, only the two totals are updated and the list keeps whatever it showed
        // before.
        tv_yesterday_rebate.setText(Utils.moneyFormat((float) monthAmount));
        tv_sum_rebate.setText(Utils.moneyFormat((float) allAmount));
    }

    @Override
    public void END() {
    }

    @Override
    public void MemberInfo(PayOrMoneyInfo payNotPwdInfo) {
        // Only the entry with id 1 is shown. If several match, the last one wins; if none match,
        // tv_money keeps its layout text.
        for (PayOrMoneyInfo.DataBean.MoneyListBean money : payNotPwdInfo.getData().getMoneyList()) {
            if (money.getId() == 1) {
                //余额
                DecimalFormat df2 = new DecimalFormat("0.00");
                // DecimalFormat "0.00" always prints two decimals, so a balance of 3 shows as
                // "3.00" and 12.5 shows as "12.50".
                BigDecimal bigDecimal1 = new BigDecimal(money.getMoney());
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

    @Override
    public void isChargeBalance(boolean isBoolean) {
        // The pay block is shown only when the presenter reports that charging the balance is
        // allowed.
        if (isBoolean) {
            ll_pay.setVisibility(View.VISIBLE);
        } else {
            ll_pay.setVisibility(View.GONE);
        }
    }
}
