package com.example.sjt.user.ui.avtivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.example.baselibrary.widget.CustomEmptyView;
import com.example.sjt.user.R;
import com.example.sjt.user.adapter.FavoriteAdapter;
import com.example.sjt.user.base.BaseActivity;
import com.example.sjt.user.model.MemberClientFavorite;
import com.example.sjt.user.presenter.IFavoritePresenter;
import com.example.sjt.user.presenter.implPresenter.FavoritePresenterImpl;
import com.example.sjt.user.presenter.implView.IFavorite;
import com.example.sjt.user.rx.RxBus;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.cache.CoordinateCache;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class MemberClientFavoriteActivity extends BaseActivity implements IFavorite {
    @BindView(R.id.rv_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.head_back)
    ImageView mHeadBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycler_view_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;
    private IFavoritePresenter mIFavoritePresenter;
    private FavoriteAdapter favoriteAdapter;
    private RecyclerAdapterWithHF mAdapter;
    @BindView(R.id.empty_view)
    CustomEmptyView mEmptyView;
    private float longLng;
    private float latLng;
    private Subscription subscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_client_favorite;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolBar() {

        mHeadBack.setOnClickListener(v -> {
            finish();
        });
        mTvTitle.setText("我的收藏");

    }

    @Override
    protected void initDate() {
        longLng = CoordinateCache.getFloat("longLng", 0, this);
        latLng = CoordinateCache.getFloat("latLng", 0, this);
        mIFavoritePresenter = new FavoritePresenterImpl(this);
        favoriteAdapter = new FavoriteAdapter(this);
        mAdapter = new RecyclerAdapterWithHF(favoriteAdapter);
        mRecycler.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MemberClientFavoriteActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        ptrClassicFrameLayout.postDelayed(() -> ptrClassicFrameLayout.autoRefresh(true), 150);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mIFavoritePresenter.getFavoriteDate(longLng, latLng);
            }
        });
        ptrClassicFrameLayout.setOnLoadMoreListener(() -> mIFavoritePresenter.getFavoriteDateMore(longLng, latLng));
        // reload the list when a refresh event (code 1005) is posted on the bus
        subscription = RxBus.getDefault().toObservable(1005, Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                mIFavoritePresenter.getFavoriteDate(longLng, latLng);
            }
        });
    }

    @Override
    public void onFailed(String error) {
        UiUtils.showToast(this, error);
        ptrClassicFrameLayout.refreshComplete();
        if (ptrClassicFrameLayout.isLoadMoreEnable()) {
            ptrClassicFrameLayout.loadMoreComplete(true);
        }
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }

    @Override
    public void NotMore() {
        ptrClassicFrameLayout.loadMoreComplete(true);
        ptrClassicFrameLayout.setLoadMoreEnable(false);
    }

    @Override
    public void showFavorite(List<MemberClientFavorite.DataBean> row) {
        showData();
        favoriteAdapter.setListItem(row);
        ptrClassicFrameLayout.refreshComplete();
        ptrClassicFrameLayout.setLoadMoreEnable(true);
    }

    @Override
    public void showFavoriteMore(List<MemberClientFavorite.DataBean> row) {
        ptrClassicFrameLayout.loadMoreComplete(true);
        favoriteAdapter.addListItem(row);
    }

    @Override
    public void Empty() {
        mEmptyView.setEmptyImage(R.mipmap.icon_ic_list_favorite);
        mEmptyView.setEmptyText("您还没有相关商家收藏");
        mEmptyView.setVisibility(View.VISIBLE);
        ptrClassicFrameLayout.setVisibility(View.GONE);
        mEmptyView.hideReloadButton();
    }

    private void showData() {
        mEmptyView.setVisibility(View.GONE);
        ptrClassicFrameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIFavoritePresenter.unsubcrible();
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
