/*
 * Shows a list of venue ticket packages in a horizontal row, lets the user pick one and a
 * quantity, and turns the choice into a payment order. initDate loads the header image, creates
 * the ticket and payment presenters and sends two requests; the presenters answer through
 * showVenuePackList, showActivity or NotActivity, onFailed and OrderCreateSuccess. The fields pos
 * (selected package index, -1 for none) and count (quantity) are shared by the click listeners
 * that showVenuePackList installs. The total is kept as text in tv_money, and that text is what
 * the pay button parses and what is passed on to the payment component once the order exists.
 */
package com.example.sjt.user.sports.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.ShopByCode;
import com.example.sjt.user.presenter.INewPayPresenter;
import com.example.sjt.user.presenter.implPresenter.INewPayPresenterImpl;
import com.example.sjt.user.presenter.implView.INewPay;
import com.example.sjt.user.sports.adapter.SportsTicketAdapter;
import com.example.sjt.user.sports.bean.ContentBean;
import com.example.sjt.user.sports.bean.VenuePackBean;
import com.example.sjt.user.sports.persenter.ISportsTicketPresenter;
import com.example.sjt.user.sports.persenter.implPresenter.SportsTicketPresenterImpl;
import com.example.sjt.user.sports.persenter.implView.ISportsTicketView;
import com.example.sjt.user.task.activity.MyTaskActivity;
import com.example.sjt.user.ui.avtivity.WebViewX5Activity;
import com.example.sjt.user.utils.CheckStartActivity;
import com.example.sjt.user.utils.UiUtils;

import java.math.BigDecimal;
import java.util.List;

public class SportsTicketActivity extends BaseActivity implements ISportsTicketView, INewPay {
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_sub)
    TextView tv_sub;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.bt_underway)
    Button bt_underway;

    @BindView(R.id.tv_resultmoney)
    TextView tv_resultmoney;
    @BindView(R.id.ll_task)
    LinearLayout ll_task;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.ll_vip_explain)
    LinearLayout ll_vip_explain;


    /**
     * Quantity of the selected package; starts at 1, goes back to 1 when a different package is
     * chosen, and tv_sub never lowers it below 1.
     */
    int count = 1;
    /**
     * Only the dialog from the most recent showDialog call is kept, and that one is what
     * dismessDialog closes.
     */
    private Dialog dialog;
    private INewPayPresenter iNewPayPresenter;
    /**
     * -1 means no package is selected, which blocks add and subtract and makes pay show a toast
     * instead.
     */
    private int pos = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sports_ticket;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void initToolBar() {
        // Tapping the back area only finishes this activity.
        mBack.setOnClickListener((View v) -> {
            finish();
        });
        mTitle.setText("活动专题");
    }

    @Override
    protected void initDate() {

        // The header image URL comes from the "images" intent extra; DiskCacheStrategy.ALL has
        // Glide cache both the original and the resized image on disk.
        String images = getIntent().getStringExtra("images");
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(images
        ).apply(options).into(iv_pic);

        // Both presenters get this activity as their view, so their results come back through the
        // callbacks below; the ticket presenter is not kept after the two requests.
        iNewPayPresenter = new INewPayPresenterImpl(this);
        ISportsTicketPresenter iSportsTicketPresenter = new SportsTicketPresenterImpl(this);
        iSportsTicketPresenter.getSportsTicket();
        // Asks for the activity of type 6, the only type showActivity acts on.
        iSportsTicketPresenter.getActivity(6);

        bt_underway.setOnClickListener((View v) -> {
            Intent intent = new Intent(SportsTicketActivity.this, MyTaskActivity.class);
            startActivity(intent);
        });
        // Opens a fixed content page in WebViewX5Activity; the header image below opens a
        // different page the same way.
        ll_vip_explain.setOnClickListener((View v) -> {
            startActivity(new Intent(this, WebViewX5Activity.class)
                    .putExtra("url", "https://sport.venue-app.example/api/page/content.html?contentId=6"));

        });
        iv_pic.setOnClickListener((View v) -> {
            startActivity(new Intent(this, WebViewX5Activity.class)
                    .putExtra("url", "https://sport.venue-app.example/api/page/content.html?contentId=5"));

        });
    }


    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this, error);
    }

    @Override
    public void showDialog(String msg) {
        dialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    /**
     * Called with the loaded packages: it selects the first package, sets up the adapter and
     * installs every listener that reads pos, count and this list. For example, a first package
     * priced 12.5 shows 12.50 in both price views, rounded half-up to two decimals.
     */
    @Override
    public void showVenuePackList(List<VenuePackBean.DataBean> Data) {
        // With an empty list pos stays -1, so nothing is preselected and add, subtract and pay do
        // nothing useful until a choice exists.
        if (Data.size() != 0) {
            String temp = new BigDecimal(Data.get(0).getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            tv_money.setText(temp);
            tv_resultmoney.setText("实付金额：" + temp);
            pos = 0;
        }
        LinearLayoutManager layoutManagerCenter = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerview.setLayoutManager(layoutManagerCenter);
        SportsTicketAdapter sportsTicketAdapter = new SportsTicketAdapter(Data);
        recyclerview.setAdapter(sportsTicketAdapter);
        recyclerview.setNestedScrollingEnabled(false);
        sportsTicketAdapter.setOnItemClickListener((final BaseQuickAdapter adapter, final View view, final int position) -> {
            // The adapter is told the tapped position even when it is the item already selected.
            sportsTicketAdapter.setmPosition(position);
            // Tapping the current item keeps the quantity; picking another resets count to 1 and
            // shows that item's unit price.
            if (position != pos) {
                pos = position;
                count = 1;
                tv_count.setText("" + count);
                String temp = new BigDecimal(Data.get(pos).getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                tv_money.setText(temp);
                tv_resultmoney.setText("实付金额：" + temp);
            }
        });
        // Total is unit price times count: at 12.5, tapping add from 2 gives count 3 and shows
        // 37.50.
        tv_add.setOnClickListener((View v) -> {
            if (pos != -1) {
                count = count + 1;
                tv_count.setText("" + count);
                String temp = new BigDecimal(Data.get(pos).getMoney()).multiply(new BigDecimal("" + count)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                tv_money.setText(temp);
                tv_resultmoney.setText("实付金额：" + temp);
            }

        });
        tv_sub.setOnClickListener((View v) -> {
            // Subtracting stops at 1: with count 1 the tap changes nothing, and from 3 at 12.5 it
            // shows 2 and 25.00.
            if (pos != -1 && count != 1) {
                count = count - 1;
                String temp = new BigDecimal(Data.get(pos).getMoney()).multiply(new BigDecimal("" + count)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                tv_count.setText("" + count);
                tv_money.setText(temp);
                tv_resultmoney.setText("实付金额：" + temp);
            }

        });
        tv_pay.setOnClickListener((View v) -> {
            // The click does nothing at all unless CheckStartActivity.checkStartActivity returns
            // true; only after that is a missing selection reported with a toast.
            if (CheckStartActivity.checkStartActivity(this)) {
                if (pos == -1) {
                    UiUtils.showToast(this, "请选择次票");
                } else {
                    // The amount is read back from the displayed total, so "37.50" is sent as
                    // 37.5f, along with the selected venue's businessId and count; the zero
                    // arguments stay fixed. When the order is created the presenter calls
                    // OrderCreateSuccess.
                    iNewPayPresenter.CreatePay(Float.parseFloat(tv_money.getText().toString()), 0, Data.get(pos).getVenueInfo().getBusinessId(), 0, 0, 0, 0, 0, count);
                }
            }

        });
    }

    /**
     * Only type 6 fills and shows the task panel, which matches the getActivity(6) request in
     * initDate.
     */
    @Override
    public void showActivity(ContentBean.DataBean bean, int type) {
        if (type == 6) {
            ll_task.setVisibility(View.VISIBLE);
            tv_name.setText(bean.getName());
            tv_progress.setText(bean.getRemark());
        }
    }

    /**
     * Hides the task panel when the presenter reports that no activity is available.
     */
    @Override
    public void NotActivity() {
        ll_task.setVisibility(View.GONE);
    }

    //    订单创建成功后
    @Override
    public void OrderCreateSuccess(String bill) {
        // Hands the bill to the "main_main" component's "paytypeactivity" action, passing the
        // displayed total as both money and summony. The call is asynchronous, and its callback is
        // empty, so whatever result it returns is ignored.
        CC.obtainBuilder("main_main")
                .setActionName("paytypeactivity")
                .addParam("bill", bill)
                .addParam("money", tv_money.getText().toString())
                .addParam("summony", tv_money.getText().toString())
                .addParam("sjname", "商品订单")
                .addParam("payType", 0)
                .addParam("showpaydialog", false)
                .build()
                .callAsyncCallbackOnMainThread((CC cc, CCResult result) -> {
                });
    }

    /**
     * Empty, and present only because INewPay declares it; this screen does not react to it.
     */
    @Override
    public void ShopByCode(ShopByCode.DataBean bean, boolean s) {

    }


}
