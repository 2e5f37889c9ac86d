/*
 * Collects a family member's name, nickname, sex and face photos, and submits them through
 * IChildAddPresenter.AddChild. Tapping the face area starts DetectActivity with request code 1.
 * Its "pictures" paths replace the files list, and the first one is decoded into the preview. The
 * nickname comes either from a preset label, which fills and locks the field, or from the last
 * label, which clears the field and opens the keyboard. The presenter reports back through the
 * IChildAddView methods; on success the screen sets RESULT_OK and closes.
 */
package com.example.sjt.user.sports.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.sports.adapter.LabelAdpater;
import com.example.sjt.user.sports.persenter.IChildAddPresenter;
import com.example.sjt.user.sports.persenter.implPresenter.ChildAddPresenterImpl;
import com.example.sjt.user.sports.persenter.implView.IChildAddView;
import com.example.sjt.user.utils.UiUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddChildrenActivity extends BaseActivity implements IChildAddView {

    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.ll_sex)
    LinearLayout ll_sex;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @BindView(R.id.bt_add)
    Button bt_add;
    @BindView(R.id.et_name)
    EditText et_name;
    /**
     * Nickname labels for the grid; the code treats the last entry as the free-text option through
     * strings.length - 1, so it must stay last.
     */
    String[] strings = {"爸爸", "妈妈", "儿子", "女儿", "自定义"};
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.iv_face)
    ImageView iv_face;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.ll_face)
    LinearLayout mFace;

    /**
     * Holds the most recent loading dialog; showDialog replaces it, so dismessDialog closes only
     * the last one created.
     */
    private Dialog dialog;
    /**
     * Face images from the latest successful capture; an empty list blocks submission, and each
     * new capture replaces the contents.
     */
    List<File> files = new ArrayList<>();
    /**
     * Sex code sent to AddChild: ShowChoise stores the picked index plus one, so 1 is the first
     * option and 2 the second.
     */
    private int sex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_children;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Kept local because only the submit listener below uses it; it is created with this
        // activity as its view.
        IChildAddPresenter iChildAddPresenter = new ChildAddPresenterImpl(this);

        mFace.setOnClickListener(v -> {
            // Request code 1 ties this launch to case 1 in onActivityResult.
            startActivityForResult(new Intent(this, DetectActivity.class)
                    .putExtra("isback", true), 1);
        });
        bt_add.setOnClickListener(v -> {
            // Checks run in the order name, nickname, face photos; the first missing one shows its
            // toast and nothing is sent. TextUtils.isEmpty lets text made only of spaces pass.
            if (TextUtils.isEmpty(et_name.getText().toString())) {
                UiUtils.showToast(this, "请输入家人姓名");
            } else if (TextUtils.isEmpty(et_nickname.getText().toString())) {
                UiUtils.showToast(this, "请输入家长昵称");
            } else if (files.size() == 0) {
                UiUtils.showToast(this, "请采集家人人脸照片");
            } else {
                iChildAddPresenter.AddChild(files, et_name.getText().toString(), sex, et_nickname.getText().toString());
            }
        });
        ll_sex.setOnClickListener(v -> ShowChoise());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        LabelAdpater labelAdpater = new LabelAdpater(Arrays.asList(strings));
        recyclerView.setAdapter(labelAdpater);
        // Starts with the last label, the free-text option, highlighted.
        labelAdpater.setSelect(strings.length - 1);
        recyclerView.setNestedScrollingEnabled(false);

        // Tapping the last label makes the nickname field editable, clears it and raises the
        // keyboard. Any other label writes its own text (position 1 gives "妈妈"), locks the field
        // and hides the keyboard. Either way, the tapped label becomes the highlighted one.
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
        // Clicks on a label's child views get the same handling, so they act like a tap on the
        // label itself.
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

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("添加家人");
    }

    @Override
    protected void initDate() {


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Only RESULT_OK changes anything; a cancelled capture keeps the earlier photos
                // and preview.
                if (resultCode == RESULT_OK) {
                    tv_type.setText("重新拍照>");
                    // Cleared first so a retake replaces the earlier photos rather than adding to
                    // them.
                    files.clear();
                    ArrayList<String> paths = data.getStringArrayListExtra("pictures");
                    for (String path : paths) {
                        files.add(new File(path));
                    }
                    try {
                        FileInputStream localStream = null;
                        // Only the first path is shown as the preview. If opening or reading it
                        // fails, the error is printed and the preview stays as it was, while files
                        // already holds the new list.
                        localStream = new FileInputStream(paths.get(0));
                        Bitmap bitmap = BitmapFactory.decodeStream(localStream);
                        iv_face.setImageBitmap(bitmap);
                        if (localStream != null) {
                            localStream.close();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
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
    public void addChildSuccess() {
        // Disabled before finishing so a second tap can't submit again; the result intent carries
        // no extras.
        bt_add.setEnabled(false);
        UiUtils.showToast(this, "添加成功");
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    private void ShowChoise() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择性别");
        String[] names = {"男", "女"};
        builder.setItems(names, (dialogInterface, i) -> {
            // Stores index plus one: "男" at index 0 gives 1, "女" at index 1 gives 2.
            sex = i + 1;
            tv_sex.setText(names[i]);
        });
        builder.show();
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
}
