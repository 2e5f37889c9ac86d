/*
 * Shows the "my promotion" screen with two entries. One opens the invitation-code dialog, and the
 * other opens the invitation page in WebViewX5Activity.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.ui.view.dialog.RecommendDialog;
import com.example.sjt.user.utils.PrefUtils;

public class MyRecommendActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.linea_back)
    LinearLayout linea_back;
    @BindView(R.id.ll_recommend)
    LinearLayout ll_recommend;
    @BindView(R.id.ll_recommend_code)
    LinearLayout ll_recommend_code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_recommend;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolBar() {
        linea_back.setOnClickListener(v -> finish());
        mTvTitle.setText("我的推广");
    }

    @Override
    protected void initDate() {
        ll_recommend_code.setOnClickListener(v -> {
            showRecommendDialog();
        });
        ll_recommend.setOnClickListener(v -> {
            // The page address is read from the "showshareurl" preference, and the built-in
            // default is used when nothing is stored.
            startActivity(new Intent(this,
                    WebViewX5Activity.class).putExtra("url", PrefUtils.getString("showshareurl",
                    "https://v3.api.example/NeedToken/H5/Invitation", this)));
        });
    }

    //显示邀请码
    private void showRecommendDialog() {
        // Uses the transparentFrameWindowStyle theme, and the dialog is only shown here; closing
        // it is up to RecommendDialog.
        Dialog dialog = new RecommendDialog(this, R.style.transparentFrameWindowStyle);
        dialog.show();
    }
}
