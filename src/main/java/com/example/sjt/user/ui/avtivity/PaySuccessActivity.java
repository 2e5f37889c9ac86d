/*
 * Shows the result of a completed order. It takes the bill code from the launching intent, or from
 * PrefBuyUtils when the intent has none, and asks MessageOrderDetailPresenterImpl for the order
 * detail while a loading dialog is up. showMessageDetail fills the screen when the presenter calls
 * back. The detail's bill type decides what the evaluate button does, and type 6 also sends a
 * spread record through InviterPresenterImpl, whose InviterSuccess or onFailed callback closes the
 * loading dialog. mOrderDetail stays null until the detail arrives, and a RESULT_OK from the
 * comment screen (request code 1) closes this activity.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.MessageIconInfoAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.OrderDetail;
import com.example.sjt.user.movie.activity.MovieMainAcitivty;
import com.example.sjt.user.presenter.IInviterPresenter;
import com.example.sjt.user.presenter.IMessageOrderDetailPresenter;
import com.example.sjt.user.presenter.implPresenter.InviterPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.MessageOrderDetailPresenterImpl;
import com.example.sjt.user.presenter.implView.IInviterView;
import com.example.sjt.user.presenter.implView.IMessageOrderDetail;
import com.example.sjt.user.sports.widget.TaskSportsDialog;
import com.example.sjt.user.ui.dialog.TaskHintDialog;
import com.example.sjt.user.ui.view.MyListView;
import com.example.sjt.user.utils.PrefBuyUtils;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.Utils;
import com.example.sjt.user.utils.cache.CoordinateCache;

import java.util.ArrayList;
import java.util.List;

public class PaySuccessActivity extends BaseActivity implements IMessageOrderDetail, IInviterView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_billcode)
    TextView tv_billcode;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_payname)
    TextView tv_payname;
    @BindView(R.id.bt_evaluate)
    Button evaluate;
    @BindView(R.id.bt_back)
    Button back;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.ll_list)
    MyListView ll_list;
    @BindView(R.id.ll_rebate)
    LinearLayout mLrebate;
    /**
     * Bill code shown on screen and passed to the comment screen, the ticket component and the
     * spread record; it is set once in initDate.
     */
    private String billcode;
    /**
     * Loading dialog from the latest showDialog call; dismessDialog closes whatever this refers
     * to, and each showDialog call replaces the reference.
     */
    private Dialog dialog;
    @BindView(R.id.tv_paymoney)
    TextView tv_paymoney;
    @BindView(R.id.tv_discounts_name)
    TextView tv_discounts_name;
    @BindView(R.id.tv_discounts_money)
    TextView tv_discounts_money;
    @BindView(R.id.ll_discounts_info)
    LinearLayout ll_discounts_info;
    @BindView(R.id.ll_listrebate)
    MyListView mListReBate;
    /**
     * Null until showMessageDetail runs, so the back button checks it before reading the bill
     * type.
     */
    private OrderDetail mOrderDetail;
    private IInviterPresenter iInviterPresenter;

    @Override
    protected void initToolBar() {

    }

    @Override
    protected void initDate() {
        // A missing or empty "billcode" extra falls back to the value kept by PrefBuyUtils, with
        // "" as the default when nothing is stored.
        if (TextUtils.isEmpty(getIntent().getStringExtra("billcode"))) {
            billcode = PrefBuyUtils.getString("billcode", "", this);
        } else {
            billcode = getIntent().getStringExtra("billcode");
        }
        IMessageOrderDetailPresenter iMessageOrderDetailPresenter = new MessageOrderDetailPresenterImpl(this);
        // The loading dialog opens before the request so the callbacks that dismiss it have a
        // dialog to close.
        showDialog("");
        iMessageOrderDetailPresenter.getMessageDetail(billcode, true);
        // Runs after billcode has been copied into the field, so clearing the stored purchase
        // values does not change what this screen shows.
        PrefBuyUtils.clear(this);
        // Used only by the bill type 6 branch of showMessageDetail.
        iInviterPresenter = new InviterPresenterImpl(this);
        // The "privilege" extra hides the evaluate button; when the extra is absent it defaults to
        // false and the button shows.
        if (getIntent().getBooleanExtra("privilege", false)) {
            evaluate.setVisibility(View.GONE);
        } else {
            evaluate.setVisibility(View.VISIBLE);
        }
        // Before the detail loads, or for any bill type other than 9, the button only finishes;
        // type 9 first opens MovieMainAcitivty with "isticket" set to true.
        back.setOnClickListener(v -> {
            if (mOrderDetail != null) {
                if (mOrderDetail.getData().getBilltype() == 9) {
                    startActivity(new Intent(this, MovieMainAcitivty.class).putExtra("isticket", true));
                }
                finish();
            } else {
                finish();
            }
        });
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("订单详情");

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_paysuccess;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFailed(String string) {
        dismessDialog();
    }


    @Override
    public void showDialog(String string) {
        dialog = LoadingDialog.createLoadingDialog(this);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void showMessageDetail(OrderDetail orderDetail) {
        // Default evaluate action opens OrderCommentActivity with request code 1, the bill code
        // and the shop name; the switch below may hide the button or replace this listener.
        evaluate.setOnClickListener(v -> startActivityForResult(new Intent(this, OrderCommentActivity.class).putExtra("billcode", billcode).putExtra("name", orderDetail.getData().getShopname()), 1));
        switch (orderDetail.getData().getBilltype()) {
            // A spread record is sent only when an inviter id is stored; the nickname falls back
            // to the phone number when empty, and the amount is passed as its string form.
            case 6://记录邀请人推广记录
                String inviterId = PrefUtils.getString("inviterid", "", this);
                if (!TextUtils.isEmpty(inviterId)) {
                    String nickname = PrefUtils.getString("nickname", "", this);
                    String tel = PrefUtils.getString("tel", "", this);
                    iInviterPresenter.saveSpreadRecord(inviterId, billcode, orderDetail.getData().getShopname(), orderDetail.getData().getAmount() + "", tel, TextUtils.isEmpty(nickname) ? tel : nickname, "2");
                } else {
                    dismessDialog();
                }
                break;
            case 7://不能进行评论
                evaluate.setVisibility(View.GONE);
                break;
            // Relabels the evaluate button and swaps its listener so it starts the
            // "CinemaTicketActivity" action of the "movietickets_main" component with the cached
            // coordinates (0 when none are cached) and the bill code; the activity finishes right
            // after the async call is made, without waiting on its empty callback.
            case 14://查看取票码
                evaluate.setText("查看取票码");
                evaluate.setOnClickListener(v -> {
                    CC.obtainBuilder("movietickets_main").setActionName("CinemaTicketActivity")
                            .addParam("longLng", CoordinateCache.getFloat("longLng", 0, this))
                            .addParam("longLat", CoordinateCache.getFloat("latLng", 0, this))
                            .addParam("billcode", billcode)
                            .build()
                            .callAsyncCallbackOnMainThread((cc, result) -> {

                            });
                    finish();
                });
                break;
            default:
                dismessDialog();
                break;
        }
        // The discount row shows only when the order joined an activity, and it shows that
        // activity's name and detail text.
        if (orderDetail.getData().getActivityInfo().isJoinActivity()) {
            ll_discounts_info.setVisibility(View.VISIBLE);
            tv_discounts_money.setText(orderDetail.getData().getActivityInfo().getDetail());
            tv_discounts_name.setText(orderDetail.getData().getActivityInfo().getName());
        } else {
            ll_discounts_info.setVisibility(View.GONE);
        }
        // Stored after the switch, so from here on the back button sees the loaded detail.
        mOrderDetail = orderDetail;
        // An empty rebate list hides the rebate block; otherwise each entry becomes one line, with
        // "+" before nonzero amounts.
        if (orderDetail.getData().getRList().size() == 0) {
            mLrebate.setVisibility(View.GONE);
        } else {
            mLrebate.setVisibility(View.VISIBLE);
            List<String> mList = new ArrayList<>();
            for (int i = 0; i < orderDetail.getData().getRList().size(); i++) {
                if ((orderDetail.getData().getRList().get(i).getMoney() == 0)) {
                    // The regex adds a space after each word character that is followed by
                    // another, so "ab1" becomes "a b 1"; Java's \w here matches only ASCII
                    // letters, digits and underscore, so other characters get no spaces. Zero
                    // amounts carry no sign.
                    mList.add(orderDetail.getData().getRList().get(i).getName().replaceAll("\\w(?=\\w)", "$0 ") + "（" + Utils.moneyFormat((float) orderDetail.getData().getRList().get(i).getMoney()) + "）");
                } else {
                    mList.add(orderDetail.getData().getRList().get(i).getName().replaceAll("\\w(?=\\w)", "$0 ") + "（+" + Utils.moneyFormat((float) orderDetail.getData().getRList().get(i).getMoney()) + "）");
                }
            }
            mListReBate.setAdapter(new MessageIconInfoAdapter(this, mList, getResources().getColor(R.color.colorbutten_red)));
        }
        tvName.setText(orderDetail.getData().getShopname());
        tv_date.setText(orderDetail.getData().getBilldate());
        tv_billcode.setText(billcode);
        // Math.abs shows only the magnitude, so a stored -30 displays the same as 30.
        tv_amount.setText(Utils.moneyFormat(Math.abs((float) orderDetail.getData().getAmount())));
        tv_paymoney.setText(Utils.moneyFormat(Math.abs(orderDetail.getData().getPayamount())));
        tv_payname.setText(orderDetail.getData().getBillname());
        // Deduction lines use the same spacing and format as rebate lines but put "-" before
        // nonzero amounts; the adapter is set even when this list is empty.
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < orderDetail.getData().getMList().size(); i++) {
            if (orderDetail.getData().getMList().get(i).getMoney() == 0) {
                mList.add(orderDetail.getData().getMList().get(i).getName().replaceAll("\\w(?=\\w)", "$0 ") + "（" + Utils.moneyFormat((float) orderDetail.getData().getMList().get(i).getMoney()) + "）");
            } else {
                mList.add(orderDetail.getData().getMList().get(i).getName().replaceAll("\\w(?=\\w)", "$0 ") + "（-" + Utils.moneyFormat((float) orderDetail.getData().getMList().get(i).getMoney()) + "）");
            }
        }
        ll_list.setAdapter(new MessageIconInfoAdapter(this, mList));
        // At most one task dialog opens, and the first-ticket dialog takes precedence over the
        // completed-task hint.
        if (orderDetail.getData().isFirtstSubTicket()) {
            TaskSportsDialog taskSportsDialog = new TaskSportsDialog(this, R.style.Dialog);
            taskSportsDialog.show();
        } else {
            if (orderDetail.getData().getHasCompleteTask().isHasCompleteTask()) {
                TaskHintDialog taskHintDialog = new TaskHintDialog(this, R.style.Dialog);
                taskHintDialog.show();
            }
        }
        // Every path through this method reaches this call, so the loading dialog closes even when
        // case 6 also waits for the inviter callback.
        dismessDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the comment screen started by the evaluate button, and a RESULT_OK
        // from it closes this screen as well.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void InviterSuccess() {
        dismessDialog();
    }
}
