/*
 * Fills a film detail screen from a FilmBean passed in the launching intent under "filmBean". It
 * shows the poster, name, one label per show type, a halved grade on the rating bar, genres,
 * duration with release date and the intro. It then builds horizontal lists of cast and stills.
 * initEventAndData must set mFilmBean before setCast and setStills run, since both read it.
 * Tapping a still asks another component to show all stills starting at the tapped one. The
 * seat-buying button closes this screen and rearms the automatic refresh flag of
 * MovieDetailsActivity.
 */
package com.example.movietickets.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.bumptech.glide.Glide;
import com.example.baselibrary.base.SimpleActivity;
import com.example.baselibrary.model.bean.movietticket.GetDetailById;
import com.example.movietickets.R;
import com.example.movietickets.R2;
import com.example.movietickets.ui.adapter.CinemaHallAdapter;
import com.example.movietickets.ui.adapter.IeadingCreatorAdapter;
import com.example.movietickets.ui.adapter.StillsAdapter;
import com.example.movietickets.ui.utils.CommonUtils;
import com.google.gson.Gson;

public class FilmIntroductionDetailActivity extends SimpleActivity {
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
    @BindView(R2.id.tv_intro)
    TextView mTvIntro;
    @BindView(R2.id.recycler_view_creator)
    RecyclerView mRecyclerViewCreator;
    @BindView(R2.id.recycler_view_stills)
    RecyclerView mRecyclerViewStills;

    /**
     * Stays null when the extra is missing; then no view is filled and neither list is built.
     */
    GetDetailById.FilmBean mFilmBean;

    @Override
    protected int getLayout() {
        return R.layout.movietickets_activity_file_introduction_detail;
    }

    @Override
    protected void initEventAndData() {
        // MovieDetailsActivity puts the bean in under the same key, so the key strings must match.
        mFilmBean = (GetDetailById.FilmBean) getIntent().getSerializableExtra("filmBean");
        if (mFilmBean != null) {
            setBar(mFilmBean.getName());

            Glide.with(mContext.getApplicationContext()).load(mFilmBean.getPoster()).into(mIvDetail);
            mTvDetailName.setText(mFilmBean.getName());
            // One small label layout is inflated per show type, with a right margin of 2dp
            // converted to pixels. The container is not cleared first, which holds only because
            // this runs once per screen.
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
            // The grade is halved for the rating bar, so a grade of 8.4 gives a rating of 4.2.
            mRatingBar.setRating((float) (mFilmBean.getGrade() / 2.0));
            // Appending "" turns the numeric grade into text, for example "8.4".
            mTvDetailGrade.setText(mFilmBean.getGrade() + "");

            String typesString = null;
            // Entries are joined with "/", so for types A and B the text is "A/B"; an empty
            // list leaves null, which shows as blank.
            for (String s : mFilmBean.getTypes()) {
                typesString = typesString == null ? s.toString() : typesString + "/" + s.toString();
            }
            mTvDetailTypes.setText(typesString);
            // Duration and release date are joined by three spaces and followed by the "上映"
            // suffix.
            mTvDetailDuration.setText(mFilmBean.getDuration() + "   " + mFilmBean.getPublishDate()
                    + "上映");
            mTvIntro.setText(mFilmBean.getIntro());
            setCast();
            setStills();

        }
    }

    /**
     * 影演人员
     */
    public void setCast() {
        // Cast members scroll sideways in one row, and the adapter gets the bean's cast list as
        // is.
        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);//设置为横向滚动
        mRecyclerViewCreator.setLayoutManager(layoutManager);
        IeadingCreatorAdapter mAdapter = new IeadingCreatorAdapter(mContext, mFilmBean.getCasts());
        mRecyclerViewCreator.setAdapter(mAdapter);
    }

    public void setStills() {
        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);//设置为横向滚动
        mRecyclerViewStills.setLayoutManager(layoutManager);
        // Stills use the same sideways layout; the click listener below is attached to this
        // adapter.
        StillsAdapter mAdapter = new StillsAdapter(mContext, mFilmBean.getStills());
        mRecyclerViewStills.setAdapter(mAdapter);
        // StillsAdapter takes a listener of the CinemaHallAdapter.OnItemClickListener type, which
        // passes back the clicked item view.
        mAdapter.setOnItemClickListener(new CinemaHallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v) {
                // The "PhotoViewActivity" action of the "main_main" component gets the whole still
                // list as JSON plus the tapped index. The tapped index comes from the clicked
                // child view's position in the adapter.
                CC.obtainBuilder("main_main")
                        .setActionName("PhotoViewActivity")
                        .addParam("photo", new Gson().toJson(mFilmBean.getStills()))
                        .addParam("pos", mRecyclerViewStills.getChildAdapterPosition(v))
                        .build()
                        .callAsyncCallbackOnMainThread(new IComponentCallback() {
                            // The result of the component call is ignored; the callback only
                            // satisfies the async API.
                            @Override
                            public void onResult(CC cc, CCResult result) {
                            }
                        });
            }
        });
    }

    @OnClick(R2.id.tv_seat_buying)
    public void setSeatBuying() {
        // The flag set after finish makes the next initEventAndData of MovieDetailsActivity start
        // an automatic refresh.
        finish();
        MovieDetailsActivity.isFirstEnter = true;
    }
}
