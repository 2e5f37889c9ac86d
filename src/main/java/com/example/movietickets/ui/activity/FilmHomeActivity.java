/*
 * Film home screen with a banner carousel, a horizontal hot-film list and a vertical cinema list.
 * All three are filled by presenter callbacks. A pull-to-refresh triggers three loads: banners,
 * hot films, and cinemas near the coordinates passed in. A static flag makes the screen refresh by
 * itself only on the first creation after the last instance was destroyed. Banner and list clicks
 * open cinema or movie detail screens, passing the coordinate strings along.
 */
package com.example.movietickets.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.CCUtil;
import com.billy.cc.core.component.IComponentCallback;
import com.example.baselibrary.base.GlideImageLoader;
import com.example.baselibrary.model.bean.movietticket.GetCarousls;
import com.example.baselibrary.model.bean.movietticket.GetCinemaList;
import com.example.baselibrary.model.bean.movietticket.GetHotFilms;
import com.example.movietickets.R;
import com.example.movietickets.R2;
import com.example.movietickets.base.BaseActivity;
import com.example.movietickets.base.contract.FilmHomeContract;
import com.example.movietickets.presenter.FilmHomePresenter;
import com.example.movietickets.ui.adapter.CinemaAdapter;
import com.example.movietickets.ui.adapter.HotFilmAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class FilmHomeActivity extends BaseActivity<FilmHomePresenter> implements FilmHomeContract.View {

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.recycler_view_horizontal)
    RecyclerView mRecyclerViewHorizontal;
    @BindView(R2.id.recycler_view_vertical)
    RecyclerView mRecyclerViewVertical;
    @BindView(R2.id.banner)
    Banner mBanner;
    @BindView(R2.id.ll_show)
    LinearLayout mLlShow;
    @BindView(R2.id.tv_hot_films)
    TextView mTvHotFilms;

    /**
     * This flag is static, so it is shared by every instance of the activity in the process.
     * onDestroy sets it back to true.
     */
    private static boolean isFirstEnter = true;

    String lng;
    String lat;

    HotFilmAdapter hotFilmAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        setBar(getResources().getString(R.string.movietickets_film));
    }

    @Override
    protected int getLayout() {
        return R.layout.movietickets_view_invest_banner;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Missing coordinates fall back to 0.0 and are then passed around as the text "0.0".
        lng = String.valueOf(CCUtil.getNavigateParam(this, "longLng", 0.0));
        lat = String.valueOf(CCUtil.getNavigateParam(this, "latLng", 0.0));
        // Only the first entry triggers an automatic refresh. Later entries wait for the user to
        // pull until onDestroy resets the flag.
        if (isFirstEnter) {
            isFirstEnter = false;
            mSmartRefreshLayout.autoRefresh();
        }
        // The header is configured not to show a last-refresh time.
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(false));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The header is told to close after 2000 ms before the loads are even started. Its
                // closing therefore does not wait for any of the three results.
                mSmartRefreshLayout.finishRefresh(2000);
                mPresenter.getBanner();
                mPresenter.getHotFilm();
                mPresenter.getCinemaList(lng,lat);
            }
        });
    }

    @Override
    public void showBanner(final List<GetCarousls> list) {
        mBanner.setImageLoader(new GlideImageLoader());
        // Image URLs are collected in list order, so banner position i matches list item i. The
        // click handler relies on this when it indexes the same list.
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            strings.add(list.get(i).getImg());
        }
        mBanner.setImages(strings);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Clicks on banners with types other than 0, 1, 2 or 3 do nothing.
                if (list.get(position).getType() == 0) {//链接
                    CC.obtainBuilder("webComponent")
                            .setActionName("openUrl")
                            .addParam("url", list.get(position).getH5Link())
                            .build()
                            .callAsyncCallbackOnMainThread(new IComponentCallback() {
                                @Override
                                public void onResult(CC cc, CCResult result) {

                                }
                            });
                } else if (1 == list.get(position).getType() || 3 == list.get(position).getType()) {//影院
                    // Cinema banners pass both the cinema id and the film id from the banner item,
                    // together with the current coordinates.
                    Intent intent = new Intent(FilmHomeActivity.this, CinemaDetailsActivity.class);
                    intent.putExtra("cinemaId", list.get(position).getCinemaId());
                    intent.putExtra("filmId", list.get(position).getFilmId());
                    intent.putExtra("lng", lng);
                    intent.putExtra("lat", lat);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                } else if (2 == list.get(position).getType()) {//影片
                    Intent intent = new Intent(FilmHomeActivity.this, MovieDetailsActivity.class);
                    intent.putExtra("filmId", list.get(position).getFilmId());
                    intent.putExtra("lng", lng);
                    intent.putExtra("lat", lat);
                    startActivity(intent);
                }
            }
        });
        // Started only after the loader, images and click listener are set, so the first frame
        // already uses them.
        mBanner.start();
    }

    @Override
    public void showHotFilm(final List<GetHotFilms> hotFilms) {
        mTvHotFilms.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);  // 设置Item的排列方向为水平
        mRecyclerViewHorizontal.setLayoutManager(layoutManager);    // 设置RecyclerView对应的manager
        // Each call builds a new adapter and replaces the previous one, so a refresh shows only
        // the latest list.
        hotFilmAdapter = new HotFilmAdapter(mContext, hotFilms);
        mRecyclerViewHorizontal.setAdapter(hotFilmAdapter);
        hotFilmAdapter.setOnItemClickListener(new HotFilmAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                Intent intent = new Intent(FilmHomeActivity.this, MovieDetailsActivity.class);
                // getChildAdapterPosition maps the clicked row back to its index in hotFilms. The
                // id is appended to "" so the extra is sent as text.
                intent.putExtra("filmId", hotFilms.get(mRecyclerViewHorizontal.getChildAdapterPosition(view)).getId() + "");
                intent.putExtra("lng", lng);
                intent.putExtra("lat", lat);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showCinemaList(final List<GetCinemaList> list) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);  // 设置Item的排列方向为垂直
        mRecyclerViewVertical.setLayoutManager(layoutManager);    // 设置RecyclerView对应的manager
        // As with the hot films, each cinema result replaces the adapter instead of adding to it.
        CinemaAdapter mAdapter = new CinemaAdapter(mContext, list);
        mRecyclerViewVertical.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new CinemaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                Intent intent = new Intent(FilmHomeActivity.this, CinemaDetailsActivity.class);
                intent.putExtra("cinemaId", list.get(mRecyclerViewVertical.getChildAdapterPosition(view)).getId());
                // Opening from the cinema list sends the film id as the text "0", unlike banner
                // clicks, which send the banner's own film id.
                intent.putExtra("filmId", "0");
                intent.putExtra("lng", lng);
                intent.putExtra("lat", lat);
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        });
    }

    /**
     * Resets the shared flag so the next newly created home screen refreshes by itself again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isFirstEnter = true;
    }
}
