/*
 * Shows the captured face photo for confirmation and passes its file path back over RxBus. The
 * first path in the "pictures" extra is decoded into the image view. Commit posts that path under
 * event code 114 when the "type" extra is 1, and under 115 otherwise, then closes. Retake reopens
 * DetectActivity with the same type and closes this screen.
 */
package com.example.sjt.user.sports.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.rx.RxBus;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class DetectFaceResultActivity extends BaseActivity {
    private int mType;
    private int mId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_detect_face;
    }

    @BindView(R.id.linea_back)
    LinearLayout mBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_pic)
    ImageView tv_pic;
    @BindView(R.id.bt_redetect)
    Button bt_redetect;
    @BindView(R.id.bt_commit)
    Button bt_commit;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        mBack.setOnClickListener(v -> finish());
        mTitle.setText("确认照片");
        // Both extras default to -1 when absent.
        mId=getIntent().getIntExtra("id",-1);
        mType=getIntent().getIntExtra("type",-1);
    }

    @Override
    protected void initToolBar() {

    }
    private ArrayList<String> paths;
    @Override
    protected void initDate() {
        // paths is shared by the commit handler and onActivityResult, so it is never left null
        // here.
        paths=getIntent().getStringArrayListExtra("pictures");
        if(paths==null){
            paths=new ArrayList<>();
        }
        if(!paths.isEmpty()) try {
            // Only the first picture is shown and committed. A missing or empty "pictures" extra
            // shows nothing here. The stream is not closed if decoding
            // throws.
            FileInputStream fis = new FileInputStream(paths.get(0));
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            tv_pic.setImageBitmap(bitmap);
            if(fis!=null){
                fis.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Starts a new detection with "isback" false and finishes this screen instead of waiting
        // for a result.
        bt_redetect.setOnClickListener(v -> {
            startActivity(new Intent(DetectFaceResultActivity.this, DetectActivity.class).putExtra("isback",false).putExtra("type",getIntent().getIntExtra("type",-1)));
            finish();
        });
        bt_commit.setOnClickListener(v -> {
            // A missing or empty "pictures" extra is rejected by this empty check.
            if(paths.size()==0){
                Toast.makeText(DetectFaceResultActivity.this,"照片有误请重新抓取",Toast.LENGTH_SHORT).show();
            }else{
                // The receiver depends on the code: ChildrenSportsMainActivity listens on 115 and
                // uploads the path for authentication.
                if(getIntent().getIntExtra("type",-1)==1){
                    RxBus.getDefault().post(114,paths.get(0));
                  }else{
                    RxBus.getDefault().post(115,paths.get(0));
                    }
                finish();

            }
        });
    }
    /**
     * A request-code-1 result replaces paths, so a later commit sends the newly chosen first
     * picture.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                if(resultCode==RESULT_OK){
                    paths=data.getStringArrayListExtra("pictures");
                    try {
                        FileInputStream fis = new FileInputStream(paths.get(0));
                        Bitmap bitmap = BitmapFactory.decodeStream(fis);
                        tv_pic.setImageBitmap(bitmap);
                        if(fis!=null){
                            fis.close();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
