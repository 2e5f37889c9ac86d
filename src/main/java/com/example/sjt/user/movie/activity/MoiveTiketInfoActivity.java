/*
 * Shows one voucher's detail and lets the user pick a quantity and go on to payment. initViews
 * builds the bottom purchase dialog, and initDate subscribes to RxBus and asks the presenter for
 * the detail of the intent's id. The presenter answers through ShowIMoiveTicketDetail, which fills
 * both the page and the dialog, sets the remaining-ticket limit and wires the call, map and pay
 * actions around that detail. The quantity lives in mShopTicketCount and the limit in mTicketMAX;
 * both are shared by the plus and minus handlers, the RxBus reset and the pay button. The dialog's
 * views must exist before the first detail arrives, since the callback writes into them.
 */
package com.example.sjt.user.movie.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.movie.bean.VoucherDetail;
import com.example.sjt.user.movie.presenter.IMoiveTiketInfoPresenter;
import com.example.sjt.user.movie.presenter.implPresenter.MoiveTicketInfoPresenterImpl;
import com.example.sjt.user.movie.presenter.implView.IMoiveTiketInfo;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.ui.avtivity.MapActivity;
import com.example.sjt.user.utils.CheckStartActivity;
import com.example.sjt.user.utils.UiUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.math.BigDecimal;

import rx.Subscription;
import rx.functions.Action1;

public class MoiveTiketInfoActivity extends BaseActivity implements IMoiveTiketInfo {


    @BindView(R.id.bt_buy)
    Button mBuy;
    @BindView(R.id.iv_image)
    ImageView mImage;
    @BindView(R.id.tv_money)
    TextView mMoney;
    @BindView(R.id.tv_date)
    TextView mDate;
    @BindView(R.id.tv_detail)
    TextView mDetail;
    @BindView(R.id.tv_address)
    TextView mAddress;
    @BindView(R.id.tv_tel)
    TextView mTel;
    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.ll_calltel)
    LinearLayout mCallTel;
    @BindView(R.id.ll_gps)
    LinearLayout mGps;

    private IMoiveTiketInfoPresenter iMoiveTiketInfoPresenter;
    private TextView mBottomName, mBottomMoney, mBottomDate, mBottomCount, mBottomSub, mBottomAdd;
    private Button mBottomBuy;
    private Dialog bottomDialog;
    private Dialog dialog;
    /**
     * Remaining tickets from the last detail; while it is 0 or 1 the plus button does nothing.
     */
    private int mTicketMAX = 0;
    /**
     * Chosen quantity, kept by the plus and minus handlers between 1 and mTicketMAX and reset to 1
     * by the RxBus refresh.
     */
    private int mShopTicketCount = 1;
    private float mAmount;
    /**
     * Held so onDestroy can stop the RxBus subscription.
     */
    private Subscription rxSubscription;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_moivetiketinfo;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Built here so the dialog's text views are ready before any detail callback writes into
        // them.
        showBottom();
    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initDate() {
        initRxBus();
        iMoiveTiketInfoPresenter = new MoiveTicketInfoPresenterImpl(this);
        iMoiveTiketInfoPresenter.getMoiveTiketDetail(getIntent().getIntExtra("id", 0));
        // The dialog opens only when CheckStartActivity.checkStartActivity returns true for the
        // application context; otherwise the tap has no effect here.
        mBuy.setOnClickListener(v -> {
            if (CheckStartActivity.checkStartActivity(getApplicationContext())) {
                bottomDialog.show();
            }
        });
    }

    //刷新RXBus
    private void initRxBus() {
        // Listens on code 112 for Integer events. Value 1 drops the limit to 0 and the quantity to
        // 1, which blocks plus until the new detail arrives, and then asks the presenter again for
        // the same id. Any other value is ignored.
        rxSubscription = RxBus.getDefault().toObservable(112, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer aInteger) {
                        switch (aInteger) {
                            case 1: {
                                mTicketMAX = 0;
                                mShopTicketCount = 1;
                                // Keeps the visible count in step with mShopTicketCount.
                                mBottomCount.setText("1");
                                iMoiveTiketInfoPresenter.getMoiveTiketDetail(getIntent().getIntExtra("id", 0));
                                break;
                            }
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * Builds the bottom purchase dialog
     */
    private void showBottom() {
        // Built only once; later calls keep the existing dialog and its listeners.
        if (bottomDialog == null) {
            bottomDialog = new Dialog(this, R.style.BottomDialog);
            bottomDialog.setCanceledOnTouchOutside(true);
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_shop_moive_ticket, null);
            mBottomName = (TextView) contentView.findViewById(R.id.tv_name);
            mBottomMoney = (TextView) contentView.findViewById(R.id.tv_money);
            mBottomDate = (TextView) contentView.findViewById(R.id.tv_date);
            mBottomCount = (TextView) contentView.findViewById(R.id.tv_count);
            mBottomSub = (TextView) contentView.findViewById(R.id.tv_sub);
            mBottomAdd = (TextView) contentView.findViewById(R.id.tv_add);
            mBottomBuy = (Button) contentView.findViewById(R.id.bt_buy);
            bottomDialog.setContentView(contentView);
            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
            // Stretches the content to the full screen width in pixels so that, with bottom
            // gravity, the dialog fills the bottom edge.
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
            contentView.setLayoutParams(layoutParams);
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
            mBottomAdd.setOnClickListener(v -> {
                // Needs a limit above 1 and room below it. With a limit of 3 and a count of 1, the
                // first tap goes from 1 to 2 with both buttons gray, and the next goes from 2 to
                // 3, where plus turns light gray. A further tap changes nothing.
                if (mTicketMAX > 1) {
                    if (mShopTicketCount < mTicketMAX) {
                        mShopTicketCount++;
                        mBottomCount.setText(mShopTicketCount + "");
                        if (mShopTicketCount == mTicketMAX) {
                            mBottomAdd.setTextColor(android.graphics.Color.LTGRAY);
                            mBottomSub.setTextColor(android.graphics.Color.GRAY);
                        } else {
                            mBottomAdd.setTextColor(android.graphics.Color.GRAY);
                            mBottomSub.setTextColor(android.graphics.Color.GRAY);
                        }
                    }
                }
            });
            mBottomSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Never goes below 1; reaching 1 turns minus light gray and leaves plus gray.
                    if (mShopTicketCount != 1) {
                        mShopTicketCount--;
                        mBottomCount.setText(mShopTicketCount + "");
                        if (mShopTicketCount == 1) {
                            mBottomSub.setTextColor(android.graphics.Color.LTGRAY);
                            mBottomAdd.setTextColor(android.graphics.Color.GRAY);
                        } else {
                            mBottomAdd.setTextColor(android.graphics.Color.GRAY);
                            mBottomSub.setTextColor(android.graphics.Color.GRAY);
                        }
                    }

                }
            });
        }
    }


    @Override
    public void onFailed(String error) {
        // Besides the toast, this disables the main buy button and shows the no-tickets label, so
        // a failed load leaves no way to open the dialog.
        UiUtils.showToast(MoiveTiketInfoActivity.this, error);
        mBuy.setEnabled(false);
        mBuy.setText("暂无余票");
    }

    @Override
    public void showDialog(String msg) {
        // Kept in a field so dismessDialog closes the same loading dialog.
        dialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void ShowIMoiveTicketDetail(VoucherDetail voucherDetail) {
        // Listeners are set inside this callback so they capture the current detail; a later
        // detail, such as one after an RxBus refresh, replaces them.
        mCallTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for CALL_PHONE on each tap. If granted, it opens the dialer with the
                // voucher's phone number filled in through ACTION_DIAL. If refused, it shows an
                // alert whose positive button opens this app's settings page.
                RxPermissions.getInstance(MoiveTiketInfoActivity.this)
                        .request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse("tel:" + voucherDetail.getData().getTel()));
                        startActivity(intent);
                    } else {
                        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(MoiveTiketInfoActivity.this);
                        alertDialog.setTitle("权限申请");
                        alertDialog.setMessage("如果您想正常使用拨号功能必须开启电话权限！");
                        alertDialog.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
                        alertDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                alertDialog.create();
                            }
                        });
                        alertDialog.show();
                    }
                });

            }
        });
        RequestOptions options = new RequestOptions();
        // ALL stores both the fetched image and its resized forms on disk, so reopening a voucher
        // can load from the cache.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(voucherDetail.getData().getImage()).apply(options).into(mImage);
        mMoney.setText(voucherDetail.getData().getPrice() + "");
        mDate.setText("有效期：  " + voucherDetail.getData().getValidTime());
        mDetail.setText(voucherDetail.getData().getInstruction());
        mAddress.setText(voucherDetail.getData().getAddress());
        mTel.setText(voucherDetail.getData().getTel());
        mBottomDate.setText(voucherDetail.getData().getValidTime());
        mBottomName.setText(voucherDetail.getData().getName());
        mBottomMoney.setText(voucherDetail.getData().getPrice() + "");
        // A limit of exactly 1 greys out both buttons, since neither can change the quantity.
        mTicketMAX = voucherDetail.getData().getRemainCount();
        if (mTicketMAX == 1) {
            mBottomAdd.setTextColor(android.graphics.Color.LTGRAY);
            mBottomSub.setTextColor(android.graphics.Color.LTGRAY);
        }
        // With no remaining tickets, the main buy button is disabled and shows the no-tickets
        // label, the same state onFailed leaves.
        if (voucherDetail.getData().getRemainCount() <= 0) {
            mBuy.setEnabled(false);
            mBuy.setText("暂无余票");
        }
        mBottomBuy.setOnClickListener(v -> {
            mAmount = 0;
            // Pay opens PayTicketActivity with the name, the coin type list as JSON, the voucher
            // id, the quantity and a total. The total first rounds the unit price half up to two
            // places, then multiplies by the quantity. For example, a price printing as 12.345
            // with 2 tickets gives 12.35 times 2, sent as "24.70".
            startActivity(new Intent(this, PayTicketActivity.class)
                    .putExtra("name", voucherDetail.getData().getName())
                    .putExtra("ICO", new Gson().toJson(voucherDetail.getData().getCoinTypeList()))
                    .putExtra("id", voucherDetail.getData().getId())
                    .putExtra("ticketcount",mShopTicketCount)
                    .putExtra("money", new BigDecimal(voucherDetail.getData().getPrice() + "")
                            .setScale(2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(mShopTicketCount + "")).toString()));
            bottomDialog.dismiss();
        });

        mGps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Latitude and longitude arrive as strings and are parsed on tap, and
                // Double.parseDouble throws on text that is not a number. The map title is the
                // screen title rather than the voucher name.
                startActivity(new Intent(MoiveTiketInfoActivity.this, MapActivity.class)
                        .putExtra("longLng", Double.parseDouble(voucherDetail.getData().getLongitude()))
                        .putExtra("latLng", Double.parseDouble(voucherDetail.getData().getLatitude()))
                        .putExtra("name", mTitle.getText().toString()));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the bus subscription keeps later code-112 events from reloading data or
        // touching views of a destroyed activity.
        if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }
}
