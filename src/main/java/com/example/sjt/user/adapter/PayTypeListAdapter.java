/*
 * Binds each payment type into an item_pay_list row and shows its activity info. Name and icon are
 * filled for every item. A null activity description hides the question icon and the
 * authentication, discount and content views. Otherwise click handlers are attached and the
 * discount texts and colors are filled in, with the authentication link shown only when real-name
 * authentication is required. The tv_sjb label can appear only on the item whose id is 5, and only
 * after setMoneyVisible(true). That call rebinds every row.
 */
package com.example.sjt.user.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.model.PayTypeList;
import com.example.sjt.user.ui.bankcard.activity.BankCardRealNameAuthenticationActivity;
import com.example.baselibrary.base.BaseDialog;
import com.example.sjt.user.ui.view.dialog.AgreementWebDialog;

import java.util.List;

public class PayTypeListAdapter extends BaseQuickAdapter<PayTypeList.DataBeanX.PayTypeListBean, BaseViewHolder> {


    /**
     * Held so the authentication screen is started with startActivityForResult on this Activity,
     * and the result comes back to it.
     */
    private Activity activity;
    /**
     * Defaults to false, so tv_sjb stays hidden until setMoneyVisible(true) is called.
     */
    private boolean isVisible;
    public PayTypeListAdapter(@Nullable List<PayTypeList.DataBeanX.PayTypeListBean> data, Activity activity) {
        super(R.layout.item_pay_list, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayTypeList.DataBeanX.PayTypeListBean item) {

        // DiskCacheStrategy.ALL lets Glide cache both the downloaded icon and its resized copies
        // on disk.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // Both branches set the same name and icon and differ only in tv_sjb visibility. The
        // explicit false in the else branch matters because rows are recycled: a view last bound
        // to id 5 would otherwise keep showing the label.
        if (item.getId()==5){
            helper.setVisible(R.id.tv_sjb,isVisible);
            helper.setText(R.id.tv_name,item.getName());
            Glide.with(mContext).load(item.getIcon()).apply(options).into((ImageView) helper.getView(R.id.iv_icon));

        }else {
            helper.setVisible(R.id.tv_sjb,false);
            helper.setText(R.id.tv_name,item.getName());
            Glide.with(mContext).load(item.getIcon()).apply(options).into((ImageView) helper.getView(R.id.iv_icon));

        }

        // All four views are hidden here, so an item without a description shows no activity area,
        // even in a recycled row that showed one before.
        if (item.getActivityInfo().getDescription() == null) {
            helper.setVisible(R.id.iv_question,false);
            helper.setVisible(R.id.ll_authentication,false);
            helper.setVisible(R.id.ll_discount,false);
            helper.setVisible(R.id.tv_content,false);
        } else {
            helper.setVisible(R.id.iv_question,true);
            // Tapping the authentication link opens the agreement page in a dialog. Agreeing
            // starts BankCardRealNameAuthenticationActivity with request code 0.
            helper.getView(R.id.ll_authentication).setOnClickListener(v -> {
                AgreementWebDialog agreementDialog = new AgreementWebDialog(mContext,"https://api.payapp.example/p/news/1055","隐私协议");
                agreementDialog.setOnAgreementOnclickListener(() -> activity.startActivityForResult(new Intent(mContext, BankCardRealNameAuthenticationActivity.class),0));
                agreementDialog.show();
                // The dialog's window gets a transparent background, fills the screen in both
                // directions and dims what is behind it to 0.2.
                Window win = agreementDialog.getWindow();
                win.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams lp = win.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.dimAmount = 0.2f;
                win.setAttributes(lp);

            });
            // Tapping ll_info opens a 300 px wide question dialog that shows the same description.
            // Its tv_dismiss view closes it.
            helper.getView(R.id.ll_info).setOnClickListener(v -> {
                BaseDialog dialog = new BaseDialog.Builder(mContext)
                        .cancelTouchout(false)
                        .view(R.layout.dialog_question)
                        .heightpx(WindowManager.LayoutParams.WRAP_CONTENT)
                        .widthpx(300)
                        .style(R.style.Dialog)
                        .build();
                ((TextView)(dialog.getView().findViewById(R.id.tv_content))).setText(item.getActivityInfo().getDescription());
                dialog.getView().findViewById(R.id.tv_dismiss).setOnClickListener(v1 -> {dialog.dismiss();});
                dialog.show();
            });


            // Both branches fill the same texts and background colors and differ only in whether
            // ll_authentication is shown. Color.parseColor throws IllegalArgumentException if a
            // color string from the activity info cannot be parsed, for example one without a
            // leading '#'.
            if (item.getActivityInfo().isIsNeedRealNameAuthentication()){
                helper.setVisible(R.id.ll_authentication,true);
                helper.setVisible(R.id.ll_discount,true);
                helper.setVisible(R.id.tv_content,true);
                helper.setText(R.id.tv_content,item.getActivityInfo().getDescription());
                helper.setText(R.id.tv_discount,item.getActivityInfo().getNameInfo().getText());
                helper.setText(R.id.tv_discount_count,item.getActivityInfo().getLeftTimeInfo().getText());
                helper.setBackgroundColor(R.id.cv_discount,Color.parseColor(item.getActivityInfo().getLeftTimeInfo().getColor()));
                helper.setBackgroundColor(R.id.tv_discount,Color.parseColor(item.getActivityInfo().getNameInfo().getColor()));
                helper.setText(R.id.tv_submoney,item.getActivityInfo().getDisCountInfo());
            }else {
                helper.setVisible(R.id.ll_authentication,false);
                helper.setVisible(R.id.ll_discount,true);
                helper.setVisible(R.id.tv_content,true);
                helper.setText(R.id.tv_content,item.getActivityInfo().getDescription());
                helper.setText(R.id.tv_submoney,item.getActivityInfo().getDisCountInfo());
                helper.setText(R.id.tv_discount,item.getActivityInfo().getNameInfo().getText());
                helper.setText(R.id.tv_discount_count,item.getActivityInfo().getLeftTimeInfo().getText());
                helper.setBackgroundColor(R.id.cv_discount,Color.parseColor(item.getActivityInfo().getLeftTimeInfo().getColor()));
                helper.setBackgroundColor(R.id.tv_discount,Color.parseColor(item.getActivityInfo().getNameInfo().getColor()));
            }
        }

    }

    /**
     * Stores the flag and calls notifyDataSetChanged so every row runs convert again and the id 5
     * row picks up the new tv_sjb visibility.
     */
    public  void setMoneyVisible(boolean b){
        isVisible = b;
        notifyDataSetChanged();
    }
}
