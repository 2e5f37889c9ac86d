/*
 * Second step of changing the payment password. The user re-enters the password on the custom
 * keypad; if it matches newPwd held by the host ChangePayPwdEndActivity, the change is sent
 * through one of two presenters. The isCode flag picks the code-based request (new password plus
 * mCode) or the old-password request (oldPwd plus the new one). The fragment is the view for both
 * presenters, so their loading, failure and success callbacks all reach the same handlers. On
 * success it records that a payment password exists and posts events on two buses. It then
 * finishes the host unless a task-completion popup is shown.
 */
package com.example.sjt.user.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;

import butterknife.BindView;

import com.example.baselibrary.component.RxBus;
import com.example.baselibrary.widget.InputPasswordView;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.baselibrary.widget.PwdDialogFragment;
import com.example.sjt.user.R;
import com.example.sjt.user.base.RxLazyFragment;
import com.example.sjt.user.model.BaseGetTaskMode;
import com.example.sjt.user.presenter.IChangePayPwdPresenter;
import com.example.sjt.user.presenter.IChangePwdPresenter;
import com.example.sjt.user.presenter.implPresenter.ChangePayPwdPresenterImpl;
import com.example.sjt.user.presenter.implPresenter.ChangePwdPresenterImpl;
import com.example.sjt.user.presenter.implView.IChangePayPwd;
import com.example.sjt.user.presenter.implView.IChangePwd;
import com.example.sjt.user.ui.avtivity.ChangePayPwdEndActivity;
import com.example.sjt.user.ui.dialog.TaskHintDialog;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;

public class ChangerPaypwdTwoFragment extends RxLazyFragment implements IChangePayPwd, IChangePwd {

    @BindView(R.id.input_pwd_view)
    public InputPasswordView mPwdView;
    private PwdDialogFragment pwdDialogFragment;
    private IChangePayPwdPresenter iChangePayPwdPresenter;
    private IChangePwdPresenter iChangePwdPresenter;
    /**
     * Loading dialog from the latest showDialog call, closed by dismessDialog.
     */
    private Dialog dialog;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_changerpaypwd_two;
    }

    @Override
    public void finishCreateView(Bundle state) {
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        initData();
        isPrepared = false;
    }

    private void initData() {
        // Both presenters receive this fragment as their view and are created once, with the rest
        // of setup.
        iChangePayPwdPresenter = new ChangePayPwdPresenterImpl(this);
        iChangePwdPresenter = new ChangePwdPresenterImpl(this);
        showKeyBoard();
        mPwdView.setOnClickListener(v -> showKeyBoard());
        mPwdView.setOnPasswdSetOverListener(new InputPasswordView.OnPasswdSetOverListener() {
            @Override
            public void Password(String possword) {
                // The entry is compared with the first step's password. A mismatch only shows a
                // toast and does not clear the input.
                if (possword.equals(((ChangePayPwdEndActivity) getActivity()).newPwd)) {
                    if (((ChangePayPwdEndActivity) getActivity()).isCode) {
                        iChangePwdPresenter.onChangePayPwd(possword, ((ChangePayPwdEndActivity) getActivity()).mCode);
                    } else {
                        iChangePayPwdPresenter.UpdatePassword(((ChangePayPwdEndActivity) getActivity()).oldPwd, possword);

                    }
                } else {
                    UiUtils.showToast(getContext(), "两次输入的密码不同");
                }
            }
        });
    }

    private void showKeyBoard() {
        if (pwdDialogFragment == null) {
            pwdDialogFragment = PwdDialogFragment.newInstance(getContext(), null, 0);
            pwdDialogFragment.setOnAddListener(mPwdView);
            pwdDialogFragment.setOnConfirmListener(mPwdView);
            pwdDialogFragment.setOnDeleteListener(mPwdView);
            pwdDialogFragment.setOnConfirmListener(view ->
            {
                if (pwdDialogFragment != null && pwdDialogFragment.getDialog() != null && pwdDialogFragment.getDialog().isShowing()) {
                    pwdDialogFragment.getDialog().dismiss();
                }
            });
        }
        if (pwdDialogFragment != null && pwdDialogFragment.getDialog() != null && pwdDialogFragment.getDialog().isShowing()) {
            return;
        }
        pwdDialogFragment.show(getChildFragmentManager(), null);
    }


    @Override
    public void onFailed(String error) {
        //清空输入框
        mPwdView.clear();
        UiUtils.showToast(getContext(), error);
    }


    @Override
    public void showDialog(String msg) {
        dialog = LoadingDialog.createLoadingDialog(getContext());
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void ChangePaySucceed(BaseGetTaskMode baseGetTaskMode) {
        // When the result reports a completed task, a TaskHintDialog is shown and given the host
        // Activity, so its buttons finish the host instead of this method.
        if (baseGetTaskMode.getData().getHasCompleteTask().isHasCompleteTask()) {
            TaskHintDialog ticketDiscountDialog = new TaskHintDialog(getContext(), R.style.Dialog);
            ticketDiscountDialog.show();
            ticketDiscountDialog.setActivit(getActivity());
        }
        // Marks locally that a payment password is set, then notifies other screens through both
        // buses with codes 113 and 1122.
        PrefUtils.putBoolean("haspaypassword", true, getApplicationContext());
        UiUtils.showToast(getContext(), "修改成功");
        RxBus.getDefault().post(113, true);
        com.example.sjt.user.rx.RxBus.getDefault().post(1122, 0);
        // Without the popup, the host is finished right away.
        if (!baseGetTaskMode.getData().getHasCompleteTask().isHasCompleteTask()) {
            getActivity().finish();
        }
    }

    @Override
    public void onChangePayPwdSuccess(BaseGetTaskMode baseGetTaskMode) {
        // The code-based presenter's callbacks are forwarded to the same handlers that the
        // old-password presenter uses.
        ChangePaySucceed(baseGetTaskMode);
    }

    @Override
    public void onChangePayPwdFailed(String error) {
        onFailed(error);
    }

    @Override
    public void onDialogPwd() {
        // Both presenters share the single loading dialog field.
        showDialog("");
    }

    @Override
    public void dismessDialogPwd() {
        dismessDialog();
    }
}
