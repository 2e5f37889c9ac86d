/*
 * Second step of the login-password change: the user re-enters the new password, it is checked
 * against the value held by the host ChangeLoginPwdEndActivity, and one of two presenters is
 * called. When the host's isCode flag is set, the find-password presenter gets the stored phone
 * number, the new password and the host's mCode; otherwise the change presenter gets the host's
 * oldPwd and the new password. Both presenters report back through this fragment's view callbacks:
 * the loading dialog, onFailed, and either SucceedPwd or ChangeSucceed.
 */
package com.example.sjt.user.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.RxLazyFragment;
import com.example.sjt.user.presenter.IChangeLoginPwdPresenter;
import com.example.sjt.user.presenter.IUserFindPwdPresenter;
import com.example.sjt.user.presenter.implPresenter.ChangeLoginPwdPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.UserFindPwdPresenterImpl;
import com.example.sjt.user.presenter.implView.IChangeLoginPwd;
import com.example.sjt.user.presenter.implView.IUserFindPwd;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.ui.avtivity.ChangeLoginPwdEndActivity;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;

public class ChangerpwdTwoFragment extends RxLazyFragment implements IChangeLoginPwd , IUserFindPwd{

    @BindView(R.id.et_pwd)
    EditText mPwd;
    @BindView(R.id.bt_next)
    Button mNext;
    @BindView(R.id.tv_error)
    TextView mError;
    /**
     * Null until showDialog first runs; dismessDialog closes whatever dialog this field holds at
     * that moment.
     */
    private Dialog dialog;
    private IChangeLoginPwdPresenter iChangeLoginPwdPresenter;
    private IUserFindPwdPresenter iUserFindPwdPresenter;
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_changerpwd_two;
    }

    @Override
    public void finishCreateView(Bundle state) {
        // Marks the bound views as ready, then tries lazyLoad, which still returns early while the
        // fragment is not visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be true, so initData waits until the views exist and the fragment is
        // shown.
        if (!isPrepared || !isVisible) {
            return;
        }
        initData();
        // Clearing the flag makes later lazyLoad calls return early, so presenters and the click
        // listener are created only once per view creation.
        isPrepared = false;
    }

    private void initData() {
        iChangeLoginPwdPresenter = new ChangeLoginPwdPresenterImpl(this);
        iUserFindPwdPresenter = new UserFindPwdPresenterImpl(this);
        mNext.setOnClickListener(v -> {
            // The checks run in order and the first one that fails shows a toast and stops. For
            // example, "abc12" (5 characters) gets the length message even if it matches newPwd;
            // an input of exactly 6 characters passes the length check.
            if (TextUtils.isEmpty(mPwd.getText().toString())) {
                UiUtils.showToast(getContext(), "密码不可为空");
            } else if (mPwd.getText().toString().length() < 6) {
                UiUtils.showToast(getContext(), "密码必须大于6位");
            } else if (!mPwd.getText().toString().equals(((ChangeLoginPwdEndActivity) getActivity()).newPwd)) {
                UiUtils.showToast(getContext(), "两次输入的密码不同");
            } else {
                if (((ChangeLoginPwdEndActivity) getActivity()).isCode) {
                    // The phone number comes from preferences under key "tel", defaulting to an
                    // empty string when none is stored.
                    iUserFindPwdPresenter.findPwd(PrefUtils.getString("tel","",getApplicationContext()), mPwd.getText().toString(), ((ChangeLoginPwdEndActivity) getActivity()).mCode);
                } else {
                    iChangeLoginPwdPresenter.UpdatePassword(((ChangeLoginPwdEndActivity) getActivity()).oldPwd, mPwd.getText().toString());
                }
            }
        });
    }

    @Override
    public void onFailed(String error) {
        // The presenter's error text is shown inline with a "*" prefix, so "x" is displayed as
        // "*x".
        mError.setText("*" + error);
    }
    @Override
    public void SucceedCode() {

    }

    @Override
    public void SucceedPwd() {
        UiUtils.showToast(getContext(), "修改成功");
        // Posts code 1122 with value 0 on the shared RxBus before finishing the host, so
        // subscribers hear of the change first.
        RxBus.getDefault().post(1122, 0);
        getActivity().finish();
    }

    @Override
    public void onFailedCode(String msg) {

    }
    @Override
    public void showDialog(String msg) {
        // The msg argument is not used; the dialog always shows its own fixed text.
        dialog = LoadingDialog.createLoadingDialog(getContext(), "请稍后");
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void ChangeSucceed() {
        // Success for the old-password path; it has the same toast, bus post and finish as
        // SucceedPwd.
        UiUtils.showToast(getContext(), "修改成功");
        RxBus.getDefault().post(1122, 0);
        getActivity().finish();
    }
}
