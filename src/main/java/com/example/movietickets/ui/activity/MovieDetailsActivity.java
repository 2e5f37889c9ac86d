/*
 * Shows a film's header details and one tab per showing date, with each tab a MovieDetailsFragment
 * listing cinemas. The film id and location come from the intent. A pull-to-refresh calls the
 * presenter's getDetailById, and the reply arrives in showDetailById. That method refills the
 * header, rebuilds the tab titles and fragments, then installs a new pager adapter before setting
 * up the tabs. The static isFirstEnter decides whether entry starts a refresh by itself, and the
 * static timePosition keeps the last tapped tab index. The next row opens
 * FilmIntroductionDetailActivity with the loaded FilmBean.
 */
package com.example.movietickets.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.baselibrary.model.bean.movietticket.GetDetailById;
import com.example.movietickets.R;
import com.example.movietickets.R2;
import com.example.movietickets.base.BaseActivity;
import com.example.movietickets.base.contract.MovieDetailsContract;
import com.example.movietickets.presenter.MovieDetailsPresenter;
import com.example.movietickets.ui.fragment.MovieDetailsFragment;
import com.example.movietickets.ui.utils.CommonUtils;
import com.example.movietickets.ui.view.NoScrollViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 影片详情
 */
public class MovieDetailsActivity extends BaseActivity<MovieDetailsPresenter>
        implements MovieDetailsContract.View {
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.iv_detail)
    ImageView mIvDetail;
    @BindView(R2.id.tv_detail_name)
    TextView mTvDetailName;
    @BindView(R2.id.ll_detail_showTypes)
    LinearLayout mLLDetailShowTypes;
    @BindView(R2.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R2.id.tv_detail_grade)
    TextView mTvDetailGrade;
    @BindView(R2.id.tv_detail_types)
    TextView mTvDetailTypes;
    @BindView(R2.id.tv_detail_duration)
    TextView mTvDetailDuration;
    @BindView(R2.id.iv_next)
    ImageView mIvNext;
    @BindView(R2.id.tl_detail)
    TabLayout mTabLayout;
    @BindView(R2.id.vp_detail)
    NoScrollViewPager mViewPager;
    @BindView(R2.id.ll_next)
    LinearLayout mLlNext;
    /**
     * These three intent strings are passed on unchanged to the presenter and to each fragment.
     */
    String filmId;
    String lat;
    String lng;
    private int tabCount = 0;
    private List<String> tabs;
    /**
     * Assigned only when a detail reply arrives; setNext passes it to the introduction screen.
     */
    GetDetailById.FilmBean mFilmBean;
    //第一次进入，通常这里为true
    public static boolean isFirstEnter = true;
    public static int timePosition;//当前选中的时间

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.movietickets_activity_movie_details;
    }


    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        filmId = getIntent().getStringExtra("filmId");
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");
        setBar("");
        // Because the flag is static, only the first entry after a reset refreshes automatically.
        // Its reset comes from onDestroy or from the introduction screen's seat button.
        if (isFirstEnter) {
            isFirstEnter = false;
            mSmartRefreshLayout.autoRefresh();
        }
        //设置 Header 为经典风格
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(false));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh animation is told to end after 2000 ms whatever the request's
                // timing; the request itself starts right after.
                mSmartRefreshLayout.finishRefresh(2000);
                mPresenter.getDetailById(filmId, lng, lat);
            }
        });
    }

    @Override
    public void showDetailById(GetDetailById getDetailById) {
        // A null reply leaves the screen as it was; otherwise getFilm is assumed non-null.
        if (getDetailById != null) {
            mFilmBean = getDetailById.getFilm();
            setBar(mFilmBean.getName());
            Glide.with(mContext.getApplicationContext()).load(mFilmBean.getPoster()).into(mIvDetail);
            mTvDetailName.setText(mFilmBean.getName());
            // Old labels are cleared first, so a repeat refresh shows a single set of show-type
            // labels.
            mLLDetailShowTypes.removeAllViews();
            for (String showTypes : mFilmBean.getShowTypes()) {
                LinearLayout inflater = (LinearLayout)
                        LinearLayout.inflate(mContext, R.layout.movietickets_movie_typet, null);
                TextView tv = (TextView) inflater.findViewById(R.id.tv_show_types);
                tv.setText(showTypes);
                LinearLayout.LayoutParams lp =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.rightMargin = CommonUtils.dip2px(mContext, 2);
                inflater.setLayoutParams(lp);
                mLLDetailShowTypes.addView(inflater);
            }
            mRatingBar.setRating((float) (mFilmBean.getGrade() / 2.0));
            mTvDetailGrade.setText(mFilmBean.getGrade() + "");
            mRatingBar.setVisibility(View.VISIBLE);

            // Each genre is appended with a trailing "/", and the last one is then cut, so A and B
            // give "A/B". An empty list leaves "", and the length check skips the delete.
            StringBuffer typesString = new StringBuffer();
            for (String s : mFilmBean.getTypes()) {
                typesString.append(s.toString() + "/");
            }
            if (typesString.length() > 0) {
                typesString.deleteCharAt(typesString.length() - 1);
            }
            mTvDetailTypes.setText(typesString);
            mTvDetailDuration.setText(mFilmBean.getDuration() + "   " + mFilmBean.getPublishDate()
                    + "上映");

            //TabLayout 请求
            tabCount = getDetailById.getCinemaGroups().size();
            tabs = new ArrayList<>();
            for (int i = 0; i < getDetailById.getCinemaGroups().size(); i++) {
                tabs.add(getDetailById.getCinemaGroups().get(i).getDate());
            }
            //fragment 加载
            fragments = new ArrayList<>();
            for (int i = 0; i < getDetailById.getCinemaGroups().size(); i++) {
                fragments.add(MovieDetailsFragment.newInstance(getDetailById.getCinemaGroups()
                        .get(i).getCinemas(), mFilmBean.getId(), lng, lat));
            }
            // The adapter must be set before initTabLayout, since setupWithViewPager creates the
            // tabs from it and getTabAt(i) reads them.
            initViewPager();
            initTabLayout();
            mLlNext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化tabLayout
     */
    private void initTabLayout() {
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.movietickets_color_DD4E40));
        mTabLayout.setSelectedTabIndicatorHeight((int) getResources().getDimension(R.dimen.movietickets_2dp));
        mTabLayout.setupWithViewPager(mViewPager);
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            //设置自定义tab
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.movietickets_tabview,
                    mTabLayout, false);
            tv.setText(tabs.get(i));
            tab.setCustomView(tv);

            // Each tab is a third of the screen width after taking off 5dp. At 1080 px wide and
            // density 3 that is (1080 - 15) / 3 = 355 px.
            LinearLayout.LayoutParams lp =
                    new LinearLayout.LayoutParams((int) ((mContext.getResources().getDisplayMetrics()
                            .widthPixels - CommonUtils.dip2px(mContext, 5)) / 3.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
            tv.setLayoutParams(lp);
            if (tab.getCustomView() != null) {
                // The parent of the custom view is the tab's own view, and tapping it stores that
                // tab's index in timePosition.
                View tabView = (View) tab.getCustomView().getParent();
                final int finalI = i;
                tabView.setTag(i);
                tabView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//记录当前选中的时间位置
                        timePosition = finalI;
                    }
                });
            }
        }
    }

    //fragment 加载
    private List<Fragment> fragments;
    /**
     * Counts the adapters created; each new MyPagerAdapter takes the next value as its generation.
     */
    private int pagerGeneration;

    /**
     * 加载ViewPager
     */

    private void initViewPager() {
        // A new adapter on each reply gets a new generation, so item ids from a previous reply are
        // not reused.
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
    }

    public static final int MOVABLE_COUNT = 4;

    private class MyPagerAdapter extends FragmentPagerAdapter {
        private final long generation = ++pagerGeneration;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment already built in showDetailById; getItem creates nothing new.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public long getItemId(int position) {
            // The generation goes in the high 32 bits and the position in the low bits, so
            // generation 2, position 1 gives 8589934593. FragmentPagerAdapter tags fragments by
            // this id. Distinct ids stop a new adapter from reattaching a stale fragment that has
            // the same position.
            return (generation << 32) | position;
        }
    }

    @OnClick(R2.id.ll_next)
    public void setNext() {
        // The row is made visible in showDetailById only after mFilmBean is assigned.
        Intent intent = new Intent(this, FilmIntroductionDetailActivity.class);
        intent.putExtra("filmBean", mFilmBean);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Rearms the automatic refresh for the next details screen that is opened.
        isFirstEnter = true;
    }

}
