/*
 * Fills the profile from cached preferences at once, then asks MySelfPresenterImpl for fresh data,
 * which arrives through showMenberInfo. The edit button toggles modes: the first tap enables the
 * nickname field and the sex picker, and the next tap validates the nickname and sends nickname
 * and sex to the presenter. Tapping the avatar opens a content picker. The picked image is copied
 * to a cache file and uploaded, and then the profile is fetched again.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.BaseGetTaskMode;
import com.example.sjt.user.model.MenberInfo;
import com.example.sjt.user.model.NotesBean;
import com.example.sjt.user.model.PrivilegeList;
import com.example.sjt.user.model.QueryHasCompleteBean;
import com.example.sjt.user.presenter.IMySelfPresenter;
import com.example.sjt.user.presenter.implPresenter.MySelfPresenterImpl;
import com.example.sjt.user.presenter.implView.IMySelf;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.ui.view.CircleImageView;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 个人信息：头像、账号、昵称、性别、手机号；可修改昵称、性别和头像
 */
public class MyInfoActivity extends BaseActivity implements IMySelf {
    /**
     * Request code that onActivityResult matches to recognise the picker's result.
     */
    private static final int REQUEST_PICTURE = 1;
    /** Sex as the server numbers it: 1 男, 2 女. */
    private static final String[] SEXES = {"男", "女"};

    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.iv_pic)
    CircleImageView mPic;
    @BindView(R.id.tv_username)
    TextView mUserName;
    @BindView(R.id.tv_nickname)
    EditText mNickName;
    @BindView(R.id.tv_sex)
    TextView mSex;
    @BindView(R.id.tv_tel)
    TextView mTel;
    @BindView(R.id.bt_edit)
    Button mEdit;
    @BindView(R.id.ll_sex)
    LinearLayout mLlsex;

    private IMySelfPresenter mPresenter;
    private Dialog dialog;
    /**
     * True while the nickname is editable. It also gates the sex picker, so the sex row does
     * nothing outside edit mode.
     */
    private boolean isEditing;
    /**
     * Starts at 0 until showMenberInfo or the picker sets it; any value other than 1 or 2 is shown
     * as 未设置.
     */
    private int mSexValue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setEditing(false);
    }

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.tv_title);
        title.setText("个人信息");
    }

    @Override
    protected void initDate() {
        mPresenter = new MySelfPresenterImpl(this);
        // Cached values fill the screen before the presenter answers; the account line shows the
        // same tel value as the phone line.
        mNickName.setText(PrefUtils.getString("nickname", "", this));
        mTel.setText(PrefUtils.getString("tel", "", this));
        mUserName.setText(PrefUtils.getString("tel", "", this));
        mPresenter.getUserInfo();

        mEdit.setOnClickListener(v -> {
            if (!isEditing) {
                setEditing(true);
                return;
            }
            // Trimmed, so a nickname made only of spaces counts as empty and is rejected without a
            // request.
            String nickName = mNickName.getText().toString().trim();
            if (TextUtils.isEmpty(nickName)) {
                UiUtils.showToast(this, "昵称不能为空");
                return;
            }
            // Edit mode stays on until EditInfoSucceed, so after an error the user can correct the
            // input and tap again.
            mPresenter.EditInfo(nickName, mSexValue);
        });
        mLlsex.setOnClickListener(v -> {
            if (!isEditing) {
                return;
            }
            new AlertDialog.Builder(this)
                    .setTitle("性别")
                    .setItems(SEXES, (d, which) -> {
                        // Picker index 0 or 1 maps to server code 1 or 2. For example, choosing 女
                        // (which = 1) sets mSexValue to 2. The value is only sent when 保存 is
                        // tapped.
                        mSexValue = which + 1;
                        mSex.setText(SEXES[which]);
                    })
                    .show();
        });
        mPic.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICTURE);
        });
    }

    private void setEditing(boolean editing) {
        isEditing = editing;
        mNickName.setEnabled(editing);
        mEdit.setText(editing ? "保存" : "编辑");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = copyToCache(data.getData());
            if (path == null) {
                UiUtils.showToast(this, "图片读取失败");
            } else {
                mPresenter.upDateHead(path);
            }
        }
    }

    /** The picked picture comes as a content Uri; the upload needs a file. */
    private String copyToCache(Uri uri) {
        // The file name is always the same, so each pick overwrites the previous copy in the cache
        // directory.
        File file = new File(getCacheDir(), "head.jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null for some providers, and that case is treated like a
            // read failure.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at end of stream, writing only the n
            // bytes read each time.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void showMenberInfo(MenberInfo data) {
        MenberInfo.DataBean info = data.getData();
        mNickName.setText(info.getNickName());
        mTel.setText(info.getMobilePhone());
        mUserName.setText(info.getMobilePhone());
        mSexValue = info.getSex();
        // Maps code to label by index: 1 gives SEXES[0] 男 and 2 gives SEXES[1] 女. A 0 or any other
        // code shows 未设置 instead of indexing out of range.
        mSex.setText(mSexValue == 1 || mSexValue == 2 ? SEXES[mSexValue - 1] : "未设置");
        // An empty head image URL leaves the current avatar in place rather than clearing it.
        if (!TextUtils.isEmpty(info.getHeadImage())) {
            Glide.with(this).load(info.getHeadImage()).into(mPic);
        }
        // The fresh values replace the cached nickname and the head image stored under key herd,
        // so the next visit starts from them.
        PrefUtils.putString("nickname", info.getNickName(), this);
        PrefUtils.putString("herd", info.getHeadImage(), this);
    }

    @Override
    public void EditInfoSucceed() {
        UiUtils.showToast(this, "修改成功");
        setEditing(false);
        PrefUtils.putString("nickname", mNickName.getText().toString().trim(), this);
        // 112/5 makes the me page reload the profile.
        RxBus.getDefault().post(112, 5);
    }

    @Override
    public void EditInfoError(String EditError) {
        UiUtils.showToast(this, EditError);
    }

    @Override
    public void UpHeadSucceed(BaseGetTaskMode data) {
        UiUtils.showToast(this, "头像修改成功");
        // Fetching the user info again is how the new avatar URL reaches mPic; the upload result
        // itself is not read.
        mPresenter.getUserInfo();
        RxBus.getDefault().post(112, 5);
    }

    @Override
    public void UpHeadError(String EditError) {
        UiUtils.showToast(this, EditError);
    }

    @Override
    public void LoginOut() {
    }

    @Override
    public void LoginError() {
    }

    @Override
    public void showTask(QueryHasCompleteBean data) {
    }

    @Override
    public void showAllNotes(List<NotesBean.DataBean> data) {
    }

    @Override
    public void CloseNoteSuccess() {
    }

    @Override
    public void onPrivilege(PrivilegeList data) {
    }

    @Override
    public void onFailed(String message) {
        UiUtils.showToast(this, message);
    }

    @Override
    public void showDialog(String message) {
        // Keeps the dialog so dismessDialog closes the same instance; a second showDialog replaces
        // the reference.
        dialog = LoadingDialog.createLoadingDialog(this, message);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    protected void onDestroy() {
        mPresenter.unsubcrible();
        super.onDestroy();
    }
}
