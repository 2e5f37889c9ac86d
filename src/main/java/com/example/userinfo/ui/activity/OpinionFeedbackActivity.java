/*
 * Feedback form: the user picks a feedback type from a popup filled by the presenter, writes
 * details, enters a phone number and may attach images. On commit with no images it calls
 * CreateIss directly with "[]"; with images it calls Upload first, and the presenter's
 * UploadSccuess callback passes the returned strings as a JSON array to CreateIss.
 * CreateIssSccuess opens OpinionFeedBackSuccessActivity and finishes this screen. selectList is
 * shared by the picker result, the grid adapter and the preview handler, and mIssTypeId blocks
 * commit until a type is chosen.
 */
package com.example.userinfo.ui.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.example.baselibrary.adpater.GridImageAdapter;
import com.example.baselibrary.adpater.ListSelectPopupWindowAdapter;
import com.example.baselibrary.model.bean.userinfo.GetIssTypes;
import com.example.baselibrary.utils.Utils;
import com.example.baselibrary.widget.view.FullyGridLayoutManager;
import com.example.userinfo.R;
import com.example.userinfo.R2;
import com.example.userinfo.base.BaseActivity;
import com.example.userinfo.base.contract.OpinionFeedBackContract;
import com.example.userinfo.presenter.mian.OpinionFeedbackPresenter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈界面
 */
public class OpinionFeedbackActivity extends BaseActivity<OpinionFeedbackPresenter> implements OpinionFeedBackContract.View {

    @BindView(R2.id.editText)
    EditText editText;
    @BindView(R2.id.tv_count)
    TextView tv_count;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.et_phone)
    EditText et_phone;
    @BindView(R2.id.bt_commit)
    Button bt_commit;
    @BindView(R2.id.ll_root_title)
    LinearLayout ll_root_title;
    @BindView(R2.id.tv_title1)
    TextView tv_title1;
    private GridImageAdapter gridImageAdapter;
    /**
     * Stays null until showIssTypes builds it, so a title click before the types arrive asks the
     * presenter again instead of showing a popup.
     */
    private PopupWindow popupWindow;

    /**
     * Replaced by the picker result in onActivityResult, so the adapter must be handed the new
     * list each time.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * -1 means no type chosen yet; the commit handler checks for it first.
     */
    int mIssTypeId = -1;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.userinfo_opinion_feedback;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setBar("意见反馈");
        // The answer comes back through showIssTypes, which builds the type popup.
        mPresenter.GetIssTypes();
        gridImageAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Request code 0 matches the only case handled in onActivityResult.
                initPicture(selectList, 0);
            }
        });
        // Four images per row in the attachment grid.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(OpinionFeedbackActivity.this,
                4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        gridImageAdapter.setList(selectList);
        gridImageAdapter.setSelectMax(9);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(gridImageAdapter);
        gridImageAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards the get below; with nothing selected a click does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getPictureType();
                    int mediaType = PictureMimeType.pictureToVideo(pictureType);
                    // Any media type other than 1, 2 or 3 falls through without opening a preview.
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(OpinionFeedbackActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(OpinionFeedbackActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(OpinionFeedbackActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Up to 100 characters the counter shows the length; at 101 the counter keeps its
                // last value and an error is shown, while the text itself is left as typed.
                if (s.length() <= 100) {
                    tv_count.setText(String.valueOf(s.toString().length()));
                } else {
                    showErrorMsg("只可以输入100个字");
                }
            }
        });
        // Toggles the type popup under the title row; if the types never loaded, it requests them
        // again.
        ll_root_title.setOnClickListener((view) -> {
            if (popupWindow != null) {
                if (popupWindow.isShowing()) popupWindow.dismiss();
                else popupWindow.showAsDropDown(ll_root_title);
            } else mPresenter.GetIssTypes();
        });
        bt_commit.setOnClickListener((view) -> {
            // Checks run in order: type, non-empty phone, exactly 11 characters, non-empty
            // details. For example, a 10-character phone shows 请输入11位手机号码 even if the details are
            // empty.
            if (mIssTypeId == -1) {
                showErrorMsg("请选择反馈类型");
            } else if (TextUtils.isEmpty(et_phone.getText())) {
                showErrorMsg("手机号码不可为空");
            } else if (et_phone.getText().length() == 11) {
                if (TextUtils.isEmpty(editText.getText())) {
                    showErrorMsg("请输入反馈详情");
                } else {
                    // "[]" is the empty JSON array, the same shape Gson gives UploadSccuess for a
                    // list of strings.
                    if (gridImageAdapter.getFiles().size() == 0) {
                        mPresenter.CreateIss(et_phone.getText().toString()
                                , editText.getText().toString()
                                , mIssTypeId
                                , "[]");
                    } else mPresenter.Upload(gridImageAdapter.getFiles());
                }
            } else showErrorMsg("请输入11位手机号码");
        });


    }

    /**
     * 打开相册选择图片
     */
    private void initPicture(List<LocalMedia> select, int type) {
        // 进入相册
        int themeId = R.style.picture_default_style;

        // Picks one to three images, compressed, and reports back with request code type, which is
        // always 0 from the add-picture click.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(themeId)// 主题样式设置 具体参考 values/styles
                .maxSelectNum(3)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(2)// 多选 or 单选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .compress(true)// 是否压缩 true or false
                .compressMode(1)//系统自带 or 鲁班压缩 PictureConfig.SYSTEM_COMPRESS_MODE or LUBAN_COMPRESS_MODE
                .compressGrade(4)// luban压缩档次，默认3档 Luban.THIRD_GEAR、Luban.FIRST_GEAR、Luban.CUSTOM_GEAR
                .compressMaxKB(2048)
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(0, 0)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片 true or false
                .openClickSound(false)// 是否开启点击声音 true or false
                .selectionMedia(select)// 是否传入已选图片 List<LocalMedia> list
                .forResult(type);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling the picker keeps the previous selection.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // 图片选择
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // selectList was just reassigned, so without setList the grid would keep
                    // showing the old list.
                    gridImageAdapter.setList(selectList);
                    gridImageAdapter.notifyDataSetChanged();
                    break;
            }
        }

    }

    @Override
    public void showIssTypes(List<GetIssTypes> list) {
        // Names are added in list order, so a clicked row position maps straight back to
        // list.get(position).
        List<String> strings = new ArrayList<>();
        for (GetIssTypes getIssTypes : list) {
            strings.add(getIssTypes.getName());
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_list, null);
        ListSelectPopupWindowAdapter adapter = new ListSelectPopupWindowAdapter(this, strings, 0);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        //点击监听事件
        listView.setOnItemClickListener((adapterView, itemView, position, id) -> {
            // 选择之后，显示当前选择项
            mIssTypeId = list.get(position).getId();
            // The title row shows the chosen name, and mIssTypeId is what commit later sends.
            tv_title1.setText(list.get(position).getName());
            // 选择后关闭
            if (popupWindow != null && popupWindow.isShowing())
                popupWindow.dismiss();

        });
        // Popup width follows the title row and height is 200dp in pixels; a new popup replaces
        // any earlier one on each call.
        popupWindow = new PopupWindow(view, ll_root_title.getWidth(), Utils.dip2px(200.0F), true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable lets outside touches dismiss the popup on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setContentView(view);
    }

    @Override
    public void UploadSccuess(List<String> lists) {
        // Phone and details are read when the upload finishes, so edits made while it runs are
        // sent.
        mPresenter.CreateIss(et_phone.getText().toString()
                , editText.getText().toString()
                , mIssTypeId
                , new Gson().toJson(lists));
    }

    @Override
    public void CreateIssSccuess() {
        // Finishing removes the form from the back stack, so back from the success screen does not
        // return to it.
        startActivity(new Intent(this,OpinionFeedBackSuccessActivity.class));
        finish();
    }
}
