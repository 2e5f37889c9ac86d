/*
 * Shows one code image full screen, turned upright when it is a barcode, with its text shown under
 * a flag. initViews sets the shared-element name and maximum brightness, initToolBar makes every
 * tap close the screen with the return transition, and initDate decodes the image and text from
 * the intent extras.
 */
package com.example.sjt.user.movie.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.movie.view.RotateTextView;

/**
 * 放大显示二维码/条形码：extra "bitmap" 为图片，"isCode" 为条形码（横过来显示），
 * "isShowPlainCode" 时显示 "code" 的文字。点击任意处返回。
 */
public class CodeDetailActivity extends BaseActivity {
    @BindView(R.id.iv_qrcode)
    ImageView mQrcode;
    @BindView(R.id.rl_root)
    RelativeLayout mRoot;
    @BindView(R.id.tv_code)
    RotateTextView mCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        isStatusBar = false;
        // Same name as the opening screens give to the small code.
        ViewCompat.setTransitionName(mQrcode, "transitionImg");
        // Full brightness makes the code easier to scan.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The override is a window attribute, so it lasts only while this screen is shown.
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        getWindow().setAttributes(params);
    }

    @Override
    protected void initToolBar() {
        // Taps on both the background and the image close the screen, playing the shared-element
        // return animation instead of a plain finish.
        mRoot.setOnClickListener(v -> supportFinishAfterTransition());
        mQrcode.setOnClickListener(v -> supportFinishAfterTransition());
    }

    @Override
    protected void initDate() {
        boolean isCode = getIntent().getBooleanExtra("isCode", false);
        byte[] bytes = getIntent().getByteArrayExtra("bitmap");
        // Without the "bitmap" extra the image view is left empty.
        if (bytes != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // A failed decode gives null, which is then set and clears the image.
            if (bitmap != null && isCode) {
                // A barcode is turned upright so it can use the screen's height.
                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                // With the filter flag on, a 600×200 barcode becomes a 200×600 bitmap standing on
                // its end.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            mQrcode.setImageBitmap(bitmap);
        }
        String code = getIntent().getStringExtra("code");
        // The text is shown only when the flag is set and the code is not empty; otherwise the
        // view takes no space.
        if (getIntent().getBooleanExtra("isShowPlainCode", false) && !TextUtils.isEmpty(code)) {
            mCode.setText(code);
            mCode.setVisibility(View.VISIBLE);
        } else {
            mCode.setVisibility(View.GONE);
        }
    }
}
