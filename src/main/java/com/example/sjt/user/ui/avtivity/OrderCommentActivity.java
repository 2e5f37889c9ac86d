/*
 * Collects a star rating and a text review for one order and sends them through a presenter. The
 * presenter reports back through the IOrderComment callbacks: loading dialog, failure toast and
 * success. On success the screen returns RESULT_OK, posts an RxBus event and closes.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.presenter.IOrderCommentPresenter;
import com.example.sjt.user.presenter.implPresenter.OrderCommentPresenterImpl;
import com.example.sjt.user.presenter.implView.IOrderComment;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.utils.UiUtils;
import com.github.ornolfr.ratingview.RatingView;

public class OrderCommentActivity extends BaseActivity implements IOrderComment {
    @BindView(R.id.tv_title)
    TextView mTitle;
    private String billCode;
    @BindView(R.id.et_context)
    EditText mEtContext;
    @BindView(R.id.rb_ratingbar)
    RatingView mRatingbar;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.bt_save)
    Button mBtsave;
    private IOrderCommentPresenter mOrderCommentPresenter;
    private Dialog dialog;

    @Override
    protected void initToolBar() {

    }

    @Override
    protected void initDate() {
        // The intent extras "billcode" and "name" come from the caller. If "billcode" is absent,
        // billCode is null and billCode+"" below sends the string "null".
        billCode = getIntent().getStringExtra("billcode");
        String name = getIntent().getStringExtra("name");
        mName.setText(name);
        // The presenter is created before initListener, so the save button never finds it null.
        mOrderCommentPresenter = new OrderCommentPresenterImpl(this);
        initListener();
    }

    private void initListener() {
        mBtsave.setOnClickListener(v -> {
            // A rating of 0 means no star was chosen, so the request is blocked and a toast asks
            // for a score.
            if (mRatingbar.getRating() != 0) {
                // The cast truncates fractional ratings; for example 3.5 becomes 3.
                mOrderCommentPresenter.onOrderComment(billCode+"", (int) mRatingbar.getRating(), mEtContext.getText().toString());
            } else {
                UiUtils.showToast(this, "请为商家评分");
            }
        });
        mBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTitle.setText("评价");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_comment;
    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this, error);
    }

    @Override
    public void showDialog(String msg) {
        // Keeps the dialog so dismessDialog closes the same instance. A second showDialog before a
        // dismiss would leave the earlier dialog unreferenced.
        dialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void commentSucceed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        // Notifies subscribers registered for code 102 on the shared RxBus, with payload 0.
        RxBus.getDefault().post(102,0);
        UiUtils.showToast(this, "评价成功");
        finish();
    }
}
