/*
 * Adds a family member by an 11-digit account number and nickname, or edits and deletes one when
 * the launching intent sets "isDel". Submitting checks the nickname and the number's length, then
 * opens PopEnterPassword. The full password goes to IVerificationPresenter.Verification, and its
 * Succeed callback sends the phone, nickname and the intent's "sid" and "id" to
 * SaveFamilyTisOrUpdate. In edit mode the fields are prefilled and the number is locked. A delete
 * link, hidden when "maincard" is true, calls DeleteFamilyTisFamily after a confirm dialog.
 * Success callbacks show a toast, set RESULT_OK and finish.
 */
package com.example.sjt.user.sports.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.presenter.IVerificationPresenter;
import com.example.sjt.user.presenter.implPresenter.VerificationPresenterImpl;
import com.example.sjt.user.presenter.implView.IVerification;
import com.example.sjt.user.sports.adapter.LabelAdpater;
import com.example.sjt.user.sports.persenter.IAddFamilyPresenter;
import com.example.sjt.user.sports.persenter.implPresenter.AddFamilyPresenterImpl;
import com.example.sjt.user.sports.persenter.implView.IAddFamilyView;
import com.example.sjt.user.sports.view.PopEnterPassword;
import com.example.sjt.user.utils.UiUtils;

import java.util.Arrays;

public class AddFamilyActivity extends BaseActivity implements IAddFamilyView,IVerification {

    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.bt_add)
    Button bt_add;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @BindView(R.id.tv_dele)
    TextView tv_dele;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Nickname labels; the listeners treat the last entry as the free-text option via
     * strings.length - 1.
     */
    String[] strings = {"爸爸", "妈妈", "儿子", "女儿", "自定义"};

    /**
     * Latest loading dialog, replaced on each showDialog and closed by dismessDialog.
     */
    private Dialog dialog;
    private IAddFamilyPresenter iAddFamilyPresenter;
    private IVerificationPresenter iVerificationPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_family;
    }

    /**
     * Left empty; all setup, including creating the presenters, happens in initDate.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {


    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("亲密圈");
    }

    @Override
    protected void initDate() {
        // Created before the listeners below that call them are attached.
        iVerificationPresenter = new VerificationPresenterImpl(this);
        iAddFamilyPresenter = new AddFamilyPresenterImpl(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        LabelAdpater labelAdpater = new LabelAdpater(Arrays.asList(strings));
        recyclerView.setAdapter(labelAdpater);
        recyclerView.setNestedScrollingEnabled(false);

        bt_add.setOnClickListener(v -> {


            // The nickname is checked first, then the number must be exactly 11 characters, so 10
            // or 12 characters shows a toast. Only the length is checked, not whether the
            // characters are digits. A valid form opens the password popup instead of saving
            // directly.
            if (TextUtils.isEmpty(et_nickname.getText().toString())) {
                UiUtils.showToast(this, "家长昵称不可为空");
            } else if (et_phone.getText().toString().length() == 11) {
                showPay();

            } else {
                UiUtils.showToast(this, "请输入11位云帆账户");

            }
        });
        // "isDel" switches to edit mode, which prefills the fields from the "phone" and "name"
        // extras and relabels the button.
        if (getIntent().getBooleanExtra("isDel", false)) {
            bt_add.setText("保存");
            // The delete link is hidden for the main card and shown for other entries.
            if (getIntent().getBooleanExtra("maincard", false)) {
                tv_dele.setVisibility(View.GONE);
            } else {
                tv_dele.setVisibility(View.VISIBLE);
            }
            et_phone.setText(getIntent().getStringExtra("phone"));
            et_nickname.setText(getIntent().getStringExtra("name"));
            // The number is made non-focusable in edit mode, so only the nickname can be changed.
            et_phone.setFocusable(false);

            tv_dele.setOnClickListener(v -> {
                // This local builder named dialog hides the loading-dialog field inside the
                // lambda.
                AlertDialog.Builder dialog = new AlertDialog.Builder(AddFamilyActivity.this);
                dialog.setTitle("提示");
                dialog.setMessage("确定删除监护人？");
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                });
                dialog.setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                         // "sid" and "id" fall back to 0 when the intent lacks them.
                         iAddFamilyPresenter.DeleteFamilyTisFamily(getIntent().getIntExtra("sid", 0)
                                    , getIntent().getIntExtra("id", 0));

                        dialogInterface.dismiss();
                    }
                });
                dialog.show();

            });

        } else {
            // Add mode: no delete link, and the button stays visible.
            tv_dele.setVisibility(View.GONE);
            bt_add.setVisibility(View.VISIBLE);

        }



        // The last label clears the nickname field, makes it editable and raises the keyboard. Any
        // other label (position 0 gives "爸爸") fills the field, locks it and hides the keyboard.
        // The tapped label then becomes the highlighted one.
        labelAdpater.setOnItemClickListener((adapter, view, position) -> {
            if (position == strings.length - 1) {
                et_nickname.setFocusable(true);
                et_nickname.setFocusableInTouchMode(true);
                et_nickname.requestFocus();
                et_nickname.findFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_nickname, 2);
                et_nickname.setText("");
                showSoftInputFromWindow(this, et_nickname);
            } else {
                et_nickname.setFocusable(false);
                et_nickname.setText(strings[position]);
                hideSoftInputFromWindow();
            }
            labelAdpater.setSelect(position);
        });
        // Clicks on a label's child views get the same handling as a tap on the label.
        labelAdpater.setOnItemChildClickListener((adapter, view, position) -> {
            if (position == strings.length - 1) {
                et_nickname.setFocusable(true);
                et_nickname.setFocusableInTouchMode(true);
                et_nickname.requestFocus();
                et_nickname.findFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et_nickname, 2);
                et_nickname.setText("");
                showSoftInputFromWindow(this, et_nickname);
            } else {
                et_nickname.setFocusable(false);
                et_nickname.setText(strings[position]);
                hideSoftInputFromWindow();
            }
            labelAdpater.setSelect(position);
        });

    }

    /**
     * 显示键盘
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Requests the keyboard through the window's soft-input mode rather than through the input
        // method manager.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 隐藏键盘
     */
    public void hideSoftInputFromWindow() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard belonging to this window by using the decor view's window token.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0); //强制隐藏键盘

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
    public void addSuccee() {
        // The same callback serves add and edit; "isDel" only picks the toast text.
        if (getIntent().getBooleanExtra("isDel", false)) {
            UiUtils.showToast(this, "保存成功");
        }  else {
            UiUtils.showToast(this, "添加成功");
        }
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void delSuccee() {
        UiUtils.showToast(this, "删除成功");
        // Returns RESULT_OK with no extras, as addSuccee does.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void Succeed() {
        // Runs after the password is verified. The intent's "id" is passed as both the fourth and
        // fifth arguments, and "sid" and "id" default to 0.
        iAddFamilyPresenter.SaveFamilyTisOrUpdate(et_phone.getText().toString(), et_nickname.getText().toString(),
                getIntent().getIntExtra("sid", 0), getIntent().getIntExtra("id", 0),
                getIntent().getIntExtra("id", 0));
    }

    private void showPay() {
        // The keyboard is hidden twice, through the decor view's token and through the focused
        // view's token, before the popup opens.
        hideSoftInputFromWindow();
        View currentFocus = this.getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        final PopEnterPassword popEnterPassword = new PopEnterPassword(AddFamilyActivity.this);
        popEnterPassword.setOnPasswordFull(new PopEnterPassword.onPasswordFull() {
            @Override
            public void onPasswordFull(String pass) {
                // The password isn't checked here; it goes straight to the verification presenter,
                // whose Succeed callback does the save.
                iVerificationPresenter.Verification(pass);
            }
        });
        // Anchored at the bottom centre of the layoutContent view.
        popEnterPassword.showAtLocation(findViewById(R.id.layoutContent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

}
