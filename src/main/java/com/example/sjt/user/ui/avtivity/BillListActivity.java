/*
 * Shows the member's bills grouped by month, with month headers that stay pinned while scrolling.
 * initDate asks the presenter for bills using the "Date" intent extra and starts a spinner. The
 * presenter answers with showData for the first page, showDataMore for later pages, Empty, Nomore
 * or onFailed. Both data callbacks flatten each month into a header row (type 1), a summary row
 * (type 2) and one row per bill (type 3). The adapter built in showData draws those rows and
 * requests the next page when the end is reached.
 */
package com.example.sjt.user.ui.avtivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselibrary.widget.CustomEmptyView;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.BaseHeaderAdapter;
import com.example.sjt.user.adapter.BillIconAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.MemberBalanceList;
import com.example.sjt.user.model.PinnedHeaderEntity;
import com.example.sjt.user.presenter.IBillPresenter;
import com.example.sjt.user.presenter.implPresenter.BillPresenterImpl;
import com.example.sjt.user.presenter.implView.IBill;
import com.example.sjt.user.ui.view.CircleProgressView;
import com.example.sjt.user.ui.view.MyGridView;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.Utils;
import com.google.gson.Gson;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 账单页面
 **/

public class BillListActivity extends BaseActivity implements IBill {

    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.circle_progress)
    CircleProgressView mProgress;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.empty_view)
    CustomEmptyView mEmptyView;

    /**
     * Built anew in each showData call; showDataMore appends to it, so it needs a first page to
     * have arrived.
     */
    private BaseHeaderAdapter<PinnedHeaderEntity<MemberBalanceList.DataBean.ListBean>> mAdapter;
    private IBillPresenter mIBillPresenter;
    /**
     * Parses the full timestamp from getBillDate; resultFormat then reduces it to month and day
     * for the row.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat resultFormat = new SimpleDateFormat("MM-dd");

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("账单");
    }

    @Override
    protected void initDate() {
        mIBillPresenter = new BillPresenterImpl(this);
        mIBillPresenter.getBill(getIntent().getStringExtra("Date"));
        mEmptyView.setEmptyImage(R.mipmap.bill_empty);
        mEmptyView.setEmptyText("暂无账单");
        mEmptyView.hideReloadButton();
        mEmptyView.setVisibility(View.GONE);
        mProgress.spin();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_list;
    }

    @Override
    public void onFailed(String error) {
        // A failure ends load-more so the adapter stops asking for pages; the progress null check
        // covers a spinner that is no longer bound.
        Nomore();
        UiUtils.showToast(this, error);
        if (mProgress != null){
            mProgress.stopSpinning();
        }

    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void showData(MemberBalanceList memberBalanceList) {
        // The first page hides both the spinner and the empty view before the list is built.
        mProgress.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        mProgress.stopSpinning();
        // 条目类型：1 月份标题，2 月度汇总，3 账单明细
        List<PinnedHeaderEntity<MemberBalanceList.DataBean.ListBean>> data = new ArrayList<>();
        // Each month yields a header row, a summary row except for the first month, then its
        // bills. For example, two months with 3 and 2 bills give 1+3 and 1+1+2 rows, 8 rows in
        // all.
        for (int i = 0; i < memberBalanceList.getData().size(); i++) {
            // Header rows carry an empty ListBean because only the month name is drawn for them.
            data.add(new PinnedHeaderEntity(new MemberBalanceList.DataBean.ListBean(), 1,
                    memberBalanceList.getData().get(i).getMonthName()));
            // Only the first month of the first page lacks a summary row; showDataMore adds one
            // for every month.
            if (i != 0) {
                data.add(new PinnedHeaderEntity(memberBalanceList.getData().get(i), 2,
                        memberBalanceList.getData().get(i).getMonthName()));
            }
            for (MemberBalanceList.DataBean.ListBean listBean : memberBalanceList.getData().get(i).getList()) {
                data.add(new PinnedHeaderEntity(listBean, 3,
                        memberBalanceList.getData().get(i).getMonthName()));
            }
        }

        mAdapter = new BaseHeaderAdapter<PinnedHeaderEntity<MemberBalanceList.DataBean.ListBean>>
                (data) {
            @Override
            protected void addItemTypes() {
                // These type numbers must match the ones given to PinnedHeaderEntity in showData
                // and showDataMore.
                addItemType(1, R.layout.layout_sticky_header_view);
                addItemType(3, R.layout.item_bill_pay_info);
                addItemType(2, R.layout.item_bill_month_sum);
            }

            @Override
            protected void convert(BaseViewHolder holder, PinnedHeaderEntity<MemberBalanceList.DataBean.ListBean> item) {
                switch (holder.getItemViewType()) {
                    case 1:
                        holder.setText(R.id.tv_name, item.getPinnedHeaderName());
                        break;
                    case 3:
                        // The amount goes through Utils.moneyFormat as a float; the type name and
                        // shop name are joined with a dash.
                        holder.setText(R.id.tv_money, "" + Utils.moneyFormat((float) item.getData().getAmount()));
                        holder.setText(R.id.tv_type, item.getData().getTypeName() + "-" + item.getData().getShopName());
                        holder.setText(R.id.tv_week, item.getData().getWeek());
                        // If the date does not match yyyy-MM-dd HH:mm:ss, the stack trace is
                        // printed and tv_date keeps whatever text the reused view held before.
                        try {
                            holder.setText(R.id.tv_date, resultFormat.format(simpleDateFormat.parse(item.getData().getBillDate())).toString());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Glide.with(BillListActivity.this).load(item.getData().getLogo()).into((ImageView) holder.getView(R.id.imageView));
                        MyGridView myGridView = holder.getView(R.id.gridview);
                        // Each bill row gets its own grid adapter built from that bill's money
                        // list.
                        myGridView.setAdapter(new BillIconAdapter(mContext, item.getData().getMoneyList()));
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping a bill opens the detail screen with the bill serialized
                                // to JSON and the title 账单详情.
                                MessageOrderDetailTPPPActivity.launchBean(mContext, new Gson().toJson(item.getData()),
                                        "账单详情");
                            }
                        });
                        break;
                    case 2:
                        // Summary rows read the month bean through getDateBean; the pay amount is
                        // prefixed with a minus sign and the rebate with a plus.
                        holder.setText(R.id.tv_pay, "-" + item.getDateBean().getPayAmount());
                        holder.setText(R.id.tv_rebate, "+" + item.getDateBean().getRebateAmount());
                        holder.setText(R.id.tv_rebate_name, item.getDateBean().getRebateName());
                        holder.setText(R.id.tv_pay_name, item.getDateBean().getPayName());
                        break;
                }
            }
        };
        // Binding to recyclerView lets the adapter call getBillMore when the end of the list is
        // reached; showDataMore or Nomore must then end that load.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mIBillPresenter.getBillMore();
            }
        }, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Type 1 rows are pinned at the top while their month is on screen, with item_divider
        // drawn between rows.
        recyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1)
                .setDividerId(R.drawable.item_divider).enableDivider(true).create());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showDataMore(MemberBalanceList memberBalanceList) {
        List<PinnedHeaderEntity<MemberBalanceList.DataBean.ListBean>> data = new ArrayList<>();
        for (int i = 0; i < memberBalanceList.getData().size(); i++) {
            data.add(new PinnedHeaderEntity(new MemberBalanceList.DataBean.ListBean(), 1,
                    memberBalanceList.getData().get(i).getMonthName()));
            data.add(new PinnedHeaderEntity(memberBalanceList.getData().get(i), 2,
                    memberBalanceList.getData().get(i).getMonthName()));
            for (MemberBalanceList.DataBean.ListBean listBean : memberBalanceList.getData().get(i).getList()) {
                data.add(new PinnedHeaderEntity(listBean, 3,
                        memberBalanceList.getData().get(i).getMonthName()));
            }
        }
        // Appends the page, then marks the load done so the next scroll to the end can request
        // again.
        mAdapter.addData(data);
        mAdapter.loadMoreComplete();
    }

    @Override
    public void Empty() {
        if (mProgress != null) {
            mProgress.stopSpinning();
        }
        // Shows the empty view configured in initDate in place of the list and spinner.
        mEmptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void Nomore() {
        // 首次加载失败时适配器尚未创建
        if (mAdapter != null) {
            // loadMoreEnd marks that there is no more data, so the adapter stops calling
            // onLoadMoreRequested.
            mAdapter.loadMoreEnd();
        }
    }
}
