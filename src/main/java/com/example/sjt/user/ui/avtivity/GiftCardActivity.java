/*
 * Shows the screen for account entry id 2: its balance from the member money list, a month amount,
 * a total amount and a list of recent rows. It implements the IBillType and IMemberMoneyInfo view
 * interfaces, and the two presenters created in initDate call back into them to fill the views.
 * The "more" button opens ICOActivity with type 2 for the full paged list, and the help link opens
 * a web page. Several callbacks required by the interfaces are left empty here.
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
import com.example.sjt.user.presenter.IBillTypePresenter;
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

public class GiftCardActivity extends BaseActivity implements IBillType,IMemberMoneyInfo {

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
    TextView tv_money;
    @BindView(R.id.tv_yesterday_rebate)
    TextView tv_yesterday_rebate;
    @BindView(R.id.tv_sum_rebate)
    TextView tv_sum_rebate;

    /**
     * Created in initDate and filled by showData. Empty leaves it untouched, so rows already shown
     * stay visible.
     */
    private ExPenseAdapter myAdapter;

    @Override
    protected void initToolBar() {
        // StatusBarUtil tints the status bar with the red gift background at an alpha of 100. The
        // header at mHead uses the same color so the two match.
        isStatusBar = false;
        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorgiftbg_red), 100);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitle.setText("红包");
        mHelp.setVisibility(View.VISIBLE);
        mHelp.setText("使用帮助");
        mHead.setBackgroundResource(R.color.colorgiftbg_red);
        // Opens WebViewX5Activity, passing both the page address and the title it should display.
        mHelp.setOnClickListener(view->{
           startActivity(new Intent(this,WebViewX5Activity.class)
           .putExtra("url","https://v3.apis.provider.example/h5/news/New?type=4")
           .putExtra("title","使用帮助"));
        });
    }

    @Override
    protected void initDate() {
        // Both requests start here. The balance arrives in MemberInfo, and the rows and amounts
        // arrive in showData or Empty.
        IMemberMoneyInfoPresenter iMemberMoneyInfoPresenter = new MemberMoneyInfoPresenterImpl(this);
        iMemberMoneyInfoPresenter.getMemberInfo();
        IBillTypePresenter iBillPresenter = new BillTypePresenterImpl(this);
        // This screen uses the two-argument getBill, while ICOActivity pages the same data through
        // getBill and getBillMore with a single type.
        iBillPresenter.getBill(2,2);
        mRecylerView.setLayoutManager(new LinearLayoutManager(this));
        mRecylerView.addItemDecoration(new MyItemDecoration());
        myAdapter = new ExPenseAdapter(this);
        mRecylerView.setAdapter(myAdapter);
        // Hands type 2 to ICOActivity, which passes it to its own getBill and getBillMore calls.
        mMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GiftCardActivity.this, ICOActivity.class)
                .putExtra("type",2));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_card;
    }

    /**
     * Errors and dialog requests from either presenter are ignored here, so a failed request
     * leaves the views as they were.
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

        // The row list is replaced, not appended, before notifyDataSetChanged redraws it.
        myAdapter.setDate(billType.getData().getRow());
        // Both amounts are cast from double to float before moneyFormat, so they carry only float
        // precision. The month amount goes to tv_yesterday_rebate and the total to tv_sum_rebate.
        tv_yesterday_rebate.setText(com.example.sjt.user.utils.Utils.moneyFormat((float) billType.getData().getMonthAmount()));
        tv_sum_rebate.setText(com.example.sjt.user.utils.Utils.moneyFormat((float) billType.getData().getAllAmount()));
        myAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMoreData(BillType billType) {

    }

    @Override
    public void Empty(double allAmount,double monthAmount) {
        tv_yesterday_rebate.setText(com.example.sjt.user.utils.Utils.moneyFormat((float) monthAmount));
        tv_sum_rebate.setText(com.example.sjt.user.utils.Utils.moneyFormat((float) allAmount));
    }

    @Override
    public void END() {

    }


    @Override
    public void MemberInfo(PayOrMoneyInfo payNotPwdInfo) {
        // Only the entry with id 2 is shown. If several entries have id 2 the last one wins, and
        // if none does, tv_money keeps its previous text.
        for (PayOrMoneyInfo.DataBean.MoneyListBean money :payNotPwdInfo.getData().getMoneyList()){
            if (money.getId() == 2){
                // The "0.00" pattern gives at least one integer digit and exactly two decimals,
                // for example 3.1 becomes 3.10.
                DecimalFormat df2  = new DecimalFormat("0.00");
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
