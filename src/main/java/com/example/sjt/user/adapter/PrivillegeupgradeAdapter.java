/*
 * Binds privilege upgrade offers into rows showing name, title, a date range, remark and icon,
 * with a pay button labelled by the constructor's title. The pay button saves the offer id to
 * preferences, remembers the offer and opens an agreement dialog. Agreeing there launches
 * PrivillegePayActivity with the offer serialized to JSON. Tapping the rest of the row shows the
 * remark in a text dialog. The adapter also serves as the INewPay view for its own presenter: it
 * shows and closes a loading dialog on request, and after an order is created it calls the
 * "paytypeactivity" action of the "main_main" component.
 */
package com.example.sjt.user.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.model.Privillegeupgrade;
import com.example.sjt.user.model.ShopByCode;
import com.example.sjt.user.presenter.INewPayPrivillegePresenter;
import com.example.sjt.user.presenter.implPresenter.INewPayPrivillegePresenterImpl;
import com.example.sjt.user.presenter.implView.INewPay;
import com.example.sjt.user.ui.avtivity.PrivillegePayActivity;
import com.example.sjt.user.ui.view.dialog.AgreementTextDialog;
import com.example.sjt.user.ui.view.dialog.AgreementWebDialog;
import com.example.sjt.user.utils.PrefBuyUtils;
import com.example.sjt.user.utils.UiUtils;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class PrivillegeupgradeAdapter extends BaseQuickAdapter<Privillegeupgrade.DataBean, BaseViewHolder> implements INewPay {
    /**
     * The two formats work as a pair: df1 parses the begin and end strings including their time,
     * and df2 writes them back with the time dropped.
     */
    SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
    SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
    private String mTitle;
    /**
     * Loading dialog handle shared by showDialog and dismessDialog, so the dialog that was opened
     * is the one that gets closed.
     */
    private Dialog dialog;
    private INewPayPrivillegePresenter iNewPayPresenter;
    private String mName;
    private String mMoney;
    private String mBill;
    /**
     * Sent as the firstPrivilege extra, and in OrderCreateSuccess it selects payType 1 when true
     * and 2 when false.
     */
    private boolean mIsfirst;
    /**
     * Sent to PrivillegePayActivity as the privillege_id extra.
     */
    private int mOldPrivilegeId;
    /**
     * The offer whose pay button was tapped last; the agreement callback reads this field, not the
     * item captured at bind time.
     */
    private Privillegeupgrade.DataBean mDataBean;

    public PrivillegeupgradeAdapter(List<Privillegeupgrade.DataBean> data, String title,boolean isfirst,int oldid) {
        super(R.layout.item_privillegeupgrade, data);
        mTitle = title;
        mIsfirst = isfirst;
        // The adapter passes itself as the view, so the presenter's results arrive in onFailed,
        // OrderCreateSuccess, showDialog and dismessDialog below.
        iNewPayPresenter =  new INewPayPrivillegePresenterImpl(PrivillegeupgradeAdapter.this);
        mOldPrivilegeId = oldid;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Privillegeupgrade.DataBean dataBean) {
        baseViewHolder.setText(R.id.tv_title, dataBean.getName());
        baseViewHolder.setText(R.id.tv_title_type, dataBean.getTitle());
        try {

            // If either date fails to parse, the ParseException skips this setText, so tv_date
            // keeps whatever text the view already had.
            baseViewHolder.setText(R.id.tv_date,"会员卡时间:"+ df2.format(df1.parse(dataBean.getBeginDate()))+" - "+df2.format(df1.parse(dataBean.getEndDate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        baseViewHolder.setText(R.id.tv_context, dataBean.getRemark());

        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(mContext).load(dataBean.getIcon()).apply(options).into((ImageView) baseViewHolder.getView(R.id.iv_image));
        baseViewHolder.setText(R.id.bt_pay, mTitle);
        baseViewHolder.getView(R.id.bt_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is saved when the button is tapped, before the agreement is shown, so it
                // is stored even if the user never agrees.
                PrefBuyUtils.putInt("privillege_id", dataBean.getId(), mContext);
                mDataBean = dataBean;
                    AgreementWebDialog agreementDialog = new AgreementWebDialog(PrivillegeupgradeAdapter.this.mContext, "https://api.payapp.example/h5/news/New?type=3");
                    agreementDialog.setOnAgreementOnclickListener(new AgreementWebDialog.OnAgreementOnclickListener() {
                        @Override
                        public void onClick() {
                            // The "money" extra carries the whole offer as Gson JSON. paytype is
                            // always 2 here, whatever mIsfirst is.
                            mContext.startActivity(new Intent(mContext, PrivillegePayActivity.class)
                                    .putExtra("cid", mDataBean.getId())
                                    .putExtra("name", mDataBean.getName())
                                    .putExtra("money", new Gson().toJson(mDataBean))
                                    .putExtra("firstPrivilege",mIsfirst)
                                    .putExtra("paytype", 2)
                                    .putExtra("privillege_id",mOldPrivilegeId));
                        }
                    });
                    agreementDialog.show();
                    // The same window styling as the other agreement dialogs: transparent
                    // background, full screen, dim 0.2.
                    Window win = agreementDialog.getWindow();
                    win.setBackgroundDrawableResource(android.R.color.transparent);
                    WindowManager.LayoutParams lp = win.getAttributes();
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.dimAmount = 0.2f;
                    win.setAttributes(lp);


            }
        });

        // Tapping the row itself opens a text dialog built from the offer's remark and name. Its
        // agree button only dismisses it.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementTextDialog agreementDialog = new AgreementTextDialog(mContext, dataBean.getRemark(),dataBean.getName());
                agreementDialog.setOnAgreementOnclickListener(new AgreementTextDialog.OnAgreementOnclickListener() {
                    @Override
                    public void onClick() {
                        agreementDialog.dismiss();
                    }
                });
                agreementDialog.show();
                Window win = agreementDialog.getWindow();
                win.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams lp = win.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.dimAmount = 0.2f;
                win.setAttributes(lp);
            }
        });
    }


    @Override
    public void onFailed(String errorMsg) {
        UiUtils.showToast(mContext, errorMsg);
    }

    @Override
    public void OrderCreateSuccess(String order) {
        // The order is kept in mBill. The two calls below pass the same bill, money and name and
        // differ only in payType (1 for a first privilege, 2 otherwise). Both callbacks are empty,
        // so the result is not used.
        mBill = order;
        if (mIsfirst) {
            CC.obtainBuilder("main_main")
                    .setActionName("paytypeactivity")
                    .addParam("bill",order)
                    .addParam("money",mMoney)
                    .addParam("summony",mMoney)
                    .addParam("sjname",mName)
                    .addParam("payType",1)
                    .build()
                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                        }
                    });
        } else {
            CC.obtainBuilder("main_main")
                    .setActionName("paytypeactivity")
                    .addParam("bill", order)
                    .addParam("money", mMoney)
                    .addParam("summony", mMoney)
                    .addParam("sjname", mName)
                    .addParam("payType", 2)
                    .build()
                    .callAsyncCallbackOnMainThread(new IComponentCallback() {
                        @Override
                        public void onResult(CC cc, CCResult result) {
                        }
                    });
        }
    }

    /**
     * Required by INewPay; this adapter has nothing to do with the shop data.
     */
    @Override
    public void ShopByCode(ShopByCode.DataBean data, boolean isGatherPayCode) {

    }

    @Override
    public void showDialog(String msg) {
        // The new dialog replaces the stored handle, so dismessDialog closes the most recently
        // created one.
        dialog = LoadingDialog.createLoadingDialog(mContext, msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }
}
