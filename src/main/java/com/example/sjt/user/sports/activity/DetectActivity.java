/*
 * Takes one face photo with the system camera and passes on its saved JPEG, either back to the
 * caller or on to the confirmation screen. Every camera result ends the screen except a failed
 * write.
 */
package com.example.sjt.user.sports.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.utils.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Face capture for card and family verification: takes the face photo with the device's camera.
 * With "isback" the photo's path goes back to the caller as "pictures"; otherwise the photo is
 * shown for confirmation in DetectFaceResultActivity (with "type" and "id"), whose commit posts it
 * on the RxBus.
 */
public class DetectActivity extends BaseActivity {
    private static final int REQUEST_CAMERA = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detect;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Set first so that leaving by back, close or a failed camera reports a cancel to the
        // caller.
        setResult(RESULT_CANCELED);
        LinearLayout back = findViewById(R.id.linea_back);
        TextView title = findViewById(R.id.tv_title);
        Button close = findViewById(R.id.bt_back);
        title.setText("人脸认证");
        back.setOnClickListener(v -> finish());
        close.setOnClickListener(v -> finish());
        // Launches the camera only on first creation, so a recreated activity waits for the
        // pending result instead of opening a second capture.
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            } catch (ActivityNotFoundException e) {
                // With no camera app, only the back and close buttons remain.
                UiUtils.showToast(this, "无法打开相机");
            }
        }
    }

    @Override
    protected void initToolBar() {

    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // Without an output file, the camera returns only a small bitmap under the data extra. A
        // cancel or a missing bitmap ends the screen with the cancel result.
        Bitmap photo = resultCode == RESULT_OK && data != null ? (Bitmap) data.getParcelableExtra("data") : null;
        if (photo == null) {
            finish();
            return;
        }
        // Timestamped name, face_<millis>.jpg, in the app's private files directory; nothing here
        // deletes the file.
        File file = new File(getFilesDir(), "face_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            UiUtils.showToast(this, "照片有误请重新抓取");
            return;
        }
        ArrayList<String> pictures = new ArrayList<>();
        pictures.add(file.getAbsolutePath());
        // With isback the path list goes back as RESULT_OK. Otherwise type and id are forwarded,
        // as -1 when absent, and this screen's result stays cancelled.
        if (getIntent().getBooleanExtra("isback", false)) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("pictures", pictures));
        } else {
            startActivity(new Intent(this, DetectFaceResultActivity.class)
                    .putStringArrayListExtra("pictures", pictures)
                    .putExtra("type", getIntent().getIntExtra("type", -1))
                    .putExtra("id", getIntent().getIntExtra("id", -1)));
        }
        finish();
    }
}
