/*
 * Shows a captured photo full-screen and, once the user confirms, shrinks and re-saves it as a
 * JPEG and passes the saved path to the membership-certification presenter for upload. onCreate
 * reads the source path from the launching Intent, decodes it into the preview and wires the two
 * buttons. The presenter then drives the loading dialog and reports back through onFailed or
 * upLoadingSueeccd, which returns RESULT_OK to the caller and closes the screen.
 */
package com.example.sjt.user.ui.avtivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.baselibrary.widget.LoadingDialog;
import com.example.sjt.user.R;
import com.example.sjt.user.presenter.IMememberCertificationPresenter;
import com.example.sjt.user.presenter.implPresenter.IMememberCertificationPresenterImpl;
import com.example.sjt.user.presenter.implView.IMememberCertification;
import com.example.sjt.user.utils.LogCat;
import com.example.sjt.user.utils.UiUtils;
import com.jaeger.library.StatusBarUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PreviewActivity extends Activity implements IMememberCertification {

    /**
     * Set once in onCreate from the "filePath" extra and read again when OK is tapped, so the
     * upload decodes the same file that was previewed.
     */
    private String filePath;
    /**
     * Created in showDialog and closed in dismessDialog, so the presenter must call them in that
     * order.
     */
    private Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_preview);
        StatusBarUtil.setTransparent(this);
        // Kept as a local because only the OK listener below uses it; the listener captures it.
        IMememberCertificationPresenter iMememberCertificationPresenter=new IMememberCertificationPresenterImpl(this);
        ImageView mImageView = (ImageView) findViewById(R.id.id_iv_preview_photo);
        TextView mCancle = (TextView) findViewById(R.id.id_iv_cancel);
        TextView mOk = (TextView) findViewById(R.id.id_iv_ok);
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreviewActivity.this.finish();
            }
        });
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Decodes the original file again instead of reusing the preview bitmap, then
                // compresses it to about 800 KB and writes it as a new file.
                Bitmap bitmap = getBitmapByUrl(filePath );
                File file = saveImage(compressImage(bitmap, 800, 50));
                // saveImage deletes its file when writing fails, so a missing file is how a save
                // failure shows up here.
                if (!file.exists()) {
                    onFailed("图片保存失败");
                    return;
                }
                LogCat.e("filepath",file.getPath());
                LogCat.e("filepath",file.toString());
                iMememberCertificationPresenter.setMememberCertification(file.getPath());
            }
        });
        Intent intent = getIntent();
        if(intent != null) {
            filePath = intent.getStringExtra("filePath");
            mImageView.setImageBitmap(getBitmapByUrl(filePath));
        } else {
            Toast.makeText(this, "图片加载错误", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Returns null when the path cannot be opened; a file that is not a decodable image also
     * yields null from decodeStream.
     */
    public Bitmap getBitmapByUrl(String path) {

        Bitmap bitmap = null;
        FileInputStream is = null;
        try {
            is = new FileInputStream(path);
            bitmap = BitmapFactory.decodeStream(is);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * Writes into a "Photo" folder at the external storage root under a millisecond timestamp
     * name, e.g. 1700000000000.jpg. When the write fails any partial file is deleted, so callers
     * should check that the returned File exists.
     */
    public static File saveImage(Bitmap bmp) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "Photo");
        if (!appDir.exists()) {
            // Only one level is created, which is enough because the external storage root already
            // exists.
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Written at quality 100, so the size limit is enforced by compressImage before this
            // call rather than here.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file.delete();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        }
        return file;
    }
    /**
     * The first pass always uses quality 80; later passes start from options minus 10. Example: if
     * the quality-80 output is 1200 KB with size 800 and options 50, it is re-encoded at 40, then
     * 30, and so on until it is 800 KB or less.
     */
    private Bitmap compressImage(Bitmap image,int size,int options) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        // Integer division by 1024 turns the byte count into whole kilobytes, so a result of up to
        // 800 KB plus 1023 bytes still passes.
        while (baos.toByteArray().length / 1024 > size) {
            options -= 10;
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // The result is a new Bitmap decoded from the compressed bytes, so JPEG quality loss is
        // baked in before saveImage writes it again.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this,error);
    }

    @Override
    public void showDialog(String msg) {
        dialog= LoadingDialog.createLoadingDialog(this,msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void upLoadingSueeccd() {
        UiUtils.showToast(this,"验证成功");
        Intent intent=new Intent();
        // An empty Intent is enough because the caller only checks the result code.
        setResult(RESULT_OK,intent);
        finish();
    }
}
