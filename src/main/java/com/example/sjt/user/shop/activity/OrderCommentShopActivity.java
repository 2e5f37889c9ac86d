/*
 * Collects a review for one ordered product and submits it. The review is a star rating, free text
 * and picked images. launch packs the order id, SKU properties, ware id, name and picture URL into
 * the Intent, and initDate reads them back to show the product and wire up the image grid. Picked
 * media live in selectList, which the grid adapter shares. Save either uploads the adapter's files
 * or goes straight to resultImgLoad with an empty list. resultImgLoad joins the image strings,
 * requires a non-zero rating and hands a CommentBean to the presenter. commentSaveOk then notifies
 * bus subscribers and closes the screen.
 */
package com.example.sjt.user.shop.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.baselibrary.adpater.GridImageAdapter;
import com.example.baselibrary.widget.LoadingDialog;
import com.example.baselibrary.widget.view.FullyGridLayoutManager;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.shop.bean.CommentBean;
import com.example.sjt.user.shop.persenter.IOrderCommentShopPresenter;
import com.example.sjt.user.shop.persenter.implPresenter.OrderCommentShopPresenterImpl;
import com.example.sjt.user.shop.persenter.implView.IOrderCommentShopView;
import com.example.sjt.user.utils.UiUtils;
import com.github.ornolfr.ratingview.RatingView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价
 * */

public class OrderCommentShopActivity extends BaseActivity implements IOrderCommentShopView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.linea_back)
    LinearLayout linea_back;
    @BindView(R.id.bt_save)
    Button mSave;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.rb_ratingbar)
    RatingView rb_ratingbar;
    @BindView(R.id.et_context)
    EditText et_context;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Handed to the grid adapter by setList. onActivityResult swaps in a new list object and
     * passes it to the adapter again. Because the click listeners read this field at click time
     * rather than capturing it, they see the replacement.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    public static int REQUEST_CODE_CHOOSE = 1;
    private GridImageAdapter gridImageAdapter;
    private IOrderCommentShopPresenter  iOrderCommentShopPresenter;
    /**
     * Holds only the most recently created loading dialog; dismessDialog closes whatever this
     * refers to.
     */
    private Dialog dialog;
    private String orderId;
    private String skuPropertiesName;
    private int wareId;





    @Override
    protected int getLayoutId() {
        return  R.layout.activity_order_comment_shop;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {


    }

    @Override
    protected void initToolBar() {
        linea_back.setOnClickListener(v-> finish());
        mTvTitle.setText("评价");
    }

    @Override
    protected void initDate() {
        // Falls back to 0 when the extra is absent; the string extras read below become null in
        // that case.
        wareId = getIntent().getIntExtra("wareId",0);
        skuPropertiesName = getIntent().getStringExtra("skuPropertiesName");
        orderId = getIntent().getStringExtra("orderId");
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(getIntent().getStringExtra("pic")).apply(options).into(iv_pic);
        tv_name.setText(getIntent().getStringExtra("name"));

        // Created before the Save listener is set, so the listener never sees a null presenter.
        iOrderCommentShopPresenter = new OrderCommentShopPresenterImpl(this);

        // Four columns per row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        // Tapping the add cell opens the gallery with request code 0, the only code
        // onActivityResult acts on.
        gridImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                //添加图片监听
                initPicture(selectList, 0);
            }
        });
        recyclerView.setLayoutManager(manager);
        gridImageAdapter.setList(selectList);
        gridImageAdapter.setSelectMax(9);//图片最大张数
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(gridImageAdapter);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // position indexes selectList, so the preview runs only while something has been
                // picked.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    // PictureSelector maps the stored mime type to a number; per the case
                    // comments, 1 previews images, 2 video and 3 audio, and any other value does
                    // nothing.
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(OrderCommentShopActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(OrderCommentShopActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(OrderCommentShopActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

        mSave.setOnClickListener((v)-> {

            // With files present, the presenter uploads them first. With none, the review is built
            // at once using an empty image string.
            if ((gridImageAdapter.getFiles().size()) != 0)
                iOrderCommentShopPresenter.upLoadImg(gridImageAdapter.getFiles());
            else
                resultImgLoad(new ArrayList<>());
        });




    }


    /**
     * type is passed to forResult as the request code; the only caller passes 0. Passing the
     * current picks through selectionMedia keeps them pre-checked when the gallery is reopened.
     * Images are system-compressed toward at most 2048 KB.
     */
    private void initPicture(List<LocalMedia> select, int type) {
        // 进入相册
        int themeId = R.style.picture_default_style;
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(themeId)
                .maxSelectNum(6)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .compress(true)
                .compressMode(PictureConfig.SYSTEM_COMPRESS_MODE)
                .compressGrade(4)
                .compressMaxKB(2048)
                .isCamera(true)
                .isZoomAnim(true)
                .glideOverride(160, 160)
                .withAspectRatio(0, 0)
                .hideBottomControls(false)
                .isGif(false)
                .openClickSound(false)
                .selectionMedia(select)
                .forResult(type);
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current list and grid unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Replaces the whole selection with what the gallery returned, rather than
                    // appending to it.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    gridImageAdapter.setList(selectList);
                    gridImageAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this,error);
    }

    @Override
    public void showDialog(String msg) {
        // Each call creates a new dialog and overwrites the field.
        dialog = LoadingDialog.createLoadingDialog(this, msg);
    }

    @Override
    public void dismessDialog() {
        LoadingDialog.closeDialog(dialog);
    }

    @Override
    public void resultImgLoad(List<String> data) {
        // Joins the strings with "|" and no trailing separator: ["a","b","c"] gives "a|b|c", ["a"]
        // gives "a", and an empty list appends nothing.
        String images = "";

        for (int i = 0; i < data.size() ; i++) {
            images+=data.get(i);
            if(i!= data.size()-1)
                images+="|";
        }

        // A rating of zero shows a toast and returns without saving. Any images already uploaded
        // for this attempt are dropped, so pressing Save again uploads them again.
        if(rb_ratingbar.getRating()==0F)
            UiUtils.showToast(this,"请评分");

        else {

            CommentBean commentBean = new CommentBean();
            commentBean.setContent(et_context.getText().toString());
            commentBean.setWareId(wareId);
            commentBean.setSkuPropertiesName(skuPropertiesName);
            commentBean.setOrderId(orderId);
            // The cast truncates, so a rating of 3.5 is stored as 3.
            commentBean.setScore((int) rb_ratingbar.getRating());
            commentBean.setImages(images);

            iOrderCommentShopPresenter.commentSave(commentBean);
        }
    }

    @Override
    public void commentSaveOk() {
        // Posts payload 0 under two event codes, so any screen subscribed to them can react before
        // this one finishes.
        RxBus.getDefault().post(20001,0);
        RxBus.getDefault().post(102,0);
        UiUtils.showToast(this,"评价成功");
        finish();
    }

    /**
     * The extra keys here must match those read in initDate. The request code 0 is what the
     * calling activity receives back.
     */
    public static void launch(Activity activity,String orderId,String skuPropertiesName,int wareId,String name ,String pic) {
        Intent intent = new Intent(activity, OrderCommentShopActivity.class);
        intent.putExtra("orderId",orderId);
        intent.putExtra("skuPropertiesName",skuPropertiesName);
        intent.putExtra("wareId",wareId);
        intent.putExtra("name",name);
        intent.putExtra("pic",pic);
        activity.startActivityForResult(intent,0);
    }
}
