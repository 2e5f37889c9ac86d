/*
 * Shows the QR-code promotion screen. It sets the title and back button and, on start, asks the
 * presenter for card type information. The presenter answers through the IBarCodeRecommendShare
 * callbacks. showDialog and dismessDialog open and close a loading dialog, onFailed shows a toast,
 * and showMemberId receives the member id without using it. getFileRoot chooses a storage
 * directory, preferring external storage.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.MemberId;
import com.example.sjt.user.presenter.IBarCodeRecommendSharePresenter;
import com.example.sjt.user.presenter.implPresenter.BarCodeRecommendSharePresenterlmpl;
import com.example.sjt.user.presenter.implView.IBarCodeRecommendShare;
import com.example.sjt.user.utils.UiUtils;

import java.io.File;

/**
 * 二维码推荐分享页面
 **/

public class BarCodeRecommendShareActivity extends BaseActivity implements IBarCodeRecommendShare {

    private boolean isSave;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_code)
    ImageView mCode;
    @BindView(R.id.bt_save)
    Button mSave;
    @BindView(R.id.linea_back)
    LinearLayout linea_back;

    /**
     * Loading dialog from showDialog, kept so dismessDialog can close it.
     */
    private Dialog dialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_barcoderecommendshare;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    @Override
    protected void initToolBar() {
        linea_back.setOnClickListener(v -> finish());
        mTvTitle.setText("二维码推广");
    }

    @Override
    protected void initDate() {
        IBarCodeRecommendSharePresenter iBarCodeRecommendSharePresenter = new BarCodeRecommendSharePresenterlmpl(this);
        iBarCodeRecommendSharePresenter.getCardTypeInfo();
    }

    /**
     * Returns the app's external files directory when external storage is mounted and that
     * directory exists. Otherwise it returns the internal files directory; for example, with
     * external storage unmounted the result is getFilesDir().
     */
    private String getFileRoot(Context context) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            File external = context.getExternalFilesDir(null);
            // getExternalFilesDir can still return null while storage is mounted, hence the second
            // check before falling back.
            if (external != null) {
                return external.getAbsolutePath();
            }
        }
        return context.getFilesDir().getAbsolutePath();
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
    public void showMemberId(MemberId memberId) {

    }
}
