/*
 * Shows one membership card's details. The card arrives as JSON in the "json" extra and is shown
 * at once from that local copy. A detail request then refreshes it in showVipCardDetail, which
 * also wires the renew, upgrade, open and card-click actions. Tapping an opened card asks the
 * certification presenter; showResult then either opens the card's QR code screen or offers
 * identity certification. An RxBus event with code 113 closes the screen, and onDestroy releases
 * that subscription.
 */
package com.example.sjt.user.vipcard.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.presenter.IIsMememberCertificationPresenter;
import com.example.sjt.user.presenter.implPresenter.IsMememberCertificationPresenterImpl;
import com.example.sjt.user.presenter.implView.IIsMememberCertification;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.ui.avtivity.CameraActivity;
import com.example.sjt.user.ui.avtivity.PrivillegePayActivity;
import com.example.sjt.user.ui.avtivity.PrivillegeQCodeActivity;
import com.example.sjt.user.ui.avtivity.PrivillegeupgradeActivity;
import com.example.sjt.user.ui.view.dialog.AgreementWebDialog;
import com.example.sjt.user.utils.PrefBuyUtils;
import com.example.sjt.user.vipcard.bean.VipCardInfo;
import com.example.sjt.user.vipcard.presenter.IQueryAsPreivilegeDetailPresenter;
import com.example.sjt.user.vipcard.presenter.implPresenter.QueryAsPreivilegePresenterImpl;
import com.example.sjt.user.vipcard.presenter.implView.IQueryAsPreivilegeDetailView;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;

import rx.Subscription;
import rx.functions.Action1;

public class VipCardInfoActivity extends BaseActivity implements IIsMememberCertification, IQueryAsPreivilegeDetailView {

    @BindView(R.id.linea_back)
    LinearLayout mBack;

    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.head_back)
    ImageView mHeadBack;

    @BindView(R.id.tv_date)
    TextView mDate;

    @BindView(R.id.tv_content)
    TextView mContent;

    @BindView(R.id.tv_cardname)
    TextView mCardName;

    @BindView(R.id.bt_renew)
    Button mRenNew;

    @BindView(R.id.bt_pay)
    Button mPay;

    @BindView(R.id.card_view)
    CardView mCardView;

    @BindView(R.id.rl_open)
    RelativeLayout mRlOpen;

    @BindView(R.id.rl_unopen)
    RelativeLayout mUnRlOpen;

    @BindView(R.id.bt_open)
    Button mOpen;

    @BindView(R.id.ll_date)
    LinearLayout mLdate;

    @BindView(R.id.iv_background)
    ImageView mBackGround;

    @BindView(R.id.iv_qrcode)
    ImageView mQrcode;

    /**
     * Holds the loading dialog created by showDialog so that dismessDialog can close it; a second
     * showDialog overwrites the reference.
     */
    private Dialog dialog;
    /**
     * Parsed first from the intent extra, then replaced by the card data returned in
     * showVipCardDetail.
     */
    private VipCardInfo.DataBean dataBean;
    /**
     * Stays -1 until initDate reads the card id. It is then passed to the QR code screen and to
     * the renew payment screen.
     */
    private int mPrivillegeId = -1;
    private IIsMememberCertificationPresenter iIsMememberCertificationPresenter;
    private Subscription rxSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_card_info;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("会员卡详情");
        mHeadBack.setBackgroundResource(R.mipmap.my_info_bg);
    }

    @Override
    protected void initDate() {
        // Resets the stored "privillege_id" preference to 0 each time this screen sets up.
        PrefBuyUtils.putInt("privillege_id", 0, this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorTextYellow3), 100);
        String result = getIntent().getStringExtra("json");
        iIsMememberCertificationPresenter = new IsMememberCertificationPresenterImpl(VipCardInfoActivity.this);
        // The "json" extra is required: Gson returns null for a null string, and the next line
        // would then throw.
        dataBean = new Gson().fromJson(result, VipCardInfo.DataBean.class);
        mPrivillegeId = dataBean.getId();
        IQueryAsPreivilegeDetailPresenter iQueryAsPreivilegeDetailPresenter = new QueryAsPreivilegePresenterImpl(this);
        // The presenter is built with this activity as its view. The fuller card data is handled
        // in showVipCardDetail, which replaces what initDate shows here.
        iQueryAsPreivilegeDetailPresenter.getPreivilegeDetail(dataBean.getId());
        // Listens on RxBus for events tagged 113 that carry an Integer. Any such event finishes
        // this screen, whatever its value.
        rxSubscription = RxBus.getDefault().toObservable(113, Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer code) {
                finish();
            }
        });

        RequestOptions options = new RequestOptions();
        // DiskCacheStrategy.ALL caches both the original and the transformed image on disk, so
        // reopening the same card background avoids a download.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(dataBean.getPicturebg()).apply(options).into(mBackGround);
        // Visibility is first set from the local copy: the upgrade and renew buttons follow their
        // flags, and the QR code and the card click exist only for an opened card. The open and
        // unopened panels keep their layout state until showVipCardDetail runs.
        if (dataBean.isIsOpen()) {
            if (dataBean.isIsUpgradable()) {
                mPay.setVisibility(View.VISIBLE);
            } else {
                mPay.setVisibility(View.GONE);
            }
            if (dataBean.isIsRenewal()) {
                mRenNew.setVisibility(View.VISIBLE);
            } else {
                mRenNew.setVisibility(View.GONE);
            }
            // Starts the certification check; its answer comes back through showResult.
            mCardView.setOnClickListener(v -> iIsMememberCertificationPresenter.IsMememberCertificationPresenter());
            mQrcode.setVisibility(View.VISIBLE);
        } else {
            mQrcode.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailed(String error) {

    }

    @Override
    public void showDialog(String msg) {
        dialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void showResult(boolean isOpen) {
        // true opens the QR code screen for the current mPrivillegeId. false shows a prompt whose
        // positive button starts CameraActivity with a type extra of 10.
        if (isOpen) {
            PrivillegeQCodeActivity.launch(VipCardInfoActivity.this, mPrivillegeId);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(VipCardInfoActivity.this);
            builder.setTitle("提示");
            builder.setMessage("您是首次开通会员卡的用户，请前往会员卡身份认证");
            builder.setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivity(new Intent(VipCardInfoActivity.this, CameraActivity.class).putExtra("type", 10));
                }
            });
            builder.setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    builder.create();
                }
            });
            builder.show();
        }

    }

    @Override
    public void showVipCardDetail(VipCardInfo vipCardInfo) {
        // Replaces dataBean and mPrivillegeId with the server data, so any later click uses the
        // refreshed values.
        dataBean = vipCardInfo.getData();
        mPrivillegeId = vipCardInfo.getData().getId();
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(vipCardInfo.getData().getPicturebg()).apply(options).into(mBackGround);
        mCardName.setText(vipCardInfo.getData().getName());
        mContent.setText(vipCardInfo.getData().getRemark());
        if (vipCardInfo.getData().isIsOpen()) {
            if (vipCardInfo.getData().isIsRenewal()) {
                mRenNew.setVisibility(View.VISIBLE);
            } else {
                mRenNew.setVisibility(View.GONE);
            }
            if (vipCardInfo.getData().isIsUpgradable()) {
                mPay.setVisibility(View.VISIBLE);
            } else {
                mPay.setVisibility(View.GONE);
            }
            mQrcode.setVisibility(View.VISIBLE);
            mCardView.setOnClickListener(v -> iIsMememberCertificationPresenter.IsMememberCertificationPresenter());
            // Renewal sends the whole card serialized to JSON as "money", with firstPrivilege
            // true, paytype 1 and the card id as privillege_id. The open flow below passes 0 for
            // privillege_id instead.
            mRenNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(VipCardInfoActivity.this, PrivillegePayActivity.class).putExtra("cid", vipCardInfo.getData().getId())
                            .putExtra("name", vipCardInfo.getData().getName()).putExtra("money", new Gson().toJson(vipCardInfo.getData()))
                            .putExtra("firstPrivilege", true).putExtra("paytype", 1).putExtra("privillege_id", mPrivillegeId));
                }
            });
            // Upgrade passes the card id under the "type" key, and firstPrivilege false.
            mPay.setOnClickListener(v -> startActivity(new Intent(VipCardInfoActivity.this, PrivillegeupgradeActivity.class)
                    .putExtra("type", vipCardInfo.getData().getId()).putExtra("title", "特权升级").putExtra("subtitle", "立即升级")
                    .putExtra("firstPrivilege", false)));

            mUnRlOpen.setVisibility(View.GONE);
            mRlOpen.setVisibility(View.VISIBLE);
            mLdate.setVisibility(View.VISIBLE);
            // Shows the begin and end dates joined by a dashed separator.
            mDate.setText(vipCardInfo.getData().getBeginDate() + "-----" + vipCardInfo.getData().getEndDate());
        } else {
            mQrcode.setVisibility(View.GONE);
            mUnRlOpen.setVisibility(View.VISIBLE);
            mRlOpen.setVisibility(View.GONE);
            mLdate.setVisibility(View.GONE);
            // For an unopened card, the open button first shows the agreement page. Only accepting
            // it starts the payment screen.
            mOpen.setOnClickListener(v -> {
                AgreementWebDialog agreementDialog = new AgreementWebDialog(VipCardInfoActivity.this, "https://v3.api.shop.example/h5/news/New?type=" + 3);
                agreementDialog.setOnAgreementOnclickListener(new AgreementWebDialog.OnAgreementOnclickListener() {
                    @Override
                    public void onClick() {
                        startActivity(new Intent(VipCardInfoActivity.this, PrivillegePayActivity.class)
                                .putExtra("cid", vipCardInfo.getData().getId()).putExtra("name", vipCardInfo.getData().getName())
                                .putExtra("money", new Gson().toJson(vipCardInfo.getData()))
                                .putExtra("firstPrivilege", true).putExtra("paytype", 1)
                                .putExtra("privillege_id", 0));
                    }
                });
                agreementDialog.show();
                // The window is adjusted after show() so that it fills the screen, with a
                // transparent background and a light dim (0.2 on a scale of 0 to 1).
                Window win = agreementDialog.getWindow();
                win.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams lp = win.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.dimAmount = 0.2f;  //设置黑暗度
                win.setAttributes(lp);
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops a later 113 event from calling finish on a destroyed activity and
        // releases the bus's reference to this activity.
        if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }
}
