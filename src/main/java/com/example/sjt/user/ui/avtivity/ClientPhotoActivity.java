/*
 * Shows the merchant's photos as a two-column vertical grid. The photo strings come from the
 * "image" string-list extra and are handed to ClientPhotoAdapter. The title is fixed text, and the
 * header back image finishes the activity.
 */
package com.example.sjt.user.ui.avtivity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.sjt.user.R;
import com.example.sjt.user.adapter.ClientPhotoAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.presenter.IClientPhotoPresenter;

import java.util.List;

public class ClientPhotoActivity extends BaseActivity {

    private IClientPhotoPresenter mClientPhotoPresenter;
    @BindView(R.id.rv_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.head_back)
    ImageView mHeadBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private ClientPhotoAdapter mClientPhotoAdapter;

    @Override
    protected void initToolBar() {
        mTvTitle.setText("商家相册");
    }


    @Override
    protected void initDate() {
        // The list comes straight from the launching intent and is not copied or checked before
        // the adapter gets it.
        List<String> image= getIntent().getStringArrayListExtra("image");
        mClientPhotoAdapter = new ClientPhotoAdapter(this);
        mClientPhotoAdapter.setPhotoData(image);
        mRecycler.setAdapter(mClientPhotoAdapter);
        // Two columns; the RecyclerView can lay out items only once both the adapter and this
        // manager are set.
        GridLayoutManager layout =new GridLayoutManager(ClientPhotoActivity.this,2);  //列出数目
        layout.setOrientation(GridLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layout);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mHeadBack.setOnClickListener((v) -> finish());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_photo;
    }
}
