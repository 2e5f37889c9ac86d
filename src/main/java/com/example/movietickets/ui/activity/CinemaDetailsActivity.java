/*
 * Shows one cinema's details and, for a chosen film, its showtimes split by date. Intent extras
 * give the cinema, film, location and preselected date tab. A pull-to-refresh calls
 * CinemaDetailsPresenter.getCinemaDetail, and its result arrives in showCinemaDetail. That method
 * fills the header and the film carousel, then requests show groups for the matching film.
 * showGroupsByCinemaIdAndFilmId rebuilds the film summary, the date tabs and one page fragment per
 * date, and each carousel move repeats that request for the centered film, so tabs and pages are
 * replaced every time.
 */
package com.example.movietickets.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.example.baselibrary.model.bean.movietticket.GetCinemaDetail;
import com.example.baselibrary.model.bean.movietticket.GetShowGroupsByCinemaIdAndFilmId;
import com.example.movietickets.R;
import com.example.movietickets.R2;
import com.example.movietickets.base.BaseActivity;
import com.example.movietickets.base.contract.CinemaDetailsContract;
import com.example.movietickets.presenter.CinemaDetailsPresenter;
import com.example.movietickets.ui.adapter.ForecastAdapter;
import com.example.movietickets.ui.fragment.CinemaDetailsFragment;
import com.example.movietickets.ui.utils.CommonUtils;
import com.example.movietickets.ui.view.BaseViewPager;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own carousel listener for item changes and scroll state, so carousel adapter
 * positions index straight into mArrangeFilmsBeans.
 */
public class CinemaDetailsActivity extends BaseActivity<CinemaDetailsPresenter> implements CinemaDetailsContract.View, DiscreteScrollView.ScrollStateChangeListener<ForecastAdapter.ViewHolder>, DiscreteScrollView.OnItemChangedListener<ForecastAdapter.ViewHolder> {
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.nested_scrollview)
    NestedScrollView mNestedScrollView;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_distance)
    TextView mTvDistance;
    @BindView(R2.id.tv_tradeArea)
    TextView mTvTradeArea;
    @BindView(R2.id.tv_address)
    TextView mTvAddress;
    @BindView(R2.id.tv_phone)
    TextView mTvPhone;
    @BindView(R2.id.ll_movie)
    LinearLayout mLlMovie;
    @BindView(R2.id.mv_name)
    TextView mMvName;
    @BindView(R2.id.mv_score)
    TextView mMvScore;
    @BindView(R2.id.mv_var)
    TextView mMvVar;
    @BindView(R2.id.tl_detail)
    TabLayout mTabLayout;
    @BindView(R2.id.vp_detail)
    BaseViewPager mViewPager;
    @BindView(R2.id.forecast_city_picker)
    DiscreteScrollView mDiscreteScrollView;

    /**
     * Page fragments, one per show group date; rebuilt together with tabs on each show groups
     * response, so both lists have the same size.
     */
    private List<Fragment> fragments;
    /**
     * Date labels of the tabs; its size is the page count reported by MyPagerAdapter.
     */
    private List<String> tabs;
    /**
     * Set from the cinema detail's tel and read by setPhone.
     */
    String phoneNum;

    /**
     * Read from intent extras in initEventAndData, where absent ints become 0 and absent strings
     * null; filmId picks which carousel film is centered first.
     */
    int filmId;
    int cinemaId;
    String lng;
    String lat;
    /**
     * Index of the date tab to select once after the first show groups load; 0 keeps the first
     * tab.
     */
    int timePosition;

    List<GetShowGroupsByCinemaIdAndFilmId.ShowGroupsBean> showGroupsBean;
    /**
     * Films shown in the carousel, in the order the detail response lists them.
     */
    List<GetCinemaDetail.ArrangeFilmsBean> mArrangeFilmsBeans;
    /**
     * Latest detail response; setAddress reads coordinates, name and address from it, so it must
     * have arrived before that tap.
     */
    GetCinemaDetail mGetCinemaDetail;
    /**
     * Held per instance, so every new screen starts its own automatic refresh. It is set to false
     * on first entry and back to true in onDestroy.
     */
    private boolean isFirstEnter = true;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.movietickets_activity_cinema;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        filmId = getIntent().getIntExtra("filmId", 0);
        cinemaId = getIntent().getIntExtra("cinemaId", 0);
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");
        timePosition = getIntent().getIntExtra("timePosition", 0);
        if (isFirstEnter) {
            isFirstEnter = false;
            // Shows the refresh header and triggers the same load as a user pull.
            mSmartRefreshLayout.autoRefresh();
        }
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(false));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh header after 2000 ms, whether or not the request has returned
                // by then.
                mSmartRefreshLayout.finishRefresh(2000);
                // filmId is passed as a String, e.g. 42 becomes "42"; the response comes back
                // through showCinemaDetail.
                mPresenter.getCinemaDetail(cinemaId, filmId + "", lng, lat);
            }
        });
    }

    @Override
    public void showCinemaDetail(GetCinemaDetail getCinemaDetail) {
        // A null response leaves the previous content and its visibility untouched.
        if (getCinemaDetail != null) {
            mGetCinemaDetail = getCinemaDetail;
            setBar(getCinemaDetail.getName());
            phoneNum = getCinemaDetail.getTel();
            mTvName.setText(getCinemaDetail.getName());
            mTvDistance.setText(getCinemaDetail.getDistance());
            mTvTradeArea.setText(getCinemaDetail.getTradeArea());
            mTvAddress.setText(getCinemaDetail.getAddress());
            mTvPhone.setText(getCinemaDetail.getTel());
            mArrangeFilmsBeans = getCinemaDetail.getArrangeFilms();
            // A new adapter on each response replaces all carousel items.
            mDiscreteScrollView.setAdapter(new ForecastAdapter(mContext, mArrangeFilmsBeans));
            mDiscreteScrollView.setSlideOnFling(true);
            mDiscreteScrollView.addOnItemChangedListener(this);
            mDiscreteScrollView.addScrollStateChangeListener(this);
            // Switches items in 30 ms and scales items away from the center down to 80%.
            mDiscreteScrollView.setItemTransitionTimeMillis(30);
            mDiscreteScrollView.setItemTransformer(new ScaleTransformer.Builder()
                    .setMinScale(0.8f)
                    .build());
            // Centers the film whose id equals the intent's filmId and loads its showtimes; if no
            // film matches, nothing loads until the user moves the carousel.
            for (int i = 0; i < mArrangeFilmsBeans.size(); i++) {
                if (filmId == mArrangeFilmsBeans.get(i).getId()) {
                    mDiscreteScrollView.scrollToPosition(i);
                    mPresenter.getShowGroupsByCinemaIdAndFilmId(cinemaId, mArrangeFilmsBeans.get(i).getId() + "");
                }
            }
            // The scroll content is made visible only once a non-null detail has filled it.
            mNestedScrollView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showGroupsByCinemaIdAndFilmId(GetShowGroupsByCinemaIdAndFilmId getShowGroupsByCinemaIdAndFilmId) {
        showGroupsBean = getShowGroupsByCinemaIdAndFilmId.getShowGroups();
        mMvName.setText(getShowGroupsByCinemaIdAndFilmId.getFilmName());
        mMvScore.setText(getShowGroupsByCinemaIdAndFilmId.getGrade() + "分");
        // Builds the summary as duration, genres and casts. Genres are joined with no separator,
        // each cast is followed by a space, and every section ends with '/'.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(getShowGroupsByCinemaIdAndFilmId.getDuration() + "/");
        if (getShowGroupsByCinemaIdAndFilmId.getTypes().size() > 0) {
            for (String s : getShowGroupsByCinemaIdAndFilmId.getTypes()) {
                stringBuffer.append(s.toString());
            }
            stringBuffer.append("/");
        }
        if (getShowGroupsByCinemaIdAndFilmId.getCasts().size() > 0) {
            for (String s : getShowGroupsByCinemaIdAndFilmId.getCasts()) {
                stringBuffer.append(s.toString() + " ");
            }
            stringBuffer.append("/");
        }
        // Drops the trailing '/'. Example: duration "120", types [Drama, War] and casts [A, B]
        // give "120/DramaWar/A B /", which is shown as "120/DramaWar/A B ". The duration section
        // always adds a '/', so there is always one to remove.
        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        mMvVar.setText(stringBuffer);
        // One tab label per show group date, in the response's order.
        tabs = new ArrayList<>();
        for (int i = 0; i < getShowGroupsByCinemaIdAndFilmId.getShowGroups().size(); i++) {
            tabs.add(getShowGroupsByCinemaIdAndFilmId.getShowGroups().get(i).getDate());
        }
        fragments = new ArrayList<>();
        fragments.clear();
        for (int i = 0; i < getShowGroupsByCinemaIdAndFilmId.getShowGroups().size(); i++) {
            // Each date's showings are handed to its fragment as a JSON string.
            fragments.add(CinemaDetailsFragment.newInstance(new Gson().toJson(getShowGroupsByCinemaIdAndFilmId.getShowGroups().get(i).getData())));
        }
        // The pager gets its adapter before initTabLayout calls setupWithViewPager, because the
        // tabs are created from that adapter's pages.
        initViewPager();
        initTabLayout();
    }

    private void initTabLayout() {
        // Scrollable mode lets dates overflow sideways instead of squeezing into the bar.
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.movietickets_color_DD4E40));
        mTabLayout.setSelectedTabIndicatorHeight((int) getResources().getDimension(R.dimen.movietickets_2dp));
        // Creates one tab per adapter page, so getTabAt(i) exists for every i below tabs.size().
        mTabLayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.movietickets_tabview, mTabLayout, false);
            tv.setText(tabs.get(i));
            tab.setCustomView(tv);
            // Each tab is a third of the screen width minus 5 dp; e.g. a 1080 px screen with 5 dp
            // = 15 px gives (1080 - 15) / 3 = 355 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) ((mContext.getResources().getDisplayMetrics().widthPixels - CommonUtils.dip2px(mContext, 5)) / 3f), ViewGroup.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(params);
        }
        // Preselects the date tab from the intent only once; resetting it to 0 keeps later film
        // changes on the first date. The value must be below the number of dates.
        if (timePosition > 0) {
            mTabLayout.getTabAt(timePosition).select();
            timePosition = 0;
        }
    }

    private void initViewPager() {
        // A fresh adapter on every call makes the pager drop the previous film's pages.
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * Serves the prebuilt fragments; its count comes from tabs, which matches fragments because
     * both are built from the same show groups.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return tabs.size();
        }
    }

    @OnClick(R2.id.rl_address)
    public void setAddress() {
        // Hands the cinema's coordinates, name and address to the map_activity action of the
        // main_main component; the async result is ignored.
        CC.obtainBuilder("main_main")
                .setActionName("map_activity")
                .addParam("longLng", mGetCinemaDetail.getLng())
                .addParam("latLng", mGetCinemaDetail.getLat())
                .addParam("name", mGetCinemaDetail.getName())
                .addParam("address", mGetCinemaDetail.getAddress())
                .build()
                .callAsyncCallbackOnMainThread(new IComponentCallback() {
                    @Override
                    public void onResult(CC cc, CCResult result) {
                    }
                });
    }

    @OnClick(R2.id.ll_phone)
    public void setPhone() {
        // 系统电话拨打action
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // 设置拨打电话的号码
        Uri data = Uri.parse("tel:" + phoneNum);
        // Before the detail loads, phoneNum is null and the URI becomes "tel:null".
        intent.setData(data);
        // 开启系统拨号器
        startActivity(intent);
    }

    @Override
    public void onCurrentItemChanged(@Nullable ForecastAdapter.ViewHolder viewHolder, int adapterPosition) {
        // The holder is null when there is no current item, and then no request is made.
        if (viewHolder != null) {
            // Requests showtimes for the film now centered in the carousel.
            mPresenter.getShowGroupsByCinemaIdAndFilmId(cinemaId, mArrangeFilmsBeans.get(adapterPosition).getId() + "");
        }
    }

    @Override
    public void onScrollStart(@NonNull ForecastAdapter.ViewHolder currentItemHolder, int adapterPosition) {
    }

    @Override
    public void onScrollEnd(@NonNull ForecastAdapter.ViewHolder currentItemHolder, int adapterPosition) {
        // Requests showtimes for the film where scrolling settled.
        mPresenter.getShowGroupsByCinemaIdAndFilmId(cinemaId, mArrangeFilmsBeans.get(adapterPosition).getId() + "");
    }

    @Override
    public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable ForecastAdapter.ViewHolder currentHolder, @Nullable ForecastAdapter.ViewHolder newCurrent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting the flag returns it to its initial state.
        isFirstEnter = true;
    }
}
