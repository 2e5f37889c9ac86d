/*
 * Shows a banner header above a list of cinemas, with pull-to-refresh and load-more. initViews
 * builds the presenter and adapter, requests the banner and a first list, and wires load-more.
 * initDate queues an automatic refresh and installs the refresh handler. Refresh and load-more
 * both pass the cached longitude and latitude as strings, and results return through the
 * IMovieMain callbacks. mMoiveList mirrors the adapter's rows so a click can look up the tapped
 * cinema.
 */
package com.example.sjt.user.movie.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.example.baselibrary.base.GlideImageLoader;
import com.example.sjt.user.R;
import com.example.sjt.user.base.BaseFragment;
import com.example.sjt.user.db.GreenDaoManager;
import com.example.sjt.user.movie.activity.MoiveTicketTypeListActivity;
import com.example.sjt.user.movie.adapter.MoiveMainAdpater;
import com.example.sjt.user.movie.bean.CarFigureList;
import com.example.sjt.user.movie.bean.CinemaDetailList;
import com.example.sjt.user.movie.presenter.IMovieMainPresenter;
import com.example.sjt.user.movie.presenter.implPresenter.MovieMainPresenterImpl;
import com.example.sjt.user.movie.presenter.implView.IMovieMain;
import com.example.sjt.user.ui.view.RecyclerViewDivider;
import com.example.sjt.user.utils.CusPtrClassicFrameLayout;
import com.example.sjt.user.utils.PrefUtils;
import com.example.sjt.user.utils.UiUtils;
import com.example.sjt.user.utils.cache.CoordinateCache;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MoiveMainFragment extends BaseFragment implements IMovieMain {

    @BindView(R.id.rc_recyc)
    RecyclerView mRecyclerView;
    /**
     * Taken from the inflated header in initViews rather than bound by ButterKnife. It is null
     * before then, which is why onStart and onStop check it.
     */
    private Banner mBanner;
    @BindView(R.id.recycler_view_frame)
    CusPtrClassicFrameLayout ptrClassicFrameLayout;
    private List<CinemaDetailList.DataBean> mMoiveList = new ArrayList<>();
    MoiveMainAdpater moiveMainAdpater;
    private IMovieMainPresenter movieMainPresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_moivemain;
    }

    @Override
    protected void initViews() {
        movieMainPresenter = new MovieMainPresenterImpl(this);
        // The login state is read here once. showMoiveList reads it again with each new list.
        moiveMainAdpater = new MoiveMainAdpater(mMoiveList,PrefUtils.getBoolean("islogin", false, getContext()));
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.item_banner, null);
        mBanner = headView.findViewById(R.id.banner);
        // Added as a header view, so the banner scrolls together with the cinema rows.
        moiveMainAdpater.addHeaderView(headView);
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(moiveMainAdpater);
        moiveMainAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mMoiveList, which showMoiveList and showMoreMoiveList fill in
                // the same order as the adapter's rows.
                startActivity(new Intent(getContext(),MoiveTicketTypeListActivity.class)
                        .putExtra("id",mMoiveList.get(position).getId())
                        .putExtra("title",mMoiveList.get(position).getCinemaName()));
            }
        });
        movieMainPresenter.getBanner();
        // Initial request passes the literal strings "1" where refresh passes coordinates. The
        // automatic refresh queued in initDate then reloads with the cached coordinates.
        movieMainPresenter.getMoiveList( 10,"1", "1");
        /*上拉加载*/
        moiveMainAdpater.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
              // Coordinates come from CoordinateCache, defaulting to 0 when nothing is cached, and
              // are turned into strings by concatenation.
              movieMainPresenter.getMoreMoiveList( "" +CoordinateCache.getFloat("longLng",0,getContext())
                      ,""+CoordinateCache.getFloat("latLng",0,getContext()));
            }
        }, mRecyclerView);
    }

    @Override
    protected void initDate() {

        /*下拉刷新*/
        ptrClassicFrameLayout.postDelayed(() -> {
           ptrClassicFrameLayout.autoRefresh(true);
        }, 150);


        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
               movieMainPresenter.getMoiveList( 10, ""+CoordinateCache.getFloat("longLng",0,getContext())
                       ,""+CoordinateCache.getFloat("latLng",0,getContext()));
            }
        });
    }

    @Override
    public void onFailed(String error) {
        // The refresh indicator is closed on failure too. The adapter's load-more state is left as
        // it was.
        ptrClassicFrameLayout.refreshComplete();
        UiUtils.showToast(getContext(),error);
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void dismessDialog() {

    }


    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        if (mBanner != null) {
            mBanner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
    }
    @Override
    public void showBanner(CarFigureList.DataBean data) {
        // The image loader is set before setImages and start, so the banner can load each
        // advertisement URL.
        mBanner.setImageLoader(new GlideImageLoader());
        List<String> strings = new ArrayList<>();
        for (CarFigureList.DataBean.AdvertisementsBean item:data.getAdvertisements()){
            strings.add(item.getImageUrl());
        }
        mBanner.setImages(strings);
        mBanner.start();
    }

    @Override
    public void showMoiveList(List<CinemaDetailList.DataBean> datas) {
        // Reloads every Money row from the GreenDao session, and the login flag, before the new
        // rows are bound. Badges therefore follow the current settings.
        moiveMainAdpater.setMoneys(GreenDaoManager.getInstance().getmDaoSession().getMoneyDao().loadAll(),PrefUtils.getBoolean("islogin", false, getContext()));
        ptrClassicFrameLayout.refreshComplete();
        mMoiveList.clear();
        mMoiveList.addAll(datas);
       // The adapter takes datas itself, while mMoiveList holds the same elements in the same
       // order.
       moiveMainAdpater.setNewData(datas);
        moiveMainAdpater.loadMoreComplete();
    }

    @Override
    public void showMoreMoiveList(List<CinemaDetailList.DataBean> datas) {
        // Appends before the size check. An empty page adds nothing, and loadMoreEnd stops further
        // load-more calls.
        mMoiveList.addAll(datas);
        if (datas.size()==0) {
            moiveMainAdpater.loadMoreEnd();
        }else {
            moiveMainAdpater.addData(datas);
            moiveMainAdpater.loadMoreComplete();
        }
    }

}
