/*
 * Collects a merchant's brand name, applicant name, phone and address, checks that each is filled
 * in, and hands them to the presenter for submission. The presenter answers through the
 * IApplyJoinSJO callbacks. showDialog and dismessDialog open and close a loading dialog around the
 * request, and onFailed shows the error as a toast. submitSuccess opens a confirmation dialog
 * whose dismiss button closes this screen. The presenter is created in initDate and is reachable
 * only through the confirm button's listener.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.presenter.IApplyJoinSJOPresenter;
import com.example.sjt.user.presenter.implPresenter.ApplyJoinSJOPresenterImpl;
import com.example.sjt.user.presenter.implView.IApplyJoinSJO;
import com.example.baselibrary.base.BaseDialog;
import com.example.sjt.user.utils.UiUtils;

/**
 * 商户申请入驻
 **/

public class ApplyJoinSJOActivity extends BaseActivity implements IApplyJoinSJO {


    @BindView(R.id.linea_back)
    LinearLayout linea_back;//返回
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.bt_confirm)
    Button mConfirm;//确定
    @BindView(R.id.et_address)
    TextView mAddress;//入驻地址
    @BindView(R.id.et_phone)
    TextView mPhone;//手机号码
    @BindView(R.id.et_applyname)
    TextView mApplyName;//申请人姓名
    @BindView(R.id.et_commercialname)
    TextView mCommercialname;//商户品牌名称

    /**
     * Holds the loading dialog from showDialog so dismessDialog can close it; calling showDialog
     * twice before closing replaces the reference with the newer dialog.
     */
    private Dialog dialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_join_sjo;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        linea_back.setOnClickListener(v -> finish());
        mTvTitle.setText("商户申请入驻");
    }

    @Override
    protected void initToolBar() {
    }

    @Override
    protected void initDate() {
        IApplyJoinSJOPresenter iApplyJoinSJOPresenter = new ApplyJoinSJOPresenterImpl(this);
        // Fields are checked in the order brand, applicant, phone, address, and only the first
        // empty one is reported. For example, with both name fields empty only the brand-name
        // toast appears. Text made only of spaces passes, because TextUtils.isEmpty checks length
        // only.
        mConfirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mCommercialname.getText())) {
                UiUtils.showToast(this, "商户名称不可为空");
            } else if (TextUtils.isEmpty(mApplyName.getText())) {
                UiUtils.showToast(this, "申请人姓名不可为空");
            } else if (TextUtils.isEmpty(mPhone.getText())) {
                UiUtils.showToast(this, "手机号码不可为空");
            } else if (TextUtils.isEmpty(mAddress.getText())) {
                UiUtils.showToast(this, "入住地址不可为空");
            } else {
                iApplyJoinSJOPresenter.submitIApplyJoin(mCommercialname.getText().toString(),
                        mApplyName.getText().toString(), mPhone.getText().toString(), mAddress.getText().toString());
            }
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

    @Override
    public void submitSuccess() {

        // Touching outside does not close this dialog, so the tv_dismiss button is the way out;
        // its size is 300 by 250 px.
        BaseDialog dialog = new BaseDialog.Builder(this).cancelTouchout(false)
                .view(R.layout.dialog_applyjoinsjo)
                .heightpx(250).widthpx(300).style(R.style.Dialog).build();
        // Finishing here returns the user to the previous screen once the application has gone
        // through.
        dialog.getView().findViewById(R.id.tv_dismiss).setOnClickListener(v -> {
            finish();
            dialog.dismiss();
        });

        dialog.show();
    }
}
