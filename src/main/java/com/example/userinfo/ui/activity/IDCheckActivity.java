/*
 * Captures the front of an ID card with the Baidu OCR camera, reads its fields and submits them
 * for identity certification. A tap on the camera image opens an example dialog. The dialog's
 * button starts CameraActivity, which writes to pic.jpg in the app's files directory.
 * onActivityResult passes that file to recIDCard, and the OCR result is kept in mResult and shown
 * with a submit button. Submitting uploads the image through the presenter. upLoadIDPICSuccess
 * then sends the OCR fields, the uploaded URL and the sendcode extra from IDCheckSendActivity, and
 * the outcome opens the success or error screen.
 */
package com.example.userinfo.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.baidu.ocr.ui.camera.CameraView;
import com.example.baselibrary.base.BaseDialog;
import com.example.baselibrary.component.RxBus;
import com.example.userinfo.R;
import com.example.userinfo.R2;
import com.example.userinfo.base.BaseActivity;
import com.example.userinfo.base.contract.IDCheckContract;
import com.example.userinfo.presenter.mian.IDCheckPresenter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class IDCheckActivity extends BaseActivity<IDCheckPresenter>implements IDCheckContract.View {
    @BindView(R2.id.iv_camera)
    ImageView iv_camera;

    @BindView(R2.id.iv_delete)
    ImageView iv_delete;

    @BindView(R2.id.bt_submit)
    Button bt_submit;

    @BindView(R2.id.tv_name)
    TextView tv_name;

    @BindView(R2.id.tv_id)
    TextView tv_id;

    /**
     * Ties onActivityResult back to the camera started from the dialog.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Latest OCR result. It stays null until a recognition succeeds and is kept after iv_delete
     * hides the result views.
     */
    private IDCardResult mResult;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.userinfo_activity_id_check;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setBar("身份认证");
        hideInput();
        // The OCR singleton gets its access token here; the callback only logs a failure.
        initAccessToken();
        // The native camera models are set up here because the camera intent sets
        // KEY_NATIVE_MANUAL; onDestroy releases them.
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                (errorCode, e) -> {
                    String msg;
                    switch (errorCode) {
                        case CameraView.NATIVE_SOLOAD_FAIL:
                            break;
                        case CameraView.NATIVE_AUTH_FAIL:
                            break;
                        case CameraView.NATIVE_INIT_FAIL:
                            break;
                        default:
                            msg = String.valueOf(errorCode);
                    }
                });

        // Hides the result views and the submit button and restores the card placeholder; mResult
        // itself is not cleared.
        iv_delete.setOnClickListener(v->{
            bt_submit.setVisibility(View.GONE);
            iv_delete.setVisibility(View.GONE);
            tv_name.setVisibility(View.GONE);
            tv_id.setVisibility(View.GONE);
            iv_camera.setImageResource(R.mipmap.userinfo_card_mode);
        });
        // The dialog is built once and reused for every tap on iv_camera.
        BaseDialog mDialog=new  BaseDialog.Builder(this)
                .cancelTouchout(false)
                .view(R.layout.userinfo_dialog_look_authentication_example)
                .heightpx(FrameLayout.LayoutParams.WRAP_CONTENT)
                .widthpx(250)
                .style(R.style.Dialog)
                .build();

            // Starts front-side capture into the same file that getSaveFile returns, so each
            // capture overwrites the previous pic.jpg.
            mDialog.getView().findViewById(R.id.tv_go).setOnClickListener(v->{
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                        true);
                // KEY_NATIVE_MANUAL设置了之后CameraActivity中不再自动初始化和释放模型
                // 请手动使用CameraNativeHelper初始化和释放模型
                intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                        true);
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                mDialog.dismiss();
            });

        iv_camera.setOnClickListener(v->{
            mDialog.show();
        });
        bt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Both the name and the ID number must have non-empty OCR words before the
                    // upload; otherwise the user is asked to capture again. The button is visible
                    // only after a result, so mResult is set here.
                    if(TextUtils.isEmpty(mResult.getName().getWords())){
                        showErrorMsg("身份信息有误请重新抓取");
                        return;
                    }
                    if(TextUtils.isEmpty(mResult.getIdNumber().getWords())){
                        showErrorMsg("身份信息有误请重新抓取");
                        return;
                    }
                    // The presenter reports the uploaded image's URL back through
                    // upLoadIDPICSuccess.
                    mPresenter.UploadImage(getSaveFile(IDCheckActivity.this));

            }
        });

    }
    /**
     * One fixed path in internal storage, used by the camera, the OCR, the preview and the upload.
     */
    private File getSaveFile(Context context) {
        File file = new File(context.getFilesDir(), "pic.jpg");
        return file;
    }
    private void initAccessToken() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();

            }

            @Override
            public void onError(OCRError error) {
                    error.printStackTrace();
            }
        }, getApplicationContext());
    }
    @Override
    protected void onDestroy() {
        CameraNativeHelper.release();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for the camera request is handled; a cancelled capture changes
        // nothing.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                // The image is read from the fixed save path, not from the result intent.
                String filePath = getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    // Both sides are routed, although this screen only ever starts the camera for
                    // the front side.
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                    }
                }
            }
        }
    }
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量(0-100)
        param.setImageQuality(20);

        // Success updates the views directly, while an error is posted to the UI thread before its
        // message is shown.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                    // A non-null result is stored for submission. Its name and ID number are
                    // shown, and the preview is decoded from the saved file.
                    if(result!=null){
                        mResult=result;
                        bt_submit.setVisibility(View.VISIBLE);
                        iv_delete.setVisibility(View.VISIBLE);
                        tv_name.setVisibility(View.VISIBLE);
                        tv_id.setVisibility(View.VISIBLE);
                        tv_name.setText("姓名："+result.getName().getWords());
                        tv_id.setText("身份证："+result.getIdNumber().getWords());
                        iv_camera.setImageBitmap(getFileImage(getSaveFile(IDCheckActivity.this)));
                    }
            }

            @Override
            public void onError(OCRError error) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showErrorMsg(error.getMessage());
                        }
                    });

            }
        });
    }
    /**
     * Decodes the file into a Bitmap. The result is null if the file is missing or cannot be
     * decoded.
     */
    private Bitmap getFileImage(File file) {
        Bitmap mNowBitmap = null;
        try {
            FileInputStream input = new FileInputStream(file.toString());
            mNowBitmap = BitmapFactory.decodeStream(input);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return mNowBitmap ;
    }
    @Override
    public void upLoadIDPICSuccess(String url) {

        // Nothing is sent without an OCR result. The gender flag is true only when the recognised
        // gender reads 男, and sendcode is the code IDCheckSendActivity passed when it opened this
        // screen.
        if(mResult!=null)
            mPresenter.IdCardCertification(
                    mResult.getName().getWords(),
                    mResult.getIdNumber().getWords(),
                    mResult.getGender().getWords().equals("男"),
                    mResult.getEthnic().getWords(),
                    mResult.getBirthday().getWords(),
                    mResult.getAddress().getWords(),
                    url,getIntent().getStringExtra("sendcode")
            );
    }

    @Override
    public void IdCardCertificationSuccess() {
        // Posts true under code 2 on the app's RxBus, then shows the success screen with type 0.
        RxBus.getDefault().post(2,true);
        startActivity(new Intent(this,AuthenticationSuccessActivity.class).putExtra("type",0));
            finish();
    }

    @Override
    public void IdCardCertificationError(String errorMessage) {
            // The message travels as the "error" extra that AuthenticationErrorActivity displays;
            // this screen closes in both outcomes.
            startActivity(new Intent(this,AuthenticationErrorActivity.class).putExtra("error",errorMessage));
            finish();
    }
    protected void hideInput() {

    }
}
