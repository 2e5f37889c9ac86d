/*
 * Exchange-card screen whose scan icon starts CaptureActivity for a result and forwards the
 * scanned value to CardDetailActivity. The request code links the launch in initDate to the branch
 * in onActivityResult.
 */
package com.example.sjt.user.ui.avtivity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;

public class CardPayActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult; results with any other code are ignored.
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    @BindView(R.id.iv_scan)
    ImageView mScan;
    @BindView(R.id.iv_back)
    ImageView mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;

    @Override
    protected void initToolBar() {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("兑换卡");
    }

    @Override
    protected void initDate() {
        mScan.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(CardPayActivity.this, CaptureActivity.class).putExtra("type", 1);
            startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cardpay;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SCANNIN_GREQUEST_CODE:
                // Only a RESULT_OK return is handled, so a cancelled scan stays on this screen.
                // The scanned text is read from the value extra and passed on under the card key,
                // the same key CardImportActivity uses.
                if (resultCode == RESULT_OK) {
                    String result = data.getStringExtra("value");
                    startActivity(new Intent(this, CardDetailActivity.class).putExtra("card", result));
                }
                break;
        }
    }
}
