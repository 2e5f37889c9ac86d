/*
 * Runs a camera preview on a SurfaceView, captures a JPEG into the cache directory and hands its
 * path to PreviewActivity, then finishes with RESULT_OK when that screen returns OK or restarts
 * the preview otherwise. The camera opens only when a valid surface exists and the CAMERA
 * permission is held; since either can arrive first, both surfaceCreated and the permission
 * callback try openCamera and the earlier call just returns. The camera is released whenever the
 * surface is destroyed and again on destroy, and is reopened by the next surfaceCreated.
 */
package com.example.sjt.user.ui.avtivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.utils.UiUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 拍照（会员认证，extra "type" 为10）：相机预览，按快门后把照片交给PreviewActivity确认上传，
 * 上传成功后一起关闭。
 */
public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback {
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_PREVIEW = 2;

    private SurfaceView mPreview;
    private Camera mCamera;
    private boolean isTaking;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPreview = findViewById(R.id.sv_preview);
        mPreview.getHolder().addCallback(this);
    }

    @Override
    protected void initToolBar() {
        findViewById(R.id.linea_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText("拍照");
    }

    @Override
    protected void initDate() {
        findViewById(R.id.id_iv_shutter).setOnClickListener(v -> takePicture());
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The answer comes back in onRequestPermissionsResult; if permission is already held,
            // surfaceCreated alone opens the camera.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            // An empty grantResults array is treated as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera(mPreview.getHolder());
            } else {
                UiUtils.showToast(this, "没有相机权限");
            }
        }
    }

    private void openCamera(SurfaceHolder holder) {
        // Returning early keeps openCamera idempotent: a call while already open, before the
        // surface is valid or without permission does nothing.
        if (mCamera != null || holder.getSurface() == null || !holder.getSurface().isValid()
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            mCamera = Camera.open();
            if (mCamera == null) {
                UiUtils.showToast(this, "无法打开相机");
                return;
            }
            // Rotates the on-screen preview 90 degrees for portrait display; it does not rotate
            // the saved JPEG data.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            // Any failure, including open throwing when the camera is unavailable, releases
            // whatever was opened so a later attempt starts from null.
            releaseCamera();
            UiUtils.showToast(this, "无法打开相机");
        }
    }

    private void takePicture() {
        // isTaking blocks repeated shutter taps until the JPEG callback runs, so takePicture is
        // never called again while a capture is pending.
        if (mCamera == null || isTaking) {
            return;
        }
        isTaking = true;
        // Only the JPEG callback is given; the shutter and raw callbacks are null. The preview
        // stops once the picture is taken, which is why the failure and retake paths call
        // startPreview.
        mCamera.takePicture(null, null, (data, camera) -> {
            isTaking = false;
            // A millisecond timestamp in the name keeps each capture in its own file in the app
            // cache directory.
            File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (IOException e) {
                UiUtils.showToast(this, "照片保存失败");
                camera.startPreview();
                return;
            }
            startActivityForResult(new Intent(this, PreviewActivity.class).putExtra("filePath", file.getPath()), REQUEST_PREVIEW);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PREVIEW) {
            // RESULT_OK from the preview screen is passed on to this activity's caller; any other
            // result, including back, leaves the user here to shoot again.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            } else if (mCamera != null) {
                // Retake.
                mCamera.startPreview();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing here frees the camera when the surface goes away, for example when the
        // activity leaves the screen; surfaceCreated reopens it on return.
        releaseCamera();
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onDestroy() {
        // releaseCamera checks for null, so running it after surfaceDestroyed already released the
        // camera does nothing.
        releaseCamera();
        super.onDestroy();
    }
}
