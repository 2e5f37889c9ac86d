/*
 * Shows the details of one bill, filled in one of two ways depending on which intent extra is
 * present. A JSON "bean" string is parsed with Gson and rendered at once; otherwise a "bill" code
 * is handed to a presenter, whose answer comes back through showMessageDetail. Both paths turn
 * MList entries into deduction lines in ll_list and RList entries into red lines in lv_rebate, and
 * hide ll_xffl when there are no RList entries. The static launch methods are the entry points;
 * each sets the "title" extra used by initToolBar.
 */
package com.example.sjt.user.ui.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.adapter.MessageIconInfoAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.MemberBalanceList;
import com.example.sjt.user.model.OrderDetail;
import com.example.sjt.user.presenter.IMessageOrderDetailPresenter;
import com.example.sjt.user.presenter.implPresenter.MessageOrderDetailPresenterImpl;
import com.example.sjt.user.presenter.implView.IMessageOrderDetail;
import com.example.sjt.user.ui.view.CircleImageView;
import com.example.sjt.user.ui.view.MyListView;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MessageOrderDetailTPPPActivity extends BaseActivity implements IMessageOrderDetail {
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.lv_rebate)
    MyListView lv_rebate;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_billcode)
    TextView tv_billcode;
    @BindView(R.id.tv_billname)
    TextView tv_billname;
    @BindView(R.id.tv_payamont)
    TextView tv_payamont;
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.ll_list)
    MyListView ll_list;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.ll_xffl)
    LinearLayout ll_xffl;
    @Override
    protected void initToolBar() {

        // The back area closes the screen, and the title is whatever the caller passed as the
        // "title" extra.
        mBack.setOnClickListener(v -> finish());
        mTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initDate() {
        String bean = getIntent().getStringExtra("bean");
        // TextUtils.isEmpty treats null and "" alike, so launch and launchAppliation, which never
        // set "bean", always take the presenter branch.
        if (TextUtils.isEmpty(bean)) {
            String billcode = getIntent().getStringExtra("bill");
            // The presenter gets this activity as its IMessageOrderDetail view, so its results are
            // expected through showMessageDetail or onFailed.
            IMessageOrderDetailPresenter iMessageOrderDetailPresenter = new MessageOrderDetailPresenterImpl(this);
            iMessageOrderDetailPresenter.getMessageDetail(billcode, false);
        } else {
            // The JSON must describe a MemberBalanceList.DataBean.ListBean, because launchBean
            // passes the caller's string through unchanged.
            MemberBalanceList.DataBean.ListBean bean1 = new Gson().fromJson(bean, MemberBalanceList.DataBean.ListBean.class);
            List<String> mList = new ArrayList<>();
            List<String> rList = new ArrayList<>();
            // A null MList leaves mList empty, so ll_list is still given an adapter but shows no
            // rows.
            if (bean1.getMList() != null)
                for (int i = 0; i < bean1.getMList().size(); i++) {
                    // Here the money is a String parsed as a float. A zero amount gets no sign,
                    // and any other amount gets a minus inside full-width parentheses. The regex
                    // inserts a space after each word character that is followed by another one,
                    // so "AB" with "5.00" becomes "A B（-5.00）". Java's default \w covers only
                    // ASCII letters, digits and underscore.
                    if (Float.parseFloat(bean1.getMList().get(i).getMoney()) == 0) {
                        mList.add(bean1.getMList().get(i).getName().replaceAll("\\w(?=\\w)", "$0 ") + "（" + bean1.getMList().get(i).getMoney() + "）");
                    } else {
                        mList.add(bean1.getMList().get(i).getName().replaceAll("\\w(?=\\w)", "$0 ") + "（-" + bean1.getMList().get(i).getMoney() + "）");
                    }
                }

            ll_list.setAdapter(new MessageIconInfoAdapter(this, mList));
            // A null or empty RList hides the rebate block, but lv_rebate is still given an
            // adapter below, with an empty rList.
            if (bean1.getRList() != null && bean1.getRList().size() != 0) {
                ll_xffl.setVisibility(View.VISIBLE);
                for (int i = 0; i < bean1.getRList().size(); i++) {
                    // RList money is numeric and is concatenated unformatted, with a plus sign for
                    // nonzero rebates.
                    if (bean1.getRList().get(i).getMoney() == 0) {
                        rList.add(bean1.getRList().get(i).getName().replaceAll("\\w(?=\\w)", "$0 ") + "（" + bean1.getRList().get(i).getMoney() + "）");
                    } else {
                        rList.add(bean1.getRList().get(i).getName().replaceAll("\\w(?=\\w)", "$0 ") + "（+" + bean1.getRList().get(i).getMoney() + "）");
                    }
                }
            } else {
                ll_xffl.setVisibility(View.GONE);
            }

            // This adapter constructor takes a color, so rebate lines are drawn in colorbutten_red
            // while deduction lines use the adapter's default.
            lv_rebate.setAdapter(new MessageIconInfoAdapter(this, rList, getResources().getColor(R.color.colorbutten_red)));
            tv_date.setText(bean1.getBillDate());
            tv_billname.setText(bean1.getTypeName());
            // Only the total amount goes through Utils.moneyFormat on this path; the other fields
            // are shown exactly as parsed.
            tv_money.setText(Utils.moneyFormat((float) bean1.getAmount()));
            tv_billcode.setText(bean1.getBillCode());
            tv_name.setText(bean1.getShopName());
            tv_payamont.setText(bean1.getPayAmount());
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_order_detail_sjb;
    }

    @Override
    public void onFailed(String error) {
        // A failure is only toasted; the views keep their layout defaults.
        UiUtils.showToast(this, error);
    }

    /**
     * No loading indicator is shown, so this and dismessDialog are left empty.
     */
    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    /**
     * This is the presenter callback for the "bill" path. It builds the same two lists as the bean
     * path, but the amounts here go through Utils.moneyFormat.
     */
    @Override
    public void showMessageDetail(OrderDetail orderDetail) {
        List<String> mList = new ArrayList<>();
        List<String> rList = new ArrayList<>();
        // The sign and spacing rules match the bean path, but each amount here is cast to float
        // and passed through Utils.moneyFormat.
        for (int i = 0; i < orderDetail.getData().getMList().size(); i++) {
            if (orderDetail.getData().getMList().get(i).getMoney() == 0) {
                mList.add(orderDetail.getData().getMList().get(i).getName().replaceAll("\\w(?=\\w)", "$0 ") + "（" + Utils.moneyFormat((float) orderDetail.getData().getMList().get(i).getMoney()) + "）");
            } else {
                mList.add(orderDetail.getData().getMList().get(i).getName().replaceAll("\\w(?=\\w)", "$0 ") + "（-" + Utils.moneyFormat((float) orderDetail.getData().getMList().get(i).getMoney()) + "）");
            }

        }
        // On this path the pay amount is formatted, unlike the bean path, where payAmount is set
        // as-is.
        tv_payamont.setText(Utils.moneyFormat(orderDetail.getData().getPayamount()));
        ll_list.setAdapter(new MessageIconInfoAdapter(this, mList));


        // An empty RList hides the rebate block, just as in the bean path.
        if (orderDetail.getData().getRList().size() != 0) {
            ll_xffl.setVisibility(View.VISIBLE);
            for (int i = 0; i < orderDetail.getData().getRList().size(); i++) {
                if (orderDetail.getData().getRList().get(i).getMoney() == 0) {
                    rList.add(orderDetail.getData().getRList().get(i).getName().replaceAll("\\w(?=\\w)", "$0 ") + "（" + Utils.moneyFormat((float) orderDetail.getData().getRList().get(i).getMoney()) + "）");
                } else {
                    rList.add(orderDetail.getData().getRList().get(i).getName().replaceAll("\\w(?=\\w)", "$0 ") + "（+" + Utils.moneyFormat((float) orderDetail.getData().getRList().get(i).getMoney()) + "）");
                }

            }
        } else {
            ll_xffl.setVisibility(View.GONE);
        }
        lv_rebate.setAdapter(new MessageIconInfoAdapter(this, rList, getResources().getColor(R.color.colorbutten_red)));
        tv_date.setText(orderDetail.getData().getBilldate());
        tv_date.setText(orderDetail.getData().getBilldate());
        tv_billname.setText(orderDetail.getData().getBillname());
        tv_money.setText(Utils.moneyFormat((float) orderDetail.getData().getAmount()));
        tv_billcode.setText(orderDetail.getData().getBillcode());
        tv_name.setText(orderDetail.getData().getShopname());
    }


    /**
     * Opens the screen in presenter mode, keyed by a bill code.
     */
    public static void launch(Context activity, String billcode, String title) {
        Intent intent = new Intent(activity, MessageOrderDetailTPPPActivity.class);
        intent.putExtra("bill", billcode);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen in direct mode. The bean must be ListBean JSON, and it skips the network
     * request.
     */
    public static void launchBean(Context activity, String bean, String title) {
        Intent intent = new Intent(activity, MessageOrderDetailTPPPActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    /**
     * Same as launch, but adds FLAG_ACTIVITY_NEW_TASK. Android needs this flag to start an
     * activity from a Context that is not an Activity.
     */
    public static void launchAppliation(Context activity, String billcode, String title) {
        Intent intent = new Intent(activity, MessageOrderDetailTPPPActivity.class);
        intent.putExtra("bill", billcode);
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
