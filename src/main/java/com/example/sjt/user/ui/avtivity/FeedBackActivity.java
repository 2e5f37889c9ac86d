/*
 * Lets the user send free-text feedback. The commit button is enabled only while the text box
 * holds text, and a tap passes that text to the feedback presenter. The presenter reports back
 * through showDialog, dismessDialog, onFailed and Succeed, which show a loading dialog, close it,
 * toast an error, or thank the user and close the screen.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.presenter.IFeedBackPresenter;
import com.example.sjt.user.presenter.implPresenter.FeedBackPresenterImpl;
import com.example.sjt.user.presenter.implView.IFeedBack;
import com.example.sjt.user.utils.UiUtils;

/**
 * Function: 意见反馈
 */

public class FeedBackActivity extends BaseActivity implements IFeedBack {

    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.bt_commit)
    Button mCommit;
    @BindView(R.id.tv_context)
    EditText mCotext;

    private IFeedBackPresenter iFeedBackPresenter;
    /**
     * Set by showDialog and passed to LoadingDialog.closeDialog in dismessDialog, so the presenter
     * must show the dialog before dismissing it.
     */
    private Dialog dialog;

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("意见反馈");
    }

    @Override
    protected void initDate() {
        iFeedBackPresenter = new FeedBackPresenterImpl(this);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the length is checked, so text made only of spaces still enables the button
                // and is sent as typed.
                if (s.toString().length() == 0) {
                    mCommit.setEnabled(false);
                } else {
                    mCommit.setEnabled(true);
                }
            }
        };
        mCotext.addTextChangedListener(textWatcher);
        // The text is read at the moment of the tap, not when it last changed.
        mCommit.setOnClickListener(v -> iFeedBackPresenter.ComitFeedBack(mCotext.getText().toString()));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void onFailed(String msg) {
        UiUtils.showToast(this, msg);
    }

    @Override
    public void showDialog(String msg) {
        // Each call creates a new dialog and overwrites the stored one, which is the only one
        // dismessDialog closes.
        dialog = LoadingDialog.createLoadingDialog(this, "提交中...");
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void Succeed(String msg) {
        // Shows a fixed thank-you text instead of msg, then closes the screen.
        UiUtils.showToast(this, "谢谢您的意见反馈");
        finish();
    }
}
