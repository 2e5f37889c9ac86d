/*
 * Shows a rebate account screen with a balance, a monthly and a cumulative rebate total, and a
 * list of bill rows. initDate starts two separate requests: member money info, answered in
 * MemberInfo, and a bill request, answered in showData or Empty. It also sets up the list adapter
 * that showData fills. The more link opens ICOActivity with type 3, and the help link opens a web
 * page in WebViewX5Activity.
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

public class ReBateActivity extends BaseActivity implements IBillType, IMemberMoneyInfo {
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
    @BindView(R.id.tv_money)
    TextView tv_money;//返利账户余额
    @BindView(R.id.tv_sum_rebate)
    TextView tv_sum_rebate;//累计返利
    @BindView(R.id.tv_yesterday_rebate)
    TextView tv_yesterday_rebate;//当月返利
    /**
     * Created once in initDate and refilled in place by showData, so each result overwrites the
     * previous rows.
     */
    private ExPenseAdapter myAdapter;

    @Override
    protected void initToolBar() {
        isStatusBar = false;
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorbg_green),100);

    }

    @Override
    protected void initDate() {
        // Each presenter's result updates a different set of views, so the screen does not depend
        // on which answer arrives first.
        IMemberMoneyInfoPresenter iMemberMoneyInfoPresenter=new MemberMoneyInfoPresenterImpl(this);
        iMemberMoneyInfoPresenter.getMemberInfo();
        // The bill presenter is not kept in a field; it is created only to send this one request
        // with arguments 3 and 2.
        new BillTypePresenterImpl(this).getBill(3, 2);
        mRecylerView.setLayoutManager(new LinearLayoutManager(this));
        mRecylerView.addItemDecoration(new MyItemDecoration());
        myAdapter = new ExPenseAdapter(this);
        mRecylerView.setAdapter(myAdapter);
        mMore.setOnClickListener((v) -> startActivity(new Intent(this, ICOActivity.class).putExtra("type",3)));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitle.setText("银两");
        mHelp.setVisibility(View.VISIBLE);
        mHelp.setText("使用帮助");
        mHead.setBackgroundResource(R.color.colorbg_green);
        // The help page address and its title are passed to WebViewX5Activity as the "url" and
        // "title" extras.
        mHelp.setOnClickListener(v -> startActivity(new Intent(this, WebViewX5Activity.class).putExtra("url", "https://api.example/h5/news/New?type=4").putExtra("title", "使用帮助")));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rebate;
    }

    /**
     * Failures are ignored, so a failed request leaves the views as laid out.
     */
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
        // The adapter gets the new rows before notifyDataSetChanged below, so the list redraws
        // with them.
        myAdapter.setDate(billType.getData().getRow());
        // Both totals are narrowed to float before Utils.moneyFormat formats them.
        tv_yesterday_rebate.setText(Utils.moneyFormat(( float )billType.getData().getMonthAmount()));//当月返利
        tv_sum_rebate.setText(Utils.moneyFormat(( float )billType.getData().getAllAmount()));//累计返利
        myAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreData(BillType billType) {

    }

    @Override
    public void Empty(double allAmount, double monthAmount) {
        tv_yesterday_rebate.setText(Utils.moneyFormat(( float )monthAmount));//当月返利
        tv_sum_rebate.setText(Utils.moneyFormat(( float )allAmount));//累计返利
    }

    @Override
    public void END() {

    }


    @Override
    public void MemberInfo(PayOrMoneyInfo payNotPwdInfo) {
        // Only a money list entry with id 3 sets the balance. If none matches, tv_money keeps its
        // layout text, and if several match, the last one wins.
        for (PayOrMoneyInfo.DataBean.MoneyListBean money:payNotPwdInfo.getData().getMoneyList()){
            if(money.getId()==3){
                // The value passes through BigDecimal and the 0.00 pattern, so it always shows
                // exactly two decimals: 12.5 becomes 12.50 and 3 becomes 3.00.
                DecimalFormat df2=new DecimalFormat("0.00");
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
}
